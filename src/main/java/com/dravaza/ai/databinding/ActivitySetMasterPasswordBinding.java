/*
 * Declares the typed view fields and the view-model slot for the master-password screen's data
 * binding, along with static factories that inflate or bind the activity_set_master_password
 * layout. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and the result is cast to this type. The view fields are final and filled once
 * through the protected constructor. Subclasses supply setViewModel, while getViewModel only reads
 * mViewModel.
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
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySetMasterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final ConstraintLayout bannerDanger;

  @NonNull
  public final TextView btnEnableBackup;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etMasterPassword;

  @NonNull
  public final AssetImageView ivDanger;

  @NonNull
  public final IconFrameView ivUnderstandCheck;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilMasterPassword;

  @NonNull
  public final TextView tvConfirmPasswordLabel;

  @NonNull
  public final TextView tvDangerBody;

  @NonNull
  public final TextView tvDangerTitle;

  @NonNull
  public final TextView tvMasterPasswordLabel;

  @NonNull
  public final TextView tvUnderstand;

  /**
   * Holds the current view model, which may be null; getViewModel returns it as stored.
   */
  @Bindable
  protected SetMasterPasswordViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register; each view argument is stored unchanged in the field of the same name.
   */
  protected ActivitySetMasterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, ConstraintLayout bannerDanger, TextView btnEnableBackup,
      TextInputEditText etConfirmPassword, TextInputEditText etMasterPassword, AssetImageView ivDanger,
      IconFrameView ivUnderstandCheck, ConstraintLayout rootLayout, TextInputLayout tilConfirmPassword,
      TextInputLayout tilMasterPassword, TextView tvConfirmPasswordLabel, TextView tvDangerBody,
      TextView tvDangerTitle, TextView tvMasterPasswordLabel, TextView tvUnderstand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.bannerDanger = bannerDanger;
    this.btnEnableBackup = btnEnableBackup;
    this.etConfirmPassword = etConfirmPassword;
    this.etMasterPassword = etMasterPassword;
    this.ivDanger = ivDanger;
    this.ivUnderstandCheck = ivUnderstandCheck;
    this.rootLayout = rootLayout;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilMasterPassword = tilMasterPassword;
    this.tvConfirmPasswordLabel = tvConfirmPasswordLabel;
    this.tvDangerBody = tvDangerBody;
    this.tvDangerTitle = tvDangerTitle;
    this.tvMasterPasswordLabel = tvMasterPasswordLabel;
    this.tvUnderstand = tvUnderstand;
  }

  public abstract void setViewModel(@Nullable SetMasterPasswordViewModel viewModel);

  @Nullable
  public SetMasterPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides, as with LayoutInflater, whether
   * the inflated view is added to root.
   */
  @NonNull
  public static ActivitySetMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetMasterPasswordBinding>inflateInternal(inflater, R.layout.activity_set_master_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivitySetMasterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout params of any future parent are not applied at
    // inflation.
    return ViewDataBinding.<ActivitySetMasterPasswordBinding>inflateInternal(inflater, R.layout.activity_set_master_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_set_master_password, using the default component;
   * the overload below casts the ViewDataBinding.bind result to this type.
   */
  public static ActivitySetMasterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetMasterPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetMasterPasswordBinding)bind(component, view, R.layout.activity_set_master_password);
  }
}
