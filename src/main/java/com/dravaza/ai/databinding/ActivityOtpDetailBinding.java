/*
 * Declares the typed view holder for the OTP detail layout. Each public final field is a view from
 * that layout, handed in once through the constructor, and the bound OtpDetailViewModel is kept in
 * mViewModel. Callers get an instance through the static inflate and bind methods, which pass
 * R.layout.activity_otp_detail to ViewDataBinding and cast the result. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.OtpTimerProgressView;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityOtpDetailBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout cardOtp;

  @NonNull
  public final View dividerTech;

  @NonNull
  public final LinearLayout privateRestrictions;

  @NonNull
  public final OtpTimerProgressView progressTimer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCycleLabel;

  @NonNull
  public final TextView tvCycleValue;

  @NonNull
  public final TextView tvMaskedSecret;

  @NonNull
  public final TextView tvOtpCode;

  @NonNull
  public final TextView tvPrivateSharingHint;

  @NonNull
  public final TextView tvRefreshHint;

  @NonNull
  public final TextView tvTechTitle;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvTypeValue;

  @Bindable
  protected OtpDetailViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields the subclass will register. The view fields are final, so views cannot
   * be swapped after construction.
   */
  protected ActivityOtpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, LinearLayout bottomBar, MaterialButton btnCopy,
      MaterialButton btnDelete, MaterialButton btnShare, ConstraintLayout cardOtp,
      View dividerTech, LinearLayout privateRestrictions, OtpTimerProgressView progressTimer,
      ConstraintLayout rootLayout, NestedScrollView scrollContent, TextView tvAccount,
      TextView tvAppName, TextView tvCycleLabel, TextView tvCycleValue, TextView tvMaskedSecret,
      TextView tvOtpCode, TextView tvPrivateSharingHint, TextView tvRefreshHint, TextView tvTechTitle,
      TextView tvTypeLabel, TextView tvTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.bottomBar = bottomBar;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.cardOtp = cardOtp;
    this.dividerTech = dividerTech;
    this.privateRestrictions = privateRestrictions;
    this.progressTimer = progressTimer;
    this.rootLayout = rootLayout;
    this.scrollContent = scrollContent;
    this.tvAccount = tvAccount;
    this.tvAppName = tvAppName;
    this.tvCycleLabel = tvCycleLabel;
    this.tvCycleValue = tvCycleValue;
    this.tvMaskedSecret = tvMaskedSecret;
    this.tvOtpCode = tvOtpCode;
    this.tvPrivateSharingHint = tvPrivateSharingHint;
    this.tvRefreshHint = tvRefreshHint;
    this.tvTechTitle = tvTechTitle;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeValue = tvTypeValue;
  }

  /**
   * Left abstract so the implementing class can store the model and mark its own dirty state
   * before it asks for a rebind.
   */
  public abstract void setViewModel(@Nullable OtpDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if nothing has been set.
   */
  @Nullable
  public OtpDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * for the inflated view.
   */
  @NonNull
  public static ActivityOtpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation. The cast relies on inflateInternal returning the binding that
   * belongs to activity_otp_detail.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOtpDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  public static ActivityOtpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOtpDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityOtpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the layout id to the base class bind helper.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpDetailBinding)bind(component, view, R.layout.activity_otp_detail);
  }
}
