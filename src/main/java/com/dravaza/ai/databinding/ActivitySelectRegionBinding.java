/*
 * Declares the select-region screen's binding: public final fields hold the views passed to the
 * constructor, and mViewModel holds the bound SelectRegionViewModel, read back by getViewModel.
 * The static bind and inflate overloads all resolve R.layout.activity_select_region through
 * ViewDataBinding and cast the result to this type. The overloads without a component fall back to
 * DataBindingUtil's default component. Applying the view model to the views is left to a subclass
 * through the abstract setViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.RegionAlphabetIndexView;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel;

/**
 * Abstract, so instances come only from a subclass that implements setViewModel. The factory
 * methods here return that subclass typed as this class.
 */
public abstract class ActivitySelectRegionBinding extends ViewDataBinding {
    public final RegionAlphabetIndexView alphabetIndex;
    public final AuthTitleBar authTitleBar;
    public final EditText etSearch;
    public final IconFrameView ivSearch;
    public final FrameLayout listContainer;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvCountries;
    public final ConstraintLayout searchSection;
    public final TextView tvStickyHeader;
    @Bindable
    protected SelectRegionViewModel mViewModel;

    protected ActivitySelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, RegionAlphabetIndexView alphabetIndex,
                                          AuthTitleBar authTitleBar, EditText etSearch, IconFrameView ivSearch, FrameLayout listContainer,
                                          ConstraintLayout rootLayout, RecyclerView rvCountries, ConstraintLayout searchSection,
                                          TextView tvStickyHeader) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register. The views arrive already located, so their constructor order must match the
        // subclass's call.
        super(_bindingComponent, _root, _localFieldCount);
        this.alphabetIndex = alphabetIndex;
        this.authTitleBar = authTitleBar;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.listContainer = listContainer;
        this.rootLayout = rootLayout;
        this.rvCountries = rvCountries;
        this.searchSection = searchSection;
        this.tvStickyHeader = tvStickyHeader;
    }

    public static ActivitySelectRegionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads that take a component do the work, and the shorter ones delegate to
     * them.
     */
    @Deprecated
    public static ActivitySelectRegionBinding bind(View view, Object component) {
        return (ActivitySelectRegionBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_region);
    }

    public static ActivitySelectRegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectRegionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ActivitySelectRegionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_region, root, attachToRoot, component);
    }

    public static ActivitySelectRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectRegionBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return (ActivitySelectRegionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_region, null, false, component);
    }

    public abstract void setViewModel(SelectRegionViewModel viewModel);

    /**
     * Returns mViewModel as currently stored, which is null until a view model has been assigned.
     */
    public SelectRegionViewModel getViewModel() {
        return mViewModel;
    }
}
