/*
 * Holds the one view of the item_third_party_account_more layout, a TextView, and the static
 * inflate and bind entry points. All of them delegate to ViewDataBinding, which builds the
 * concrete binding for that layout.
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

public abstract class ItemThirdPartyAccountMoreBinding extends ViewDataBinding {
  /**
   * Non-null and final, assigned once in the constructor.
   */
  @NonNull
  public final TextView btnMore;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemThirdPartyAccountMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
  }

  /**
   * Resolves the default component before delegating to the four-argument overload.
   */
  @NonNull
  public static ItemThirdPartyAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent; otherwise parent only
   * supplies layout params.
   */
  @Deprecated
  @NonNull
  public static ItemThirdPartyAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAccountMoreBinding>inflateInternal(inflater, R.layout.item_third_party_account_more, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the layout root's layout params are dropped.
   */
  @NonNull
  public static ItemThirdPartyAccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the parent form with a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ItemThirdPartyAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAccountMoreBinding>inflateInternal(inflater, R.layout.item_third_party_account_more, null, false, component);
  }

  /**
   * The given view must be the root of this layout, since the result is cast to this type.
   */
  @NonNull
  public static ItemThirdPartyAccountMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded as is to ViewDataBinding.bind.
   */
  @Deprecated
  @NonNull
  public static ItemThirdPartyAccountMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemThirdPartyAccountMoreBinding)bind(component, view, R.layout.item_third_party_account_more);
  }
}
