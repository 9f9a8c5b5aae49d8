/*
 * Typed holder and entry point for the activity_account_security layout under Android Data
 * Binding. It exposes the title bar, the cancel-account button, two menu group containers, four
 * setting rows, the root layout and the scroll container as final fields set once in the
 * constructor. It keeps the bound AccountSecurityViewModel in mViewModel. setViewModel is
 * abstract, so the concrete binding decides how a new model is stored and rebound. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.activity_account_security.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dravaza.ai.ui.widget.MineSettingRowView;
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  /**
   * Starts as null; getViewModel returns this field as it is, so callers must handle the case
   * where no model has been stored.
   */
  @Bindable
  protected AccountSecurityViewModel mViewModel;

  public final AuthTitleBar authTitleBar;

  public final IconButtonView btnCancelAccount;

  public final ConstraintLayout menuGroupBackup;

  public final ConstraintLayout menuGroupSecurity;

  public final ConstraintLayout rootLayout;

  public final MineSettingRowView rowBackupRestore;

  public final MineSettingRowView rowLoginMethods;

  public final MineSettingRowView rowPinManagement;

  public final MineSettingRowView rowSetPassword;

  public final NestedScrollView scrollContent;

  /**
   * Each view argument must already be resolved from the inflated layout; _localFieldCount goes
   * straight to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthTitleBar authTitleBar, IconButtonView btnCancelAccount,
      ConstraintLayout menuGroupBackup, ConstraintLayout menuGroupSecurity,
      ConstraintLayout rootLayout, MineSettingRowView rowBackupRestore,
      MineSettingRowView rowLoginMethods, MineSettingRowView rowPinManagement,
      MineSettingRowView rowSetPassword, NestedScrollView scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnCancelAccount = btnCancelAccount;
    this.menuGroupBackup = menuGroupBackup;
    this.menuGroupSecurity = menuGroupSecurity;
    this.rootLayout = rootLayout;
    this.rowBackupRestore = rowBackupRestore;
    this.rowLoginMethods = rowLoginMethods;
    this.rowPinManagement = rowPinManagement;
    this.rowSetPassword = rowSetPassword;
    this.scrollContent = scrollContent;
  }

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot follow LayoutInflater semantics, so
   * with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must put getRoot() into a hierarchy itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_account_security rather than inflating a new
   * one.
   */
  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
