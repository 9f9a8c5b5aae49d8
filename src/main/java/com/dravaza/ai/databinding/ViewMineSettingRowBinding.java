/*
 * Binds the five child views of the view_mine_setting_row layout by id into final fields for
 * direct use. The icon slot is an IconFrameView, while the chevron is a plain AssetImageView.
 * inflate needs a non-null parent, adds the layout to it, and binds against that parent. bind
 * checks the ids in field order and throws a NullPointerException with the resource name of the
 * first view it cannot find.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.IconFrameView;

public final class ViewMineSettingRowBinding implements ViewBinding {
  private final View rootView;

  public final View divider;

  public final AssetImageView ivChevron;

  public final IconFrameView ivIcon;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private ViewMineSettingRowBinding(View rootView, View divider,
      AssetImageView ivChevron, IconFrameView ivIcon,
      TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewMineSettingRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejected early because the layout is always attached to parent, and parent is what bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the returned binding's root is parent, not a new row view.
    inflater.inflate(R.layout.view_mine_setting_row, parent);
    return bind(parent);
  }

  /**
   * Order runs divider, ivChevron, ivIcon, tvSubtitle, tvTitle. If both ivChevron and tvTitle are
   * missing, only ivChevron is reported, because the first failure ends the block.
   */
  public static ViewMineSettingRowBinding bind(View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      AssetImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      IconFrameView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // Constructed only after every lookup has succeeded.
      return new ViewMineSettingRowBinding(rootView, divider, ivChevron, ivIcon, tvSubtitle,
          tvTitle);
    }
    // Runs only after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
