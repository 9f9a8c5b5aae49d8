/*
 * Keeps the views of the master-password screen in step with a SetMasterPasswordViewModel and
 * sends their clicks back to it. Each source of change sets one bit in a shared dirty mask that is
 * guarded by this object's lock: understood is 0x1, submitEnabled is 0x2, understoodCheckIcon is
 * 0x4, a new view model is 0x8 and a full refresh is 0x10. setViewModel, invalidateAll and the
 * LiveData change handlers only set bits and request a rebind. executeBindings later takes and
 * clears the mask and redraws only the views whose bits are set. Clicks reach three listener
 * objects, which call _internalCallbackOnClick with source id 1, 2 or 3 so that it can call the
 * view model.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * Implements Listener so the three click callbacks built in the constructor land in
 * _internalCallbackOnClick. The mDirtyFlags field starts as all ones, but the constructor's
 * invalidateAll narrows it to 0x10 before any binding runs.
 */
public class ActivitySetMasterPasswordBindingImpl extends ActivitySetMasterPasswordBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivDanger has no binding expression and is found by its id instead. 14 is its slot, the
        // last index of the 15-entry array that mapBindings fills.
        sViewsWithIds.put(R.id.ivDanger, 14);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each callback wraps this binding and a source id. mCallback45 (id 1) goes to the check box,
     * mCallback46 (id 2) to the understand label and mCallback47 (id 3) to the enable button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivitySetMasterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots let indices 0 to 14 hold every view the layout names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySetMasterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching registration ids 0 to 2 in
        // executeBindings and onFieldChange. The array indices in the casts must stay aligned with
        // the order the base constructor expects.
        super(bindingComponent, root, 3
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[14]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag that mapBindings used to locate each bound view. ivDanger is left out
        // because it was found by id.
        this.authTitleBar.setTag(null);
        this.bannerDanger.setTag(null);
        this.btnEnableBackup.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etMasterPassword.setTag(null);
        this.ivUnderstandCheck.setTag(null);
        this.rootLayout.setTag(null);
        this.tilConfirmPassword.setTag(null);
        this.tilMasterPassword.setTag(null);
        this.tvConfirmPasswordLabel.setTag(null);
        this.tvDangerBody.setTag(null);
        this.tvDangerTitle.setTag(null);
        this.tvMasterPasswordLabel.setTag(null);
        this.tvUnderstand.setTag(null);
        // Tags the root so the binding can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone already makes every section of
                // executeBindings run, because each section mask (0x19, 0x1a, 0x1c) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "viewModel" variable
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel) variable);
        }
        else {
            // Any id other than 5 returns false and leaves the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel ViewModel) {
        // The model is stored before the bit is set, so the bind this call requests reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three section masks, so a new model re-reads and re-registers
            // every LiveData. With a null model the values fall back to false, alpha 0.5 and a
            // null icon name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is understood, 1 is
        // submitEnabled and 2 is understoodCheckIcon. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnderstood((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUnderstoodCheckIcon((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnderstood(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUnderstood, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects only the submit section (mask 0x1a) and leaves the check-box
                    // styling alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnderstoodCheckIcon(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUnderstoodCheckIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reruns only the icon section (mask 0x1c).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives mid-bind therefore
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs at the same time.
        com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUnderstood = null;
        boolean viewModelUnderstoodGetValue = false;
        int viewModelUnderstoodCheckBgColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGetValue = false;
        int viewModelUnderstoodCheckStrokeColor = 0;
        float viewModelSubmitEnabledViewModelAlphaEnabledViewModelAlphaDisabled = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUnderstoodCheckIcon = null;
        java.lang.String viewModelUnderstoodCheckIconGetValue = null;
        float viewModelUnderstoodCheckStrokeWidth = 0;
        float viewModelUnderstoodCheckStrokeAlpha = 0;

        // 0x1f is the union of the five source bits. If none is set, none of the reads below run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when understood changed (0x1), the model was replaced (0x8) or a full refresh
            // was requested (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.understood
                        viewModelUnderstood = viewModel.getUnderstood();
                    }
                    // Points slot 0 at the current LiveData, or at none when there is no model.
                    updateLiveDataRegistration(0, viewModelUnderstood);


                    // safeUnbox turns a null value into false, so a LiveData with no value styles
                    // the box as unticked.
                    if (viewModelUnderstood != null) {
                        // read viewModel.understood.getValue()
                        viewModelUnderstoodGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnderstood.getValue());
                    }

                if((dirtyFlags & 0x19L) != 0) {
                    // Example: understood true gives a theme_primary fill, stroke width 0, stroke
                    // alpha 0 and a transparent stroke colour, which is a filled box. False gives
                    // a transparent fill with a thin ui_border stroke at alpha 0.6, which is an
                    // outlined empty box.
                    if(viewModelUnderstoodGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.understood.getValue() ? @color/theme_primary : @android:color/transparent
                    viewModelUnderstoodCheckBgColor = ((viewModelUnderstoodGetValue) ? (getColorFromResource(ivUnderstandCheck, R.color.theme_primary)) : (getColorFromResource(ivUnderstandCheck, android.R.color.transparent)));
                    // read viewModel.understood.getValue() ? 0f : @dimen/shape_stroke_thin
                    viewModelUnderstoodCheckStrokeWidth = ((viewModelUnderstoodGetValue) ? (0f) : (ivUnderstandCheck.getResources().getDimension(R.dimen.shape_stroke_thin)));
                    // read viewModel.understood.getValue() ? 0f : 0.6f
                    viewModelUnderstoodCheckStrokeAlpha = ((viewModelUnderstoodGetValue) ? (0f) : (0.6f));
                    // read viewModel.understood.getValue() ? @android:color/transparent : @color/ui_border
                    viewModelUnderstoodCheckStrokeColor = ((viewModelUnderstoodGetValue) ? (getColorFromResource(ivUnderstandCheck, android.R.color.transparent)) : (getColorFromResource(ivUnderstandCheck, R.color.ui_border)));
            }
            // Example: submitEnabled true yields alpha 1 and an enabled button. False or null
            // yields alpha 0.5 and a disabled one.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabled.getValue());
                    }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSubmitEnabledGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.submitEnabled.getValue() ? 1f : 0.5f
                    viewModelSubmitEnabledViewModelAlphaEnabledViewModelAlphaDisabled = ((viewModelSubmitEnabledGetValue) ? (1f) : (0.5f));
            }
            // Only the icon name is read here. It stays null when the model or its value is
            // missing, and it is passed as is to setIconAssetName.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.understoodCheckIcon
                        viewModelUnderstoodCheckIcon = viewModel.getUnderstoodCheckIcon();
                    }
                    updateLiveDataRegistration(2, viewModelUnderstoodCheckIcon);


                    if (viewModelUnderstoodCheckIcon != null) {
                        // read viewModel.understoodCheckIcon.getValue()
                        viewModelUnderstoodCheckIconGetValue = viewModelUnderstoodCheckIcon.getValue();
                    }
            }
        }
        // Full-refresh work: language keys, fixed shapes, password toggles and the two understand
        // click listeners. These are applied once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "master_password.title");
            // theme_danger serves as both the first and third colour argument, each followed by
            // 0.1, over a thin stroke and a medium corner radius. The trailing nulls leave the
            // other shape options unset.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.bannerDanger, getColorFromResource(bannerDanger, R.color.theme_danger), (float) 0.1, getColorFromResource(bannerDanger, R.color.theme_danger), (float) 0.1, bannerDanger.getResources().getDimension(R.dimen.shape_stroke_thin), bannerDanger.getResources().getDimension(R.dimen.shape_radius_md), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnEnableBackup, "master_password.enable_button");
            // The button gets only a theme_primary colour and a medium radius, with nulls in the
            // stroke positions.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnEnableBackup, getColorFromResource(btnEnableBackup, R.color.theme_primary), null, null, null, null, btnEnableBackup.getResources().getDimension(R.dimen.shape_radius_md), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etConfirmPassword, "master_password.confirm_hint");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etMasterPassword, "master_password.hint");
            // The check box here and the tvUnderstand label set below both end in
            // toggleUnderstood.
            this.ivUnderstandCheck.setOnClickListener(mCallback45);
            com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilConfirmPassword, true);
            com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilMasterPassword, true);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvConfirmPasswordLabel, "master_password.confirm_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvDangerBody, "master_password.cannot_recover_body");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvDangerTitle, "master_password.cannot_recover_title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvMasterPasswordLabel, "master_password.label");
            this.tvUnderstand.setOnClickListener(mCallback46);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvUnderstand, "master_password.understand");
        }
        // Runs on submitEnabled, model or full-refresh changes. The enable click listener is
        // rebound together with the enabled state, so setOnClick always gets the current flag.
        if ((dirtyFlags & 0x1aL) != 0) {

            // View.setAlpha exists only from API 11 on. Older builds skip the fade and rely on
            // setEnabled alone.
            if (getBuildSdkInt() >= 11) {
                this.btnEnableBackup.setAlpha(viewModelSubmitEnabledViewModelAlphaEnabledViewModelAlphaDisabled);
            }
            this.btnEnableBackup.setEnabled(viewModelSubmitEnabledGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnEnableBackup, mCallback47, viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setIconAssetName(this.ivUnderstandCheck, viewModelUnderstoodCheckIconGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the four values derived in the understood section. The corner radius is the
            // small shape radius in both states.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivUnderstandCheck, viewModelUnderstoodCheckBgColor, null, viewModelUnderstoodCheckStrokeColor, viewModelUnderstoodCheckStrokeAlpha, viewModelUnderstoodCheckStrokeWidth, ivUnderstandCheck.getResources().getDimension(R.dimen.shape_radius_sm), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 is the check box, 2 the
        // understand label and 3 the enable button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks that arrive before a view model is set are ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleUnderstood();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleUnderstood();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // There is no submitEnabled check here. A disabled button does not deliver
                    // clicks, and that state is set by setEnabled in executeBindings.
                    viewModel.enableBackup();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
