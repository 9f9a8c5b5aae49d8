/*
 * Connects an OTP edit form to an EditOtpViewModel through a 9-bit dirty mask guarded by
 * synchronized(this). Bits 0 to 6 each mark one observed flow, bit 7 marks a new view model
 * reference, and bit 8 asks for the one-time static setup. A flow change reaches onFieldChange,
 * which sets that flow's bit; a later executeBindings pass takes and clears the mask, then
 * re-reads and re-registers only the flagged flows and pushes their values into the views. Text
 * typed by the user goes the other way through four InverseBindingListeners that write into the
 * view model's MutableStateFlows. Two click callbacks, ids 1 and 2, come back through
 * _internalCallbackOnClick as navigateBack and save.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import com.dravaza.ai.R;

/**
 * Implements the OnClickListener.Listener interface so that the two click callbacks built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityEditOtpBindingImpl extends ActivityEditOtpBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 20 to 29 of the
        // bindings array. Slots 0 to 19 are filled from the layout's own tags. The array size of
        // 30 passed to mapBindings must cover the highest slot, which is 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panelManual, 20);
        sViewsWithIds.put(R.id.ivClearAppName, 21);
        sViewsWithIds.put(R.id.ivClearAccount, 22);
        sViewsWithIds.put(R.id.ivClearText, 23);
        sViewsWithIds.put(R.id.tvLabelCycle, 24);
        sViewsWithIds.put(R.id.rowCycleSelector, 25);
        sViewsWithIds.put(R.id.ivCycleChevron, 26);
        sViewsWithIds.put(R.id.rowCounterInput, 27);
        sViewsWithIds.put(R.id.ivClearCounter, 28);
        sViewsWithIds.put(R.id.barrierTypeCycle, 29);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Built in the constructor with source id 2, which the click switch routes to save(). It is
     * wired to btnSave in the one-time setup block.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Built with source id 1, which routes to navigateBack(). It is handed to the title bar as its
     * back-click handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    // listeners
    @NonNull
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Called on every text change in etAccount because of the watcher installed in
        // executeBindings. It copies the current text into the account flow. When the view model
        // or the flow is null, the edit is dropped and the view keeps text the model never sees.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.value
            //         is viewModel.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.otp.EditOtpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAccount = null;



            // The view model is read once into a local, so both the null check and the write use
            // the same instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    // Writing a string equal to the flow's current value produces no emission,
                    // because StateFlow conflates by equality. This stops the
                    // model-to-view-to-model round trip when executeBindings itself calls setText.
                    viewModelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etAppNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the account listener, but it reads etAppName and writes
        // viewModel.appName. Its flow sets dirty bit 0x4, which sends the value back into
        // etAppName.
        @Override
        public void onChange() {
            // Inverse of viewModel.appName.value
            //         is viewModel.appName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAppName);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.otp.EditOtpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.appName != null
            boolean viewModelAppNameJavaLangObjectNull = false;
            // viewModel.appName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAppName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAppName = viewModel.getAppName();

                viewModelAppNameJavaLangObjectNull = (viewModelAppName) != (null);
                if (viewModelAppNameJavaLangObjectNull) {




                    viewModelAppName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads etCounter and writes it into the counter flow as a raw String. Nothing here parses or
     * checks the input, so non-numeric text reaches the view model unchanged.
     */
    private InverseBindingListener etCounterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.counter.value
            //         is viewModel.counter.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCounter);
            // localize variables for thread safety
            // viewModel.counter != null
            boolean viewModelCounterJavaLangObjectNull = false;
            // viewModel.counter
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCounter = null;
            // viewModel
            com.dravaza.ai.viewmodel.otp.EditOtpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCounter = viewModel.getCounter();

                viewModelCounterJavaLangObjectNull = (viewModelCounter) != (null);
                if (viewModelCounterJavaLangObjectNull) {




                    viewModelCounter.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etSecretandroidTextAttrChanged = new InverseBindingListener() {
        // Reads etSecret and writes it into the secret flow. The resulting bit 0x40 updates both
        // etSecret and tvSecretPreview, so the preview follows every keystroke.
        @Override
        public void onChange() {
            // Inverse of viewModel.secret.value
            //         is viewModel.secret.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSecret);
            // localize variables for thread safety
            // viewModel.secret != null
            boolean viewModelSecretJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.otp.EditOtpViewModel viewModel = mViewModel;
            // viewModel.secret
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSecret = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecret = viewModel.getSecret();

                viewModelSecretJavaLangObjectNull = (viewModelSecret) != (null);
                if (viewModelSecretJavaLangObjectNull) {




                    viewModelSecret.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrivate
        flag 1 (0x2L): viewModel.periodLabel
        flag 2 (0x4L): viewModel.appName
        flag 3 (0x8L): viewModel.counter
        flag 4 (0x10L): viewModel.account
        flag 5 (0x20L): viewModel.otpTypeLabel
        flag 6 (0x40L): viewModel.secret
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

    public ActivityEditOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns a 30-slot array. The private
        // constructor then picks its views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityEditOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local field slots, matching registration ids 0 to 6 in
        // executeBindings and the cases in onFieldChange. The casts must follow the parameter
        // order of the base constructor. For example, slot 0 is rootLayout and slot 1 is
        // authTitleBar; a wrong index fails with ClassCastException at construction time.
        super(bindingComponent, root, 7
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dravaza.ai.ui.widget.AuthToggleView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.authTitleBar.setTag(null);
        this.btnSave.setTag(null);
        this.etAccount.setTag(null);
        this.etAppName.setTag(null);
        this.etCounter.setTag(null);
        this.etSecret.setTag(null);
        // The text view at slot 16 is held only in this class. It receives its localized label in
        // the setup block.
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.rootLayout.setTag(null);
        this.rowCycle.setTag(null);
        this.rowPrivateMode.setTag(null);
        this.rowTypeSelector.setTag(null);
        this.togglePrivateMode.setTag(null);
        this.tvCycleValue.setTag(null);
        this.tvLabelAccount.setTag(null);
        this.tvLabelAppName.setTag(null);
        this.tvLabelSecret.setTag(null);
        this.tvLabelType.setTag(null);
        this.tvPrivateModeHint.setTag(null);
        this.tvSecretPreview.setTag(null);
        this.tvTypeValue.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        // The ids given here (2 for save, 1 for back) must match the cases in
        // _internalCallbackOnClick; a mismatch makes the click do nothing. The invalidateAll that
        // follows schedules the first full pass.
        mCallback69 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // run bindings
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x100 rather than OR-ing into it. Every group mask in
     * executeBindings contains 0x100 (0x181 through 0x1c0), so this one bit re-runs all seven flow
     * reads and the static setup. For example, 0x100 & 0x190 = 0x100, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // This only schedules executeBindings; no views change until the pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The answer is true while any bit, including the setup bit, is still waiting for a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows the variable was not applied.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.otp.EditOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7 (0x80). Every flow group mask includes that bit, so a new view model causes all
     * seven flows to be re-read and re-registered. The setup block is skipped, because 0x80 &
     * 0x100 = 0. A null view model leaves every bound value null.
     */
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.EditOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        // Schedules the pass that re-reads the flows of the newly set view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration, and slot n maps to
        // dirty bit 1 << n. For example, slot 4 (account) maps to 0x10. Unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrivate((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPeriodLabel((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAppName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCounter((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOtpTypeLabel((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSecret((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, which is a change of the whole flow value. It sets
     * its single bit and returns true, which tells the caller that a rebind is needed.
     */
    private boolean onChangeViewModelIsPrivate(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2. That bit feeds only tvCycleValue.
     */
    private boolean onChangeViewModelPeriodLabel(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPeriodLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAppName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounter(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpTypeLabel(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelOtpTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40. That single bit drives both etSecret and tvSecretPreview.
     */
    private boolean onChangeViewModelSecret(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSecret, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step. A flow change that lands during this
        // pass sets a fresh bit and triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPrivate = null;
        java.lang.String viewModelPeriodLabelValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAppName = null;
        java.lang.Boolean viewModelIsPrivateValue = null;
        java.lang.String viewModelAppNameValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCounter = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelOtpTypeLabelValue = null;
        java.lang.String viewModelCounterValue = null;
        java.lang.String viewModelAccountValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelOtpTypeLabel = null;
        com.dravaza.ai.viewmodel.otp.EditOtpViewModel viewModel = mViewModel;
        java.lang.String viewModelSecretValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPeriodLabel = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSecret = null;

        // 0x1ff covers all nine bits. When none is set, every flow read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group mask combines the flow's own bit with 0x80 and 0x100, for example 0x181 =
            // 0x100 | 0x80 | 0x1. The flow is therefore re-read when it emits, when the view model
            // changes, or on a full invalidate.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPrivate
                        viewModelIsPrivate = viewModel.isPrivate();
                    }
                    // This runs even when the view model or the flow is null, so slot 0 always
                    // tracks the current view model's flow rather than a previous one.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsPrivate);


                    if (viewModelIsPrivate != null) {
                        // read viewModel.isPrivate.value
                        viewModelIsPrivateValue = viewModelIsPrivate.getValue();
                    }
            }
            // Same read-and-register step for the period label, in slot 1.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.periodLabel
                        viewModelPeriodLabel = viewModel.getPeriodLabel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPeriodLabel);


                    if (viewModelPeriodLabel != null) {
                        // read viewModel.periodLabel.value
                        viewModelPeriodLabelValue = viewModelPeriodLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.appName
                        viewModelAppName = viewModel.getAppName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAppName);


                    if (viewModelAppName != null) {
                        // read viewModel.appName.value
                        viewModelAppNameValue = viewModelAppName.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.counter
                        viewModelCounter = viewModel.getCounter();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCounter);


                    if (viewModelCounter != null) {
                        // read viewModel.counter.value
                        viewModelCounterValue = viewModelCounter.getValue();
                    }
            }
            // Same step for the account flow, in slot 4. The value read here is later passed to
            // etAccount.setText.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.value
                        viewModelAccountValue = viewModelAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otpTypeLabel
                        viewModelOtpTypeLabel = viewModel.getOtpTypeLabel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelOtpTypeLabel);


                    if (viewModelOtpTypeLabel != null) {
                        // read viewModel.otpTypeLabel.value
                        viewModelOtpTypeLabelValue = viewModelOtpTypeLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secret
                        viewModelSecret = viewModel.getSecret();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSecret);


                    if (viewModelSecret != null) {
                        // read viewModel.secret.value
                        viewModelSecretValue = viewModelSecret.getValue();
                    }
            }
        }
        // The one-time setup runs only when bit 8 is set, which means after invalidateAll. It
        // installs text keys, shape backgrounds, click listeners and text watchers. Text watchers
        // are installed here before the setText calls below, so each initial setText passes
        // through the inverse listener once.
        if ((dirtyFlags & 0x100L) != 0) {

            // The title bar's back action uses the id-1 callback, which goes to navigateBack.
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback69);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "otp_form.title_edit");
            this.btnSave.setOnClickListener(mCallback70);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnSave, "add_otp.save");
            // The save button is filled with theme_primary at the medium corner radius. It passes
            // null where the bordered input fields pass 0.8f.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnSave, getColorFromResource(this.btnSave, R.color.theme_primary), null, null, null, null, this.btnSave.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etAccount, "add_otp.hint_account");
            // etAccount, etAppName, etSecret, rowCycle and rowTypeSelector all use ui_border with
            // 0.8f and shape_radius_md. A change to the field look has to be made in every one of
            // those calls.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etAccount, getColorFromResource(this.etAccount, R.color.ui_border), 0.8f, null, null, null, this.etAccount.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Only the inverse listener is set; the before, on and after text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etAppName, "add_otp.hint_app_name");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etAppName, getColorFromResource(this.etAppName, R.color.ui_border), 0.8f, null, null, null, this.etAppName.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAppName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAppNameandroidTextAttrChanged);
            // etCounter gets a text watcher but no localized hint or shape background in this
            // block, unlike the other fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCounter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCounterandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etSecret, "add_otp.hint_secret");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etSecret, getColorFromResource(this.etSecret, R.color.ui_border), 0.8f, null, null, null, this.etSecret.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSecret, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSecretandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView16, "otp.private_mode");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.rowCycle, getColorFromResource(this.rowCycle, R.color.ui_border), 0.8f, null, null, null, this.rowCycle.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // The private mode row uses ui_input_fill with no 0.8f argument, so it differs from
            // the bordered input rows.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.rowPrivateMode, getColorFromResource(this.rowPrivateMode, R.color.ui_input_fill), null, null, null, null, this.rowPrivateMode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.rowTypeSelector, getColorFromResource(this.rowTypeSelector, R.color.ui_border), 0.8f, null, null, null, this.rowTypeSelector.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangContentDescription(this.togglePrivateMode, "otp.private_mode");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvLabelAccount, "add_otp.field_account");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvLabelAppName, "add_otp.field_app_name");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvLabelSecret, "add_otp.field_secret");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvLabelType, "add_otp.field_type");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvPrivateModeHint, "add_otp.private_hint");
        }
        // Each setText block runs under the same mask as its read block, so it receives the
        // freshly read value, or null if the view model is null.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAppName, viewModelAppNameValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCounter, viewModelCounterValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // One secret value fills both the editable field and the read-only preview.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecret, viewModelSecretValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecretPreview, viewModelSecretValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The Boolean can be null when the view model or the isPrivate flow is null, and it is
            // passed on as is.
            com.dravaza.ai.utils.CommonBindingAdapters.setToggleChecked(this.togglePrivateMode, viewModelIsPrivateValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycleValue, viewModelPeriodLabelValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeValue, viewModelOtpTypeLabelValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The clicked view
        // argument is not used. A click that arrives while the view model is null is ignored.
        switch(sourceId) {
            // Source id 2 is the save button.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.otp.EditOtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.save();
                }
                break;
            }
            // Source id 1 is the title bar's back action.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravaza.ai.viewmodel.otp.EditOtpViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateBack();
                }
                break;
            }
        }
    }
}
