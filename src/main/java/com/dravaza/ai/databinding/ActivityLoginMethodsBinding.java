/*
 * Declares the binding type for the activity_login_methods layout. It holds final references to
 * nine views passed in by a subclass constructor, the bindable view model field, and static
 * inflate and bind entry points. Overloads without a component use DataBindingUtil's default
 * component, and every inflate ends in inflateInternal with this layout id. setViewModel is left
 * abstract, so the implementing subclass decides how a new model is stored and observed.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.LoginMethodRowView;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel;

public abstract class ActivityLoginMethodsBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final ConstraintLayout bannerSecurity;

  @NonNull
  public final ConstraintLayout cardMethods;

  @NonNull
  public final AssetImageView ivWarning;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoginMethodRowView rowEmail;

  @NonNull
  public final LoginMethodRowView rowPhone;

  @NonNull
  public final TextView tvWarningBody;

  @NonNull
  public final TextView tvWarningTitle;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as is, which is null until a
   * model is set.
   */
  @Bindable
  protected LoginMethodsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses. The view arguments arrive
   * already cast from the subclass's bindings array.
   */
  protected ActivityLoginMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, ConstraintLayout bannerSecurity, ConstraintLayout cardMethods,
      AssetImageView ivWarning, ConstraintLayout rootLayout, LoginMethodRowView rowEmail,
      LoginMethodRowView rowPhone, TextView tvWarningBody, TextView tvWarningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.bannerSecurity = bannerSecurity;
    this.cardMethods = cardMethods;
    this.ivWarning = ivWarning;
    this.rootLayout = rootLayout;
    this.rowEmail = rowEmail;
    this.rowPhone = rowPhone;
    this.tvWarningBody = tvWarningBody;
    this.tvWarningTitle = tvWarningTitle;
  }

  public abstract void setViewModel(@Nullable LoginMethodsViewModel viewModel);

  @Nullable
  public LoginMethodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMethodsBinding>inflateInternal(inflater, R.layout.activity_login_methods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root view.
    return ViewDataBinding.<ActivityLoginMethodsBinding>inflateInternal(inflater, R.layout.activity_login_methods, null, false, component);
  }

  public static ActivityLoginMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMethodsBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an existing view tree. The cast holds only for a view inflated from
    // activity_login_methods.
    return (ActivityLoginMethodsBinding)bind(component, view, R.layout.activity_login_methods);
  }
}
