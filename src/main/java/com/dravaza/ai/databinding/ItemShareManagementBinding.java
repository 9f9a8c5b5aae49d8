/*
 * Declares the binding for a share management list item, exposing its views as non-null fields.
 * These are an action row with four icon buttons, a status icon, a barrier, and text views for app
 * name, recipient label and value, remaining value and two badges. It declares no bindable
 * variables, so callers fill these views and attach their listeners directly. The static helpers
 * inflate item_share_management or bind an existing view of it through ViewDataBinding.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;

public abstract class ItemShareManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionRowActive;

  @NonNull
  public final IconButtonView btnDelete;

  @NonNull
  public final IconButtonView btnExtend;

  @NonNull
  public final IconButtonView btnRemark;

  @NonNull
  public final IconButtonView btnRevoke;

  /**
   * A ConstraintLayout Barrier, which takes its position from a group of other views and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier contentBottom;

  @NonNull
  public final IconFrameView ivStatusIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvRecipientLabel;

  @NonNull
  public final TextView tvRecipientValue;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvStatusBadge;

  @NonNull
  public final TextView tvUsedBadge;

  /**
   * The views must be passed in this parameter order; several share a type, so a swap would still
   * compile but bind the wrong views.
   */
  protected ItemShareManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionRowActive, IconButtonView btnDelete, IconButtonView btnExtend,
      IconButtonView btnRemark, IconButtonView btnRevoke, Barrier contentBottom,
      IconFrameView ivStatusIcon, TextView tvAppName, TextView tvRecipientLabel,
      TextView tvRecipientValue, TextView tvRemaining, TextView tvStatusBadge, TextView tvUsedBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRowActive = actionRowActive;
    this.btnDelete = btnDelete;
    this.btnExtend = btnExtend;
    this.btnRemark = btnRemark;
    this.btnRevoke = btnRevoke;
    this.contentBottom = contentBottom;
    this.ivStatusIcon = ivStatusIcon;
    this.tvAppName = tvAppName;
    this.tvRecipientLabel = tvRecipientLabel;
    this.tvRecipientValue = tvRecipientValue;
    this.tvRemaining = tvRemaining;
    this.tvStatusBadge = tvStatusBadge;
    this.tvUsedBadge = tvUsedBadge;
  }

  @NonNull
  public static ItemShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the item itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_management, null, false, component);
  }

  public static ItemShareManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_share_management layout, since the result is cast to
    // this binding type.
    return (ItemShareManagementBinding)bind(component, view, R.layout.item_share_management);
  }
}
