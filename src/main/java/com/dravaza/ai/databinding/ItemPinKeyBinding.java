/*
 * Exposes the three views of a PIN keypad key (a delete icon, the key root and a number text) as
 * public final fields, with static entry points to inflate item_pin_key or bind it to an existing
 * view. Each inflate overload without a component parameter adds the default binding component and
 * delegates to a deprecated overload that calls inflateInternal. A subclass supplies the views and
 * does the actual binding work.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPinKeyBinding extends ViewDataBinding {


    @NonNull
    public final com.dravaza.ai.ui.widget.IconFrameView ivDelete;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout keyRoot;
    @NonNull
    public final android.widget.TextView tvNumber;
    /**
     * The subclass passes views in this exact order from its bindings array, so any change here
     * must be matched by its casts.
     */
    protected ItemPinKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravaza.ai.ui.widget.IconFrameView ivDelete
        , androidx.constraintlayout.widget.ConstraintLayout keyRoot
        , android.widget.TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.keyRoot = keyRoot;
        this.tvNumber = tvNumber;
    }


    @NonNull
    public static ItemPinKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPinKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed unchanged to inflateInternal.
        return inflateInternal(inflater, com.dravaza.ai.R.layout.item_pin_key, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPinKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPinKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return inflateInternal(inflater, com.dravaza.ai.R.layout.item_pin_key, null, false, component);
    }

    public static ItemPinKeyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPinKeyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view was not built from item_pin_key.
        return (ItemPinKeyBinding)bind(component, view, com.dravaza.ai.R.layout.item_pin_key);
    }
}
