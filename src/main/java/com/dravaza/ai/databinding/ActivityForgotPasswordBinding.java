/*
 * Base binding for the forgot-password layout: it exposes the layout's views as public final
 * fields and holds a @Bindable ForgotPasswordViewModel. Its static inflate and bind factories all
 * target R.layout.activity_forgot_password. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking versions. setViewModel is left
 * abstract for a concrete subclass, which also applies the bindings.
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
import com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconButtonView btnDone;

  @NonNull
  public final IconButtonView btnSend;

  @NonNull
  public final ConstraintLayout codeRow;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextInputEditText etConfirmPassword;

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
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPasswordRule;

  /**
   * Written only through setViewModel and read back by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Stores each view reference in the order given. Callers must pass the views in exactly this
   * parameter order, or a reference ends up in the wrong field. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, IconButtonView btnDone, IconButtonView btnSend,
      ConstraintLayout codeRow, EditText etCode, TextInputEditText etConfirmPassword,
      TextInputEditText etPassword, EditText etPhone, IconFrameView ivDialDropdown,
      ConstraintLayout phoneRow, ConstraintLayout rootLayout, NestedScrollView scrollContent,
      TextInputLayout tilConfirmPassword, TextInputLayout tilPassword, TextView tvCountryCode,
      TextView tvPasswordRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnDone = btnDone;
    this.btnSend = btnSend;
    this.codeRow = codeRow;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivDialDropdown = ivDialDropdown;
    this.phoneRow = phoneRow;
    this.rootLayout = rootLayout;
    this.scrollContent = scrollContent;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
    this.tvCountryCode = tvCountryCode;
    this.tvPasswordRule = tvPasswordRule;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching. The cast relies on the layout's binding
    // being this type.
    return (ActivityForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the previous inflate, except the caller chooses the parent and whether the new view
    // is attached to it.
    return (ActivityForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against the forgot-password layout id and casts the result to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
