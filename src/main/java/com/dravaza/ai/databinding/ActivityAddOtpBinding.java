/*
 * Declares the abstract binding for the activity_add_otp layout, holding a final reference to each
 * view it binds and two bindable variables, the AddOtpViewModel and a camera-permission flag.
 * Static inflate and bind methods create or attach an instance through ViewDataBinding, filling in
 * the default data-binding component when none is given. The returned object is a subclass that
 * implements the two abstract setters, and the getters return whatever those setters last stored
 * in the protected fields.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.AuthTextField;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.AuthToggleView;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.ScanLineView;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

/**
 * Unchecked warnings are suppressed for the whole class, including the typed inflateInternal calls
 * below.
 */
@SuppressWarnings("unchecked") public abstract class ActivityAddOtpBinding extends ViewDataBinding {
  /**
   * The view model is held in this protected field, written by a subclass's setViewModel and read
   * by getViewModel. It is null until one is set.
   */
  @Bindable protected AddOtpViewModel mViewModel;
  /**
   * The permission flag is a plain boolean, so it reads false until setCameraPermissionGranted is
   * called.
   */
  @Bindable protected boolean mCameraPermissionGranted;

  protected ActivityAddOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, Barrier barrierTypeCycle, IconButtonView btnCameraPermissionManual,
      IconButtonView btnOpenCameraSettings, IconButtonView btnSave,
      IconButtonView btnVerifyShareCode, AuthTextField etAccount, AuthTextField etAppName,
      EditText etCounter, AuthTextField etSecret, AuthTextField etShareCode,
      ImageView ivClearCounter, AssetImageView ivCycleChevron, AssetImageView ivTypeChevron,
      NestedScrollView panelCameraPermission, ConstraintLayout panelEnterCode,
      NestedScrollView panelManual, ConstraintLayout panelScan, PreviewView previewView,
      ConstraintLayout rootLayout, ConstraintLayout rowCounterInput, ConstraintLayout rowCycle,
      ConstraintLayout rowCycleSelector, LinearLayout rowPrivateMode,
      ConstraintLayout rowTypeSelector, TextView scanAlbum, IconFrameView scanBack,
      BlurView scanBackBlur, BlurTarget scanBlurTarget, LinearLayout scanHeader,
      BlurView scanHintBlur, ScanLineView scanLine, TextView scanTabSelected, BlurView scanTabs,
      ConstraintLayout tabContainer, TextView tabEnterCode, TextView tabManual, TextView tabScan,
      AuthToggleView togglePrivateMode, TextView tvCycleValue, TextView tvLabelAccount,
      TextView tvLabelAppName, TextView tvLabelCycle, TextView tvLabelSecret,
      TextView tvLabelShareCode, TextView tvLabelType, TextView tvPrivateModeHint,
      TextView tvScanHint, TextView tvTypeValue) {
    // _localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots a
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is assigned once here, from the views mapped out of the inflated layout,
    // and the fields are final, so they cannot be swapped later.
    this.authTitleBar = authTitleBar;
    this.barrierTypeCycle = barrierTypeCycle;
    this.btnCameraPermissionManual = btnCameraPermissionManual;
    this.btnOpenCameraSettings = btnOpenCameraSettings;
    this.btnSave = btnSave;
    this.btnVerifyShareCode = btnVerifyShareCode;
    this.etAccount = etAccount;
    this.etAppName = etAppName;
    this.etCounter = etCounter;
    this.etSecret = etSecret;
    this.etShareCode = etShareCode;
    this.ivClearCounter = ivClearCounter;
    this.ivCycleChevron = ivCycleChevron;
    this.ivTypeChevron = ivTypeChevron;
    this.panelCameraPermission = panelCameraPermission;
    this.panelEnterCode = panelEnterCode;
    this.panelManual = panelManual;
    this.panelScan = panelScan;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.rowCounterInput = rowCounterInput;
    this.rowCycle = rowCycle;
    this.rowCycleSelector = rowCycleSelector;
    this.rowPrivateMode = rowPrivateMode;
    this.rowTypeSelector = rowTypeSelector;
    this.scanAlbum = scanAlbum;
    this.scanBack = scanBack;
    this.scanBackBlur = scanBackBlur;
    this.scanBlurTarget = scanBlurTarget;
    this.scanHeader = scanHeader;
    this.scanHintBlur = scanHintBlur;
    this.scanLine = scanLine;
    this.scanTabSelected = scanTabSelected;
    this.scanTabs = scanTabs;
    this.tabContainer = tabContainer;
    this.tabEnterCode = tabEnterCode;
    this.tabManual = tabManual;
    this.tabScan = tabScan;
    this.togglePrivateMode = togglePrivateMode;
    this.tvCycleValue = tvCycleValue;
    this.tvLabelAccount = tvLabelAccount;
    this.tvLabelAppName = tvLabelAppName;
    this.tvLabelCycle = tvLabelCycle;
    this.tvLabelSecret = tvLabelSecret;
    this.tvLabelShareCode = tvLabelShareCode;
    this.tvLabelType = tvLabelType;
    this.tvPrivateModeHint = tvPrivateModeHint;
    this.tvScanHint = tvScanHint;
    this.tvTypeValue = tvTypeValue;
  }

  /**
   * A subclass must store the view model in mViewModel and schedule a rebind so the bound views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable AddOtpViewModel viewModel);

  /**
   * A subclass must store this value in mCameraPermissionGranted, which getCameraPermissionGranted
   * returns.
   */
  public abstract void setCameraPermissionGranted(boolean cameraPermissionGranted);

  public boolean getCameraPermissionGranted() {
    return mCameraPermissionGranted;
  }

  public AddOtpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each public final view field points to the view of the same name in the inflated layout and
   * stays the same for the binding's lifetime.
   */
  public final AuthTitleBar authTitleBar;

  public final IconButtonView btnCameraPermissionManual;

  public final IconButtonView btnOpenCameraSettings;

  public final IconButtonView btnSave;

  public final IconButtonView btnVerifyShareCode;

  public final AuthTextField etAccount;

  public final AuthTextField etAppName;

  public final EditText etCounter;

  public final AuthTextField etSecret;

  public final AuthTextField etShareCode;

  public final ImageView ivClearCounter;

  public final AssetImageView ivCycleChevron;

  public final AssetImageView ivTypeChevron;

  public final ConstraintLayout panelEnterCode;

  public final ConstraintLayout panelScan;

  public final PreviewView previewView;

  public final ConstraintLayout rowCounterInput;

  public final ConstraintLayout rowCycle;

  public final ConstraintLayout rowCycleSelector;

  public final LinearLayout rowPrivateMode;

  public final ConstraintLayout rowTypeSelector;

  public final TextView scanAlbum;

  public final IconFrameView scanBack;

  public final BlurView scanBackBlur;

  public final LinearLayout scanHeader;

  public final ScanLineView scanLine;

  public final ConstraintLayout tabContainer;

  public final AuthToggleView togglePrivateMode;

  public final TextView tvCycleValue;

  public final TextView tvLabelAccount;

  public final TextView tvLabelAppName;

  public final TextView tvLabelCycle;

  public final TextView tvLabelSecret;

  public final TextView tvLabelShareCode;

  public final TextView tvLabelType;

  public final TextView tvPrivateModeHint;

  public final TextView tvScanHint;

  public final TextView tvTypeValue;

  /**
   * These fields follow the same rule: they are set once in the constructor and point into the
   * same inflated hierarchy.
   */
  public final Barrier barrierTypeCycle;

  public final NestedScrollView panelCameraPermission;

  public final NestedScrollView panelManual;

  public final ConstraintLayout rootLayout;

  public final BlurTarget scanBlurTarget;

  public final BlurView scanHintBlur;

  public final TextView scanTabSelected;

  public final BlurView scanTabs;

  public final TextView tabEnterCode;

  public final TextView tabManual;

  public final TextView tabScan;

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated view is added to
   * it, as with LayoutInflater. The default component from DataBindingUtil is used.
   */
  @NonNull
  public static ActivityAddOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller supplies the data-binding component instead of the default, and it is passed
   * straight to inflateInternal with the activity_add_otp layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAddOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOtpBinding>inflateInternal(inflater, R.layout.activity_add_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ActivityAddOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new hierarchy is created detached, with the given
    // component.
    return ViewDataBinding.<ActivityAddOtpBinding>inflateInternal(inflater, R.layout.activity_add_otp, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_add_otp, using the default component.
   */
  public static ActivityAddOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told the expected layout id, and its result is cast to this binding type.
    return (ActivityAddOtpBinding)bind(component, view, R.layout.activity_add_otp);
  }
}
