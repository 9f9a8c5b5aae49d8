/*
 * Declares the typed view handles and the bindable view model for the change account password
 * layout, plus static factories that inflate or bind that layout. Every inflate and bind overload
 * ends at R.layout.activity_change_account_password. The non-deprecated overloads get there by
 * passing DataBindingUtil.getDefaultComponent() to their deprecated twins. A concrete subclass
 * fills the fields through the constructor and implements setViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityChangeAccountPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconButtonView btnDone;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  /**
   * Receives slot 0 of the bindings array in the subclass, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Passed in like the other views, but the subclass binds no expression to it.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  @NonNull
  public final TextView tvForgotOldPassword;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected ChangeAccountPasswordViewModel mViewModel;

  /**
   * Each view field is final and assigned once here, so it always refers to the view found at
   * construction. _localFieldCount tells the parent how many observable slots the subclass will
   * use.
   */
  protected ActivityChangeAccountPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthTitleBar authTitleBar, IconButtonView btnDone,
      TextInputEditText etConfirmPassword, TextInputEditText etNewPassword,
      TextInputEditText etOldPassword, ConstraintLayout rootLayout,
      NestedScrollView scrollContent, TextInputLayout tilConfirmPassword,
      TextInputLayout tilNewPassword, TextInputLayout tilOldPassword,
      TextView tvForgotOldPassword, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnDone = btnDone;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.rootLayout = rootLayout;
    this.scrollContent = scrollContent;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
    this.tvForgotOldPassword = tvForgotOldPassword;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Implementations decide which dirty bits and notifications a new view model triggers.
   */
  public abstract void setViewModel(@Nullable ChangeAccountPasswordViewModel viewModel);

  @Nullable
  public ChangeAccountPasswordViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this one fixed layout and returns the binding created for it.
    return ViewDataBinding.<ActivityChangeAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_change_account_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is attached nowhere and the caller must
    // add it.
    return ViewDataBinding.<ActivityChangeAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_change_account_password, null, false, component);
  }

  @NonNull
  public static ActivityChangeAccountPasswordBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout rather than through the inflate
    // methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the lookup is made by that
    // layout id.
    return (ActivityChangeAccountPasswordBinding)bind(component, view, R.layout.activity_change_account_password);
  }
}
