/*
 * Declares the typed view holder for the password login layout. Its views are final fields set
 * once in the constructor, and the bound PasswordLoginViewModel is kept in mViewModel. Callers get
 * an instance through the static inflate or bind methods, which pass
 * R.layout.activity_password_login to ViewDataBinding and cast the result. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent(), and setViewModel is left abstract for a
 * subclass to define.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.login.PasswordLoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconButtonView btnNext;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IconFrameView ivDialDropdown;

  @NonNull
  public final ConstraintLayout phoneRow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPasswordRule;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected PasswordLoginViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views themselves arrive
   * already located and cannot be reassigned afterwards.
   */
  protected ActivityPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, IconButtonView btnNext, TextInputEditText etPassword,
      EditText etPhone, IconFrameView ivDialDropdown, ConstraintLayout phoneRow,
      ConstraintLayout rootLayout, NestedScrollView scrollContent, TextInputLayout tilPassword,
      TextView tvCountryCode, TextView tvForgotPassword, TextView tvPasswordRule,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnNext = btnNext;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivDialDropdown = ivDialDropdown;
    this.phoneRow = phoneRow;
    this.rootLayout = rootLayout;
    this.scrollContent = scrollContent;
    this.tilPassword = tilPassword;
    this.tvCountryCode = tvCountryCode;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordRule = tvPasswordRule;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Abstract, so the subclass decides how storing a model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable PasswordLoginViewModel viewModel);

  /**
   * Returns the model last stored, or null if none has been set.
   */
  @Nullable
  public PasswordLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation. The cast relies on inflateInternal returning the binding for
   * activity_password_login.
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPasswordLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPasswordLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the layout id to the base class bind helper and casts the result.
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordLoginBinding)bind(component, view, R.layout.activity_password_login);
  }
}
