/*
 * Holds typed references to every view of the receive-share confirmation layout and offers static
 * factories that inflate or bind R.layout.activity_receive_share_confirm. There is no bindable
 * variable, so content that depends on the share can only be placed through the public fields. The
 * concrete subclass supplies the views to the protected constructor. The inflate and bind
 * overloads that take no component forward to their siblings with DataBindingUtil's default
 * component.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.AuthToggleView;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * The class is abstract so that the subclass applies the fixed texts and backgrounds. Unlike a
 * binding with a view model, it has no variable field and no setter.
 */
public abstract class ActivityReceiveShareConfirmBinding extends ViewDataBinding {

    @NonNull
    public final AuthTitleBar authTitleBar;

    @NonNull
    public final IconButtonView btnCancel;

    @NonNull
    public final IconButtonView btnReceiveSave;

    @NonNull
    public final ConstraintLayout cardMeta;

    @NonNull
    public final ConstraintLayout cardService;

    @NonNull
    public final View dividerMeta;

    @NonNull
    public final IconFrameView ivServiceIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout rowMode;

    @NonNull
    public final LinearLayout rowPrivateMode;

    @NonNull
    public final ConstraintLayout rowValidity;

    /**
     * The binding only gives this toggle a content description, so reading or changing its state
     * is left to the code that holds the binding.
     */
    @NonNull
    public final AuthToggleView togglePrivateMode;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvModeLabel;

    @NonNull
    public final TextView tvModeValue;

    @NonNull
    public final TextView tvPrivateModeHint;

    @NonNull
    public final TextView tvValidityLabel;

    @NonNull
    public final TextView tvValidityValue;

    /**
     * Every view argument is stored once and never reassigned. The subclass passes 0 for
     * _localFieldCount because nothing on this screen is observed.
     */
    protected ActivityReceiveShareConfirmBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final AuthTitleBar authTitleBar,
        final IconButtonView btnCancel,
        final IconButtonView btnReceiveSave,
        final ConstraintLayout cardMeta,
        final ConstraintLayout cardService,
        final View dividerMeta,
        final IconFrameView ivServiceIcon,
        final ConstraintLayout rootLayout,
        final ConstraintLayout rowMode,
        final LinearLayout rowPrivateMode,
        final ConstraintLayout rowValidity,
        final AuthToggleView togglePrivateMode,
        final TextView tvAccount,
        final TextView tvAppName,
        final TextView tvModeLabel,
        final TextView tvModeValue,
        final TextView tvPrivateModeHint,
        final TextView tvValidityLabel,
        final TextView tvValidityValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.btnCancel = btnCancel;
        this.btnReceiveSave = btnReceiveSave;
        this.cardMeta = cardMeta;
        this.cardService = cardService;
        this.dividerMeta = dividerMeta;
        this.ivServiceIcon = ivServiceIcon;
        this.rootLayout = rootLayout;
        this.rowMode = rowMode;
        this.rowPrivateMode = rowPrivateMode;
        this.rowValidity = rowValidity;
        this.togglePrivateMode = togglePrivateMode;
        this.tvAccount = tvAccount;
        this.tvAppName = tvAppName;
        this.tvModeLabel = tvModeLabel;
        this.tvModeValue = tvModeValue;
        this.tvPrivateModeHint = tvPrivateModeHint;
        this.tvValidityLabel = tvValidityLabel;
        this.tvValidityValue = tvValidityValue;
    }

    @NonNull
    public static ActivityReceiveShareConfirmBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Forwards with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceiveShareConfirmBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // With attachToRoot true, the inflated root is added to root. With false, root is used
        // only for layout parameters.
        return ViewDataBinding.<ActivityReceiveShareConfirmBinding>inflateInternal(inflater, R.layout.activity_receive_share_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReceiveShareConfirmBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceiveShareConfirmBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null parent with false gives a detached root view with no parent layout parameters.
        return ViewDataBinding.<ActivityReceiveShareConfirmBinding>inflateInternal(inflater, R.layout.activity_receive_share_confirm, null, false, component);
    }

    @NonNull
    public static ActivityReceiveShareConfirmBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceiveShareConfirmBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // Expects a view inflated from this layout, and the result of ViewDataBinding.bind is cast
        // to this type.
        return (ActivityReceiveShareConfirmBinding)bind(component, view, R.layout.activity_receive_share_confirm);
    }
}
