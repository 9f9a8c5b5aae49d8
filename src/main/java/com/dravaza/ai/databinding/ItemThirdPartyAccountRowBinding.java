/*
 * Exposes the open button and account text of the item_third_party_account_row layout, plus static
 * inflate and bind entry points. These delegate to ViewDataBinding, which creates the concrete
 * binding and fills both final fields through the constructor.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public abstract class ItemThirdPartyAccountRowBinding extends ViewDataBinding {
  /**
   * Both view fields are non-null and set only in the constructor.
   */
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView tvAccount;

  /**
   * _localFieldCount is the observable field count, forwarded to ViewDataBinding.
   */
  protected ItemThirdPartyAccountRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOpen, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.tvAccount = tvAccount;
  }

  /**
   * Uses the default binding component, which may be null.
   */
  @NonNull
  public static ItemThirdPartyAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout params and the caller must add the root
   * view itself.
   */
  @Deprecated
  @NonNull
  public static ItemThirdPartyAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAccountRowBinding>inflateInternal(inflater, R.layout.item_third_party_account_row, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout params from the layout file are not applied.
   */
  @NonNull
  public static ItemThirdPartyAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent form with a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ItemThirdPartyAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAccountRowBinding>inflateInternal(inflater, R.layout.item_third_party_account_row, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout, since the result is cast to this type.
   */
  @NonNull
  public static ItemThirdPartyAccountRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through without checks.
   */
  @Deprecated
  @NonNull
  public static ItemThirdPartyAccountRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemThirdPartyAccountRowBinding)bind(component, view, R.layout.item_third_party_account_row);
  }
}
