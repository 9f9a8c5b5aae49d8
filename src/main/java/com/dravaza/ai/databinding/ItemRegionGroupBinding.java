/*
 * Declares the binding for the region group card layout. It exposes the card's ConstraintLayout
 * root and a LinearLayout container, plus one bindable view model whose setter a subclass
 * supplies. The static inflate and bind helpers tie instances to item_region_group through
 * ViewDataBinding, and the overloads without a component pass the default component to the
 * deprecated ones.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel;

public abstract class ItemRegionGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final LinearLayout countryContainer;

  /**
   * Written only by the subclass setter; getViewModel returns it exactly as stored, or null before
   * it is set.
   */
  @Bindable
  protected SelectRegionViewModel mViewModel;

  protected ItemRegionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardRoot, LinearLayout countryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.countryContainer = countryContainer;
  }

  public abstract void setViewModel(@Nullable SelectRegionViewModel viewModel);

  @Nullable
  public SelectRegionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRegionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both component-less inflate overloads route through the deprecated ones, so only those two
    // name the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_region_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the card to the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_region_group, null, false, component);
  }

  public static ItemRegionGroupBinding bind(@NonNull View view) {
    // The view must be the root of an item_region_group layout, since the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegionGroupBinding)bind(component, view, R.layout.item_region_group);
  }
}
