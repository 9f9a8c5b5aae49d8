/*
 * Declares typed handles for the views of the set-new-PIN layout and a slot for its
 * SetNewPinViewModel, plus static factories that inflate or bind activity_set_new_pin. The
 * constructor only stores the views it is handed. setViewModel is left abstract, and getViewModel
 * returns whatever mViewModel holds. Each factory overload without a component forwards to the one
 * taking DataBindingUtil's default component, which calls into ViewDataBinding with this layout
 * id.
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
import com.dravaza.ai.viewmodel.pin.SetNewPinViewModel;

/**
 * Holds one final handle per view, assigned once in the constructor: six pinDot views, the
 * EditText input, the lock icon, two layouts and three text views.
 */
public abstract class ActivitySetNewPinBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final EditText etPinInput;

  @NonNull
  public final IconFrameView ivLockIcon;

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
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTogglePinLength;

  /**
   * Protected so that a subclass's setViewModel can store it. It stays null until set.
   */
  @Bindable
  protected SetNewPinViewModel mViewModel;

  protected ActivitySetNewPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, EditText etPinInput, IconFrameView ivLockIcon, View pinDotFive,
      View pinDotFour, View pinDotOne, View pinDotSix, View pinDotThree, View pinDotTwo,
      ConstraintLayout pinInputArea, ConstraintLayout rootLayout, TextView tvDescription,
      TextView tvHeading, TextView tvTogglePinLength) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // register.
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
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvTogglePinLength = tvTogglePinLength;
  }

  public abstract void setViewModel(@Nullable SetNewPinViewModel viewModel);

  @Nullable
  public SetNewPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attachToParent decides whether the new root is added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetNewPinBinding>inflateInternal(inflater, R.layout.activity_set_new_pin, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySetNewPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivitySetNewPinBinding>inflateInternal(inflater, R.layout.activity_set_new_pin, null, false, component);
  }

  @NonNull
  public static ActivitySetNewPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetNewPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of activity_set_new_pin rather than inflating a new one, then
    // casts the result to this type.
    return (ActivitySetNewPinBinding)bind(component, view, R.layout.activity_set_new_pin);
  }
}
