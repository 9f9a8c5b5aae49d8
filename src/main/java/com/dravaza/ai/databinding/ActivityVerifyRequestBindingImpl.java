/*
 * Binds the authentication-request screen to an AuthRequestViewModel. Static texts and shape
 * backgrounds are set on a full refresh, tvExpire follows viewModel.expireLabel, and btnApprove's
 * clickable, enabled and focusable states follow viewModel.approveEnabled. Changes to those two
 * LiveData fields arrive through onFieldChange, set bits in mDirtyFlags and schedule
 * executeBindings, which snapshots and clears the bits and refreshes only the affected views.
 * setViewModel marks bit 0x4 so both fields are re-read and re-observed; the constructor ends with
 * invalidateAll to force the first full pass.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityVerifyRequestBindingImpl extends ActivityVerifyRequestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivAppLogo and tvAppTitle have no bindings in this class, so mapBindings finds them by id
        // and stores them at slots 7 and 8; the other slots are filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAppLogo, 7);
        sViewsWithIds.put(R.id.tvAppTitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVerifyRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, 0 to 6 by tag and 7 to 8 by id, before the private
        // constructor hands them to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is expireLabel and slot 1 approveEnabled, matching
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[5]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dravaza.ai.ui.widget.RemoteImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.authTitleBar.setTag(null);
        this.btnApprove.setTag(null);
        this.btnReject.setTag(null);
        this.expireBadge.setTag(null);
        // The root ConstraintLayout at slot 0 has no field in the superclass, so it is kept here
        // and its tag cleared like the others; ivAppLogo and tvAppTitle were found by id and carry
        // no tag to clear.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpire.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 alone satisfies every mask in executeBindings (0xf, 0xd and 0xe), so all views
        // are rebound.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 5 reaches setViewModel; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.verify.AuthRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.verify.AuthRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 is in both 0xd and 0xe, so both LiveData fields are re-read and their observers
        // move to the new model. With null, tvExpire gets a null text and btnApprove is disabled
        // because a null Boolean unboxes to false.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the LiveData registered in that slot; returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpireLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelApproveEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpireLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpireLabel, int fieldId) {
        // Only fieldId 0, a change of the value itself, sets bit 0x1, which lies only in 0xd and
        // so re-runs just the tvExpire text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApproveEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelApproveEnabled, int fieldId) {
        // Bit 0x2 lies only in 0xe, so an approveEnabled change re-runs only the btnApprove state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpireLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelApproveEnabled = null;
        java.lang.String viewModelExpireLabelGetValue = null;
        boolean viewModelApproveEnabledGetValueUnboxViewModelApproveEnabled = false;
        java.lang.Boolean viewModelApproveEnabledGetValue = null;
        com.dravaza.ai.viewmodel.verify.AuthRequestViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.expireLabel
                        viewModelExpireLabel = viewModel.getExpireLabel();
                    }
                    // When viewModel or expireLabel is null, null is registered and the previous
                    // model's field stops driving this binding.
                    updateLiveDataRegistration(0, viewModelExpireLabel);


                    if (viewModelExpireLabel != null) {
                        // read ViewModel.expireLabel.getValue()
                        viewModelExpireLabelGetValue = viewModelExpireLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.approveEnabled
                        viewModelApproveEnabled = viewModel.getApproveEnabled();
                    }
                    // Slot 1 is re-registered the same way for approveEnabled.
                    updateLiveDataRegistration(1, viewModelApproveEnabled);


                    // safeUnbox turns a null value into false. Example: approveEnabled holding
                    // null or false disables the button, and only Boolean.TRUE enables it.
                    if (viewModelApproveEnabled != null) {
                        // read ViewModel.approveEnabled.getValue()
                        viewModelApproveEnabledGetValue = viewModelApproveEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.approveEnabled.getValue())
                    viewModelApproveEnabledGetValueUnboxViewModelApproveEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelApproveEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // These full-refresh bindings depend on no view model value; texts come from key
            // strings such as auth_request.approve, and the buttons and expiry badge get shape
            // backgrounds.
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "auth_request.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnApprove, "auth_request.approve");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnApprove,
                getColorFromResource(btnApprove, R.color.theme_primary),
        null,
        null, null,
        null, this.btnApprove.getResources().getDimension(R.dimen.shape_radius_md),
        null, null,
        null, null,
        null, null,
        null, null,
        null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnReject, "auth_request.reject");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnReject,
                getColorFromResource(btnReject, R.color.theme_danger_subtle),
        null,
        null, null,
        null, this.btnReject.getResources().getDimension(R.dimen.shape_radius_md),
        null, null,
        null, null,
        null, null,
        null, null,
        null, null);
            // The expiry badge uses theme_warning for both fill and stroke, with 0.2f after the
            // first color and 0.3f after the second, the thin stroke width and the medium radius.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.expireBadge,
                getColorFromResource(expireBadge, R.color.theme_warning),
        0.2f,
        getColorFromResource(expireBadge, R.color.theme_warning), 0.3f,
        this.expireBadge.getResources().getDimension(R.dimen.shape_stroke_thin), this.expireBadge.getResources().getDimension(R.dimen.shape_radius_md),
        null, null,
        null, null,
        null, null,
        null, null,
        null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvSubtitle, "auth_request.subtitle");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One boolean drives clickable, enabled and focusable, so the three states always
            // match.
            this.btnApprove.setClickable(viewModelApproveEnabledGetValueUnboxViewModelApproveEnabled);
            this.btnApprove.setEnabled(viewModelApproveEnabledGetValueUnboxViewModelApproveEnabled);
            this.btnApprove.setFocusable(viewModelApproveEnabledGetValueUnboxViewModelApproveEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // tvExpire shows the expireLabel value, which is null when the view model or its field
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpire, viewModelExpireLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expireLabel
        flag 1 (0x2L): viewModel.approveEnabled
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): null
        flag mapping end*/
    //end
}
