/*
 * Abstract binding for the fragment_third_party layout. It holds four view references and a
 * bindable ThirdPartyViewModel that a subclass sets through setViewModel. The static inflate and
 * bind factories create the concrete binding through ViewDataBinding; the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.ClippedRecyclerView;
import com.dravaza.ai.ui.widget.EmptyStateView;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel;

public abstract class FragmentThirdPartyBinding extends ViewDataBinding {
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final ClippedRecyclerView rvApps;
    @NonNull
    public final FrameLayout rvAppsClipHost;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until that has happened.
     */
    @Bindable
    protected ThirdPartyViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view references
     * are stored exactly as given.
     */
    protected FragmentThirdPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyStateView emptyState, ClippedRecyclerView rvApps, FrameLayout rvAppsClipHost,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.rvApps = rvApps;
        this.rvAppsClipHost = rvAppsClipHost;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ThirdPartyViewModel viewModel);

    @Nullable
    public ThirdPartyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root is used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentThirdPartyBinding>inflateInternal(inflater, R.layout.fragment_third_party, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentThirdPartyBinding>inflateInternal(inflater, R.layout.fragment_third_party, null, false, component);
    }

    public static FragmentThirdPartyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThirdPartyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_third_party, because that layout id
        // is what the lookup is keyed on.
        return (FragmentThirdPartyBinding)bind(component, view, R.layout.fragment_third_party);
    }
}
