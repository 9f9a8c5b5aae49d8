/*
 * Declares the view fields, the view-model field and the factory methods for the challenge-code
 * screen's binding, leaving setViewModel to a concrete subclass. Every inflate variant inflates
 * R.layout.activity_challenge_code, and the variants without a component argument use
 * DataBindingUtil's default component. bind wraps a view that is already inflated from that
 * layout.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityChallengeCodeBinding extends ViewDataBinding {

    /**
     * Views are public final fields, set once by the constructor from the slots the subclass maps.
     */
    public final AuthTitleBar authTitleBar;
    public final Barrier barrier;
    public final MaterialButton btnAction;
    public final ConstraintLayout cardAccount;
    public final EditText etChallenge;
    public final LinearLayout inputSection;
    public final IconFrameView ivChallengeIcon;
    public final ConstraintLayout resultSection;
    public final ConstraintLayout rootLayout;
    public final TextView tvAccount;
    public final TextView tvAppName;
    public final TextView tvFieldError;
    public final TextView tvGeneratedCode;

    /**
     * mViewModel is protected so the subclass can assign it in setViewModel; getViewModel only
     * returns it.
     */
    @Bindable
    protected ChallengeCodeViewModel mViewModel;

    protected ActivityChallengeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AuthTitleBar authTitleBar, Barrier barrier, MaterialButton btnAction,
                                           ConstraintLayout cardAccount, EditText etChallenge, LinearLayout inputSection,
                                           IconFrameView ivChallengeIcon, ConstraintLayout resultSection,
                                           ConstraintLayout rootLayout, TextView tvAccount, TextView tvAppName,
                                           TextView tvFieldError, TextView tvGeneratedCode) {
        // _localFieldCount tells the base class how many observable slots to allocate for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.barrier = barrier;
        this.btnAction = btnAction;
        this.cardAccount = cardAccount;
        this.etChallenge = etChallenge;
        this.inputSection = inputSection;
        this.ivChallengeIcon = ivChallengeIcon;
        this.resultSection = resultSection;
        this.rootLayout = rootLayout;
        this.tvAccount = tvAccount;
        this.tvAppName = tvAppName;
        this.tvFieldError = tvFieldError;
        this.tvGeneratedCode = tvGeneratedCode;
    }

    public abstract void setViewModel(@Nullable ChallengeCodeViewModel viewModel);

    @Nullable
    public ChallengeCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChallengeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChallengeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChallengeCodeBinding>inflateInternal(inflater, R.layout.activity_challenge_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChallengeCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChallengeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without being attached to
        // anything.
        return ViewDataBinding.<ActivityChallengeCodeBinding>inflateInternal(inflater, R.layout.activity_challenge_code, null, false, component);
    }

    public static ActivityChallengeCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChallengeCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view, and the result
        // is cast to this type.
        return (ActivityChallengeCodeBinding) bind(component, view, R.layout.activity_challenge_code);
    }
}
