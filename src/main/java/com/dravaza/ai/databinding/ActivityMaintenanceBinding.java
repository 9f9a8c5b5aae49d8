/*
 * Exposes the six views of the maintenance screen as typed, non-null fields; there is no bindable
 * variable, so it carries only views. The inflate overloads inflate activity_maintenance through
 * ViewDataBinding.inflateInternal. The shorter overloads pass DataBindingUtil's default component
 * to the deprecated ones, and bind wraps a view already inflated from that layout. The concrete
 * subclass applies the fixed text and icon background.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconFrameView;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
    @NonNull
    public final AuthTitleBar authTitleBar;

    @NonNull
    public final IconFrameView ivIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvEstimatedLabel;

    @NonNull
    public final TextView tvEstimatedTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass finds the views and passes 0 as the local field count, since nothing here is
     * observed.
     */
    protected ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AuthTitleBar authTitleBar, IconFrameView ivIcon, ConstraintLayout rootLayout,
        TextView tvEstimatedLabel, TextView tvEstimatedTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.ivIcon = ivIcon;
        this.rootLayout = rootLayout;
        this.tvEstimatedLabel = tvEstimatedLabel;
        this.tvEstimatedTime = tvEstimatedTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the returned root view stays detached until the caller adds it.
        return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, null, false, component);
    }

    public static ActivityMaintenanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_maintenance.
        return (ActivityMaintenanceBinding)bind(component, view, R.layout.activity_maintenance);
    }
}
