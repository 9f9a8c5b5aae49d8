/*
 * Declares typed handles to the PIN management screen's views and a slot for its
 * PinManagementViewModel, and supplies static factories that inflate or bind
 * R.layout.activity_pin_management. A concrete subclass gets the views from the layout, passes
 * them to the protected constructor, and implements setViewModel. getViewModel only reads the
 * field that the subclass writes. Each inflate and bind overload that takes no component forwards
 * to its sibling with DataBindingUtil's default component.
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
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.MineSettingRowView;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel;

/**
 * The class is abstract because moving view-model values into the views happens in the subclass.
 * Callers hold this type and reach the views through its final fields.
 */
public abstract class ActivityPinManagementBinding extends ViewDataBinding {

    @NonNull
    public final AuthTitleBar authTitleBar;

    @NonNull
    public final ConstraintLayout cardPinStatus;

    @NonNull
    public final ConstraintLayout menuGroupPinActions;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MineSettingRowView rowChangePin;

    @NonNull
    public final MineSettingRowView rowResetPin;

    @NonNull
    public final TextView tvPinHint;

    @NonNull
    public final TextView tvPinStatusBadge;

    @NonNull
    public final TextView tvPinStatusLabel;

    @Bindable
    protected PinManagementViewModel mViewModel;

    /**
     * Each view argument is stored once and never reassigned. _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass may register.
     */
    protected ActivityPinManagementBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final AuthTitleBar authTitleBar,
        final ConstraintLayout cardPinStatus,
        final ConstraintLayout menuGroupPinActions,
        final ConstraintLayout rootLayout,
        final MineSettingRowView rowChangePin,
        final MineSettingRowView rowResetPin,
        final TextView tvPinHint,
        final TextView tvPinStatusBadge,
        final TextView tvPinStatusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.cardPinStatus = cardPinStatus;
        this.menuGroupPinActions = menuGroupPinActions;
        this.rootLayout = rootLayout;
        this.rowChangePin = rowChangePin;
        this.rowResetPin = rowResetPin;
        this.tvPinHint = tvPinHint;
        this.tvPinStatusBadge = tvPinStatusBadge;
        this.tvPinStatusLabel = tvPinStatusLabel;
    }

    public abstract void setViewModel(@Nullable final PinManagementViewModel viewModel);

    @Nullable
    public PinManagementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPinManagementBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Supplies the process-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPinManagementBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // inflateInternal inflates the layout and returns the binding built for it. With
        // attachToRoot false, root only supplies layout parameters and the inflated view is not
        // added to it.
        return ViewDataBinding.<ActivityPinManagementBinding>inflateInternal(inflater, R.layout.activity_pin_management, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPinManagementBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPinManagementBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null parent with false gives a detached root view with no parent layout parameters.
        return ViewDataBinding.<ActivityPinManagementBinding>inflateInternal(inflater, R.layout.activity_pin_management, null, false, component);
    }

    @NonNull
    public static ActivityPinManagementBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPinManagementBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // Expects a view already inflated from this layout, and the cast relies on that layout id
        // matching this binding type.
        return (ActivityPinManagementBinding)bind(component, view, R.layout.activity_pin_management);
    }
}
