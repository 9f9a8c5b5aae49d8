package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * View binding for R.layout.view_empty_state, a merge layout: its views are added straight into
 * the parent, which is the binding's root.
 */
public final class ViewEmptyStateBinding implements ViewBinding {
  private final View rootView;

  public final IconButtonView btnAction;

  public final ConstraintLayout emptyRoot;

  public final IconFrameView ivIcon;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private ViewEmptyStateBinding(View rootView, IconButtonView btnAction,
      ConstraintLayout emptyRoot, IconFrameView ivIcon, TextView tvDescription,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.emptyRoot = emptyRoot;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_empty_state, parent);
    return bind(parent);
  }

  public static ViewEmptyStateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      IconButtonView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.emptyRoot;
      ConstraintLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoot == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      IconFrameView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewEmptyStateBinding(rootView, btnAction, emptyRoot, ivIcon, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
