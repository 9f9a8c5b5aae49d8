/*
 * Holds the thirteen views of a home account row as public final fields and gives static entry
 * points to inflate item_home_account or bind it to an existing view. Each inflate overload
 * without a component parameter adds the default binding component and delegates to the deprecated
 * overload, which calls inflateInternal. A subclass supplies the actual views through the
 * constructor, and the base class owns the binding lifecycle.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeAccountBinding extends ViewDataBinding {


    /**
     * Row body; the subclass gives it a surface fill with a border.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountContent;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconFrameView btnChallenge;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconFrameView btnDelete;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconFrameView btnEdit;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconFrameView btnShare;
    @NonNull
    public final com.dravaza.ai.ui.widget.AssetImageView ivStatusIcon;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconFrameView privateModeBadge;
    @NonNull
    public final android.widget.LinearLayout statusBanner;
    @NonNull
    public final com.dravaza.ai.ui.widget.OtpTimerRingView timerRing;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvStatusLabel;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Parameters follow the field order. The subclass casts each one from its own bindings array
     * slot, so adding a view means changing the parameter list, the field list and those casts
     * together.
     */
    protected ItemHomeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout accountContent
        , com.dravaza.ai.ui.widget.IconFrameView btnChallenge
        , com.dravaza.ai.ui.widget.IconFrameView btnDelete
        , com.dravaza.ai.ui.widget.IconFrameView btnEdit
        , com.dravaza.ai.ui.widget.IconFrameView btnShare
        , com.dravaza.ai.ui.widget.AssetImageView ivStatusIcon
        , com.dravaza.ai.ui.widget.IconFrameView privateModeBadge
        , android.widget.LinearLayout statusBanner
        , com.dravaza.ai.ui.widget.OtpTimerRingView timerRing
        , android.widget.TextView tvCode
        , android.widget.TextView tvStatusLabel
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount is the number of observed fields the base class allocates listeners
        // for; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountContent = accountContent;
        this.btnChallenge = btnChallenge;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnShare = btnShare;
        this.ivStatusIcon = ivStatusIcon;
        this.privateModeBadge = privateModeBadge;
        this.statusBanner = statusBanner;
        this.timerRing = timerRing;
        this.tvCode = tvCode;
        this.tvStatusLabel = tvStatusLabel;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go unchanged to inflateInternal.
        return inflateInternal(inflater, com.dravaza.ai.R.layout.item_home_account, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach.
        return inflateInternal(inflater, com.dravaza.ai.R.layout.item_home_account, null, false, component);
    }

    public static ItemHomeAccountBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated row using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeAccountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view is not an item_home_account root.
        return (ItemHomeAccountBinding)bind(component, view, com.dravaza.ai.R.layout.item_home_account);
    }
}
