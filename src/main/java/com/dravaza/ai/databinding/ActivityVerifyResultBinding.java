/*
 * Holds the seven view references of the activity_verify_result layout and offers static entry
 * points that either inflate the layout or wrap an existing view. Overloads without a component
 * fetch DataBindingUtil's default component and delegate. The component-taking overloads call into
 * ViewDataBinding with R.layout.activity_verify_result and cast the result to this type. A
 * concrete subclass supplies the views to the protected constructor.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * DataBinding class for activity_verify_result.xml
 */
public abstract class ActivityVerifyResultBinding extends ViewDataBinding {

    // View references
    public final IconButtonView btnClose;
    public final IconButtonView btnReturn;
    public final LinearLayout contentArea;
    public final IconFrameView ivSuccess;
    public final TextView tvHeading;
    public final TextView tvMessage;
    public final TextView tvScreenTitle;

    /**
     * Constructor
     */
    protected ActivityVerifyResultBinding(
            Object component,
            View root,
            int localFieldCount,
            IconButtonView btnClose,
            IconButtonView btnReturn,
            LinearLayout contentArea,
            IconFrameView ivSuccess,
            TextView tvHeading,
            TextView tvMessage,
            TextView tvScreenTitle) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register; ActivityVerifyResultBindingImpl passes 0.
        super(component, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnReturn = btnReturn;
        this.contentArea = contentArea;
        this.ivSuccess = ivSuccess;
        this.tvHeading = tvHeading;
        this.tvMessage = tvMessage;
        this.tvScreenTitle = tvScreenTitle;
    }

    /**
     * Inflate binding from layout
     */
    @NonNull
    public static ActivityVerifyResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the four-argument overload
        // does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate binding from layout (deprecated)
     */
    @Deprecated
    @NonNull
    public static ActivityVerifyResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root;
        // otherwise it is returned detached.
        return (ActivityVerifyResultBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_verify_result, root, attachToRoot, component);
    }

    /**
     * Inflate binding from layout without ViewGroup
     */
    @NonNull
    public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate binding from layout without ViewGroup (deprecated)
     */
    @Deprecated
    @NonNull
    public static ActivityVerifyResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the layout is inflated detached and
        // without parent layout params.
        return (ActivityVerifyResultBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_verify_result, null, false, component);
    }

    /**
     * Bind binding to view
     */
    @NonNull
    public static ActivityVerifyResultBinding bind(@NonNull View view) {
        // For a view already inflated from activity_verify_result; the overload below passes that
        // layout id and casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind binding to view (deprecated)
     */
    @Deprecated
    @NonNull
    public static ActivityVerifyResultBinding bind(
            @NonNull View view,
            @Nullable Object component) {
        return (ActivityVerifyResultBinding) ViewDataBinding.bind(
                component, view, R.layout.activity_verify_result);
    }
}
