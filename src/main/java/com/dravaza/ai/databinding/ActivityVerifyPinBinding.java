/*
 * Abstract data-binding base for the PIN verification screen. It exposes the title bar, the PIN
 * EditText, a lock icon, six PIN dot views, the input area, the root layout and a heading, plus a
 * bindable VerifyPinViewModel. Each static inflate or bind overload passes the activity_verify_pin
 * layout ID to ViewDataBinding, adding DataBindingUtil's default component when none is supplied.
 * Storing the model and rebinding are left to a subclass through setViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivityVerifyPinBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final EditText etPinInput;

  @NonNull
  public final IconFrameView ivLockIcon;

  /**
   * The six dots are typed as plain View, so callers can only change generic view properties such
   * as background or visibility.
   */
  @NonNull
  public final View pinDotFive;

  @NonNull
  public final View pinDotFour;

  @NonNull
  public final View pinDotOne;

  @NonNull
  public final View pinDotSix;

  @NonNull
  public final View pinDotThree;

  @NonNull
  public final View pinDotTwo;

  @NonNull
  public final ConstraintLayout pinInputArea;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvHeading;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected VerifyPinViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields. The
   * view arguments fill the public fields in the order given.
   */
  protected ActivityVerifyPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, EditText etPinInput, IconFrameView ivLockIcon, View pinDotFive,
      View pinDotFour, View pinDotOne, View pinDotSix, View pinDotThree, View pinDotTwo,
      ConstraintLayout pinInputArea, ConstraintLayout rootLayout, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.etPinInput = etPinInput;
    this.ivLockIcon = ivLockIcon;
    this.pinDotFive = pinDotFive;
    this.pinDotFour = pinDotFour;
    this.pinDotOne = pinDotOne;
    this.pinDotSix = pinDotSix;
    this.pinDotThree = pinDotThree;
    this.pinDotTwo = pinDotTwo;
    this.pinInputArea = pinInputArea;
    this.rootLayout = rootLayout;
    this.tvHeading = tvHeading;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind of expressions that read
   * it.
   */
  public abstract void setViewModel(@Nullable VerifyPinViewModel viewModel);

  @Nullable
  public VerifyPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates the concrete binding and attaches to root only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false return a detached tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_pin, null, false, component);
  }

  public static ActivityVerifyPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general binding type for this layout ID, so the cast narrows
    // it.
    return (ActivityVerifyPinBinding)bind(component, view, R.layout.activity_verify_pin);
  }
}
