/*
 * Declares the typed handle for the delete-account screen. It holds ten view references, a
 * bindable DeleteAccountViewModel slot, and static factories that either inflate
 * R.layout.activity_delete_account or bind an already inflated view. The protected constructor
 * assigns every view field once, and the fields are final. setViewModel is left abstract so the
 * subclass can store the model and schedule a refresh, and getViewModel returns whatever was
 * stored last. Factories that take no component argument pass DataBindingUtil's default component
 * to their deprecated counterparts.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final AuthTitleBar authTitleBar;

    /**
     * Typed as a TextView; the subclass gives it the button text, the danger background and the
     * enabled state.
     */
    @NonNull
    public final TextView btnDeleteAccount;

    @NonNull
    public final ConstraintLayout cardWarning;

    @NonNull
    public final EditText etConfirmWord;

    @NonNull
    public final IconFrameView ivWarningIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The subclass finds this view and tvWarningDescription by resource id rather than by tag.
     */
    @NonNull
    public final NestedScrollView scrollContent;

    @NonNull
    public final TextView tvConfirmLabel;

    @NonNull
    public final TextView tvWarningDescription;

    @NonNull
    public final TextView tvWarningTitle;

    /**
     * Last model passed to setViewModel, possibly null.
     */
    @Bindable
    protected DeleteAccountViewModel mViewModel;

    /**
     * Views are stored in constructor order, and the subclass pulls each one from its own bindings
     * slot.
     */
    protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthTitleBar authTitleBar, TextView btnDeleteAccount, ConstraintLayout cardWarning, EditText etConfirmWord, IconFrameView ivWarningIcon, ConstraintLayout rootLayout, NestedScrollView scrollContent, TextView tvConfirmLabel, TextView tvWarningDescription, TextView tvWarningTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.btnDeleteAccount = btnDeleteAccount;
        this.cardWarning = cardWarning;
        this.etConfirmWord = etConfirmWord;
        this.ivWarningIcon = ivWarningIcon;
        this.rootLayout = rootLayout;
        this.scrollContent = scrollContent;
        this.tvConfirmLabel = tvConfirmLabel;
        this.tvWarningDescription = tvWarningDescription;
        this.tvWarningTitle = tvWarningTitle;
    }

    /**
     * Null is accepted; the subclass then unboxes deleteEnabled as false and shows the button as
     * disabled.
     */
    public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

    @Nullable
    public DeleteAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent, so the caller attaches getRoot().
     */
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant for a caller-supplied binding component, with no parent and no attach.
     */
    @NonNull
    @Deprecated
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
    }

    /**
     * A non-null root with attachToRoot false only supplies layout params.
     */
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
    }

    /**
     * Expects a view inflated from activity_delete_account.
     */
    @NonNull
    public static ActivityDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the inherited lookup finding the binding registered for this layout
        // id.
        return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
    }
}
