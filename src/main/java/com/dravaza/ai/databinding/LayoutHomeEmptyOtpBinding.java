/*
 * Declares the abstract holder for layout_home_empty_otp: three view fields (the action button,
 * the icon and the title), the bindable view model, and static factories. Every inflate and bind
 * variant resolves to ViewDataBinding.inflateInternal or bind with this layout's id and a
 * component. The variants without a component pass DataBindingUtil.getDefaultComponent().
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
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel;

/**
 * Holder for layout_home_empty_otp, the empty home list that fragment_home_content includes as
 * emptyState. Its view model is handed down by the including binding.
 */
public abstract class LayoutHomeEmptyOtpBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, and getViewModel reads it back without any other
   * work.
   */
  @Bindable
  protected HomeContentViewModel mViewModel;

  @NonNull
  public final IconButtonView btnAction;

  @NonNull
  public final AssetImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected LayoutHomeEmptyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButtonView btnAction, AssetImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HomeContentViewModel viewModel);

  @Nullable
  public HomeContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing whatever component DataBindingUtil currently
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<LayoutHomeEmptyOtpBinding>inflateInternal(inflater, R.layout.layout_home_empty_otp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<LayoutHomeEmptyOtpBinding>inflateInternal(inflater, R.layout.layout_home_empty_otp, null, false, component);
  }

  public static LayoutHomeEmptyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeEmptyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is returned for this layout id, so view must be the root of an
    // inflated layout_home_empty_otp.
    return (LayoutHomeEmptyOtpBinding)bind(component, view, R.layout.layout_home_empty_otp);
  }
}
