/*
 * Declares the view fields and the bindable AuthRequestViewModel for the activity_verify_request
 * layout, plus static factories that inflate or attach a binding for it. Each overload without a
 * component argument supplies DataBindingUtil's default component and delegates to its deprecated
 * twin. That twin calls inflateInternal, or bind for an existing view, with the layout id and
 * casts the result. A subclass passes the looked-up views to the constructor and implements
 * setViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityVerifyRequestBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconButtonView btnApprove;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconButtonView btnReject;
    @NonNull
    public final android.widget.LinearLayout expireBadge;
    @NonNull
    public final com.dravaza.ai.ui.widget.RemoteImageView ivAppLogo;
    @NonNull
    public final android.widget.TextView tvAppTitle;
    @NonNull
    public final android.widget.TextView tvExpire;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    /**
     * Holds the last model given to setViewModel; getViewModel returns it, and it is null until
     * one is set.
     */
    @Bindable
    protected com.dravaza.ai.viewmodel.verify.AuthRequestViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks; each
     * view argument is stored unchanged in its final field.
     */
    protected ActivityVerifyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar, com.dravaza.ai.ui.widget.IconButtonView btnApprove
        , com.dravaza.ai.ui.widget.IconButtonView btnReject, android.widget.LinearLayout expireBadge
        , com.dravaza.ai.ui.widget.RemoteImageView ivAppLogo, android.widget.TextView tvAppTitle
        , android.widget.TextView tvExpire, android.widget.TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.btnApprove = btnApprove;
        this.btnReject = btnReject;
        this.expireBadge = expireBadge;
        this.ivAppLogo = ivAppLogo;
        this.tvAppTitle = tvAppTitle;
        this.tvExpire = tvExpire;
        this.tvSubtitle = tvSubtitle;
    }
    /**
     * The implementation stores the model in mViewModel and schedules a rebind so the views follow
     * it.
     */
    public abstract void setViewModel(@Nullable com.dravaza.ai.viewmodel.verify.AuthRequestViewModel viewModel);
    @Nullable
    public com.dravaza.ai.viewmodel.verify.AuthRequestViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityVerifyRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVerifyRequestBinding)androidx.databinding.ViewDataBinding.<ActivityVerifyRequestBinding>inflateInternal(inflater, com.dravaza.ai.R.layout.activity_verify_request, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVerifyRequestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVerifyRequestBinding)androidx.databinding.ViewDataBinding.<ActivityVerifyRequestBinding>inflateInternal(inflater, com.dravaza.ai.R.layout.activity_verify_request, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_verify_request, using the default component.
     */
    public static ActivityVerifyRequestBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyRequestBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityVerifyRequestBinding)bind(component, view, com.dravaza.ai.R.layout.activity_verify_request);
    }
}
