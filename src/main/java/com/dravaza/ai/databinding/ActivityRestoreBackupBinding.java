/*
 * Exposes the views of the restore-backup layout that carry ids as public final fields, along with
 * a bindable RestoreBackupViewModel and static inflate and bind entry points. Besides labels and
 * text views, the fields include a TextInputLayout wrapping a TextInputEditText for the master
 * password. Each inflate overload ends in inflateInternal with R.layout.activity_restore_backup,
 * and bind casts the binding attached to an existing view. A concrete subclass supplies
 * setViewModel and the view wiring, so callers inflate or bind first and then set the model.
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
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Callers get typed access to each view through these fields, with no findViewById lookups or
 * casts of their own.
 */
public abstract class ActivityRestoreBackupBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final TextView btnRestoreData;

  @NonNull
  public final ConstraintLayout cardBackupInfo;

  @NonNull
  public final TextInputEditText etMasterPassword;

  @NonNull
  public final IconFrameView ivRestoreIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout tilMasterPassword;

  @NonNull
  public final TextView tvFoundBody;

  @NonNull
  public final TextView tvFoundTitle;

  @NonNull
  public final TextView tvLastBackupLabel;

  @NonNull
  public final TextView tvLastBackupValue;

  @NonNull
  public final TextView tvOtpCountBadge;

  @NonNull
  public final TextView tvOtpCountLabel;

  @NonNull
  public final TextView tvPasswordLabel;

  /**
   * Set only through the abstract setViewModel. It is null until the subclass assigns it, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected RestoreBackupViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass. _localFieldCount is passed to the base class as the
   * number of observable fields this binding may track.
   */
  protected ActivityRestoreBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, TextView btnRestoreData, ConstraintLayout cardBackupInfo,
      TextInputEditText etMasterPassword, IconFrameView ivRestoreIcon,
      ConstraintLayout rootLayout, TextInputLayout tilMasterPassword, TextView tvFoundBody,
      TextView tvFoundTitle, TextView tvLastBackupLabel, TextView tvLastBackupValue,
      TextView tvOtpCountBadge, TextView tvOtpCountLabel, TextView tvPasswordLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnRestoreData = btnRestoreData;
    this.cardBackupInfo = cardBackupInfo;
    this.etMasterPassword = etMasterPassword;
    this.ivRestoreIcon = ivRestoreIcon;
    this.rootLayout = rootLayout;
    this.tilMasterPassword = tilMasterPassword;
    this.tvFoundBody = tvFoundBody;
    this.tvFoundTitle = tvFoundTitle;
    this.tvLastBackupLabel = tvLastBackupLabel;
    this.tvLastBackupValue = tvLastBackupValue;
    this.tvOtpCountBadge = tvOtpCountBadge;
    this.tvOtpCountLabel = tvOtpCountLabel;
    this.tvPasswordLabel = tvPasswordLabel;
  }

  /**
   * The subclass must store the model and request a rebind. Passing null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable RestoreBackupViewModel viewModel);

  @Nullable
  public RestoreBackupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to the default DataBindingComponent. attachToRoot decides whether the new layout is
   * added to root or root only lends its layout parameters.
   */
  @NonNull
  public static ActivityRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreBackupBinding>inflateInternal(inflater, R.layout.activity_restore_backup, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, so the returned root view must be added to a hierarchy
   * by the caller.
   */
  @NonNull
  public static ActivityRestoreBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreBackupBinding>inflateInternal(inflater, R.layout.activity_restore_backup, null, false, component);
  }

  /**
   * Looks up the binding for a view already inflated from activity_restore_backup, using the
   * default component.
   */
  public static ActivityRestoreBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view whose layout is activity_restore_backup.
   */
  @Deprecated
  public static ActivityRestoreBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRestoreBackupBinding)bind(component, view, R.layout.activity_restore_backup);
  }
}
