/*
 * Binds the backup-and-restore screen's views to a BackupRestoreViewModel and sends the user's
 * clicks and toggles back to it. The views are found once when the binding is built. Each of the
 * seven observed LiveData fields owns one bit in mDirtyFlags. Field-change handlers set those
 * bits, and executeBindings reads them to decide which views to refresh. Bit 0x80 (view model
 * replaced) and bit 0x100 (full invalidation) are included in every per-field mask, so
 * setViewModel or invalidateAll re-reads everything. Click and toggle events arrive through
 * callback objects that carry a numeric source id, and the two dispatch methods map that id to a
 * view-model method.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.BR;
import com.dravaza.ai.R;
import com.dravaza.ai.utils.CommonBindingAdapters;

/**
 * Implementing both listener interfaces lets each generated callback object call back into this
 * binding with its own source id, so one class handles the dispatch for all seven interactive
 * views.
 */
public class ActivityBackupRestoreBindingImpl extends ActivityBackupRestoreBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener, com.dravaza.ai.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array that mapBindings fills. For
        // example, R.id.ivStatusIcon lands in slot 25, which the private constructor casts to
        // AssetImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 24);
        sViewsWithIds.put(R.id.ivStatusIcon, 25);
        sViewsWithIds.put(R.id.ivWarning, 26);
        sViewsWithIds.put(R.id.rowBackupFunction, 27);
    }
    /**
     * Source id 5, fired by the frequency row; it is attached only through setOnClick, which also
     * receives the auto-backup flag.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Source id 6, attached to the restore-backup row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Source id 3, attached to the backup-function toggle.
     */
    @Nullable
    private final com.dravaza.ai.ui.widget.AuthToggleView.OnCheckedChangeListener mCallback25;
    /**
     * Source id 4, attached to the auto-backup toggle.
     */
    @Nullable
    private final com.dravaza.ai.ui.widget.AuthToggleView.OnCheckedChangeListener mCallback26;
    /**
     * Source id 1, attached to the title bar's back action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source id 2, attached to the sync-now button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Source id 7, attached to the change-master-password row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks the inflated tree and returns a 28-slot array (indices 0–27). Views with
     * binding expressions are placed by their layout tags; the rest are placed through
     * sViewsWithIds.
     */
    public ActivityBackupRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of local observable fields, matching the ids 0–6 handled
     * in onFieldChange. The casts must follow the base-class constructor's parameter order
     * exactly, or a view is stored under the wrong field or a ClassCastException is thrown.
     */
    private ActivityBackupRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[11]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[20]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[25]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.dravaza.ai.ui.widget.AuthToggleView) bindings[16]
            , (com.dravaza.ai.ui.widget.AuthToggleView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags the layout used to locate bound views, now that mapBindings has resolved
        // them.
        this.authTitleBar.setTag(null);
        this.bannerMasterPassword.setTag(null);
        this.btnSyncNow.setTag(null);
        this.cardSettings.setTag(null);
        this.cardStatus.setTag(null);
        this.ivBackupFunction.setTag(null);
        this.ivFrequencyChevron.setTag(null);
        this.menuGroupActions.setTag(null);
        this.rootLayout.setTag(null);
        this.rowAutoBackup.setTag(null);
        this.rowChangeMasterPassword.setTag(null);
        this.rowFrequency.setTag(null);
        this.rowRestoreBackup.setTag(null);
        this.switchAutoBackup.setTag(null);
        this.switchBackupFunction.setTag(null);
        this.tvAutoBackup.setTag(null);
        this.tvBackupFunction.setTag(null);
        this.tvFrequencyLabel.setTag(null);
        this.tvFrequencyValue.setTag(null);
        this.tvLastBackup.setTag(null);
        this.tvOtpCount.setTag(null);
        this.tvStatusTitle.setTag(null);
        this.tvWarningBody.setTag(null);
        this.tvWarningTitle.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.dravaza.ai.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.dravaza.ai.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.dravaza.ai.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback26 = new com.dravaza.ai.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback23 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.dravaza.ai.generated.callback.OnClickListener(this, 7);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x100 alone. Every check in executeBindings includes that bit
     * (for example, 0x100 & 0x181 is nonzero), so one pass refreshes all views and also runs the
     * one-time listener and style setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; executeBindings clears the bits when it
        // starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 (the view model) is accepted; any other id leaves state unchanged and
     * returns false. A value of the wrong type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 appears in every per-field mask, so the next pass re-reads all seven LiveData from
     * the new model and moves the observers to them. Bit 0x100 is not set, so the one-time setup
     * is not repeated. A null model makes every LiveData registration null, and the views receive
     * null text and GONE visibility.
     */
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration, and each case maps it to
     * dirty bit 1 << id. Returning true tells the base class to schedule a rebind; unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFrequencyLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackupToggleChecked((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoBackupEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLastBackupText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBackupEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all. Only that id marks bit 0x1 (OTP count text) and
     * requests a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelOtpCountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the text of tvFrequencyValue.
     */
    private boolean onChangeViewModelFrequencyLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFrequencyLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the checked state of switchBackupFunction.
     */
    private boolean onChangeViewModelBackupToggleChecked(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBackupToggleChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the chevron visibility, the frequency row's focus and click, and the
     * auto-backup switch.
     */
    private boolean onChangeViewModelAutoBackupEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoBackupEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds tvLastBackup.
     */
    private boolean onChangeViewModelLastBackupText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastBackupText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of cardStatus, rowAutoBackup and rowFrequency.
     */
    private boolean onChangeViewModelBackupEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBackupEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds tvStatusTitle.
     */
    private boolean onChangeViewModelStatusTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtpCountText = null;
        java.lang.String viewModelFrequencyLabel = null;
        // Reading mViewModel once keeps the whole pass on one model, even if setViewModel runs at
        // the same time.
        com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelBackupEnabledGetValue = null;
        java.lang.Boolean viewModelAutoBackupEnabledGetValue = null;
        java.lang.Boolean viewModelBackupToggleChecked = null;
        int viewModelBackupEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStatusTitle = null;
        java.lang.String viewModelLastBackupText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCountText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFrequencyLabel1 = null;
        int viewModelAutoBackupEnabledViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBackupToggleChecked1 = null;
        boolean viewModelAutoBackupEnabledGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoBackupEnabled = null;
        boolean viewModelBackupEnabledGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastBackupText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackupEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusTitle1 = null;

        // 0x1ff covers bits 0–8. When none of them is set, no LiveData is fetched or
        // re-registered.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the OTP-text bit with the view-model and full-invalidation bits. Each
            // later block follows the same pattern for its own field.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpCountText
                        viewModelOtpCountText1 = viewModel.getOtpCountText();
                    }
                    // Runs even when the model is null. Registering null drops the observer on the
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelOtpCountText1);


                    if (viewModelOtpCountText1 != null) {
                        // read viewModel.otpCountText.getValue()
                        viewModelOtpCountText = viewModelOtpCountText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frequencyLabel
                        viewModelFrequencyLabel1 = viewModel.getFrequencyLabel();
                    }
                    updateLiveDataRegistration(1, viewModelFrequencyLabel1);


                    if (viewModelFrequencyLabel1 != null) {
                        // read viewModel.frequencyLabel.getValue()
                        viewModelFrequencyLabel = viewModelFrequencyLabel1.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backupToggleChecked
                        viewModelBackupToggleChecked1 = viewModel.getBackupToggleChecked();
                    }
                    updateLiveDataRegistration(2, viewModelBackupToggleChecked1);


                    if (viewModelBackupToggleChecked1 != null) {
                        // read viewModel.backupToggleChecked.getValue()
                        viewModelBackupToggleChecked = viewModelBackupToggleChecked1.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoBackupEnabled
                        viewModelAutoBackupEnabled = viewModel.getAutoBackupEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelAutoBackupEnabled);


                    if (viewModelAutoBackupEnabled != null) {
                        // read viewModel.autoBackupEnabled.getValue()
                        viewModelAutoBackupEnabledGetValue = viewModelAutoBackupEnabled.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // value hides the dependent views.
                    viewModelAutoBackupEnabledGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoBackupEnabledGetValue);
                // Records the chosen branch in the local flag copy only: 0x400 for true, 0x200 for
                // false, as in the flag mapping.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelAutoBackupEnabledGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // For example, a value of true gives View.VISIBLE for the chevron, while false
                    // or null gives View.GONE.
                    viewModelAutoBackupEnabledViewVISIBLEViewGONE = ((viewModelAutoBackupEnabledGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastBackupText
                        viewModelLastBackupText1 = viewModel.getLastBackupText();
                    }
                    updateLiveDataRegistration(4, viewModelLastBackupText1);


                    if (viewModelLastBackupText1 != null) {
                        // read viewModel.lastBackupText.getValue()
                        viewModelLastBackupText = viewModelLastBackupText1.getValue();
                    }
            }
            // 0x1a0 combines bit 0x20 (backupEnabled) with bits 0x80 and 0x100.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backupEnabled
                        viewModelBackupEnabled = viewModel.getBackupEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelBackupEnabled);


                    if (viewModelBackupEnabled != null) {
                        // read viewModel.backupEnabled.getValue()
                        viewModelBackupEnabledGetValue = viewModelBackupEnabled.getValue();
                    }


                    // The null-to-false rule applies again: with backupEnabled unset, the status
                    // card and both rows become GONE.
                    viewModelBackupEnabledGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackupEnabledGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelBackupEnabledGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    viewModelBackupEnabledViewVISIBLEViewGONE = ((viewModelBackupEnabledGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0 combines bit 0x40 (statusTitle) with bits 0x80 and 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusTitle
                        viewModelStatusTitle1 = viewModel.getStatusTitle();
                    }
                    updateLiveDataRegistration(6, viewModelStatusTitle1);


                    if (viewModelStatusTitle1 != null) {
                        // read viewModel.statusTitle.getValue()
                        viewModelStatusTitle = viewModelStatusTitle1.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, because no other path sets bit 0x100. Listeners,
        // localized text keys and shape backgrounds therefore do not depend on the model and are
        // applied once per invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            // The back action goes through callback id 1, which calls navigateBack.
            CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback23);
            CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "backup_restore.title");
            // The fill and stroke colors and the stroke and corner dimensions are read from
            // resources at bind time, so theme and density changes are picked up on the next full
            // invalidation.
            CommonBindingAdapters.setShapeBackground(this.bannerMasterPassword, getColorFromResource(this.bannerMasterPassword, R.color.theme_warning_subtle), null, getColorFromResource(this.bannerMasterPassword, R.color.theme_warning_border), 0.5f, this.bannerMasterPassword.getResources().getDimension(R.dimen.shape_stroke_thin), this.bannerMasterPassword.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.btnSyncNow.setOnClickListener(mCallback24);
            CommonBindingAdapters.setLangText(this.btnSyncNow, "backup_restore.sync_now");
            CommonBindingAdapters.setShapeBackground(this.btnSyncNow, getColorFromResource(this.btnSyncNow, R.color.theme_primary), null, null, null, null, this.btnSyncNow.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setShapeBackground(this.cardSettings, getColorFromResource(this.cardSettings, R.color.ui_surface), null, getColorFromResource(this.cardSettings, R.color.ui_border), 0.6f, this.cardSettings.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardSettings.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Unlike the other shapes, no solid fill color is passed. Two colors and the string
            // "topBottom" are supplied in later arguments instead.
            CommonBindingAdapters.setShapeBackground(this.cardStatus, null, null, getColorFromResource(this.cardStatus, R.color.ui_border), 0.6f, this.cardStatus.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardStatus.getResources().getDimension(R.dimen.shape_radius_md), getColorFromResource(this.cardStatus, R.color.theme_primary_tint_10), getColorFromResource(this.cardStatus, android.R.color.transparent), "topBottom", null, null, null, null, null, null, null);
            CommonBindingAdapters.setShapeBackground(this.ivBackupFunction, getColorFromResource(this.ivBackupFunction, R.color.ui_border), null, null, null, null, this.ivBackupFunction.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setShapeBackground(this.menuGroupActions, getColorFromResource(this.menuGroupActions, R.color.ui_surface), null, getColorFromResource(this.menuGroupActions, R.color.ui_border), 0.6f, this.menuGroupActions.getResources().getDimension(R.dimen.shape_stroke_thin), this.menuGroupActions.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Both row clicks are plain listeners, always active, unlike the frequency row.
            this.rowChangeMasterPassword.setOnClickListener(mCallback29);
            CommonBindingAdapters.setRowSubtitleLangText(this.rowChangeMasterPassword, "backup_restore.change_password_sub");
            CommonBindingAdapters.setRowTitleLangText(this.rowChangeMasterPassword, "backup_restore.change_password_title");
            this.rowRestoreBackup.setOnClickListener(mCallback28);
            CommonBindingAdapters.setRowSubtitleLangText(this.rowRestoreBackup, "backup_restore.restore_sub");
            CommonBindingAdapters.setRowTitleLangText(this.rowRestoreBackup, "backup_restore.restore_title");
            // The auto-backup toggle goes to id 4 (onAutoBackupChanged), and the backup-function
            // toggle to id 3 (onBackupFunctionChanged). Each receives the new checked state.
            CommonBindingAdapters.setToggleOnCheckedChange(this.switchAutoBackup, mCallback26);
            CommonBindingAdapters.setToggleOnCheckedChange(this.switchBackupFunction, mCallback25);
            CommonBindingAdapters.setLangText(this.tvAutoBackup, "backup_restore.auto_backup");
            CommonBindingAdapters.setLangText(this.tvBackupFunction, "backup_restore.backup_function");
            CommonBindingAdapters.setLangText(this.tvFrequencyLabel, "backup_restore.update_frequency");
            CommonBindingAdapters.setLangText(this.tvWarningBody, "backup_restore.master_password_body");
            CommonBindingAdapters.setLangText(this.tvWarningTitle, "backup_restore.master_password_title");
        }
        // The three views share one computed visibility, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.cardStatus.setVisibility(viewModelBackupEnabledViewVISIBLEViewGONE);
            this.rowAutoBackup.setVisibility(viewModelBackupEnabledViewVISIBLEViewGONE);
            this.rowFrequency.setVisibility(viewModelBackupEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.ivFrequencyChevron.setVisibility(viewModelAutoBackupEnabledViewVISIBLEViewGONE);
            // rowFrequency's visibility comes from backupEnabled, but its focus and clickability
            // come from autoBackupEnabled. The row can therefore be visible but inert when backup
            // is on and auto-backup is off.
            this.rowFrequency.setFocusable(viewModelAutoBackupEnabledGetValueJavaLangObjectNull);
            CommonBindingAdapters.setOnClick(this.rowFrequency, mCallback27, viewModelAutoBackupEnabledGetValueJavaLangObjectNull);
            // Receives the raw Boolean rather than the unboxed value, so null reaches the adapter
            // unchanged.
            CommonBindingAdapters.setToggleChecked(this.switchAutoBackup, viewModelAutoBackupEnabledGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The checked state comes from the MediatorLiveData backupToggleChecked, not from
            // backupEnabled, which only controls visibility.
            CommonBindingAdapters.setToggleChecked(this.switchBackupFunction, viewModelBackupToggleChecked);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null LiveData value or a missing model passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequencyValue, viewModelFrequencyLabel);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastBackup, viewModelLastBackupText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpCount, viewModelOtpCountText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusTitle, viewModelStatusTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by source id to a view-model method: 5 to the frequency row, 6 to
        // restore, 7 to change master password, 1 to back, and 2 to sync now. When the model is
        // null, the click does nothing, and unknown ids fall through with no action.
        switch(sourceId) {
            // Reaches this case only while setOnClick has enabled the row, which follows
            // autoBackupEnabled.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFrequencyRowClick();
                }
                break;
            }
            // Fired by rowRestoreBackup through mCallback28.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRestoreBackupClick();
                }
                break;
            }
            // Fired by rowChangeMasterPassword through mCallback29.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeMasterPasswordClick();
                }
                break;
            }
            // Fired by the title bar's back action through mCallback23.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateBack();
                }
                break;
            }
            // Fired by btnSyncNow through mCallback24.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.syncNow();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.dravaza.ai.ui.widget.AuthToggleView callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is the toggle's new checked state and is passed to the model unchanged. Id
        // 3 comes from switchBackupFunction and id 4 from switchAutoBackup; the model decides what
        // the bound values become after the change.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackupFunctionChanged(callbackArg_1);
                }
                break;
            }
            // Fired by switchAutoBackup through mCallback26.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAutoBackupChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otpCountText
        flag 1 (0x2L): viewModel.frequencyLabel
        flag 2 (0x4L): viewModel.backupToggleChecked
        flag 3 (0x8L): viewModel.autoBackupEnabled
        flag 4 (0x10L): viewModel.lastBackupText
        flag 5 (0x20L): viewModel.backupEnabled
        flag 6 (0x40L): viewModel.statusTitle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.autoBackupEnabled.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.autoBackupEnabled.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.backupEnabled.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.backupEnabled.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
