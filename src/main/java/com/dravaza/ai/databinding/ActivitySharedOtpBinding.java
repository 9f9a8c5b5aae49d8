/*
 * Declares the typed views of the shared OTP layout, a bindable view model slot and the factory
 * methods. The subclass implements setViewModel, which stores into mViewModel and schedules a
 * rebind; getViewModel only reads that value back. Factories without a component argument use
 * DataBindingUtil's default component. They end in ViewDataBinding inflating or binding
 * R.layout.activity_shared_otp.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.OtpTimerProgressView;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Holder for activity_shared_otp: the live code of an account shared with this user, its countdown,
 * the invalid state that replaces them, and the app and expiry details.
 */
public abstract class ActivitySharedOtpBinding extends ViewDataBinding {
  @Bindable
  protected SharedOtpViewModel mViewModel;

  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final ConstraintLayout cardMeta;

  @NonNull
  public final ConstraintLayout cardOtp;

  @NonNull
  public final Group groupOtpActive;

  @NonNull
  public final Group groupOtpInvalid;

  @NonNull
  public final AssetImageView ivInvalidIcon;

  @NonNull
  public final OtpTimerProgressView progressTimer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAppLabel;

  @NonNull
  public final TextView tvAppValue;

  @NonNull
  public final TextView tvExpiresLabel;

  @NonNull
  public final TextView tvExpiresValue;

  @NonNull
  public final TextView tvInvalidStatus;

  @NonNull
  public final TextView tvOtpCode;

  @NonNull
  public final TextView tvRefreshHint;

  /**
   * The subclass passes its slots in exactly this parameter order, and passes 1 as
   * _localFieldCount for its one observed flow.
   */
  protected ActivitySharedOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, LinearLayout bottomBar, MaterialButton btnCopy,
      MaterialButton btnDelete, ConstraintLayout cardMeta, ConstraintLayout cardOtp,
      Group groupOtpActive, Group groupOtpInvalid, AssetImageView ivInvalidIcon,
      OtpTimerProgressView progressTimer, ConstraintLayout rootLayout, TextView tvAppLabel,
      TextView tvAppValue, TextView tvExpiresLabel, TextView tvExpiresValue,
      TextView tvInvalidStatus, TextView tvOtpCode, TextView tvRefreshHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.bottomBar = bottomBar;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.cardMeta = cardMeta;
    this.cardOtp = cardOtp;
    this.groupOtpActive = groupOtpActive;
    this.groupOtpInvalid = groupOtpInvalid;
    this.ivInvalidIcon = ivInvalidIcon;
    this.progressTimer = progressTimer;
    this.rootLayout = rootLayout;
    this.tvAppLabel = tvAppLabel;
    this.tvAppValue = tvAppValue;
    this.tvExpiresLabel = tvExpiresLabel;
    this.tvExpiresValue = tvExpiresValue;
    this.tvInvalidStatus = tvInvalidStatus;
    this.tvOtpCode = tvOtpCode;
    this.tvRefreshHint = tvRefreshHint;
  }

  /**
   * The subclass marks the binding dirty and requests a rebind so the code text follows the new
   * model. A null model drops the flow subscription and blanks tvOtpCode.
   */
  public abstract void setViewModel(@Nullable SharedOtpViewModel viewModel);

  @Nullable
  public SharedOtpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySharedOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharedOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<ActivitySharedOtpBinding>inflateInternal(inflater, R.layout.activity_shared_otp, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: it passes a null root and false, so nothing is attached.
   */
  @NonNull
  public static ActivitySharedOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharedOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySharedOtpBinding>inflateInternal(inflater, R.layout.activity_shared_otp, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_shared_otp, using the default component.
   */
  public static ActivitySharedOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharedOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the general type.
    return (ActivitySharedOtpBinding)bind(component, view, R.layout.activity_shared_otp);
  }
}
