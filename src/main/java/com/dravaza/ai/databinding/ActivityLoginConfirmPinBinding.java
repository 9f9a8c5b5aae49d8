/*
 * Gives typed access to the views of the activity_login_confirm_pin layout and to a
 * ConfirmPinViewModel variable, for a subclass that implements setViewModel and the bindings. The
 * constructor sets each view field once. The inflate and bind factories route to ViewDataBinding
 * with R.layout.activity_login_confirm_pin, adding DataBindingUtil's default component where the
 * caller passes none. getViewModel returns what the subclass last stored in mViewModel.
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
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel;

public abstract class ActivityLoginConfirmPinBinding extends ViewDataBinding {
    @NonNull
    public final com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar;
    @NonNull
    public final android.widget.EditText etPinInput;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconFrameView ivLockIcon;
    /**
     * The six dot views are declared in alphabetical order, not one-to-six order, so code that
     * walks them must name each field rather than rely on declaration order.
     */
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
    @Bindable
    protected ConfirmPinViewModel mViewModel;

    /**
     * Parameter order matches field order, so the dots arrive as five, four, one, six, three, two,
     * and a subclass must pass them in that order. Since all six share the View type, a swap would
     * compile without error.
     */
    protected ActivityLoginConfirmPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar, android.widget.EditText etPinInput,
            com.dravaza.ai.ui.widget.IconFrameView ivLockIcon, View pinDotFive, View pinDotFour, View pinDotOne,
            View pinDotSix, View pinDotThree, View pinDotTwo, ConstraintLayout pinInputArea,
            ConstraintLayout rootLayout, TextView tvDescription, TextView tvHeading) {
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
    }

    /**
     * The implementation must store the value in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable ConfirmPinViewModel viewModel);

    @Nullable
    public ConfirmPinViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginConfirmPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginConfirmPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginConfirmPinBinding>inflateInternal(inflater, R.layout.activity_login_confirm_pin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginConfirmPinBinding>inflateInternal(inflater, R.layout.activity_login_confirm_pin, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, and the two-argument form casts the result
     * to this type.
     */
    public static ActivityLoginConfirmPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginConfirmPinBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginConfirmPinBinding)bind(component, view, R.layout.activity_login_confirm_pin);
    }
}
