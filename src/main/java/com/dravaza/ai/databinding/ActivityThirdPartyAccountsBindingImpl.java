/*
 * Concrete accounts-screen binding that wires two clicks and applies fixed styling. Construction
 * maps the layout's 7 views into an array and clears their binding tags. It then creates two click
 * callbacks with source IDs 1 and 2 and marks a full invalidation. executeBindings takes and
 * clears mDirtyFlags under a lock. It touches views only when the full-invalidation bit 0x2 is
 * set, so setting the view model (bit 0x1) changes no view. Clicks come back through
 * _internalCallbackOnClick, which reads the view model current at click time and calls
 * navigateBack or onDeleteAppClick on it.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

@SuppressWarnings("unchecked")
public class ActivityThirdPartyAccountsBindingImpl extends ActivityThirdPartyAccountsBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs that carry no binding expression to their slot in the bindings array:
        // summary stats 4, last used 5, accounts list 6. Slots 0 to 3 are found through binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSummaryStats, 4);
        sViewsWithIds.put(R.id.tvLastUsed, 5);
        sViewsWithIds.put(R.id.rvAccounts, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mCallback30 reports source ID 1 (back click) and mCallback31 reports source ID 2 (delete
     * click).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation. The initial -1
     * has every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityThirdPartyAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPartyAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are
        // captured.
        this.authTitleBar.setTag(null);
        this.btnDeleteApp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        // This runs after both callbacks exist, so the first executeBindings has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the flags instead of ORing, so a pending 0x1 is dropped;
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the view model's variable ID, the same one passed to notifyPropertyChanged. Any
        // other ID returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use. A change made during
        // execution therefore sets a fresh bit for the next pass and is not erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel viewModel = mViewModel;
        // All the statements below use constants and callbacks, so they run only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, this.mCallback30);
            this.btnDeleteApp.setOnClickListener(mCallback31);
            // Gives the delete button a danger-subtle fill and the medium shape radius; every
            // other shape argument is null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnDeleteApp, getColorFromResource(this.btnDeleteApp, R.color.theme_danger_subtle), null, null, null, null, this.btnDeleteApp.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Sets the confirm label from the localized key through the shared adapter.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView3, "third_party.delete.confirm");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId matches the ID given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // The model is read when the click happens, so a later setViewModel takes effect
                // without rebinding listeners. While the model is null the click does nothing.
                com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateBack();
                }
                break;
            }
            // The delete-app button forwards to the view model in the same null-guarded way.
            case 2: {
                com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteAppClick();
                }
                break;
            }
        }
    }
}
