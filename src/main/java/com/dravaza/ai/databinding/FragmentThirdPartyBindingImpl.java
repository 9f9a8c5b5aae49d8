/*
 * Binds the third-party screen layout to a ThirdPartyViewModel by mapping the inflated views into
 * a five-slot array, handing them to the base class, and tracking pending work in the mDirtyFlags
 * bitmask. Replacing the view model, or a change in its showEmpty or showList LiveData, sets a bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock, re-reads
 * only the LiveData whose masks match, and shows or hides the empty state and the list host. The
 * literal text keys are applied only when invalidateAll has set bit 0x8.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravaza.ai.R;

public class FragmentThirdPartyBindingImpl extends FragmentThirdPartyBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the list has an id entry, at slot 4; the other views are found by their layout tags
        // in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvApps, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 showEmpty changed, 0x2 showList changed, 0x4 view model replaced, 0x8 full
     * invalidate. The starting -1 is overwritten with 0x8 by the invalidateAll call in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentThirdPartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentThirdPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the ids 0 and 1 used with
        // updateLiveDataRegistration. Slots: 0 root layout, 1 title, 2 list host, 3 empty state, 4
        // list.
        super(bindingComponent, root, 2
                , (com.dravaza.ai.ui.widget.EmptyStateView) bindings[3]
                , (com.dravaza.ai.ui.widget.ClippedRecyclerView) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.emptyState.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvAppsClipHost.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x8, which matches every mask in executeBindings, so the first pass applies the
        // text and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full rebind because both the 0xd and 0xe masks include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            // Null is accepted; an object of any other type throws ClassCastException.
            setViewModel((com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel) variable);
        } else {
            // Any other id returns false so the caller learns the variable does not exist here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 matches both 0xd and 0xe, so both LiveData fields are re-read and re-registered
            // against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for showEmpty, 1 for
        // showList.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping to 0 under the lock means a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowList = null;
        java.lang.Boolean viewModelShowListGetValue = null;
        com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmpty = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 or 0x8. A showList change alone gives 0x2, and 0x2 & 0xd is 0, so
            // showEmpty is not re-read and the empty state keeps its visibility.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                // Runs even when the LiveData is null, so the slot 0 registration always follows
                // the current view model.
                updateLiveDataRegistration(0, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.getValue()
                    viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
                }
            }
            // 0xe is 0x2, 0x4 or 0x8, the mirror of the showEmpty branch.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showList
                    viewModelShowList = viewModel.getShowList();
                }
                updateLiveDataRegistration(1, viewModelShowList);


                if (viewModelShowList != null) {
                    // read viewModel.showList.getValue()
                    viewModelShowListGetValue = viewModelShowList.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x8, so these literal keys are applied on a full rebind and
        // never on a LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dravaza.ai.utils.CommonBindingAdapters.setEmptyDescLangText(this.emptyState, "empty_state.no_linked_apps.subtitle");
            com.dravaza.ai.utils.CommonBindingAdapters.setEmptyTitleLangText(this.emptyState, "empty_state.no_linked_apps.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvTitle, "third_party.title");
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value is null when there is no view model, no LiveData, or no value posted yet.
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.emptyState, viewModelShowEmptyGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.rvAppsClipHost, viewModelShowListGetValue);
        }
    }
}
