/*
 * Holds typed references to the views of the activity_change_master_password layout and the
 * ChangeMasterPasswordViewModel bound to them, with static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in the base class's
 * inflateInternal or bind with that layout id, and the result is cast back to this type. The view
 * model is written only through the abstract setViewModel, so the subclass can mark its views for
 * rebinding. getViewModel just reads the stored field.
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
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityChangeMasterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextView tvConfirmLabel;

  @NonNull
  public final TextView tvCurrentLabel;

  @NonNull
  public final TextView tvNewLabel;

  @Bindable
  protected ChangeMasterPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored unchecked into the field of the same name, so the order matters: the three
   * TextInputEditText, three TextInputLayout and several TextView arguments share types, so a swap
   * would still compile.
   */
  protected ActivityChangeMasterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthTitleBar authTitleBar, TextView btnSubmit, View divider,
      TextInputEditText etConfirmPassword, TextInputEditText etCurrentPassword,
      TextInputEditText etNewPassword, ConstraintLayout rootLayout,
      TextInputLayout tilConfirmPassword, TextInputLayout tilCurrentPassword,
      TextInputLayout tilNewPassword, TextView tvConfirmLabel, TextView tvCurrentLabel,
      TextView tvNewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.rootLayout = rootLayout;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewPassword = tilNewPassword;
    this.tvConfirmLabel = tvConfirmLabel;
    this.tvCurrentLabel = tvCurrentLabel;
    this.tvNewLabel = tvNewLabel;
  }

  /**
   * Implemented to store the model and schedule a rebind; assigning mViewModel directly would skip
   * that rebind.
   */
  public abstract void setViewModel(@Nullable ChangeMasterPasswordViewModel viewModel);

  @Nullable
  public ChangeMasterPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. With attachToRoot true the inflated root is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeMasterPasswordBinding>inflateInternal(inflater, R.layout.activity_change_master_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeMasterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityChangeMasterPasswordBinding>inflateInternal(inflater, R.layout.activity_change_master_password, null, false, component);
  }

  public static ActivityChangeMasterPasswordBinding bind(@NonNull View view) {
    // Only for a view already inflated from activity_change_master_password, since the base bind
    // is given that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeMasterPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangeMasterPasswordBinding)bind(component, view, R.layout.activity_change_master_password);
  }
}
