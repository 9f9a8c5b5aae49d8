/*
 * Binds the option picker item with plain view binding: no variables, observers or dirty flags,
 * only direct references to the views found at bind time. inflate creates the layout, attaches it
 * to the parent only when asked, and passes the root to bind. bind looks up each required child by
 * id and, if one is missing, throws with that id's resource name. The root itself is cast to
 * ConstraintLayout and serves as both the root and optionRoot.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;

public final class ItemOptionPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AssetImageView ivSelectedMark;

  @NonNull
  public final ConstraintLayout optionRoot;

  @NonNull
  public final TextView tvOption;

  private ItemOptionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssetImageView ivSelectedMark, @NonNull ConstraintLayout optionRoot,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivSelectedMark = ivSelectedMark;
    this.optionRoot = optionRoot;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as optionRoot.
    return rootView;
  }

  @NonNull
  public static ItemOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only for layout params, and
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.item_option_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionPickerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.ivSelectedMark;
      AssetImageView ivSelectedMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout optionRoot = (ConstraintLayout) rootView;

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemOptionPickerBinding((ConstraintLayout) rootView, ivSelectedMark, optionRoot,
          tvOption);
    }
    // id still holds the id of the lookup that failed, e.g. R.id.tvOption when the mark exists but
    // the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
