/*
 * Declares the views of the guest merge OTP item (a divider and two text views) as public final
 * fields and gives static entry points to inflate or bind that layout. Each inflate overload
 * without a component parameter passes the default component to the deprecated overload, which
 * inflates item_guest_merge_otp through inflateInternal. bind casts whatever binding the base
 * class builds for an existing view.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGuestMergeOtpBinding extends ViewDataBinding {


    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvAppName;
    /**
     * The subclass passes the views in this parameter order from its bindings array, so the order
     * and the types must match that class.
     */
    protected ItemGuestMergeOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.TextView tvAccount
        , android.widget.TextView tvAppName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvAccount = tvAccount;
        this.tvAppName = tvAppName;
    }


    @NonNull
    public static ItemGuestMergeOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuestMergeOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed straight to the inflater used by inflateInternal.
        return inflateInternal(inflater, com.dravaza.ai.R.layout.item_guest_merge_otp, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGuestMergeOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuestMergeOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent, and not attached.
        return inflateInternal(inflater, com.dravaza.ai.R.layout.item_guest_merge_otp, null, false, component);
    }

    public static ItemGuestMergeOtpBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuestMergeOtpBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view was not inflated from
        // item_guest_merge_otp.
        return (ItemGuestMergeOtpBinding)bind(component, view, com.dravaza.ai.R.layout.item_guest_merge_otp);
    }
}
