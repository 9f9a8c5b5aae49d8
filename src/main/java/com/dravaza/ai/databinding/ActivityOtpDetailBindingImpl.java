/*
 * Concrete binding for the OTP detail layout that applies fixed localized labels, shaped
 * backgrounds and the view model's code text to its views. Views are found once by mapBindings and
 * placed in a 28-slot array, with slots 19 to 27 filled through sViewsWithIds; the array is then
 * passed up to the parent constructor. Changes are tracked as three bits in mDirtyFlags.
 * setViewModel, a new value on the codeDisplay StateFlow and invalidateAll each set a bit and
 * request a rebind, and executeBindings later consumes the bits. Static texts and backgrounds are
 * applied only on the invalidate bit, while the OTP code text is refreshed on any bit.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dravaza.ai.R;

public class ActivityOtpDetailBindingImpl extends ActivityOtpDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag.
     * Slots 19 through 27 continue after the tagged views in slots 0 through 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authTitleBar, 19);
        sViewsWithIds.put(R.id.progressTimer, 20);
        sViewsWithIds.put(R.id.tvRefreshHint, 21);
        sViewsWithIds.put(R.id.scrollContent, 22);
        sViewsWithIds.put(R.id.tvTypeValue, 23);
        sViewsWithIds.put(R.id.dividerTech, 24);
        sViewsWithIds.put(R.id.tvCycleValue, 25);
        sViewsWithIds.put(R.id.tvMaskedSecret, 26);
        sViewsWithIds.put(R.id.bottomBar, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView13 and the neighbouring mboundView fields are views with bound attributes that the
     * parent class does not expose, so only this class holds them.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * mapBindings walks root once and fills all 28 slots, using binding tags and the sViewsWithIds
     * table. It then hands the array to the private constructor.
     */
    public ActivityOtpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOtpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because a single observable is registered: the
        // codeDisplay StateFlow at local index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dravaza.ai.ui.widget.OtpTimerProgressView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags on each tagged view once it has been found, leaving those View tags
        // free.
        this.btnCopy.setTag(null);
        this.btnDelete.setTag(null);
        this.btnShare.setTag(null);
        this.cardOtp.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.privateRestrictions.setTag(null);
        this.rootLayout.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAppName.setTag(null);
        this.tvCycleLabel.setTag(null);
        this.tvOtpCode.setTag(null);
        this.tvPrivateSharingHint.setTag(null);
        this.tvTechTitle.setTag(null);
        this.tvTypeLabel.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in. The 0x7 mask in executeBindings includes
                // 0x4, so that single bit already forces every branch, and any pending 0x1 or 0x2
                // is not needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any of the three bits is set, meaning executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model. Any other id returns false so the caller can tell the
        // variable is not part of this layout. A wrong object type for id 5 fails at the cast.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.otp.OtpDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.OtpDetailViewModel ViewModel) {
        // Stores the model, sets bit 0x2, notifies observers of property 5, then requests a
        // rebind. Bit 0x2 makes the next executeBindings read codeDisplay from the new model and
        // move the StateFlow subscription to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the codeDisplay StateFlow registered in executeBindings. Changes to any
        // other local field report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeDisplay((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeDisplay(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCodeDisplay, int fieldId) {
        // An emission with fieldId 0 sets bit 0x1 and returns true, so the base class schedules a
        // rebind. For example, a new code from the flow updates only tvOtpCode, because 0x4 stays
        // clear and the static block is skipped.
        switch (fieldId) {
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
        // Copies and clears the flags inside the lock, so a change that arrives during binding
        // sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravaza.ai.viewmodel.otp.OtpDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCodeDisplay = null;

        // On any bit, codeDisplay is read again and re-registered at local field 0. With a null
        // model the registration receives null and viewModelCodeValue stays null, so tvOtpCode is
        // given null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.codeDisplay
                    viewModelCodeDisplay = viewModel.getCodeDisplay();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCodeDisplay);


                if (viewModelCodeDisplay != null) {
                    // read viewModel.codeDisplay.value
                    viewModelCodeValue = viewModelCodeDisplay.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on 0x4, that is, on the first bind or after invalidateAll. Button and
            // label texts come from fixed keys through setLangText and do not depend on the model.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnCopy, "otp_detail.copy");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnDelete, "common.delete");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnShare, "otp_detail.share");
            // cardOtp, mboundView7 and privateRestrictions all receive the same call with
            // ui_surface and ui_border colors, 0.6f, and the thin stroke and medium radius
            // dimensions. Each lookup uses that view's own resources.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardOtp, getColorFromResource(this.cardOtp, R.color.ui_surface), null, getColorFromResource(this.cardOtp, R.color.ui_border), 0.6f, this.cardOtp.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardOtp.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView12, "otp_detail.secret");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView13, "otp.private_mode");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView14, "otp_detail.private_locked");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView3, "add_otp.field_app_name");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView5, "add_otp.field_account");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.mboundView7, getColorFromResource(this.mboundView7, R.color.ui_surface), null, getColorFromResource(this.mboundView7, R.color.ui_border), 0.6f, this.mboundView7.getResources().getDimension(R.dimen.shape_stroke_thin), this.mboundView7.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.privateRestrictions, getColorFromResource(this.privateRestrictions, R.color.ui_surface), null, getColorFromResource(this.privateRestrictions, R.color.ui_border), 0.6f, this.privateRestrictions.getResources().getDimension(R.dimen.shape_stroke_thin), this.privateRestrictions.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // tvAccount and tvAppName instead receive the ui_border color with 0.8f and the medium
            // radius, with the stroke arguments left null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvAccount, getColorFromResource(this.tvAccount, R.color.ui_border), 0.8f, null, null, null, this.tvAccount.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvAppName, getColorFromResource(this.tvAppName, R.color.ui_border), 0.8f, null, null, null, this.tvAppName.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvCycleLabel, "otp_detail.period_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvPrivateSharingHint, "otp_detail.private_sharing_unavailable");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvTechTitle, "otp_detail.tech_title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvTypeLabel, "add_otp.field_type");
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits. For example, with dirty 0x2 after setViewModel, the
            // static block is skipped and only the code text is refreshed.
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
