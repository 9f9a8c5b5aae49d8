/*
 * Declares the typed view references for the share result layout and the static factories that
 * produce them. Each factory overload without a component argument fills in DataBindingUtil's
 * default component and delegates to the deprecated overload that takes one. That overload hands
 * R.layout.activity_share_result to ViewDataBinding to inflate or to bind. The constructor is
 * protected, so callers get instances only through these factories. The fields are assigned once
 * there and never reassigned.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;

/**
 * Holder for activity_share_result: the QR code of a new share, the shared account and the share
 * details (mode, validity, share code and link) with their copy buttons.
 */
public abstract class ActivityShareResultBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final ImageView btnCopyShareCode;

  @NonNull
  public final ImageView btnCopyShareLink;

  @NonNull
  public final ConstraintLayout cardQr;

  @NonNull
  public final ConstraintLayout cardShareDetails;

  @NonNull
  public final ConstraintLayout cardShareInfo;

  @NonNull
  public final View dividerShareCode;

  @NonNull
  public final View dividerShareInfo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rowShareCode;

  @NonNull
  public final ConstraintLayout rowShareLink;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvModeLabel;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvShareCodeLabel;

  @NonNull
  public final TextView tvShareInfoTitle;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareLinkLabel;

  @NonNull
  public final TextView tvValidityLabel;

  @NonNull
  public final TextView tvValidityValue;

  /**
   * Takes the already located views in a fixed parameter order that a subclass must match exactly.
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the share
   * result subclass passes 0 because it observes nothing.
   */
  protected ActivityShareResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, ImageView btnCopyShareCode, ImageView btnCopyShareLink,
      ConstraintLayout cardQr, ConstraintLayout cardShareDetails, ConstraintLayout cardShareInfo,
      View dividerShareCode, View dividerShareInfo, ImageView ivQrCode,
      ConstraintLayout rootLayout, ConstraintLayout rowShareCode, ConstraintLayout rowShareLink,
      NestedScrollView scrollContent, TextView tvAccount, TextView tvAppName, TextView tvModeLabel,
      TextView tvModeValue, TextView tvShareCode, TextView tvShareCodeLabel,
      TextView tvShareInfoTitle, TextView tvShareLink, TextView tvShareLinkLabel,
      TextView tvValidityLabel, TextView tvValidityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnCopyShareCode = btnCopyShareCode;
    this.btnCopyShareLink = btnCopyShareLink;
    this.cardQr = cardQr;
    this.cardShareDetails = cardShareDetails;
    this.cardShareInfo = cardShareInfo;
    this.dividerShareCode = dividerShareCode;
    this.dividerShareInfo = dividerShareInfo;
    this.ivQrCode = ivQrCode;
    this.rootLayout = rootLayout;
    this.rowShareCode = rowShareCode;
    this.rowShareLink = rowShareLink;
    this.scrollContent = scrollContent;
    this.tvAccount = tvAccount;
    this.tvAppName = tvAppName;
    this.tvModeLabel = tvModeLabel;
    this.tvModeValue = tvModeValue;
    this.tvShareCode = tvShareCode;
    this.tvShareCodeLabel = tvShareCodeLabel;
    this.tvShareInfoTitle = tvShareInfoTitle;
    this.tvShareLink = tvShareLink;
    this.tvShareLinkLabel = tvShareLinkLabel;
    this.tvValidityLabel = tvValidityLabel;
    this.tvValidityValue = tvValidityValue;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for its root view, typed by the explicit type argument.
    return ViewDataBinding.<ActivityShareResultBinding>inflateInternal(inflater, R.layout.activity_share_result, root, attachToRoot, component);
  }

  /**
   * For a layout with no parent: it passes null and false on, so nothing is attached and no parent
   * layout parameters apply.
   */
  @NonNull
  public static ActivityShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareResultBinding>inflateInternal(inflater, R.layout.activity_share_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_share_result. The view must come from
   * that layout, because binding is resolved by the layout id given below.
   */
  public static ActivityShareResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type, hence the cast to this
    // class.
    return (ActivityShareResultBinding)bind(component, view, R.layout.activity_share_result);
  }
}
