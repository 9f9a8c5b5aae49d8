/*
 * Gives typed access to the 13 views of the item_third_party_app layout: header and footer rows, a
 * swipe layout, an account panel with a RecyclerView, and logo, name, count and verification
 * texts. The static inflate and bind methods delegate to ViewDataBinding, which creates the
 * concrete binding for the layout and passes each view into the constructor once. None of the
 * methods shown binds data; callers read these fields and populate the views themselves.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.home.HomeAccountSwipeLayout;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.RemoteImageView;

public abstract class ItemThirdPartyAppBinding extends ViewDataBinding {
  /**
   * Every field is non-null and final, so each view exists in the layout and is assigned once in
   * the constructor.
   */
  @NonNull
  public final ConstraintLayout accountContent;

  @NonNull
  public final AssetImageView btnCollapseToggle;

  @NonNull
  public final IconFrameView btnDelete;

  @NonNull
  public final AssetImageView btnNavigateDetail;

  @NonNull
  public final ConstraintLayout footerRow;

  @NonNull
  public final ConstraintLayout headerRow;

  @NonNull
  public final RemoteImageView ivAppLogo;

  @NonNull
  public final ConstraintLayout panelAccounts;

  /**
   * The binding only exposes this list; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvAccounts;

  /**
   * Typed as HomeAccountSwipeLayout, so the layout must declare that class for the constructor
   * cast to succeed.
   */
  @NonNull
  public final HomeAccountSwipeLayout swipeLayout;

  @NonNull
  public final TextView tvAccountCount;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLastVerified;

  /**
   * Parameters arrive in alphabetical field order, and _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ItemThirdPartyAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountContent, AssetImageView btnCollapseToggle, IconFrameView btnDelete,
      AssetImageView btnNavigateDetail, ConstraintLayout footerRow, ConstraintLayout headerRow,
      RemoteImageView ivAppLogo, ConstraintLayout panelAccounts, RecyclerView rvAccounts,
      HomeAccountSwipeLayout swipeLayout, TextView tvAccountCount, TextView tvAppName,
      TextView tvLastVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountContent = accountContent;
    this.btnCollapseToggle = btnCollapseToggle;
    this.btnDelete = btnDelete;
    this.btnNavigateDetail = btnNavigateDetail;
    this.footerRow = footerRow;
    this.headerRow = headerRow;
    this.ivAppLogo = ivAppLogo;
    this.panelAccounts = panelAccounts;
    this.rvAccounts = rvAccounts;
    this.swipeLayout = swipeLayout;
    this.tvAccountCount = tvAccountCount;
    this.tvAppName = tvAppName;
    this.tvLastVerified = tvLastVerified;
  }

  /**
   * Resolves the default binding component before delegating to the four-argument overload.
   */
  @NonNull
  public static ItemThirdPartyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout params; this is the usual form for list
   * item views.
   */
  @Deprecated
  @NonNull
  public static ItemThirdPartyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAppBinding>inflateInternal(inflater, R.layout.item_third_party_app, parent, attachToParent, component);
  }

  /**
   * Passes no parent, so layout params on the layout root are dropped.
   */
  @NonNull
  public static ItemThirdPartyAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the parent form with a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ItemThirdPartyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAppBinding>inflateInternal(inflater, R.layout.item_third_party_app, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the result is cast to this type.
   */
  @NonNull
  public static ItemThirdPartyAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to ViewDataBinding.bind.
   */
  @Deprecated
  @NonNull
  public static ItemThirdPartyAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThirdPartyAppBinding)bind(component, view, R.layout.item_third_party_app);
  }
}
