/*
 * Binds the share management screen to a ShareManagementViewModel. One observed LiveData, isEmpty,
 * switches between the empty-state view and the share list, and a single listener sends the title
 * bar's back click to navigateBack. Bits in mDirtyFlags record what changed (0x1 isEmpty, 0x2 view
 * model, 0x4 full refresh). Setters and observers only set bits and request a rebind, and
 * executeBindings later consumes them. Fixed texts and backgrounds are applied only on a full
 * refresh.
 */
package com.dravaza.ai.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public class ActivityShareManagementBindingImpl extends ActivityShareManagementBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id: tabScroll, tabContainer,
        // tvExpiryWarning, swipeRefresh and loadMoreProgress fill slots 9 to 13 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabScroll, 9);
        sViewsWithIds.put(R.id.tabContainer, 10);
        sViewsWithIds.put(R.id.tvExpiryWarning, 11);
        sViewsWithIds.put(R.id.swipeRefresh, 12);
        sViewsWithIds.put(R.id.loadMoreProgress, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * -1 marks every bit until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShareManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observed slot, for isEmpty; the views in slots 9 to 13 were found by id and so are
        // left out of the tag clearing below.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.EmptyStateView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.authTitleBar.setTag(null);
        this.emptyState.setTag(null);
        this.expiryBanner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvShares.setTag(null);
        this.tabActive.setTag(null);
        this.tabAll.setTag(null);
        this.tabExpired.setTag(null);
        this.tabRevoked.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 reaches both the fixed-content block and, through the 0x7 mask, the isEmpty
                // block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the sole accepted variable id; any other id returns false and leaves state alone.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.share.ShareManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.share.ShareManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new view model re-reads isEmpty and moves the
            // slot 0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Only fieldId 0, the value LiveData observers report, marks 0x1; returning true asks the
        // base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the lock so changes made while views update are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        int viewModelIsEmptyGetValueAndroidDatabindingViewBindingViewsGoneInt0 = 0;
        com.dravaza.ai.viewmodel.share.ShareManagementViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        int viewModelIsEmptyGetValueAndroidDatabindingViewBindingViewsVisibleInt0Androidx = 0;
        java.lang.Boolean viewModelIsEmptyGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Registers slot 0 on the current isEmpty LiveData, or clears it when there is no
                // view model, so later changes call onFieldChange(0, ...).
                updateLiveDataRegistration(0, viewModelIsEmpty);


                // Example: value true gives emptyState VISIBLE and rvShares 8 (View.GONE); false
                // gives GONE and 0 (View.VISIBLE). A null value or no view model unboxes to false,
                // so the list shows and the empty state hides.
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty().getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty().getValue())
                viewModelIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsEmptyGet) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsEmptyGetValueAndroidDatabindingViewBindingViewsVisibleInt0Androidx = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty().getValue()) ? 8 : 0
                viewModelIsEmptyGetValueAndroidDatabindingViewBindingViewsGoneInt0 = ((viewModelIsEmptyGet) ? (8) : (0));
        }
        // Full refresh only: language keys for the title, tabs and empty state, the expiry banner
        // background from theme_challenge and shape_radius_md, and the back listener, which reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback5);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "share_management.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setEmptyTitleLangText(this.emptyState, "common.no_data");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.expiryBanner, getColorFromResource(this.expiryBanner, R.color.theme_challenge), 0.1f, null
                , null, null, this.expiryBanner.getResources().getDimension(R.dimen.shape_radius_md), null, null
                , null, null, null, null, null
                , null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tabActive, "share_management.tab_active");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tabAll, "share_management.tab_all");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tabExpired, "share_management.tab_expired");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tabRevoked, "share_management.tab_revoked");
        }
        // The two views always receive opposite visibility, so exactly one of the list and the
        // empty state is shown.
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyState.setVisibility(viewModelIsEmptyGetValueAndroidDatabindingViewBindingViewsVisibleInt0Androidx);
            this.rvShares.setVisibility(viewModelIsEmptyGetValueAndroidDatabindingViewBindingViewsGoneInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.share.ShareManagementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted; any click through mCallback5 calls navigateBack when a view
        // model is set and is ignored otherwise.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateBack();
        }
    }
}
