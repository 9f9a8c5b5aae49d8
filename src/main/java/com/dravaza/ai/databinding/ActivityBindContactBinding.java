/*
 * Abstract base binding for the bind-contact layout. It stores the layout's views as final fields
 * and holds the @Bindable BindContactViewModel that a subclass assigns through setViewModel. The
 * static inflate and bind methods all resolve through ViewDataBinding using
 * R.layout.activity_bind_contact. The overloads without a component argument supply
 * DataBindingUtil's default component. Callers obtain instances only through these factories,
 * since the constructor is protected.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindContactBinding extends ViewDataBinding {

    @NonNull
    public final com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar;

    @NonNull
    public final com.dravaza.ai.ui.widget.IconButtonView btnConfirm;

    @NonNull
    public final com.dravaza.ai.ui.widget.IconButtonView btnSend;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.EditText etEmail;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.LinearLayout layoutCountryCode;

    @NonNull
    public final android.widget.LinearLayout layoutPhoneRow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.TextView tvCountryCode;

    @NonNull
    public final android.widget.TextView tvCurrentContact;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    /**
     * Stays null until the subclass's setViewModel stores a model; getViewModel returns this field
     * directly.
     */
    @Bindable
    protected com.dravaza.ai.viewmodel.mine.BindContactViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * come from the subclass's mapped bindings array, in this exact parameter order.
     */
    protected ActivityBindContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar
        , com.dravaza.ai.ui.widget.IconButtonView btnConfirm
        , com.dravaza.ai.ui.widget.IconButtonView btnSend
        , android.widget.EditText etCode
        , android.widget.EditText etEmail
        , android.widget.EditText etPhone
        , android.widget.LinearLayout layoutCountryCode
        , android.widget.LinearLayout layoutPhoneRow
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView tvCountryCode
        , android.widget.TextView tvCurrentContact
        , android.widget.TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.btnConfirm = btnConfirm;
        this.btnSend = btnSend;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.layoutCountryCode = layoutCountryCode;
        this.layoutPhoneRow = layoutPhoneRow;
        this.root = root;
        this.tvCountryCode = tvCountryCode;
        this.tvCurrentContact = tvCurrentContact;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind; a null model is
     * allowed.
     */
    public abstract void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel);

    @Nullable
    public com.dravaza.ai.viewmodel.mine.BindContactViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static ActivityBindContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityBindContactBinding>inflateInternal(inflater, com.dravaza.ai.R.layout.activity_bind_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static ActivityBindContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached view tree; the layout params of
        // its top view are not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<ActivityBindContactBinding>inflateInternal(inflater, com.dravaza.ai.R.layout.activity_bind_contact, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBindContactBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static ActivityBindContactBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the returned binding
        // to this type.
        return (ActivityBindContactBinding)bind(bindingComponent, view, com.dravaza.ai.R.layout.activity_bind_contact);
    }
}
