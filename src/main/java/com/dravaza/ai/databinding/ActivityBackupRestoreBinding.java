/*
 * Ties the activity_backup_restore layout to typed view fields and a BackupRestoreViewModel
 * through AndroidX data binding. Each static inflate or bind factory passes
 * R.layout.activity_backup_restore to ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component. The constructor copies each view it receives into a public
 * final field, so callers reach views through these fields. The current view model is kept in
 * mViewModel, which getViewModel reads.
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
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.AuthToggleView;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.MineSettingRowView;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel;

/**
 * The class is abstract, so callers obtain instances only through the static inflate and bind
 * factories. These return whatever concrete binding ViewDataBinding supplies for this layout id.
 */
public abstract class ActivityBackupRestoreBinding extends ViewDataBinding {

  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final ConstraintLayout bannerMasterPassword;

  @NonNull
  public final IconButtonView btnSyncNow;

  @NonNull
  public final ConstraintLayout cardSettings;

  @NonNull
  public final ConstraintLayout cardStatus;

  @NonNull
  public final IconFrameView ivBackupFunction;

  @NonNull
  public final AssetImageView ivFrequencyChevron;

  @NonNull
  public final AssetImageView ivStatusIcon;

  @NonNull
  public final AssetImageView ivWarning;

  @NonNull
  public final ConstraintLayout menuGroupActions;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rowAutoBackup;

  @NonNull
  public final ConstraintLayout rowBackupFunction;

  @NonNull
  public final MineSettingRowView rowChangeMasterPassword;

  @NonNull
  public final ConstraintLayout rowFrequency;

  @NonNull
  public final MineSettingRowView rowRestoreBackup;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AuthToggleView switchAutoBackup;

  @NonNull
  public final AuthToggleView switchBackupFunction;

  @NonNull
  public final TextView tvAutoBackup;

  @NonNull
  public final TextView tvBackupFunction;

  @NonNull
  public final TextView tvFrequencyLabel;

  @NonNull
  public final TextView tvFrequencyValue;

  @NonNull
  public final TextView tvLastBackup;

  @NonNull
  public final TextView tvOtpCount;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvWarningBody;

  @NonNull
  public final TextView tvWarningTitle;

  @Bindable
  protected BackupRestoreViewModel mViewModel;

  /**
   * Arguments map to fields purely by position. Several neighbours share a type, such as the
   * ConstraintLayout rows and the TextView labels, so swapping two of them would still compile but
   * would wire the wrong views.
   */
  protected ActivityBackupRestoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthTitleBar authTitleBar, ConstraintLayout bannerMasterPassword,
      IconButtonView btnSyncNow, ConstraintLayout cardSettings, ConstraintLayout cardStatus,
      IconFrameView ivBackupFunction, AssetImageView ivFrequencyChevron,
      AssetImageView ivStatusIcon, AssetImageView ivWarning, ConstraintLayout menuGroupActions,
      ConstraintLayout rootLayout, ConstraintLayout rowAutoBackup,
      ConstraintLayout rowBackupFunction, MineSettingRowView rowChangeMasterPassword,
      ConstraintLayout rowFrequency, MineSettingRowView rowRestoreBackup,
      NestedScrollView scrollContent, AuthToggleView switchAutoBackup,
      AuthToggleView switchBackupFunction, TextView tvAutoBackup, TextView tvBackupFunction,
      TextView tvFrequencyLabel, TextView tvFrequencyValue, TextView tvLastBackup,
      TextView tvOtpCount, TextView tvStatusTitle, TextView tvWarningBody, TextView tvWarningTitle) {
    // The binding component, root view and local field count go to ViewDataBinding first, as Java
    // requires, before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.bannerMasterPassword = bannerMasterPassword;
    this.btnSyncNow = btnSyncNow;
    this.cardSettings = cardSettings;
    this.cardStatus = cardStatus;
    this.ivBackupFunction = ivBackupFunction;
    this.ivFrequencyChevron = ivFrequencyChevron;
    this.ivStatusIcon = ivStatusIcon;
    this.ivWarning = ivWarning;
    this.menuGroupActions = menuGroupActions;
    this.rootLayout = rootLayout;
    this.rowAutoBackup = rowAutoBackup;
    this.rowBackupFunction = rowBackupFunction;
    this.rowChangeMasterPassword = rowChangeMasterPassword;
    this.rowFrequency = rowFrequency;
    this.rowRestoreBackup = rowRestoreBackup;
    this.scrollContent = scrollContent;
    this.switchAutoBackup = switchAutoBackup;
    this.switchBackupFunction = switchBackupFunction;
    this.tvAutoBackup = tvAutoBackup;
    this.tvBackupFunction = tvBackupFunction;
    this.tvFrequencyLabel = tvFrequencyLabel;
    this.tvFrequencyValue = tvFrequencyValue;
    this.tvLastBackup = tvLastBackup;
    this.tvOtpCount = tvOtpCount;
    this.tvStatusTitle = tvStatusTitle;
    this.tvWarningBody = tvWarningBody;
    this.tvWarningTitle = tvWarningTitle;
  }

  /**
   * This method is abstract, so a concrete subclass decides how a new view model is stored and
   * pushed into the views. Passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable BackupRestoreViewModel viewModel);

  /**
   * This returns the stored view model unchanged, which is null when none has been set.
   */
  @Nullable
  public BackupRestoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default component is supplied here. For example, inflate(inflater, parent, false) uses
   * parent only for layout parameters and leaves the root view detached.
   */
  @NonNull
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload does the actual inflation of activity_backup_restore with the
   * caller's component, attaching to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupRestoreBinding>inflateInternal(inflater, R.layout.activity_backup_restore, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the layout is inflated detached, as in the root-null,
   * attachToRoot-false path below.
   */
  @NonNull
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attachToRoot inflates the layout without parent layout
    // parameters.
    return ViewDataBinding.<ActivityBackupRestoreBinding>inflateInternal(inflater, R.layout.activity_backup_restore, null, false, component);
  }

  /**
   * Use this for a view that already exists rather than inflating a new one, with the default
   * component filled in.
   */
  @NonNull
  public static ActivityBackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, hence the cast. It holds only when the view
    // was inflated from activity_backup_restore.
    return (ActivityBackupRestoreBinding)bind(component, view, R.layout.activity_backup_restore);
  }
}
