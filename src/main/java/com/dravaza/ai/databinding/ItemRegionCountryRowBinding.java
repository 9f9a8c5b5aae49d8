/*
 * Declares the typed binding for one country row of the region picker layout. It holds the row's
 * divider and two text views, plus three bindable variables (country, view model and divider flag)
 * whose setters are left abstract for a subclass. The static inflate and bind helpers all resolve
 * to item_region_country_row through ViewDataBinding, so callers get a binding tied to that
 * layout's view tree. The getters return only the last value a setter stored, and nothing in this
 * class pushes those values into views.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.login.RegionItem;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel;

public abstract class ItemRegionCountryRowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDialCode;

  /**
   * Null until setCountry runs; the implementation then leaves the name and dial code empty and
   * treats the row as not selected.
   */
  @Bindable
  protected RegionItem.Country mCountry;

  @Bindable
  protected SelectRegionViewModel mViewModel;

  /**
   * Boxed so it can hold null, which the implementation unboxes as false and so hides the divider.
   */
  @Bindable
  protected Boolean mShowDivider;

  protected ItemRegionCountryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvCountryName, TextView tvDialCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvCountryName = tvCountryName;
    this.tvDialCode = tvDialCode;
  }

  public abstract void setCountry(@Nullable RegionItem.Country country);

  @Nullable
  public RegionItem.Country getCountry() {
    return mCountry;
  }

  public abstract void setViewModel(@Nullable SelectRegionViewModel viewModel);

  @Nullable
  public SelectRegionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static ItemRegionCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default component to the deprecated variants, so
    // every inflate path uses the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_region_country_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionCountryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_region_country_row, null, false, component);
  }

  /**
   * The view must be the root of an item_region_country_row layout, since the result is cast to
   * this binding type.
   */
  public static ItemRegionCountryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionCountryRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegionCountryRowBinding)bind(component, view, R.layout.item_region_country_row);
  }
}
