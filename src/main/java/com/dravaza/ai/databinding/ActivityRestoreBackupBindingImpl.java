/*
 * Binds the restore-backup screen's fourteen views to a RestoreBackupViewModel. Fixed language
 * keys, hints and shape backgrounds are applied once. Four LiveData values drive the last-backup
 * text, the OTP count badge, the master-password field's visibility and the restore button's
 * enabled state. setViewModel, invalidateAll and the onChange handlers only record changes as bits
 * in mDirtyFlags. executeBindings then takes and clears those bits and updates only the views they
 * cover, re-registering each LiveData so that later emissions come back through onFieldChange. A
 * tap on the restore button travels through mCallback to _internalCallbackOnClick, which calls
 * restoreData on the current view model.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * Implements the callback Listener so that one callback object can forward the button's clicks
 * back to this binding, tagged with a source id.
 */
public class ActivityRestoreBackupBindingImpl extends ActivityRestoreBackupBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings finds the views only through their binding tags, with no
     * included layouts and no views listed by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback;


    /**
     * mapBindings walks the root and fills an array of 14 slots. The private constructor casts
     * those slots by position, with slot 0 being the root ConstraintLayout itself.
     */
    public ActivityRestoreBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches the LiveData registration
        // slots 0 to 3 used in executeBindings. Each slot is cast to a fixed view type, so moving
        // or retyping a view in the layout makes these casts fail at construction.
        super(bindingComponent, root, 4
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags left on each view by mapping. setRootTag then links the root
        // view to this binding so it can be found again from the view.
        this.authTitleBar.setTag(null);
        this.btnRestoreData.setTag(null);
        this.cardBackupInfo.setTag(null);
        this.etMasterPassword.setTag(null);
        this.ivRestoreIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.tilMasterPassword.setTag(null);
        this.tvFoundBody.setTag(null);
        this.tvFoundTitle.setTag(null);
        this.tvLastBackupLabel.setTag(null);
        this.tvLastBackupValue.setTag(null);
        this.tvOtpCountBadge.setTag(null);
        this.tvOtpCountLabel.setTag(null);
        this.tvPasswordLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback is built, so the first bind, which covers the click wiring through
        // bit 0x20, hands setOnClick a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is contained in every mask executeBindings
                // tests (0x31, 0x32, 0x34, 0x38 and 0x20). The next pass therefore re-reads all
                // four LiveData and reapplies every static attribute.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a change that executeBindings has not yet consumed counts as
            // pending. This binding holds no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x31, 0x32, 0x34 and 0x38 masks, so a new view model makes
            // all four LiveData be fetched and registered again from the new object. It leaves out
            // 0x20, so the static texts and backgrounds are not reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastBackupTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRequiresMasterPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOtpCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRestoreEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastBackupTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastBackupTime, int fieldId) {
        // LiveData changes arrive with fieldId 0, so only that id sets bit 0x1. The next pass then
        // refreshes just the last-backup value text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequiresMasterPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRequiresMasterPassword, int fieldId) {
        // Bit 0x2 re-runs the password field and label visibility and the choice of found-body
        // key.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCount, int fieldId) {
        // Bit 0x4 refreshes only the OTP count badge's text. The badge's background is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestoreEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRestoreEnabled, int fieldId) {
        // Bit 0x8 refreshes the restore button's alpha, its enabled state and its click wiring
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives during this pass
            // then sets fresh bits and asks for another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelRestoreEnabledEnabledAlpha = 0.0f;
        int viewModelRequiresMasterPasswordViewVISIBLEViewGONE = 0;
        boolean viewModelRequiresMasterPasswordGetValue = false;
        java.lang.String viewModelOtpCountGetValue = null;
        com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel viewModel = mViewModel;
        java.lang.String textViewModelRequiresMasterPasswordGetValueRestoreBackuphintFoundBodyRestoreBackuphintFoundBodyPlaintext = null;
        java.lang.Boolean viewModelRequiresMasterPasswordGetValue1 = null;
        java.lang.String viewModelLastBackupTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRequiresMasterPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastBackupTime = null;
        java.lang.Boolean viewModelRestoreEnabledEnableGetValue = null;
        boolean viewModelRestoreEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRestoreEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCount = null;

        // 0x3f covers bits 0 to 5 (the four LiveData, the view model and a full invalidate).
        // Without any of them, no value is read at all.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model the LiveData stays null. Registering null in slot 0 drops
                    // any earlier observation, and the value text becomes null.
                    if (viewModel != null) {
                        // read viewModel.lastBackupTime
                        viewModelLastBackupTime = viewModel.getLastBackupTime();
                    }
                    // Registering under slot 0 replaces whatever LiveData was observed there
                    // before, such as one from a previous view model, so stale sources stop
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelLastBackupTime);


                    if (viewModelLastBackupTime != null) {
                        // read viewModel.lastBackupTime.getValue()
                        viewModelLastBackupTimeGetValue = viewModelLastBackupTime.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing view model or an unset value
            // therefore gives View.GONE for the field and its label, plus the found_body_plaintext
            // key. true gives View.VISIBLE and found_body.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requiresMasterPassword
                        viewModelRequiresMasterPassword = viewModel.getRequiresMasterPassword();
                    }
                    updateLiveDataRegistration(1, viewModelRequiresMasterPassword);


                    if (viewModelRequiresMasterPassword != null) {
                        // read viewModel.requiresMasterPassword.getValue()
                        viewModelRequiresMasterPasswordGetValue1 = viewModelRequiresMasterPassword.getValue();
                    }


                    // read safeUnbox(viewModel.requiresMasterPassword.getValue())
                    viewModelRequiresMasterPasswordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequiresMasterPasswordGetValue1);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelRequiresMasterPasswordGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.requiresMasterPassword.getValue() ? View.VISIBLE : View.GONE
                    viewModelRequiresMasterPasswordViewVISIBLEViewGONE = ((viewModelRequiresMasterPasswordGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.requiresMasterPassword.getValue() ? "restore_backup.found_body" : "restore_backup.found_body_plaintext"
                    textViewModelRequiresMasterPasswordGetValueRestoreBackuphintFoundBodyRestoreBackuphintFoundBodyPlaintext = ((viewModelRequiresMasterPasswordGetValue) ? "restore_backup.found_body" : "restore_backup.found_body_plaintext");
            }
            // The OTP count is kept as a String and shown as-is. A null LiveData or value leaves
            // it null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpCount
                        viewModelOtpCount = viewModel.getOtpCount();
                    }
                    updateLiveDataRegistration(2, viewModelOtpCount);


                    if (viewModelOtpCount != null) {
                        // read viewModel.otpCount.getValue()
                        viewModelOtpCountGetValue = viewModelOtpCount.getValue();
                    }
            }
            // Example: restoreEnabled null or false unboxes to false, which gives alpha 0.5, a
            // disabled button and a disabled click flag. true gives alpha 1.0 and everything
            // enabled.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restoreEnabled
                        viewModelRestoreEnabled = viewModel.getRestoreEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelRestoreEnabled);


                    if (viewModelRestoreEnabled != null) {
                        // read viewModel.restoreEnabled.getValue()
                        viewModelRestoreEnabledEnableGetValue = viewModelRestoreEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.restoreEnabled.getValue())
                    viewModelRestoreEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRestoreEnabledEnableGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelRestoreEnabledGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.restoreEnabled.getValue()) ? 1.0f : 0.5f
                    viewModelRestoreEnabledEnabledAlpha = ((viewModelRestoreEnabledGetValue) ? (1.0f) : (0.5f));
            }
        }
        // Runs only on a full invalidate. Language keys, the password hint, the password toggle
        // and the shape backgrounds take their colors and sizes from resources and never depend on
        // the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "restore_backup.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnRestoreData, "restore_backup.restore_button");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnRestoreData, getColorFromResource(this.btnRestoreData, R.color.theme_primary), null, null, null, null, this.btnRestoreData.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardBackupInfo, getColorFromResource(this.cardBackupInfo, R.color.ui_surface), null, getColorFromResource(this.cardBackupInfo, R.color.ui_border), 0.6f, this.cardBackupInfo.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardBackupInfo.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etMasterPassword, "restore_backup.password_hint");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivRestoreIcon, getColorFromResource(this.ivRestoreIcon, R.color.theme_primary_tint_15), null, getColorFromResource(this.ivRestoreIcon, R.color.theme_primary), 0.2f, this.ivRestoreIcon.getResources().getDimension(R.dimen.shape_stroke_thin), this.ivRestoreIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilMasterPassword, true);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvFoundTitle, "restore_backup.found_title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvLastBackupLabel, "restore_backup.last_backup_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvOtpCountBadge, getColorFromResource(this.tvOtpCountBadge, R.color.theme_primary_tint_10), null, null, null, null, this.tvOtpCountBadge.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvOtpCountLabel, "restore_backup.otp_count_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvPasswordLabel, "restore_backup.password_label");
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setAlpha is guarded by the SDK level, while setEnabled and the click wiring still
            // run on any level.
            if (getBuildSdkInt() >= 11) {
                this.btnRestoreData.setAlpha(viewModelRestoreEnabledEnabledAlpha);
            }
            this.btnRestoreData.setEnabled(viewModelRestoreEnabledGetValue);
            // setOnClick receives the shared mCallback together with the same flag that drives
            // setEnabled, so both follow restoreEnabled.
            com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnRestoreData, mCallback, viewModelRestoreEnabledGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The field and its label share one computed visibility, so they always show or hide
            // together.
            this.tilMasterPassword.setVisibility(viewModelRequiresMasterPasswordViewVISIBLEViewGONE);
            // The body text passes a language key chosen by requiresMasterPassword, not literal
            // text.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvFoundBody, textViewModelRequiresMasterPasswordGetValueRestoreBackuphintFoundBodyRestoreBackuphintFoundBodyPlaintext);
            this.tvPasswordLabel.setVisibility(viewModelRequiresMasterPasswordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Bit 0x31 includes the view-model bit, so swapping view models rewrites this text
            // even if the new LiveData has no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastBackupValue, viewModelLastBackupTimeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the badge's text changes here. Its tinted background was set once in the
            // full-invalidate block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpCountBadge, viewModelOtpCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing. sourceId is not checked, because
        // mCallback, created with id 1, is the only callback this binding makes.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.restoreData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastBackupTime
        flag 1 (0x2L): viewModel.requiresMasterPassword
        flag 2 (0x4L): viewModel.otpCount
        flag 3 (0x8L): viewModel.restoreEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.restoreEnabled.getValue()) is false
        flag 7 (0x80L): safeUnbox(viewModel.restoreEnabled.getValue()) is true
        flags 8-11 (0x100L-0x800L): branches of viewModel.requiresMasterPassword.getValue()
    flag mapping end*/
}
