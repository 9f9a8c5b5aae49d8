/*
 * Abstract data-binding base for a screen that asks the user to approve or reject a third-party
 * app. It exposes the approve and reject buttons, an info card, the remote app logo, a
 * ConstraintLayout and several text views. It declares no bindable variable, so binding only
 * applies fixed text and styling. The static inflate and bind overloads all pass the
 * activity_third_party_open_app layout ID to ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.RemoteImageView;

@SuppressWarnings("deprecation")
public abstract class ActivityThirdPartyOpenAppBinding extends ViewDataBinding {
  @NonNull
  public final IconButtonView btnApprove;

  @NonNull
  public final IconButtonView btnReject;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final RemoteImageView ivAppLogo;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvOfficialWebsite;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order fixes which bindings-array slot feeds each field; the implementation
   * passes the casts in this same order.
   */
  protected ActivityThirdPartyOpenAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconButtonView btnApprove, IconButtonView btnReject,
      LinearLayout infoCard, RemoteImageView ivAppLogo, ConstraintLayout linearLayout,
      TextView textView2, TextView tvAppName, TextView tvLoginAccount, TextView tvOfficialWebsite,
      TextView tvScreenTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.infoCard = infoCard;
    this.ivAppLogo = ivAppLogo;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
    this.tvAppName = tvAppName;
    this.tvLoginAccount = tvLoginAccount;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.tvScreenTitle = tvScreenTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityThirdPartyOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_third_party_open_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false the inflated tree is not attached to anything.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_third_party_open_app, null, false, component);
  }

  public static ActivityThirdPartyOpenAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyOpenAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated view of this layout; the cast narrows the general binding type
    // returned.
    return (ActivityThirdPartyOpenAppBinding)bind(component, view, R.layout.activity_third_party_open_app);
  }
}
