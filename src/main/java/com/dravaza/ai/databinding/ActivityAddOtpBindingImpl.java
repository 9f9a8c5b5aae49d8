/*
 * Binds the add-OTP screen's views to an AddOtpViewModel and a camera-permission flag, and routes
 * user input back into that view model. Setters and flow changes each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes all pending bits under the lock, rereads only the
 * flows whose bits are set, and pushes their values, the tab styles and the panel visibilities
 * onto the views. Typing in the five text fields goes the other way, through inverse listeners
 * that write into the view model's MutableStateFlows. Clicks go through numbered OnClickListener
 * stubs into _internalCallbackOnClick, which calls the view model; one-time setup runs only on the
 * 0x400 bit.
 */
package com.dravaza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravaza.ai.R;
import com.dravaza.ai.utils.CommonBindingAdapters;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the click Listener so each numbered OnClickListener stub can call back into
 * _internalCallbackOnClick with its own source id, and this class maps that id to a view model
 * action.
 */
public class ActivityAddOtpBindingImpl extends ActivityAddOtpBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills, so these views can be
     * reached by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id below gets a fixed slot from 41 to 55, and the private constructor casts those
        // same slots, so a number changed here must be changed in the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanBlurTarget, 41);
        sViewsWithIds.put(R.id.previewView, 42);
        sViewsWithIds.put(R.id.scanLine, 43);
        sViewsWithIds.put(R.id.scanHeader, 44);
        sViewsWithIds.put(R.id.scanBackBlur, 45);
        sViewsWithIds.put(R.id.scanBack, 46);
        sViewsWithIds.put(R.id.scanTabs, 47);
        sViewsWithIds.put(R.id.scanHintBlur, 48);
        sViewsWithIds.put(R.id.tvLabelCycle, 49);
        sViewsWithIds.put(R.id.ivTypeChevron, 50);
        sViewsWithIds.put(R.id.rowCycleSelector, 51);
        sViewsWithIds.put(R.id.ivCycleChevron, 52);
        sViewsWithIds.put(R.id.rowCounterInput, 53);
        sViewsWithIds.put(R.id.ivClearCounter, 54);
        sViewsWithIds.put(R.id.barrierTypeCycle, 55);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account field's text changes. It reads the text through
        // CommonBindingAdapters and stores it in viewModel.account; with no view model, or a null
        // account flow, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.value
            //         is viewModel.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dravaza.ai.utils.CommonBindingAdapters.getAuthTextFieldText(etAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account
            MutableStateFlow<java.lang.String> viewModelAccount = null;
            // viewModel
            com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;

            // The null check uses the local copy taken just above, so a later setViewModel call
            // cannot swap the object between the check and the setValue call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccount = viewModel.getAccount();

                if (viewModelAccount != null) {
                    // This write makes the account flow emit, so onFieldChange with id 7 sets bit
                    // 0x80 and the next executeBindings pushes the value back into etAccount.
                    // StateFlow skips a value equal to its current one, so an unchanged string
                    // marks nothing.
                    viewModelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path as the account listener, but for etAppName and viewModel.appName, whose
     * flow is watched under id 5 and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etAppNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appName.value
            //         is viewModel.appName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dravaza.ai.utils.CommonBindingAdapters.getAuthTextFieldText(etAppName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.appName
            MutableStateFlow<java.lang.String> viewModelAppName = null;
            // viewModel
            com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAppName = viewModel.getAppName();

                if (viewModelAppName != null) {
                    viewModelAppName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path for the counter field, which is a plain EditText rather than an AuthTextField,
     * so its text is read through TextViewBindingAdapter.getTextString instead of the
     * CommonBindingAdapters getter.
     */
    private androidx.databinding.InverseBindingListener etCounterandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.counter.value
            //         is viewModel.counter.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCounter);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.counter
            MutableStateFlow<java.lang.String> viewModelCounter = null;
            // viewModel
            com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
            // viewModel.counter != null
            boolean viewModelCounterJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCounter = viewModel.getCounter();

                viewModelCounterJavaLangObjectNull = (viewModelCounter) != (null);
                if (viewModelCounterJavaLangObjectNull) {

                    // Writing here leads back through onFieldChange id 0 and bit 0x1, so the next
                    // executeBindings sets etCounter to this same value.
                    viewModelCounter.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path for etSecret into viewModel.secret, which is watched under id 6 and bit 0x40.
     */
    private androidx.databinding.InverseBindingListener etSecretandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secret.value
            //         is viewModel.secret.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dravaza.ai.utils.CommonBindingAdapters.getAuthTextFieldText(etSecret);
            // localize variables for thread safety
            // viewModel.secret
            MutableStateFlow<java.lang.String> viewModelSecret = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecret = viewModel.getSecret();

                if (viewModelSecret != null) {
                    viewModelSecret.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path for etShareCode into viewModel.shareCode, which is watched under id 1 and bit
     * 0x2.
     */
    private androidx.databinding.InverseBindingListener etShareCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shareCode.value
            //         is viewModel.shareCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dravaza.ai.utils.CommonBindingAdapters.getAuthTextFieldText(etShareCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shareCode
            MutableStateFlow<java.lang.String> viewModelShareCode = null;
            // viewModel
            com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelShareCode = viewModel.getShareCode();

                if (viewModelShareCode != null) {
                    viewModelShareCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 counter, 0x2 shareCode, 0x4 selectedTab, 0x8 otpTypeLabel, 0x10
     * periodLabel, 0x20 appName, 0x40 secret, 0x80 account, 0x100 view model, 0x200 camera
     * permission, 0x400 full setup. It starts at -1L, so bindings count as pending until
     * invalidateAll replaces it in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * These views are held by their bindings-array slot number, 10, 11, 2, 33, 5, 6 and 9, and get
     * language text, click listeners or shape backgrounds in the one-time setup block.
     */
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView2;
    private final TextView mboundView33;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final com.dravaza.ai.ui.widget.IconFrameView mboundView9;
    /**
     * Each callback carries the source id given in the constructor: 55→1, 56→2, 57→3, 58→4, 59→5,
     * 60→6, 61→7, 62→8, 63→9, 64→10. That id, not the field name, selects the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;

    private final android.view.View.OnClickListener mCallback64;

    private final android.view.View.OnClickListener mCallback62;

    private final android.view.View.OnClickListener mCallback63;

    private final android.view.View.OnClickListener mCallback60;

    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root view and fills a 56-slot array, reaching the views listed in
     * sViewsWithIds by id. That array is then handed to the private constructor, which casts each
     * slot.
     */
    public ActivityAddOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observed flows, matching localFieldId 0 to 7 in
     * onFieldChange and the registration ids used in executeBindings.
     */
    private ActivityAddOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[55]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[13]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[12]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[36]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[40]
            , (com.dravaza.ai.ui.widget.AuthTextField) bindings[23]
            , (com.dravaza.ai.ui.widget.AuthTextField) bindings[21]
            , (android.widget.EditText) bindings[31]
            , (com.dravaza.ai.ui.widget.AuthTextField) bindings[25]
            , (com.dravaza.ai.ui.widget.AuthTextField) bindings[39]
            , (android.widget.ImageView) bindings[54]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[52]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[46]
            , (eightbitlab.com.blurview.BlurView) bindings[45]
            , (eightbitlab.com.blurview.BlurTarget) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (eightbitlab.com.blurview.BlurView) bindings[48]
            , (com.dravaza.ai.ui.widget.ScanLineView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (eightbitlab.com.blurview.BlurView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.dravaza.ai.ui.widget.AuthToggleView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tag on each bound view now that the array holds direct references to them.
        this.authTitleBar.setTag(null);
        this.btnCameraPermissionManual.setTag(null);
        this.btnOpenCameraSettings.setTag(null);
        this.btnSave.setTag(null);
        this.btnVerifyShareCode.setTag(null);
        this.etAccount.setTag(null);
        this.etAppName.setTag(null);
        this.etCounter.setTag(null);
        this.etSecret.setTag(null);
        this.etShareCode.setTag(null);
        // Views that have no field of their own are taken from their slots here and kept in the
        // mboundView fields.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.dravaza.ai.ui.widget.IconFrameView) bindings[9];
        this.mboundView9.setTag(null);
        this.panelCameraPermission.setTag(null);
        this.panelEnterCode.setTag(null);
        this.panelManual.setTag(null);
        this.panelScan.setTag(null);
        this.rootLayout.setTag(null);
        this.rowCycle.setTag(null);
        this.rowPrivateMode.setTag(null);
        this.rowTypeSelector.setTag(null);
        this.scanAlbum.setTag(null);
        this.scanTabSelected.setTag(null);
        this.tabContainer.setTag(null);
        this.tabEnterCode.setTag(null);
        this.tabManual.setTag(null);
        this.tabScan.setTag(null);
        this.togglePrivateMode.setTag(null);
        this.tvCycleValue.setTag(null);
        this.tvLabelAccount.setTag(null);
        this.tvLabelAppName.setTag(null);
        this.tvLabelSecret.setTag(null);
        this.tvLabelShareCode.setTag(null);
        this.tvLabelType.setTag(null);
        this.tvPrivateModeHint.setTag(null);
        this.tvScanHint.setTag(null);
        this.tvTypeValue.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback59 = new com.dravaza.ai.generated.callback.OnClickListener(this, 5);
        // The number given to each stub is the source id that _internalCallbackOnClick switches
        // on. Several ids lead to the same tab, for example 2, 4 and 7 all select MANUAL.
        mCallback57 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        mCallback55 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.dravaza.ai.generated.callback.OnClickListener(this, 10);
        mCallback62 = new com.dravaza.ai.generated.callback.OnClickListener(this, 8);
        mCallback63 = new com.dravaza.ai.generated.callback.OnClickListener(this, 9);
        mCallback60 = new com.dravaza.ai.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.dravaza.ai.generated.callback.OnClickListener(this, 7);
        // Runs last, so every view and callback field is assigned before the first binding pass
        // can read them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, replacing any pending bits. Every mask tested in executeBindings
     * includes 0x400, so the next pass still rereads every flow and redoes the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Reading under the same lock as the setters keeps it
     * from seeing a half-written value.
     */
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
     * Routes a variable by its id: 5 goes to the view model and 1 to the camera permission flag.
     * Any other id returns false so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.otp.AddOtpViewModel) variable);
        }
        else if (1 == variableId) {
            // The Boolean is unboxed into the boolean setter, so passing null here throws
            // NullPointerException.
            setCameraPermissionGranted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 appears in every flow mask, so swapping the view model makes the next pass
     * register all eight flows of the new object and drop the old ones. With null, every field
     * binds to null values.
     */
    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.AddOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears only in mask 0x704, so a change of permission recomputes just the
     * camera-permission panel, the scan panel and the title and tab visibility.
     */
    @Override
    public void setCameraPermissionGranted(boolean CameraPermissionGranted) {
        this.mCameraPermissionGranted = CameraPermissionGranted;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered flow emits. localFieldId is the id it was registered under in
     * executeBindings, so the case numbers here must stay in step with those registration calls.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCounter((MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShareCode((MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedTab((StateFlow<com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab>) object, fieldId);
            case 3 :
                return onChangeViewModelOtpTypeLabel((MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPeriodLabel((MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAppName((MutableStateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSecret((MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAccount((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the flow's value itself, marks bit 0x1; any other id returns false and
     * schedules nothing. The other handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeViewModelCounter(MutableStateFlow<java.lang.String> ViewModelCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareCode(MutableStateFlow<java.lang.String> ViewModelShareCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which feeds both the tab style block (mask 0x504) and the camera and scan
     * visibility block (mask 0x704).
     */
    private boolean onChangeViewModelSelectedTab(StateFlow<com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab> ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpTypeLabel(MutableStateFlow<java.lang.String> ViewModelOtpTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodLabel(MutableStateFlow<java.lang.String> ViewModelPeriodLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppName(MutableStateFlow<java.lang.String> ViewModelAppName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecret(MutableStateFlow<java.lang.String> ViewModelSecret, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(MutableStateFlow<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then binds without holding it. A change
     * that arrives during binding sets fresh bits and is handled on a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once here, so the whole pass uses one consistent view model and
        // permission value.
        AddOtpViewModel viewModel = mViewModel;
        boolean cameraPermissionGranted = mCameraPermissionGranted;
        boolean viewModelIsNull = false;
        StateFlow<AddOtpViewModel.Tab> viewModelSelectedTab = null;
        AddOtpViewModel.Tab viewModelSelectedTabValue = null;
        boolean isTabEnterCode = false;
        boolean isTabScan = false;
        boolean isTabManual = false;
        String viewModelCounterValue = null;
        String viewModelShareCodeValue = null;
        String viewModelOtpTypeLabelValue = null;
        String viewModelPeriodLabelValue = null;
        String viewModelAppNameValue = null;
        String viewModelSecretValue = null;
        String viewModelAccountValue = null;
        int tabEnterCodeTextColor = 0;
        int tabEnterCodeFillColor = 0;
        float tabEnterCodeStrokeAlpha = 0;
        float tabEnterCodeStrokeWidth = 0;
        float tabEnterCodeRadius = 0;
        int tabScanTextColor = 0;
        int tabScanFillColor = 0;
        float tabScanStrokeAlpha = 0;
        float tabScanStrokeWidth = 0;
        float tabScanRadius = 0;
        int tabManualTextColor = 0;
        int tabManualFillColor = 0;
        float tabManualStrokeAlpha = 0;
        float tabManualStrokeWidth = 0;
        float tabManualRadius = 0;

        // 0x7ff covers all eleven bits, so this skips every read when nothing is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // The null test is kept for the visibility decisions further down; mask 0x704 covers
            // view model, permission, tab and setup changes.
            if ((dirtyFlags & 0x704L) != 0) {
                // read viewModel == null
                viewModelIsNull = (viewModel) == (null);
            }
            // Example: when only the counter flow emits, dirtyFlags is 0x1, this block runs, and
            // of the masks below only 0x501 matches, so just etCounter is rewritten.
            if ((dirtyFlags & 0x501L) != 0) {
                MutableStateFlow<String> viewModelCounter = null;
                if (viewModel != null) {
                    // read viewModel.counter
                    viewModelCounter = viewModel.getCounter();
                }
                // Registers the current counter flow under id 0, replacing any earlier
                // registration, so after a view model swap the old counter no longer marks bit
                // 0x1. A null flow leaves the value null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCounter);

                if (viewModelCounter != null) {
                    // read viewModel.counter.getValue()
                    viewModelCounterValue = viewModelCounter.getValue();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                MutableStateFlow<String> viewModelShareCode = null;
                if (viewModel != null) {
                    // read viewModel.shareCode
                    viewModelShareCode = viewModel.getShareCode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShareCode);

                if (viewModelShareCode != null) {
                    // read viewModel.shareCode.getValue()
                    viewModelShareCodeValue = viewModelShareCode.getValue();
                }
            }
            // Derives the styling of all three tabs from the one selected value. When the flow or
            // its value is null, none of the three flags is true, so every tab gets the unselected
            // style.
            if ((dirtyFlags & 0x504L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.getSelectedTab();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSelectedTab);

                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.getValue()
                    viewModelSelectedTabValue = viewModelSelectedTab.getValue();
                }

                isTabEnterCode = viewModelSelectedTabValue == AddOtpViewModel.Tab.ENTER_CODE;
                isTabScan = viewModelSelectedTabValue == AddOtpViewModel.Tab.SCAN;
                isTabManual = viewModelSelectedTabValue == AddOtpViewModel.Tab.MANUAL;

                // Stroke width is the same for selected and unselected tabs; only alpha, fill,
                // text colour and radius change.
                tabEnterCodeStrokeWidth = this.tabEnterCode.getResources().getDimension(R.dimen.shape_stroke_thin);
                // Example: with ENTER_CODE selected, this tab gets shape_radius_md, text_primary,
                // ui_surface fill and stroke alpha 0.5. The scan and manual tabs get the
                // shape_stroke_thin dimension as radius, text_secondary, transparent fill and
                // alpha 0.
                tabEnterCodeRadius = this.tabEnterCode.getResources().getDimension(isTabEnterCode ? R.dimen.shape_radius_md : R.dimen.shape_stroke_thin);
                tabEnterCodeTextColor = getColorFromResource(this.tabEnterCode, isTabEnterCode ? R.color.text_primary : R.color.text_secondary);
                tabEnterCodeFillColor = getColorFromResource(this.tabEnterCode, isTabEnterCode ? R.color.ui_surface : android.R.color.transparent);
                tabEnterCodeStrokeAlpha = isTabEnterCode ? 0.5F : 0.0F;

                tabScanFillColor = getColorFromResource(this.tabScan, isTabScan ? R.color.ui_surface : android.R.color.transparent);
                tabScanStrokeAlpha = isTabScan ? 0.5F : 0.0F;
                tabScanRadius = this.tabScan.getResources().getDimension(isTabScan ? R.dimen.shape_radius_md : R.dimen.shape_stroke_thin);
                tabScanTextColor = getColorFromResource(this.tabScan, isTabScan ? R.color.text_primary : R.color.text_secondary);
                tabScanStrokeWidth = this.tabScan.getResources().getDimension(R.dimen.shape_stroke_thin);

                tabManualStrokeAlpha = isTabManual ? 0.5F : 0.0F;
                tabManualTextColor = getColorFromResource(this.tabManual, isTabManual ? R.color.text_primary : R.color.text_secondary);
                tabManualFillColor = getColorFromResource(this.tabManual, isTabManual ? R.color.ui_surface : android.R.color.transparent);
                tabManualStrokeWidth = this.tabManual.getResources().getDimension(R.dimen.shape_stroke_thin);
                tabManualRadius = this.tabManual.getResources().getDimension(isTabManual ? R.dimen.shape_radius_md : R.dimen.shape_stroke_thin);
            }
            // Reads the OTP type label under id 3 and bit 0x8; its value is written to tvTypeValue
            // at the end of this method.
            if ((dirtyFlags & 0x508L) != 0) {
                MutableStateFlow<String> viewModelOtpTypeLabel = null;
                if (viewModel != null) {
                    // read viewModel.otpTypeLabel
                    viewModelOtpTypeLabel = viewModel.getOtpTypeLabel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelOtpTypeLabel);

                if (viewModelOtpTypeLabel != null) {
                    // read viewModel.otpTypeLabel.getValue()
                    viewModelOtpTypeLabelValue = viewModelOtpTypeLabel.getValue();
                }
            }
            // Reads the period label under id 4 and bit 0x10; its value is written to
            // tvCycleValue.
            if ((dirtyFlags & 0x510L) != 0) {
                MutableStateFlow<String> viewModelPeriodLabel = null;
                if (viewModel != null) {
                    // read viewModel.periodLabel
                    viewModelPeriodLabel = viewModel.getPeriodLabel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPeriodLabel);

                if (viewModelPeriodLabel != null) {
                    // read viewModel.periodLabel.getValue()
                    viewModelPeriodLabelValue = viewModelPeriodLabel.getValue();
                }
            }
            // Reads appName under id 5; etAppName gets the value later in this method.
            if ((dirtyFlags & 0x520L) != 0) {
                MutableStateFlow<String> viewModelAppName = null;
                if (viewModel != null) {
                    // read viewModel.appName
                    viewModelAppName = viewModel.getAppName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelAppName);

                if (viewModelAppName != null) {
                    // read viewModel.appName.getValue()
                    viewModelAppNameValue = viewModelAppName.getValue();
                }
            }
            // Reads secret under id 6; etSecret gets the value later in this method.
            if ((dirtyFlags & 0x540L) != 0) {
                MutableStateFlow<String> viewModelSecret = null;
                if (viewModel != null) {
                    // read viewModel.secret
                    viewModelSecret = viewModel.getSecret();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSecret);

                if (viewModelSecret != null) {
                    // read viewModel.secret.getValue()
                    viewModelSecretValue = viewModelSecret.getValue();
                }
            }
            // Reads account under id 7; etAccount gets the value later in this method.
            if ((dirtyFlags & 0x580L) != 0) {
                MutableStateFlow<String> viewModelAccount = null;
                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelAccount);

                if (viewModelAccount != null) {
                    // read viewModel.account.getValue()
                    viewModelAccountValue = viewModelAccount.getValue();
                }
            }
        }

        // Zero is View.VISIBLE, but these values are applied only when mask 0x504 matches, the
        // same mask under which they are computed.
        int panelEnterCodeVisibility = 0;
        int panelManualVisibility = 0;
        if ((dirtyFlags & 0x504L) != 0) {
            // without a view model both panels stay visible
            panelEnterCodeVisibility = (viewModelIsNull || isTabEnterCode) ? View.VISIBLE : View.GONE;
            panelManualVisibility = (viewModelIsNull || isTabManual) ? View.VISIBLE : View.GONE;
        }

        int cameraPermissionVisibility = 0;
        int titleAndTabsVisibility = 0;
        int panelScanVisibility = 0;
        // Decides the camera layout from whether the scan tab is showing and whether permission
        // was granted. It is also reached on a permission-only change (0x200), which skips the tab
        // block above.
        if ((dirtyFlags & 0x704L) != 0) {
            // without a view model the scan tab counts as selected
            boolean scanShown = true;
            if (!viewModelIsNull) {
                // Reread here because on a 0x200-only pass the tab block did not run.
                // Re-registering under id 2 keeps the same flow watched either way.
                viewModelSelectedTab = viewModel.getSelectedTab();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSelectedTab);
                // If getSelectedTab returns null, the fallback is the value from the tab block.
                // That value is null whenever the flow was null, so scanShown ends up false.
                AddOtpViewModel.Tab currentTab = viewModelSelectedTab != null ? viewModelSelectedTab.getValue() : viewModelSelectedTabValue;
                scanShown = currentTab == AddOtpViewModel.Tab.SCAN;
            }
            // Example: scan showing and permission granted gives a VISIBLE scan panel with title
            // and tabs GONE. Scan showing without permission shows the permission panel and keeps
            // the title and tabs. Any other tab hides both the scan and permission panels.
            boolean cameraReady = scanShown && cameraPermissionGranted;
            cameraPermissionVisibility = (scanShown && !cameraPermissionGranted) ? View.VISIBLE : View.GONE;
            titleAndTabsVisibility = cameraReady ? View.GONE : View.VISIBLE;
            panelScanVisibility = cameraReady ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x704L) != 0) {
            // The title bar and tab container share one value, so they hide together whenever the
            // camera view is ready on the scan tab.
            this.authTitleBar.setVisibility(titleAndTabsVisibility);
            this.panelCameraPermission.setVisibility(cameraPermissionVisibility);
            this.panelScan.setVisibility(panelScanVisibility);
            this.tabContainer.setVisibility(titleAndTabsVisibility);
        }
        // The setup block runs only on 0x400, which the constructor and invalidateAll set.
        // Language keys, shapes and listeners are applied once, not on each flow change.
        if ((dirtyFlags & 0x400L) != 0) {
            // The title bar's back action uses callback 59 with source id 5, which calls
            // navigateBack.
            CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, this.mCallback59);
            CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "add_otp.title");
            this.btnCameraPermissionManual.setOnClickListener(this.mCallback58);
            CommonBindingAdapters.setLangText(this.btnCameraPermissionManual, "add_otp.tab_manual");
            // setShapeBackground takes its values by position; this call gives a ui_border colour
            // at alpha 0.6 and a shape_radius_md radius and leaves the other positions null.
            CommonBindingAdapters.setShapeBackground(this.btnCameraPermissionManual,
                    getColorFromResource(this.btnCameraPermissionManual, R.color.ui_border), 0.6F, null, null, null,
                    this.btnCameraPermissionManual.getResources().getDimension(R.dimen.shape_radius_md),
                    null, null, null, null, null, null, null, null, null, null);
            // No click listener is set on btnOpenCameraSettings in this class, only its text and
            // background.
            CommonBindingAdapters.setLangText(this.btnOpenCameraSettings, "scan.open_settings");
            CommonBindingAdapters.setShapeBackground(this.btnOpenCameraSettings,
                    getColorFromResource(this.btnOpenCameraSettings, R.color.theme_primary), null, null, null, null,
                    this.btnOpenCameraSettings.getResources().getDimension(R.dimen.shape_radius_md),
                    null, null, null, null, null, null, null, null, null, null);
            this.btnSave.setOnClickListener(this.mCallback63);
            CommonBindingAdapters.setLangText(this.btnSave, "add_otp.save");
            CommonBindingAdapters.setShapeBackground(this.btnSave,
                    getColorFromResource(this.btnSave, R.color.theme_primary), null, null, null, null,
                    this.btnSave.getResources().getDimension(R.dimen.shape_radius_md),
                    null, null, null, null, null, null, null, null, null, null);
            this.btnVerifyShareCode.setOnClickListener(this.mCallback64);
            CommonBindingAdapters.setLangText(this.btnVerifyShareCode, "share.share_verify");
            CommonBindingAdapters.setShapeBackground(this.btnVerifyShareCode,
                    getColorFromResource(this.btnVerifyShareCode, R.color.theme_primary), null, null, null, null,
                    this.btnVerifyShareCode.getResources().getDimension(R.dimen.shape_radius_md),
                    null, null, null, null, null, null, null, null, null, null);
            // The inverse listeners are installed once. Each one reads mViewModel when it fires,
            // so they still write to a view model set later with setViewModel.
            CommonBindingAdapters.setAuthTextFieldTextListener(this.etAccount, etAccountandroidTextAttrChanged);
            CommonBindingAdapters.setLangHint(this.etAccount, "add_otp.hint_account");
            CommonBindingAdapters.setAuthTextFieldTextListener(this.etAppName, etAppNameandroidTextAttrChanged);
            CommonBindingAdapters.setLangHint(this.etAppName, "add_otp.hint_app_name");
            // etCounter gets only the after-change listener, through the standard text watcher
            // adapter, because it is a plain EditText.
            TextViewBindingAdapter.setTextWatcher(this.etCounter, null, null, null, etCounterandroidTextAttrChanged);
            CommonBindingAdapters.setAuthTextFieldTextListener(this.etSecret, etSecretandroidTextAttrChanged);
            CommonBindingAdapters.setLangHint(this.etSecret, "add_otp.hint_secret");
            CommonBindingAdapters.setAuthTextFieldTextListener(this.etShareCode, etShareCodeandroidTextAttrChanged);
            CommonBindingAdapters.setLangHint(this.etShareCode, "share.hint_share_code");
            CommonBindingAdapters.setLangText(this.mboundView10, "scan.permission_title");
            CommonBindingAdapters.setLangText(this.mboundView11, "scan.permission_message");
            CommonBindingAdapters.setLangText(this.mboundView2, "add_otp.title");
            CommonBindingAdapters.setLangText(this.mboundView33, "otp.private_mode");
            // mboundView5 and mboundView6 duplicate the manual and enter-code tabs: source ids 2
            // and 3 select MANUAL and ENTER_CODE.
            this.mboundView5.setOnClickListener(this.mCallback56);
            CommonBindingAdapters.setLangText(this.mboundView5, "add_otp.tab_manual");
            this.mboundView6.setOnClickListener(this.mCallback57);
            CommonBindingAdapters.setLangText(this.mboundView6, "add_otp.tab_enter_code");
            // mboundView9 gets a white background with the shape_radius_24 radius and no other
            // shape values.
            CommonBindingAdapters.setShapeBackground(this.mboundView9,
                    getColorFromResource(this.mboundView9, android.R.color.white), null, null, null, null,
                    this.mboundView9.getResources().getDimension(R.dimen.shape_radius_24),
                    null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setShapeBackground(this.rowCycle,
                    getColorFromResource(this.rowCycle, R.color.ui_border), 0.8F, null, null, null,
                    this.rowCycle.getResources().getDimension(R.dimen.shape_radius_md),
                    null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setShapeBackground(this.rowPrivateMode,
                    getColorFromResource(this.rowPrivateMode, R.color.ui_input_fill), null, null, null, null,
                    this.rowPrivateMode.getResources().getDimension(R.dimen.shape_radius_md),
                    null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setShapeBackground(this.rowTypeSelector,
                    getColorFromResource(this.rowTypeSelector, R.color.ui_border), 0.8F, null, null, null,
                    this.rowTypeSelector.getResources().getDimension(R.dimen.shape_radius_md),
                    null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setLangText(this.scanAlbum, "scan.album");
            // scanTabSelected uses source id 1, which selects the SCAN tab.
            this.scanTabSelected.setOnClickListener(this.mCallback55);
            CommonBindingAdapters.setLangText(this.scanTabSelected, "add_otp.tab_scan");
            CommonBindingAdapters.setShapeBackground(this.tabContainer,
                    getColorFromResource(this.tabContainer, R.color.ui_border), 0.8F, null, null, null,
                    this.tabContainer.getResources().getDimension(R.dimen.shape_radius_md),
                    null, null, null, null, null, null, null, null, null, null);
            // The main tab row uses ids 8, 7 and 6 for enter-code, manual and scan. Their colours
            // and shapes are set separately in the 0x504 block below.
            this.tabEnterCode.setOnClickListener(this.mCallback62);
            CommonBindingAdapters.setLangText(this.tabEnterCode, "add_otp.tab_enter_code");
            this.tabManual.setOnClickListener(this.mCallback61);
            CommonBindingAdapters.setLangText(this.tabManual, "add_otp.tab_manual");
            this.tabScan.setOnClickListener(this.mCallback60);
            CommonBindingAdapters.setLangText(this.tabScan, "add_otp.tab_scan");
            CommonBindingAdapters.setLangContentDescription(this.togglePrivateMode, "otp.private_mode");
            CommonBindingAdapters.setLangText(this.tvLabelAccount, "add_otp.field_account");
            CommonBindingAdapters.setLangText(this.tvLabelAppName, "add_otp.field_app_name");
            CommonBindingAdapters.setLangText(this.tvLabelSecret, "add_otp.field_secret");
            CommonBindingAdapters.setLangText(this.tvLabelShareCode, "share.share_code");
            CommonBindingAdapters.setLangText(this.tvLabelType, "add_otp.field_type");
            CommonBindingAdapters.setLangText(this.tvPrivateModeHint, "add_otp.private_hint");
            CommonBindingAdapters.setLangText(this.tvScanHint, "scan.hint_full_screen");
        }
        // Each field is rewritten only when its own bit, the view model bit or the setup bit is
        // set, so typing in one field does not reset the others.
        if ((dirtyFlags & 0x580L) != 0) {
            CommonBindingAdapters.setAuthTextFieldText(this.etAccount, viewModelAccountValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            CommonBindingAdapters.setAuthTextFieldText(this.etAppName, viewModelAppNameValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The counter goes through TextViewBindingAdapter.setText, while the other four fields
            // use the AuthTextField setter.
            TextViewBindingAdapter.setText(this.etCounter, viewModelCounterValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            CommonBindingAdapters.setAuthTextFieldText(this.etSecret, viewModelSecretValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            CommonBindingAdapters.setAuthTextFieldText(this.etShareCode, viewModelShareCodeValue);
        }
        // Applies the panel visibilities and tab styles computed earlier, all under the same mask
        // they were computed with.
        if ((dirtyFlags & 0x504L) != 0) {
            this.panelEnterCode.setVisibility(panelEnterCodeVisibility);
            this.panelManual.setVisibility(panelManualVisibility);
            this.tabEnterCode.setTextColor(tabEnterCodeTextColor);
            // The stroke colour is always ui_border; only its alpha changes, 0.5 on the selected
            // tab and 0 elsewhere, so unselected tabs show no visible border.
            CommonBindingAdapters.setShapeBackground(this.tabEnterCode, tabEnterCodeFillColor, null,
                    getColorFromResource(this.tabEnterCode, R.color.ui_border), tabEnterCodeStrokeAlpha,
                    tabEnterCodeStrokeWidth, tabEnterCodeRadius,
                    null, null, null, null, null, null, null, null, null, null);
            this.tabManual.setTextColor(tabManualTextColor);
            CommonBindingAdapters.setShapeBackground(this.tabManual, tabManualFillColor, null,
                    getColorFromResource(this.tabManual, R.color.ui_border), tabManualStrokeAlpha,
                    tabManualStrokeWidth, tabManualRadius,
                    null, null, null, null, null, null, null, null, null, null);
            this.tabScan.setTextColor(tabScanTextColor);
            CommonBindingAdapters.setShapeBackground(this.tabScan, tabScanFillColor, null,
                    getColorFromResource(this.tabScan, R.color.ui_border), tabScanStrokeAlpha,
                    tabScanStrokeWidth, tabScanRadius,
                    null, null, null, null, null, null, null, null, null, null);
        }
        // Sets the period label text, or null when there is no view model or flow.
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.tvCycleValue, viewModelPeriodLabelValue);
        }
        // Sets the type label text; it is refreshed under the same conditions as the period label.
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.tvTypeValue, viewModelOtpTypeLabelValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to a view model action. Every branch does nothing when no view model
        // is set, so clicks made before setViewModel are dropped.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from the title bar's back action, id 5.
                    viewModel.navigateBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from scanTabSelected, id 1; the main tab row's scan button uses id
                    // 6.
                    viewModel.selectTab(AddOtpViewModel.Tab.SCAN);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from mboundView5, id 2; ids 4 and 7 also select MANUAL.
                    viewModel.selectTab(AddOtpViewModel.Tab.MANUAL);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from mboundView6, id 3; id 8 from tabEnterCode selects the same tab.
                    viewModel.selectTab(AddOtpViewModel.Tab.ENTER_CODE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from btnCameraPermissionManual, id 4, so a denied camera can fall
                    // back to manual entry.
                    viewModel.selectTab(AddOtpViewModel.Tab.MANUAL);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from btnVerifyShareCode, id 10. The code is read from the shareCode
                    // flow, kept current by the etShareCode inverse listener.
                    viewModel.verifyShareCode();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from the main tab row's enter-code tab, id 8.
                    viewModel.selectTab(AddOtpViewModel.Tab.ENTER_CODE);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from btnSave, id 9. The appName, account, secret and counter values
                    // it can use come from the flows the inverse listeners keep updated.
                    viewModel.saveManual();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from the main tab row's scan tab, id 6. With no camera permission
                    // this shows the permission panel rather than the scan panel.
                    viewModel.selectTab(AddOtpViewModel.Tab.SCAN);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from the main tab row's manual tab, id 7.
                    viewModel.selectTab(AddOtpViewModel.Tab.MANUAL);
                }
                break;
            }
        }
    }
}
