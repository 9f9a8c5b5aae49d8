/*
 * Declares the typed view handles for the item_third_party_account_detail layout and the static
 * entry points that inflate or bind that layout. The inflate and bind calls delegate to
 * ViewDataBinding, which constructs the concrete binding and fills the four public fields once in
 * the constructor.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconFrameView;

public abstract class ItemThirdPartyAccountDetailBinding extends ViewDataBinding {
  /**
   * Each of the four views is non-null and final, and is assigned exactly once by the constructor.
   */
  @NonNull
  public final IconFrameView btnDelete;

  @NonNull
  public final LinearLayout btnOpenApp;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvUsage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed through
   * unchanged.
   */
  protected ItemThirdPartyAccountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFrameView btnDelete, LinearLayout btnOpenApp, TextView tvAccount,
      TextView tvUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnOpenApp = btnOpenApp;
    this.tvAccount = tvAccount;
    this.tvUsage = tvUsage;
  }

  /**
   * Uses the default binding component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemThirdPartyAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout params, and the caller adds the root
   * view to the parent.
   */
  @Deprecated
  @NonNull
  public static ItemThirdPartyAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAccountDetailBinding>inflateInternal(inflater, R.layout.item_third_party_account_detail, parent, attachToParent, component);
  }

  /**
   * Passes no parent, so layout params declared on the layout root are not applied.
   */
  @NonNull
  public static ItemThirdPartyAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThirdPartyAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAccountDetailBinding>inflateInternal(inflater, R.layout.item_third_party_account_detail, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this layout, because the result is cast
   * to this binding type.
   */
  @NonNull
  public static ItemThirdPartyAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThirdPartyAccountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemThirdPartyAccountDetailBinding)bind(component, view, R.layout.item_third_party_account_detail);
  }
}
