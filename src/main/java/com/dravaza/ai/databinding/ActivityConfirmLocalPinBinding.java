/*
 * Declares the view fields and the viewModel slot for the local-PIN confirmation layout, plus
 * static factories that inflate or bind it. A subclass supplies setViewModel and the rebind work.
 * Every inflate and bind overload ends in a library call keyed by
 * R.layout.activity_confirm_local_pin, and the shorter overloads supply DataBindingUtil's default
 * component.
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
import com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel;

/** Local-PIN confirmation screen bound to {@code ConfirmLocalPinViewModel}. */
public abstract class ActivityConfirmLocalPinBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the views the subclass maps out of
     * the layout; the fields are final and marked non-null.
     */
    @NonNull public final AuthTitleBar authTitleBar;
    @NonNull public final EditText etPinInput;
    @NonNull public final IconFrameView ivLockIcon;
    @NonNull public final View pinDotFive;
    @NonNull public final View pinDotFour;
    @NonNull public final View pinDotOne;
    @NonNull public final View pinDotSix;
    @NonNull public final View pinDotThree;
    @NonNull public final View pinDotTwo;
    @NonNull public final ConstraintLayout pinInputArea;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView tvHeading;
    /**
     * Written by the subclass's setViewModel and read during each rebind; it stays null until a
     * view model is set.
     */
    @Bindable protected ConfirmLocalPinViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 2, one each for pin and pinLength.
     */
    protected ActivityConfirmLocalPinBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthTitleBar authTitleBar, EditText etPinInput, IconFrameView ivLockIcon, View pinDotFive, View pinDotFour, View pinDotOne, View pinDotSix, View pinDotThree, View pinDotTwo, ConstraintLayout pinInputArea, ConstraintLayout rootLayout, TextView tvHeading) {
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
        this.tvHeading = tvHeading;
    }

    public abstract void setViewModel(@Nullable ConfirmLocalPinViewModel viewModel);

    /**
     * Returns whatever was last set, which may be null.
     */
    @Nullable public ConfirmLocalPinViewModel getViewModel() { return mViewModel; }

    /**
     * Delegates with the default component, which may itself be null.
     */
    @NonNull public static ActivityConfirmLocalPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull @Deprecated public static ActivityConfirmLocalPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached to
        // any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_local_pin, null, false, component);
    }

    @NonNull public static ActivityConfirmLocalPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull @Deprecated public static ActivityConfirmLocalPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_local_pin, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull public static ActivityConfirmLocalPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull @Deprecated public static ActivityConfirmLocalPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_confirm_local_pin.
        return (ActivityConfirmLocalPinBinding) bind(component, view, R.layout.activity_confirm_local_pin);
    }
}
