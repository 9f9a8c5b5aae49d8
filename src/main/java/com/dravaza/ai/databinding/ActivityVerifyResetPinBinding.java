/*
 * Declares the view fields and the bindable VerifyResetPinViewModel for the
 * activity_verify_reset_pin layout, plus static factories that inflate or attach a binding for it.
 * Overloads without a component use DataBindingUtil's default component and delegate to their
 * deprecated twins. Those twins call inflateInternal or bind with the layout id and cast the
 * result. A subclass supplies the looked-up views through the constructor and implements
 * setViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityVerifyResetPinBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconButtonView btnVerifyIdentity;
    @NonNull
    public final com.dravaza.ai.ui.widget.VerifyCodeInputView codeInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resendRow;
    /**
     * The field root is a ConstraintLayout passed in by the subclass, separate from the _root view
     * handed to the superclass constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView tvResend;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    /**
     * Last model handed to setViewModel; getViewModel reads it back, and it is null until one is
     * set.
     */
    @Bindable
    protected com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel mViewModel;

    /**
     * Each view argument is stored unchanged; _localFieldCount tells the superclass how many
     * observable fields the subclass tracks.
     */
    protected ActivityVerifyResetPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar, com.dravaza.ai.ui.widget.IconButtonView btnVerifyIdentity
        , com.dravaza.ai.ui.widget.VerifyCodeInputView codeInput, androidx.constraintlayout.widget.ConstraintLayout resendRow
        , androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView tvResend
        , android.widget.TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.btnVerifyIdentity = btnVerifyIdentity;
        this.codeInput = codeInput;
        this.resendRow = resendRow;
        this.root = root;
        this.tvResend = tvResend;
        this.tvSubtitle = tvSubtitle;
    }
    public abstract void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel viewModel);
    @Nullable
    public com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityVerifyResetPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyResetPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVerifyResetPinBinding)androidx.databinding.ViewDataBinding.<ActivityVerifyResetPinBinding>inflateInternal(inflater, com.dravaza.ai.R.layout.activity_verify_reset_pin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVerifyResetPinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyResetPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVerifyResetPinBinding)androidx.databinding.ViewDataBinding.<ActivityVerifyResetPinBinding>inflateInternal(inflater, com.dravaza.ai.R.layout.activity_verify_reset_pin, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_verify_reset_pin, using the default component.
     */
    public static ActivityVerifyResetPinBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyResetPinBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityVerifyResetPinBinding)bind(component, view, com.dravaza.ai.R.layout.activity_verify_reset_pin);
    }
}
