/*
 * Abstract data-binding base for the third-party accounts screen. It exposes the title bar, the
 * delete-app button, the accounts RecyclerView and two summary text views, plus a bindable view
 * model. Every static inflate and bind overload ends in ViewDataBinding with the
 * activity_third_party_accounts layout ID; the overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass implements setViewModel and does the
 * actual view updates.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivityThirdPartyAccountsBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final LinearLayout btnDeleteApp;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final TextView tvLastUsed;

  @NonNull
  public final TextView tvSummaryStats;

  /**
   * Written only through the subclass's setViewModel and returned by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected ThirdPartyAccountListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the accounts
   * implementation passes 0.
   */
  protected ActivityThirdPartyAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthTitleBar authTitleBar, LinearLayout btnDeleteApp,
      RecyclerView rvAccounts, TextView tvLastUsed, TextView tvSummaryStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnDeleteApp = btnDeleteApp;
    this.rvAccounts = rvAccounts;
    this.tvLastUsed = tvLastUsed;
    this.tvSummaryStats = tvSummaryStats;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies property observers and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable ThirdPartyAccountListViewModel viewModel);

  @Nullable
  public ThirdPartyAccountListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding for it; a null
    // component is accepted.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_third_party_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_third_party_accounts, null, false, component);
  }

  public static ActivityThirdPartyAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns the general ViewDataBinding type, so
    // the cast narrows it to this class.
    return (ActivityThirdPartyAccountsBinding)bind(component, view, R.layout.activity_third_party_accounts);
  }
}
