/*
 * Gives typed access to the views of the activity_login layout and to a LoginViewModel variable,
 * with binding behaviour left to a subclass that implements setViewModel. The constructor sets
 * each public final view field once, in a parameter order that a subclass must follow. The static
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.activity_login, and the
 * bind overloads end in ViewDataBinding.bind with the same layout. Overloads without a component
 * argument supply DataBindingUtil's default component. getViewModel returns the last value the
 * subclass stored in mViewModel.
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
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.viewmodel.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconFrameView btnGoogleSignIn;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconButtonView btnLogin;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconButtonView btnSend;
    @NonNull
    public final ConstraintLayout codeRow;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconButtonView emailTab;
    /**
     * etAccount and etCode are plain EditText references; nothing in this class reads or changes
     * their content.
     */
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final View googleDividerEnd;
    @NonNull
    public final View googleDividerStart;
    @NonNull
    public final ConstraintLayout inputRow;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconFrameView ivAgreementCheck;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconFrameView ivDropdown;
    @NonNull
    public final com.dravaza.ai.ui.widget.AssetImageView ivLogo;
    @NonNull
    public final com.dravaza.ai.ui.widget.IconButtonView phoneTab;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScroll;
    @NonNull
    public final ConstraintLayout tabContainer;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvGoogleDivider;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * The subclass writes this in setViewModel, and getViewModel reads it without locking.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Several parameters share a type, such as
     * the IconButtonView buttons and tabs or the two EditText fields. Swapping two of them in a
     * subclass call still compiles but stores the wrong view.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar,
        com.dravaza.ai.ui.widget.IconFrameView btnGoogleSignIn,
        com.dravaza.ai.ui.widget.IconButtonView btnLogin, com.dravaza.ai.ui.widget.IconButtonView btnSend,
        ConstraintLayout codeRow, com.dravaza.ai.ui.widget.IconButtonView emailTab, android.widget.EditText etAccount,
        android.widget.EditText etCode, View googleDividerEnd, View googleDividerStart, ConstraintLayout inputRow,
        com.dravaza.ai.ui.widget.IconFrameView ivAgreementCheck,
        com.dravaza.ai.ui.widget.IconFrameView ivDropdown, AssetImageView ivLogo,
        com.dravaza.ai.ui.widget.IconButtonView phoneTab, ConstraintLayout rootLayout,
        androidx.core.widget.NestedScrollView rootScroll, ConstraintLayout tabContainer, TextView tvAgreement,
        TextView tvCountryCode, TextView tvGoogleDivider, TextView tvHeading, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.btnGoogleSignIn = btnGoogleSignIn;
        this.btnLogin = btnLogin;
        this.btnSend = btnSend;
        this.codeRow = codeRow;
        this.emailTab = emailTab;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.googleDividerEnd = googleDividerEnd;
        this.googleDividerStart = googleDividerStart;
        this.inputRow = inputRow;
        this.ivAgreementCheck = ivAgreementCheck;
        this.ivDropdown = ivDropdown;
        this.ivLogo = ivLogo;
        this.phoneTab = phoneTab;
        this.rootLayout = rootLayout;
        this.rootScroll = rootScroll;
        this.tabContainer = tabContainer;
        this.tvAgreement = tvAgreement;
        this.tvCountryCode = tvCountryCode;
        this.tvGoogleDivider = tvGoogleDivider;
        this.tvHeading = tvHeading;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * The implementation must store the value in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes root and attachToRoot through with the default component. When attachToRoot is
        // true, the inflated layout becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_login, and the two-argument form casts the
     * result to this type.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
