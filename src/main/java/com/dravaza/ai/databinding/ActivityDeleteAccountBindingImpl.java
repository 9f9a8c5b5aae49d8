/*
 * Drives the delete-account screen from DeleteAccountViewModel by observing one LiveData,
 * deleteEnabled, and mapping it onto the delete button's alpha, clickable and enabled states. A
 * synchronized dirty mask records what changed: bit 0 is deleteEnabled, bit 1 is the view model,
 * and bit 2 is the one-time setup of text keys, the hint and shape backgrounds. setViewModel,
 * invalidateAll and the LiveData callback set bits and request a rebind. executeBindings then
 * takes and clears the mask before re-reading the source. This binding wires no click callbacks
 * and no two-way fields.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.BR;
import com.dravaza.ai.R;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry no binding tag, so they are located by resource id and placed in
        // slots 8 and 9, after the tagged slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 8);
        sViewsWithIds.put(R.id.tvWarningDescription, 9);
    }

    // Stale state flags for reusing
    private long mDirtyFlags = -1L;

    public ActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: the tagged views 0 to 7 plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observer id 0 used for deleteEnabled.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the eight tagged views; scrollContent and tvWarningDescription
        // never had one.
        this.authTitleBar.setTag(null);
        this.btnDeleteAccount.setTag(null);
        this.cardWarning.setTag(null);
        this.etConfirmWord.setTag(null);
        this.ivWarningIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.tvConfirmLabel.setTag(null);
        this.tvWarningTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 2 (0x4) alone. That bit is inside the 0x7 mask, so
        // deleteEnabled is read on that pass as well.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in, and the 0x7 check in executeBindings still covers it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 5 is accepted, and the value is cast to DeleteAccountViewModel, so a wrong type
     * throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 so the next pass reads deleteEnabled from the new model and moves the observer
     * onto it; the static setup is not repeated.
     */
    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Observer id 0 is the only source here; any other id yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0 and returns true, so the base class schedules a rebind; other
     * field ids are ignored.
     */
    private boolean onChangeViewModelDeleteEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteEnabled, int fieldId) {
        if (fieldId == BR._all) {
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
        // The mask is copied and cleared under the lock, so a change made during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabledGetValue = false;
        float btnDeleteAccountAndroidDatabindingTrMappingFlagUiKitReactNativeCompatDeleteActionsBTNDangerMaterialPrimaryJavaLangFloat051fBtnDeleteAccountAndroidDatabindingTrMappingFlagUiKitReactNativeCompatDeleteActionsBTNDangerMaterialPrimaryJavaLangFloat1f = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteEnabled = null;
        com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelDeleteEnabledGetValue = null;

        // Any of the three bits re-reads deleteEnabled and recomputes the alpha.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deleteEnabled
                    viewModelDeleteEnabled = viewModel.getDeleteEnabled();
                }
                // When there is no model, null is passed here, which drops the old observer.
                updateLiveDataRegistration(0, viewModelDeleteEnabled);


                if (viewModelDeleteEnabled != null) {
                    // read viewModel.deleteEnabled.getValue()
                    viewModelDeleteEnabledGetValue = viewModelDeleteEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deleteEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteEnabledGetValue);
            // 0x10 and 0x8 mark the true and false branches of the alpha choice.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabledGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deleteEnabled.getValue()) ? 1.0f : 0.5f




                btnDeleteAccountAndroidDatabindingTrMappingFlagUiKitReactNativeCompatDeleteActionsBTNDangerMaterialPrimaryJavaLangFloat051fBtnDeleteAccountAndroidDatabindingTrMappingFlagUiKitReactNativeCompatDeleteActionsBTNDangerMaterialPrimaryJavaLangFloat1f = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabledGetValue) ? (1.0f) : (0.5f));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "delete_account.title");
            // The text keys are literal strings handed to CommonBindingAdapters. Like the shapes
            // below, they are applied only when bit 2 is set, not when the model or LiveData
            // changes.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnDeleteAccount, "delete_account.button");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnDeleteAccount, getColorFromResource(btnDeleteAccount, R.color.theme_danger), null, null, null, null,   btnDeleteAccount.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null,   null, null, null);
            // This call also passes theme_error_border and shape_stroke_thin, arguments that the
            // other shape calls leave null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardWarning, getColorFromResource(cardWarning, R.color.theme_error_background), null, getColorFromResource(cardWarning, R.color.theme_error_border), null,   cardWarning.getResources().getDimension(R.dimen.shape_stroke_thin), cardWarning.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null,   null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etConfirmWord, "delete_account.confirm_hint");
            // Only the border colour, 0.8f and the medium radius are given here.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etConfirmWord, getColorFromResource(etConfirmWord, R.color.ui_border), 0.8f, null, null, null,   etConfirmWord.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null,   null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivWarningIcon, getColorFromResource(ivWarningIcon, R.color.theme_danger_subtle), null, null, null, null,   ivWarningIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null,   null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvConfirmLabel, "delete_account.confirm_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvWarningTitle, "delete_account.high_risk");
        }
        // Worked case: deleteEnabled true gives alpha 1.0 with the button clickable and enabled.
        // False, a null value or a null view model all unbox to false and give alpha 0.5, not
        // clickable and disabled.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                // setAlpha is guarded by getBuildSdkInt() because View.setAlpha exists only from
                // API 11; clickable and enabled are set on every version.
                this.btnDeleteAccount.setAlpha(btnDeleteAccountAndroidDatabindingTrMappingFlagUiKitReactNativeCompatDeleteActionsBTNDangerMaterialPrimaryJavaLangFloat051fBtnDeleteAccountAndroidDatabindingTrMappingFlagUiKitReactNativeCompatDeleteActionsBTNDangerMaterialPrimaryJavaLangFloat1f);
            }
            this.btnDeleteAccount.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabledGetValue);
            this.btnDeleteAccount.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabledGetValue);
        }
    }
}
// flag mapping
//flag 0 (0x1L): viewModel.deleteEnabled
//flag 1 (0x2L): viewModel
//flag 2 (0x4L): null
//flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deleteEnabled.getValue()) ? 1.0f : 0.5f
//flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deleteEnabled.getValue()) ? 1.0f : 0.5f
//  end flag mapping
