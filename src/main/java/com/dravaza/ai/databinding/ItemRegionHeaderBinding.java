/*
 * Declares the binding for a letter header row in the region list: one TextView and one bindable
 * header value whose setter a subclass supplies. The inflate and bind helpers resolve to
 * item_region_header through ViewDataBinding, and the shorter overloads pass the default component
 * to the deprecated ones.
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

public abstract class ItemRegionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLetter;

  /**
   * Null until setHeader runs; the implementation then clears the letter text.
   */
  @Bindable
  protected RegionItem.LetterHeader mHeader;

  protected ItemRegionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLetter = tvLetter;
  }

  public abstract void setHeader(@Nullable RegionItem.LetterHeader header);

  @Nullable
  public RegionItem.LetterHeader getHeader() {
    return mHeader;
  }

  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so the layout id is named in
    // one place per inflate pair.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_region_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the header to its list itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_region_header, null, false, component);
  }

  public static ItemRegionHeaderBinding bind(@NonNull View view) {
    // The view must be the root of an item_region_header layout, since the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegionHeaderBinding)bind(component, view, R.layout.item_region_header);
  }
}
