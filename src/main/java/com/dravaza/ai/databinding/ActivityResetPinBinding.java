/*
 * Exposes the views of the reset-PIN layout that carry ids as public final fields, along with a
 * bindable ResetPinViewModel and static inflate and bind entry points. Every inflate overload ends
 * in inflateInternal with R.layout.activity_reset_pin, and bind casts the binding attached to an
 * existing view. The concrete subclass supplies setViewModel and does the actual view-to-data
 * wiring. Callers inflate or bind first, then set the view model so that later rebinds have data
 * to read.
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
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel;

public abstract class ActivityResetPinBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconButtonView btnResetPin;

  @NonNull
  public final ConstraintLayout cardEmail;

  @NonNull
  public final ConstraintLayout cardSms;

  @NonNull
  public final IconFrameView ivEmailIcon;

  @NonNull
  public final IconFrameView ivSmsIcon;

  @NonNull
  public final IconFrameView radioEmail;

  @NonNull
  public final IconFrameView radioSms;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvEmailSubtitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvSmsSubtitle;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Holds the model last passed to setViewModel. It stays null until then, and the subclass reads
   * it on every rebind and click.
   */
  @Bindable
  protected ResetPinViewModel mViewModel;

  /**
   * The subclass passes views it has already resolved from the inflated layout. _localFieldCount
   * tells the base class how many observable fields this binding may watch at once.
   */
  protected ActivityResetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, IconButtonView btnResetPin, ConstraintLayout cardEmail,
      ConstraintLayout cardSms, IconFrameView ivEmailIcon, IconFrameView ivSmsIcon,
      IconFrameView radioEmail, IconFrameView radioSms, ConstraintLayout root,
      TextView tvEmailSubtitle, TextView tvEmailTitle, TextView tvSmsSubtitle, TextView tvSmsTitle,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnResetPin = btnResetPin;
    this.cardEmail = cardEmail;
    this.cardSms = cardSms;
    this.ivEmailIcon = ivEmailIcon;
    this.ivSmsIcon = ivSmsIcon;
    this.radioEmail = radioEmail;
    this.radioSms = radioSms;
    this.root = root;
    this.tvEmailSubtitle = tvEmailSubtitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvSmsSubtitle = tvSmsSubtitle;
    this.tvSmsTitle = tvSmsTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * The implementing subclass stores the model in mViewModel, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ResetPinViewModel viewModel);

  @Nullable
  public ResetPinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the layout is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPinBinding>inflateInternal(inflater, R.layout.activity_reset_pin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * into a hierarchy itself.
   */
  @NonNull
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPinBinding>inflateInternal(inflater, R.layout.activity_reset_pin, null, false, component);
  }

  /**
   * Looks up the binding for a view already inflated from activity_reset_pin. The cast assumes the
   * view really came from that layout.
   */
  public static ActivityResetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPinBinding)bind(component, view, R.layout.activity_reset_pin);
  }
}
