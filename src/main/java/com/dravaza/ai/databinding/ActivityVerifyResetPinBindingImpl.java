/*
 * Connects the verify-reset-PIN screen's views to a VerifyResetPinViewModel through four LiveData
 * values: resend action text, entered code, verify-enabled and send-enabled. Changes set bits in
 * mDirtyFlags. An observed LiveData sets them through onFieldChange, and setViewModel and
 * invalidateAll set them directly. requestRebind later runs executeBindings, which reads only the
 * values whose bits are set and pushes them into the views. Code typed into codeInput flows back
 * into viewModel.code through an inverse listener, and taps on tvResend and btnVerifyIdentity come
 * back through _internalCallbackOnClick to the view model. A null view model is tolerated
 * throughout: reads yield null or false, and clicks and edits are dropped.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dravaza.ai.R;
import com.dravaza.ai.utils.CommonBindingAdapters;

public class ActivityVerifyResetPinBindingImpl extends ActivityVerifyResetPinBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // resendRow is listed here so mapBindings places it in slot 6 of the bindings array, which
        // the private constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.resendRow, 6);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener codeInputboundCodeAttrChanged = new InverseBindingListener() {
        // Runs when codeInput reports an edit, after setBoundCodeListener has registered this
        // listener in executeBindings. It reads the current code with getBoundCode and stores it
        // in viewModel.code. If the view model or its code LiveData is null, the edit is dropped
        // and the model never sees it.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.value
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CommonBindingAdapters.getBoundCode(codeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel
            com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Writing the value notifies the observer that executeBindings registered on
                    // this LiveData. That sets flag 0x2 and schedules a pass that hands the same
                    // code back to setBoundCode.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callback 65
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    // Callback 66
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityVerifyResetPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 7 slots, 0 to 6, holding the
        // views the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyResetPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields this binding observes, matching local field ids 0 to
        // 3 used by updateLiveDataRegistration and onFieldChange. Slot 0 is the root
        // ConstraintLayout and slot 6 is resendRow.
        super(bindingComponent, root, 4
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[5]
            , (com.dravaza.ai.ui.widget.VerifyCodeInputView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find each bound view; the views stay reachable
        // through the fields the superclass constructor set.
        this.authTitleBar.setTag(null);
        this.btnVerifyIdentity.setTag(null);
        this.codeInput.setTag(null);
        this.root.setTag(null);
        this.tvResend.setTag(null);
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can return it.
        setRootTag(root);
        // listeners
        mCallback65 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: 65 is later attached
        // to tvResend and 66 to btnVerifyIdentity. Both must exist before invalidateAll so the
        // first pass can attach them.
        mCallback66 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        // Starts the first pass with only flag 0x20 set; the masks in executeBindings make that
        // one bit read everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending bits are replaced. 0x20 is part of each of
                // the masks 0x31, 0x32, 0x34 and 0x38. The next pass therefore rereads all four
                // LiveData and also repeats the one-time setup block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, such as the 0x10 from setViewModel, means executeBindings still has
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
        // viewModel
        if (5 == variableId) {
            // Id 5 is the only one accepted, the same id setViewModel passes to
            // notifyPropertyChanged; any other id changes nothing and returns false.
            setViewModel((com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in all four read masks, so the next pass fetches each LiveData from the
            // new model and moves the observers to it. It is not in 0x20, so static texts and
            // listeners are not set again. With null, all four observers are dropped, the texts
            // become null and both controls are disabled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so it selects which LiveData
        // fired, and each cast matches that registration. Unknown ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResendActionText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResendActionText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelResendActionText, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind,
        // and bit 0x1 then makes mask 0x31 reread the resend text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Same pattern: bit 0x2 makes the next pass reread code and call setBoundCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelVerifyEnabled, int fieldId) {
        // Bit 0x4 makes the next pass reread verifyEnabled and update btnVerifyIdentity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        // Bit 0x8 makes the next pass reread sendEnabled and update tvResend.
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
        // The flags are copied and cleared in one locked step. A change arriving while the views
        // are updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelResendActionText = null;
        java.lang.String viewModelResendActionTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelVerifyEnabled = null;
        java.lang.Boolean viewModelVerifyEnabledGetValue = null;
        boolean viewModelVerifyEnabledSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendEnabled = null;
        java.lang.Boolean viewModelSendEnabledGetValue = null;
        boolean viewModelSendEnabledSafeUnbox = false;
        com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel viewModel = mViewModel;

        // 0x3f is the union of all six flags, so every read below sits behind it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means flag 0 (this LiveData changed), flag 4 (new view model) or flag 5
            // (full invalidate). The other three masks follow the same shape for their own bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resendActionText
                        viewModelResendActionText = viewModel.getResendActionText();
                    }
                    // Runs even when the LiveData is null: registering null drops the observer on
                    // whatever slot 0 watched before, so an old view model stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelResendActionText);


                    if (viewModelResendActionText != null) {
                        // read viewModel.resendActionText.getValue()
                        viewModelResendActionTextGetValue = viewModelResendActionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyEnabled
                        viewModelVerifyEnabled = viewModel.getVerifyEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelVerifyEnabled);


                    // safeUnbox below turns a null Boolean into false, whether from a null view
                    // model, LiveData or value. btnVerifyIdentity therefore stays disabled until
                    // verifyEnabled holds true.
                    if (viewModelVerifyEnabled != null) {
                        // read viewModel.verifyEnabled.getValue()
                        viewModelVerifyEnabledGetValue = viewModelVerifyEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifyEnabled.getValue())
                    viewModelVerifyEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyEnabledGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.getSendEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelSendEnabled);


                    // Same null-to-false rule; the one boolean feeds both setEnabled and
                    // setOnClick on tvResend.
                    if (viewModelSendEnabled != null) {
                        // read viewModel.sendEnabled.getValue()
                        viewModelSendEnabledGetValue = viewModelSendEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEnabled.getValue())
                    viewModelSendEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Setup that uses no view model value and runs only when flag 0x20 is set: on the
            // first pass and after each invalidateAll. The quoted strings are passed as they stand
            // to CommonBindingAdapters.
            CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "reset_pin.enter_code_title");
            this.btnVerifyIdentity.setOnClickListener(mCallback66);
            CommonBindingAdapters.setLangText(this.btnVerifyIdentity, "reset_pin.verify_identity");
            CommonBindingAdapters.setShapeBackground(this.btnVerifyIdentity, getColorFromResource(btnVerifyIdentity, R.color.theme_primary), null, null, null, null, this.btnVerifyIdentity.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // The inverse listener is set once and reads mViewModel at each edit, so a later view
            // model swap needs no new registration.
            CommonBindingAdapters.setBoundCodeListener(this.codeInput, codeInputboundCodeAttrChanged);
            CommonBindingAdapters.setLangText(this.tvSubtitle, "reset_pin.enter_code_subtitle");
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnVerifyIdentity.setEnabled(viewModelVerifyEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs when bit 0x2, 0x10 or 0x20 is set; with a null view model or value, null is
            // passed.
            CommonBindingAdapters.setBoundCode(this.codeInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvResend.setEnabled((viewModelSendEnabledSafeUnbox));
            // mCallback65 leads to sourceId 1, which calls onResendClick; the same enabled value
            // is passed alongside it.
            CommonBindingAdapters.setOnClick(this.tvResend, mCallback65, (viewModelSendEnabledSafeUnbox));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Text is null when the view model, the LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResend, viewModelResendActionTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number given to each OnClickListener in the constructor. Any other id
        // does nothing, as does a null view model.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResendClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onVerifyIdentity()
                    viewModel.onVerifyIdentity();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.resendActionText
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.verifyEnabled
        flag 3 (0x8L): viewModel.sendEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

}
