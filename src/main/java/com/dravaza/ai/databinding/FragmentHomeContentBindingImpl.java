/*
 * Implements the home-content binding by mapping inflated views into the base class fields,
 * applying one-time styling and click listeners, and forwarding the view model to the included
 * empty-state binding. A three-bit dirty mask records what has changed: setViewModel sets 0x2,
 * invalidateAll sets 0x4, and a change reported by the included binding sets 0x1. executeBindings
 * takes and clears the mask under the object lock, then reapplies only the affected parts. Button
 * clicks reach _internalCallbackOnClick with a source id and are routed to whichever view model is
 * current at that moment.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class FragmentHomeContentBindingImpl extends FragmentHomeContentBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total. The root (slot 0) includes layout_home_empty_otp, whose
        // binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_empty_otp"},
            new int[] {4},
            new int[] {com.dravaza.ai.R.layout.layout_home_empty_otp});
        // Maps id-only views to slots 5–10. Slots 0–3 hold the views that carry binding
        // expressions, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravaza.ai.R.id.clTitle, 5);
        sViewsWithIds.put(com.dravaza.ai.R.id.tvTitle, 6);
        sViewsWithIds.put(com.dravaza.ai.R.id.ivSearch, 7);
        sViewsWithIds.put(com.dravaza.ai.R.id.ivClearSearch, 8);
        sViewsWithIds.put(com.dravaza.ai.R.id.rvAccountsClipHost, 9);
        sViewsWithIds.put(com.dravaza.ai.R.id.rvAccounts, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Source id 1 goes to the share button and source id 2 (mCallback33) goes to the add button;
     * both are created once and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentHomeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 11-entry array, using sIncludes
        // and sViewsWithIds to place each view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only emptyState, as field 0, is observed. The casts take
        // slot 2 as btnAddTop and slot 1 as btnShareManage, so reordering slots would swap these
        // two buttons.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dravaza.ai.databinding.LayoutHomeEmptyOtpBinding) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[7]
            , (com.dravaza.ai.ui.widget.ClippedRecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The binding-marker tags are not needed once the views are mapped into fields.
        this.btnAddTop.setTag(null);
        this.btnShareManage.setTag(null);
        // Registers the included binding as local field 0, so its change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.emptyState);
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback33 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Forces a complete first binding pass, covering the static styling as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone is enough, because executeBindings
                // treats it as "redo everything". It also replaces the all-ones initial mask.
                mDirtyFlags = 4L;
        }
        // Also marks the included layout dirty, so it fully rebinds as well.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's own mask is nonzero or if the included binding
        // still has changes to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 5, so callers can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.otp.HomeContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.HomeContentViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the binding pass that follows sees
        // the new model. A null model is accepted; clicks are then ignored.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 5 changed, then schedules
        // executeBindings rather than running it inline.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both layouts observe under one
        // lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((com.dravaza.ai.databinding.LayoutHomeEmptyOtpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(com.dravaza.ai.databinding.LayoutHomeEmptyOtpBinding EmptyState, int fieldId) {
        // 0: any property of the included binding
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
        // The mask is read and cleared atomically, so a setViewModel that arrives during this pass
        // lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravaza.ai.viewmodel.otp.HomeContentViewModel viewModel = mViewModel;
        // 0x6 combines the viewModel bit (0x2) and the full-invalidate bit (0x4). After only
        // setViewModel the mask is 0x2: this block is entered, the 0x4 styling block is skipped,
        // and only emptyState receives the model. After invalidateAll the mask is 0x4 and both
        // parts run.
        if ((dirtyFlags & 0x6L) != 0) {

            // Listeners, borders and the search hint do not depend on the view model, so they are
            // applied only on a full invalidation.
            if ((dirtyFlags & 0x4L) != 0) {

                this.btnAddTop.setOnClickListener(mCallback33);
                // The border color is resolved from the view's own resources each time this block
                // runs.
                int btnAddTopColorBorder = getColorFromResource(btnAddTop, R.color.ui_border);
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnAddTop, btnAddTopColorBorder, 0.5f
                     , null
                     , null
                     , null
                     , this.btnAddTop.getResources().getDimension(R.dimen.shape_radius_md)
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                    );
                this.btnShareManage.setOnClickListener(mCallback32);
                int btnShareManageColorBorder = getColorFromResource(btnShareManage, R.color.ui_border);
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnShareManage, btnShareManageColorBorder, 0.5f
                     , null
                     , null
                     , null
                     , this.btnShareManage.getResources().getDimension(R.dimen.shape_radius_md)
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                    );
                // The search hint is set through setLangHint from the key string, not from a
                // string resource id.
                com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etSearch, "home.search_placeholder");
                int etSearchColorBorder = getColorFromResource(etSearch, R.color.ui_border);
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etSearch, etSearchColorBorder, 0.8f
                     , null
                     , null
                     , null
                     , this.etSearch.getResources().getDimension(R.dimen.shape_radius_md)
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                     , null
                    );
            }
            if ((dirtyFlags & 0x6L) != 0) {

                this.emptyState.setViewModel(viewModel);
            }
        }
        // Runs even when this binding's mask is zero, so changes pending only in the included
        // binding are still applied.
        executeBindingsOn(emptyState);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from mCallback33 on btnAddTop.
            case 2: {
                // viewModel
                com.dravaza.ai.viewmodel.otp.HomeContentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelOnAddOtpClickJavaLangObjectNull = false;



                viewModelOnAddOtpClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnAddOtpClickJavaLangObjectNull) {




                    viewModel.onAddOtpClick();
                }
                break;
            }
            // Source id 1 comes from mCallback32 on btnShareManage.
            case 1: {
                // viewModel
                com.dravaza.ai.viewmodel.otp.HomeContentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelOnShareManagementClickJavaLangObjectNull = false;



                viewModelOnShareManagementClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnShareManagementClickJavaLangObjectNull) {




                    viewModel.onShareManagementClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
