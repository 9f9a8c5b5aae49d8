/*
 * Declares typed view fields and factory methods for the share management layout. The inflate
 * overloads build R.layout.activity_share_management through ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from it. A concrete subclass supplies setViewModel and the
 * binding logic, while mViewModel holds the ShareManagementViewModel it was given.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.EmptyStateView;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel;

public abstract class ActivityShareManagementBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the array the subclass builds.
   */
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final LinearLayout expiryBanner;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final RecyclerView rvShares;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tabActive;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tabExpired;

  @NonNull
  public final TextView tabRevoked;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final TextView tvExpiryWarning;

  @Bindable
  protected ShareManagementViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed value slots the subclass tracks, forwarded
   * unchanged to ViewDataBinding.
   */
  protected ActivityShareManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, EmptyStateView emptyState, LinearLayout expiryBanner,
      ProgressBar loadMoreProgress, RecyclerView rvShares, SwipeRefreshLayout swipeRefresh,
      TextView tabActive, TextView tabAll, LinearLayout tabContainer, TextView tabExpired,
      TextView tabRevoked, HorizontalScrollView tabScroll, TextView tvExpiryWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.emptyState = emptyState;
    this.expiryBanner = expiryBanner;
    this.loadMoreProgress = loadMoreProgress;
    this.rvShares = rvShares;
    this.swipeRefresh = swipeRefresh;
    this.tabActive = tabActive;
    this.tabAll = tabAll;
    this.tabContainer = tabContainer;
    this.tabExpired = tabExpired;
    this.tabRevoked = tabRevoked;
    this.tabScroll = tabScroll;
    this.tvExpiryWarning = tvExpiryWarning;
  }

  public abstract void setViewModel(@Nullable ShareManagementViewModel viewModel);

  @Nullable
  public ShareManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the layout to root; with false, root only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareManagementBinding>inflateInternal(inflater, R.layout.activity_share_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached, without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareManagementBinding>inflateInternal(inflater, R.layout.activity_share_management, null, false, component);
  }

  /**
   * For a view already inflated from activity_share_management; the layout id is checked by the
   * data binding runtime, and the result is cast to this type.
   */
  public static ActivityShareManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareManagementBinding)bind(component, view, R.layout.activity_share_management);
  }
}
