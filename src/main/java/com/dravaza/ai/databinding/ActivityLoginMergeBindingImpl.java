/*
 * Binds the guest-merge login screen's views to a LoginMergeViewModel. The constructor maps twelve
 * view slots, creates four click listeners and marks everything dirty; each later rebind runs
 * executeBindings. Changes are kept as bits in mDirtyFlags: 0x1 for dontRemindCheckIcon, 0x2 for
 * dontRemindAgain, 0x4 for descriptionText, 0x8 for the view model itself and 0x10 for the
 * one-time static setup. setViewModel, the onChange handlers and invalidateAll only set bits and
 * request a rebind. executeBindings snapshots the bits, re-reads just the LiveData whose masks
 * match, re-registers observers on them and writes the values into the views. Clicks on the title
 * bar's back control, both buttons and the don't-remind row all go through
 * _internalCallbackOnClick, which forwards them to the bound view model.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

/**
 * Implementing Listener lets the four OnClickListener instances call back into
 * _internalCallbackOnClick with the source id each was built with.
 */
public class ActivityLoginMergeBindingImpl extends ActivityLoginMergeBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that mapBindings locates by resource id to their slot in the bindings array.
     * rvGuestOtps goes to slot 11, the last of the 12 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvGuestOtps, 11);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The source ids are mCallback14 = 1, mCallback15 = 2, mCallback16 = 3 and mCallback17 = 4,
     * matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivityLoginMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 12-element array. The private constructor
        // casts each slot to its view type, so every slot index here must agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields. It matches slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[6]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[9]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view. rvGuestOtps is found by id and
        // gets no setTag(null).
        this.authTitleBar.setTag(null);
        this.btnMerge.setTag(null);
        this.btnSkip.setTag(null);
        this.dontRemindRow.setTag(null);
        this.ivDontRemindCheck.setTag(null);
        this.ivSyncIcon.setTag(null);
        this.otpListCard.setTag(null);
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDontRemind.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with only bit 0x10. Every mask in executeBindings includes
        // 0x10, so every view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x10. This loses
                // nothing, because 0x10 alone passes every mask test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set while a bind is already running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.LoginMergeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model, or null, sets bit 0x8, which is part of all three LiveData masks. The next
     * bind therefore re-reads and re-registers every LiveData from the new model.
     */
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.LoginMergeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 dontRemindCheckIcon, 1
        // dontRemindAgain, 2 descriptionText. Returning true tells the base class a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDontRemindCheckIcon((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDontRemindAgain((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDontRemindCheckIcon(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDontRemindCheckIcon, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other fieldId is ignored and returns false.
        // The other two handlers follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDontRemindAgain(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDontRemindAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelDontRemindAgainFillColor = 0;
        int viewModelDontRemindAgainBorderColor = 0;
        float viewModelDontRemindAgainBorderAlpha = 0;
        float viewModelDontRemindAgainBorderWidth = 0;
        java.lang.String viewModelDescriptionTextValue = null;
        java.lang.String viewModelDontRemindCheckIconValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDontRemindAgain = null;
        boolean viewModelDontRemindAgainValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDontRemindCheckIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;

        synchronized(this) {
            // The flags are snapshotted and reset under the lock. A change that arrives while
            // views are being updated then sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every block in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.dravaza.ai.viewmodel.login.LoginMergeViewModel viewModel = mViewModel;

        // 0x1f covers all five flags. Each inner mask is one LiveData bit plus 0x8 and 0x10; for
        // example 0x19 is 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.dontRemindCheckIcon
                    viewModelDontRemindCheckIcon = (viewModel != null) ? viewModel.getDontRemindCheckIcon() : null;
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when the view model is null. Later changes to the icon arrive through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelDontRemindCheckIcon);
                    // read viewModel.dontRemindCheckIcon.getValue()
                    viewModelDontRemindCheckIconValue = (viewModelDontRemindCheckIcon) != null ? viewModelDontRemindCheckIcon.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.dontRemindAgain
                    viewModelDontRemindAgain = (viewModel != null) ? viewModel.getDontRemindAgain() : null;
                    updateLiveDataRegistration(1, viewModelDontRemindAgain);
                    // read viewModel.dontRemindAgain.getValue()
                    viewModelDontRemindAgainValue = ViewDataBinding.safeUnbox((viewModelDontRemindAgain) != null ? viewModelDontRemindAgain.getValue() : null);
                if(viewModelDontRemindAgainValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                    // a checked box has no border, an unchecked one is filled transparent
                    viewModelDontRemindAgainBorderWidth = viewModelDontRemindAgainValue ? 0.0F : this.ivDontRemindCheck.getResources().getDimension(R.dimen.shape_stroke_thin);
                    viewModelDontRemindAgainBorderColor = viewModelDontRemindAgainValue ? getColorFromResource(this.ivDontRemindCheck, android.R.color.transparent) : getColorFromResource(this.ivDontRemindCheck, R.color.ui_border);
                    viewModelDontRemindAgainBorderAlpha = viewModelDontRemindAgainValue ? 0.0F : 0.6F;
                    viewModelDontRemindAgainFillColor = viewModelDontRemindAgainValue ? getColorFromResource(this.ivDontRemindCheck, R.color.theme_primary) : getColorFromResource(this.ivDontRemindCheck, android.R.color.transparent);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.descriptionText
                    viewModelDescriptionText = (viewModel != null) ? viewModel.getDescriptionText() : null;
                    updateLiveDataRegistration(2, viewModelDescriptionText);
                    // read viewModel.descriptionText.getValue()
                    viewModelDescriptionTextValue = (viewModelDescriptionText) != null ? viewModelDescriptionText.getValue() : null;
            }
        }
        // Runs only when bit 0x10 is set, which happens on full invalidation. It sets the fixed
        // texts by language key, the click listeners and the background shapes, none of which read
        // the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback14);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "guest_merge.page_title");
            this.btnMerge.setOnClickListener(mCallback15);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnMerge, "guest_merge.merge");
            // Only the color and the radius dimension are non-null here. otpListCard below also
            // fills the third to fifth positions, which the ivDontRemindCheck call feeds from the
            // border color, alpha and width values.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnMerge, getColorFromResource(this.btnMerge, R.color.theme_primary), (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, this.btnMerge.getResources().getDimension(R.dimen.shape_radius_md), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            this.btnSkip.setOnClickListener(mCallback16);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnSkip, "guest_merge.skip");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnSkip, getColorFromResource(this.btnSkip, R.color.ui_border), (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, this.btnSkip.getResources().getDimension(R.dimen.shape_radius_md), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            this.dontRemindRow.setOnClickListener(mCallback17);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivSyncIcon, getColorFromResource(this.ivSyncIcon, R.color.theme_primary_tint_10), (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, this.ivSyncIcon.getResources().getDimension(R.dimen.shape_radius_full), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.otpListCard, getColorFromResource(this.otpListCard, R.color.ui_surface), (java.lang.Float) null, getColorFromResource(this.otpListCard, R.color.ui_border), 0.6F, this.otpListCard.getResources().getDimension(R.dimen.shape_stroke_thin), this.otpListCard.getResources().getDimension(R.dimen.shape_radius_md), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvDontRemind, "guest_merge.dont_remind");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "guest_merge.heading");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The icon name is passed even when null, which happens with no view model or no
            // value. What a null name shows is left to setIconAssetName.
            com.dravaza.ai.utils.CommonBindingAdapters.setIconAssetName(this.ivDontRemindCheck, viewModelDontRemindCheckIconValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the fill, border color, alpha and width derived above, with a small corner
            // radius. For example, a true dontRemindAgain passes a theme_primary fill, a
            // transparent border, alpha 0 and width 0.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivDontRemindCheck, viewModelDontRemindAgainFillColor, (java.lang.Float) null, viewModelDontRemindAgainBorderColor, viewModelDontRemindAgainBorderAlpha, viewModelDontRemindAgainBorderWidth, this.ivDontRemindCheck.getResources().getDimension(R.dimen.shape_radius_sm), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one. A null value shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionTextValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. Every case does nothing when no
        // view model is bound.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginMergeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1 is the title bar's back click.
                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginMergeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2 is the merge button.
                    viewModel.mergeToAccount();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginMergeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3 is the skip button.
                    viewModel.skipForNow();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginMergeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 4 is the don't-remind row. The checkbox look changes only when
                    // dontRemindAgain's value changes, because that LiveData is what this binding
                    // observes.
                    viewModel.toggleDontRemindAgain();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dontRemindCheckIcon
        flag 1 (0x2L): viewModel.dontRemindAgain
        flag 2 (0x4L): viewModel.descriptionText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
