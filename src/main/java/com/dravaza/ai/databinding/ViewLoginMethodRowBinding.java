/*
 * Keeps direct references to the seven child views of the view_login_method_row layout, found by
 * id, so callers reach them without repeated lookups. inflate requires a parent, inflates the
 * layout into that parent, and then binds against the parent. bind looks up each id in field order
 * and builds the holder only when every view is found. The first missing view leaves the labelled
 * block and causes a NullPointerException that names that id's resource.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;

public final class ViewLoginMethodRowBinding implements ViewBinding {
  private final View rootView;

  public final Barrier barrierTrailing;

  public final TextView btnBind;

  public final View divider;

  public final AssetImageView ivIcon;

  public final TextView tvBoundBadge;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private ViewLoginMethodRowBinding(View rootView, Barrier barrierTrailing,
      TextView btnBind, View divider, AssetImageView ivIcon,
      TextView tvBoundBadge, TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.barrierTrailing = barrierTrailing;
    this.btnBind = btnBind;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvBoundBadge = tvBoundBadge;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewLoginMethodRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout is always attached to the parent and then searched through it, so a null parent
    // is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the new views to parent, so getRoot later returns parent
    // itself rather than a fresh row view.
    inflater.inflate(R.layout.view_login_method_row, parent);
    return bind(parent);
  }

  /**
   * For example, if tvSubtitle is absent, id still holds R.id.tvSubtitle when the block breaks,
   * and that name is reported even if tvTitle is missing too.
   */
  public static ViewLoginMethodRowBinding bind(View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.barrierTrailing;
      Barrier barrierTrailing = ViewBindings.findChildViewById(rootView, id);
      if (barrierTrailing == null) {
        break missingId;
      }

      id = R.id.btnBind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AssetImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBoundBadge;
      TextView tvBoundBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundBadge == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ViewLoginMethodRowBinding(rootView, barrierTrailing, btnBind, divider, ivIcon,
          tvBoundBadge, tvSubtitle, tvTitle);
    }
    // Reached only by a break. getResourceName turns the last stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
