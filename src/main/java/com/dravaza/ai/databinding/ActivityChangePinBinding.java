/*
 * Holds typed references to the views of the activity_change_pin layout and the ChangePinViewModel
 * bound to them. These views are a title bar, a PIN EditText, six dot views, a forgot row, a lock
 * icon, an input area and a heading. Static factories either inflate that layout or attach to a
 * view already inflated from it; each ends in the base class's inflateInternal or bind with the
 * layout id, and the result is cast to this type. The view model is written through the abstract
 * setViewModel and read back through getViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel;

public abstract class ActivityChangePinBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final EditText etPinInput;

  @NonNull
  public final LinearLayout forgotRow;

  @NonNull
  public final IconFrameView ivLockIcon;

  /**
   * The six dot views are separate fields named One to Six, and the constructor takes them
   * alphabetically, Five first, not in numeric order.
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
   * Written by the implementing class's setViewModel and may be null.
   */
  @Bindable
  protected ChangePinViewModel mViewModel;

  /**
   * Each view argument is stored unchecked into the field of the same name, so callers must keep
   * this exact order. pinInputArea and rootLayout share a type, as do all six dot views, so a swap
   * would still compile.
   */
  protected ActivityChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, EditText etPinInput, LinearLayout forgotRow,
      IconFrameView ivLockIcon, View pinDotFive, View pinDotFour, View pinDotOne, View pinDotSix,
      View pinDotThree, View pinDotTwo, ConstraintLayout pinInputArea, ConstraintLayout rootLayout,
      TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.etPinInput = etPinInput;
    this.forgotRow = forgotRow;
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
   * Abstract so the implementing class controls how a new model is applied; writing mViewModel
   * directly goes around it.
   */
  public abstract void setViewModel(@Nullable ChangePinViewModel viewModel);

  @Nullable
  public ChangePinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, null, false, component);
  }

  public static ActivityChangePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_change_pin, since the base bind is given that
    // layout id.
    return (ActivityChangePinBinding)bind(component, view, R.layout.activity_change_pin);
  }
}
