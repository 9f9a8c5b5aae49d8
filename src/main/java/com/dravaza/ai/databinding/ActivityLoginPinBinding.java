/*
 * Exposes the views of the PIN login screen as typed, non-null fields and holds the bindable
 * LoginPinViewModel that drives them. Instances come only from the static inflate or bind methods,
 * which hand the activity_login_pin layout to ViewDataBinding and get back the concrete subclass
 * that implements setViewModel and updates the views. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, so both paths end in the
 * same library call.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dravaza.ai.viewmodel.login.LoginPinViewModel;

public abstract class ActivityLoginPinBinding extends ViewDataBinding {
    @NonNull
    public final AuthTitleBar authTitleBar;

    @NonNull
    public final EditText etPinInput;

    @NonNull
    public final IconFrameView ivLockIcon;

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
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvTogglePinLength;

    /**
     * Written only by the subclass's setViewModel and read there while binding; null until a view
     * model is assigned.
     */
    @Bindable
    protected LoginPinViewModel mViewModel;

    /**
     * The subclass locates these views in the inflated hierarchy and passes them in;
     * _localFieldCount tells the base class how many observed LiveData slots the subclass
     * registers.
     */
    protected ActivityLoginPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AuthTitleBar authTitleBar, EditText etPinInput, IconFrameView ivLockIcon, View pinDotFive,
        View pinDotFour, View pinDotOne, View pinDotSix, View pinDotThree, View pinDotTwo,
        ConstraintLayout pinInputArea, ConstraintLayout rootLayout, TextView tvDescription,
        TextView tvHeading, TextView tvTogglePinLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.etPinInput = etPinInput;
        this.ivLockIcon = ivLockIcon;
        this.pinDotFive = pinDotFive;
        this.pinDotFour = pinDotFour;
        this.pinDotOne = pinDotOne;
        this.pinDotSix = pinDotSix;
        this.pinDotThree = pinDotThree;
        this.pinDotTwo = pinDotTwo;
        this.pinInputArea = pinInputArea;
        this.rootLayout = rootLayout;
        this.tvDescription = tvDescription;
        this.tvHeading = tvHeading;
        this.tvTogglePinLength = tvTogglePinLength;
    }

    public abstract void setViewModel(@Nullable LoginPinViewModel viewModel);

    /**
     * Returns whatever was last passed to setViewModel, or null if it was never called.
     */
    @Nullable
    public LoginPinViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal adds the inflated layout to root only when attachToRoot is true;
        // otherwise root supplies layout parameters only.
        return ViewDataBinding.<ActivityLoginPinBinding>inflateInternal(inflater, R.layout.activity_login_pin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the returned root view stays detached until the caller adds
        // it, for example through setContentView.
        return ViewDataBinding.<ActivityLoginPinBinding>inflateInternal(inflater, R.layout.activity_login_pin, null, false, component);
    }

    public static ActivityLoginPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_login_pin.
        return (ActivityLoginPinBinding)bind(component, view, R.layout.activity_login_pin);
    }
}
