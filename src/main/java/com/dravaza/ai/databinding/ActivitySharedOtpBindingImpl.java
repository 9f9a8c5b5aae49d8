/*
 * Binds the shared OTP layout to a SharedOtpViewModel and keeps the code text subscribed to its
 * codeDisplay StateFlow. setViewModel and flow emissions set dirty bits under the object's lock
 * and schedule a rebind. executeBindings then takes and clears the bits, re-registers on the
 * current flow, and writes its value into tvOtpCode. Labels and card backgrounds are applied only
 * on a full invalidation, so a new code does not repaint them. The timer, the groups and the value
 * fields are never written here.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dravaza.ai.R;

/**
 * Keeps tvOtpCode in step with the view model's code display flow, as the OTP detail binding does.
 * Dirty bits are 0x1 for a flow value change, 0x2 for a new view model, and 0x4 for a full rebind
 * that also applies the fixed texts and backgrounds.
 */
public class ActivitySharedOtpBindingImpl extends ActivitySharedOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 7 carry tags; these views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authTitleBar, 8);
        sViewsWithIds.put(R.id.progressTimer, 9);
        sViewsWithIds.put(R.id.tvRefreshHint, 10);
        sViewsWithIds.put(R.id.ivInvalidIcon, 11);
        sViewsWithIds.put(R.id.tvInvalidStatus, 12);
        sViewsWithIds.put(R.id.groupOtpActive, 13);
        sViewsWithIds.put(R.id.groupOtpInvalid, 14);
        sViewsWithIds.put(R.id.tvAppValue, 15);
        sViewsWithIds.put(R.id.tvExpiresValue, 16);
        sViewsWithIds.put(R.id.bottomBar, 17);
    }

    public ActivitySharedOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: eight tagged views in slots 0 to 7 and ten id-mapped views in slots 8 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySharedOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the codeDisplay flow subscription.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[11]
            , (com.dravaza.ai.ui.widget.OtpTimerProgressView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags on the eight tagged views; setRootTag then ties this binding to
        // the root view.
        this.btnCopy.setTag(null);
        this.btnDelete.setTag(null);
        this.cardMeta.setTag(null);
        this.cardOtp.setTag(null);
        this.rootLayout.setTag(null);
        this.tvAppLabel.setTag(null);
        this.tvExpiresLabel.setTag(null);
        this.tvOtpCode.setTag(null);
        setRootTag(root);
        // The pass is scheduled rather than run now, so a setViewModel made right after
        // construction is folded into the same first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the 0x7 mask in executeBindings includes it and a
                // full pass also re-reads the flow.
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
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.otp.SharedOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.SharedOtpViewModel ViewModel) {
        // The model is assigned before the dirty bit is set, so the scheduled pass reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeDisplay((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeDisplay(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCodeDisplay, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a new flow value, and returning true schedules a rebind. Example:
            // the flow emits a new code, 0x1 is set, and the next pass rewrites tvOtpCode but
            // skips the 0x4 labels.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change that arrives mid-pass set its
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravaza.ai.viewmodel.otp.SharedOtpViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCodeDisplay = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.codeDisplay
                    viewModelCodeDisplay = viewModel.getCodeDisplay();
                }
                // Moves the local field 0 registration to the current flow. With a null model it
                // passes null and drops the old subscription, so a replaced model's flow stops
                // updating this view.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCodeDisplay);


                // With no model or no flow, the value stays null.
                if (viewModelCodeDisplay != null) {
                    // read viewModel.codeDisplay.value
                    viewModelCodeValue = viewModelCodeDisplay.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, which only invalidateAll does; a new model or an
            // emission does not reapply these.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnCopy, "otp_detail.copy");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnDelete, "common.delete");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardMeta, getColorFromResource(this.cardMeta, R.color.ui_surface), null, getColorFromResource(this.cardMeta, R.color.ui_border), 0.6f, this.cardMeta.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardMeta.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardOtp, getColorFromResource(this.cardOtp, R.color.ui_surface), null, getColorFromResource(this.cardOtp, R.color.ui_border), 0.6f, this.cardOtp.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardOtp.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvAppLabel, "add_otp.field_app_name");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvExpiresLabel, "share_receive.validity_label");
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the value read above; a null value, from a missing model or flow, clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpCode, viewModelCodeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeDisplay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
