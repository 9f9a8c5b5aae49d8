/*
 * Ties the activity_edit_otp layout to an EditOtpViewModel through AndroidX data binding. Each
 * static factory ends in one of two calls. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads call
 * ViewDataBinding.bind with the same id. The one-argument-shorter overloads fill the component
 * argument from DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel,
 * and getViewModel returns mViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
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
import com.dravaza.ai.viewmodel.otp.EditOtpViewModel;

public abstract class ActivityEditOtpBinding extends ViewDataBinding {
  /**
   * Every view field below is final and is assigned exactly once in the constructor, so callers
   * can hold these references for the life of the binding.
   */
  @NonNull
  public final AuthTitleBar authTitleBar;

  /**
   * Barrier is a ConstraintLayout helper that positions against the edge of the views it
   * references rather than drawing anything itself.
   */
  @NonNull
  public final Barrier barrierTypeCycle;

  @NonNull
  public final IconButtonView btnSave;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAppName;

  @NonNull
  public final EditText etCounter;

  @NonNull
  public final EditText etSecret;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivClearAppName;

  @NonNull
  public final ImageView ivClearCounter;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final AssetImageView ivCycleChevron;

  @NonNull
  public final NestedScrollView panelManual;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rowCounterInput;

  @NonNull
  public final ConstraintLayout rowCycle;

  @NonNull
  public final ConstraintLayout rowCycleSelector;

  @NonNull
  public final LinearLayout rowPrivateMode;

  @NonNull
  public final ConstraintLayout rowTypeSelector;

  @NonNull
  public final AuthToggleView togglePrivateMode;

  @NonNull
  public final TextView tvCycleValue;

  @NonNull
  public final TextView tvLabelAccount;

  @NonNull
  public final TextView tvLabelAppName;

  @NonNull
  public final TextView tvLabelCycle;

  @NonNull
  public final TextView tvLabelSecret;

  @NonNull
  public final TextView tvLabelType;

  @NonNull
  public final TextView tvPrivateModeHint;

  @NonNull
  public final TextView tvSecretPreview;

  @NonNull
  public final TextView tvTypeValue;

  @Bindable
  protected EditOtpViewModel mViewModel;

  /**
   * Receives every view already resolved from the inflated hierarchy, in the same order as the
   * fields, and only stores them; no listeners or values are applied here.
   */
  protected ActivityEditOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, Barrier barrierTypeCycle, IconButtonView btnSave,
      EditText etAccount, EditText etAppName, EditText etCounter, EditText etSecret,
      ImageView ivClearAccount, ImageView ivClearAppName, ImageView ivClearCounter,
      ImageView ivClearText, AssetImageView ivCycleChevron, NestedScrollView panelManual,
      ConstraintLayout rootLayout, ConstraintLayout rowCounterInput, ConstraintLayout rowCycle,
      ConstraintLayout rowCycleSelector, LinearLayout rowPrivateMode,
      ConstraintLayout rowTypeSelector, AuthToggleView togglePrivateMode,
      TextView tvCycleValue, TextView tvLabelAccount, TextView tvLabelAppName,
      TextView tvLabelCycle, TextView tvLabelSecret, TextView tvLabelType,
      TextView tvPrivateModeHint, TextView tvSecretPreview, TextView tvTypeValue) {
    // The super call must come first in Java; it passes the binding component, root view and local
    // field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.barrierTypeCycle = barrierTypeCycle;
    this.btnSave = btnSave;
    this.etAccount = etAccount;
    this.etAppName = etAppName;
    this.etCounter = etCounter;
    this.etSecret = etSecret;
    this.ivClearAccount = ivClearAccount;
    this.ivClearAppName = ivClearAppName;
    this.ivClearCounter = ivClearCounter;
    this.ivClearText = ivClearText;
    this.ivCycleChevron = ivCycleChevron;
    this.panelManual = panelManual;
    this.rootLayout = rootLayout;
    this.rowCounterInput = rowCounterInput;
    this.rowCycle = rowCycle;
    this.rowCycleSelector = rowCycleSelector;
    this.rowPrivateMode = rowPrivateMode;
    this.rowTypeSelector = rowTypeSelector;
    this.togglePrivateMode = togglePrivateMode;
    this.tvCycleValue = tvCycleValue;
    this.tvLabelAccount = tvLabelAccount;
    this.tvLabelAppName = tvLabelAppName;
    this.tvLabelCycle = tvLabelCycle;
    this.tvLabelSecret = tvLabelSecret;
    this.tvLabelType = tvLabelType;
    this.tvPrivateModeHint = tvPrivateModeHint;
    this.tvSecretPreview = tvSecretPreview;
    this.tvTypeValue = tvTypeValue;
  }

  /**
   * Left abstract so the concrete binding decides how storing the view model triggers a rebind;
   * null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable EditOtpViewModel viewModel);

  @Nullable
  public EditOtpViewModel getViewModel() {
    // Returns whatever was last stored, or null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityEditOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the component taken from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to inflateInternal, so with attachToRoot true
    // the new views are added to root.
    return ViewDataBinding.<ActivityEditOtpBinding>inflateInternal(inflater, R.layout.activity_edit_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, by way of the two-argument component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null root and false for attachToRoot means the returned binding's root view has no
    // parent yet; the caller must add it, for example with setContentView.
    return ViewDataBinding.<ActivityEditOtpBinding>inflateInternal(inflater, R.layout.activity_edit_otp, null, false, component);
  }

  public static ActivityEditOtpBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // it which binding to build for the view.
    return (ActivityEditOtpBinding)bind(component, view, R.layout.activity_edit_otp);
  }
}
