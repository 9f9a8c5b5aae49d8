/*
 * Declares the abstract binding for the login-merge layout, which holds non-null references to
 * twelve of its views and the bindable LoginMergeViewModel. Static inflate and bind factories
 * produce the concrete binding for R.layout.activity_login_merge through DataBindingUtil, and the
 * variants without a component argument pass the default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel;

public abstract class ActivityLoginMergeBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconButtonView btnMerge;

  @NonNull
  public final IconButtonView btnSkip;

  @NonNull
  public final LinearLayout dontRemindRow;

  @NonNull
  public final IconFrameView ivDontRemindCheck;

  @NonNull
  public final IconFrameView ivSyncIcon;

  @NonNull
  public final ConstraintLayout otpListCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvGuestOtps;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDontRemind;

  @NonNull
  public final TextView tvHeading;

  /**
   * Stays null until setViewModel is called on the concrete binding; getViewModel returns the
   * field as it is.
   */
  @Bindable
  protected LoginMergeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to size for the concrete
   * binding.
   */
  protected ActivityLoginMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, IconButtonView btnMerge, IconButtonView btnSkip,
      LinearLayout dontRemindRow, IconFrameView ivDontRemindCheck, IconFrameView ivSyncIcon,
      ConstraintLayout otpListCard, ConstraintLayout rootLayout, RecyclerView rvGuestOtps,
      TextView tvDescription, TextView tvDontRemind, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnMerge = btnMerge;
    this.btnSkip = btnSkip;
    this.dontRemindRow = dontRemindRow;
    this.ivDontRemindCheck = ivDontRemindCheck;
    this.ivSyncIcon = ivSyncIcon;
    this.otpListCard = otpListCard;
    this.rootLayout = rootLayout;
    this.rvGuestOtps = rvGuestOtps;
    this.tvDescription = tvDescription;
    this.tvDontRemind = tvDontRemind;
    this.tvHeading = tvHeading;
  }

  public abstract void setViewModel(@Nullable LoginMergeViewModel viewModel);

  @Nullable
  public LoginMergeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout params and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityLoginMergeBinding>inflateInternal(inflater, R.layout.activity_login_merge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return ViewDataBinding.<ActivityLoginMergeBinding>inflateInternal(inflater, R.layout.activity_login_merge, null, false, component);
  }

  @NonNull
  public static ActivityLoginMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_merge; bind looks up or creates
    // the binding for that layout.
    return (ActivityLoginMergeBinding)bind(component, view, R.layout.activity_login_merge);
  }
}
