/*
 * Binds the contact-binding screen's views to a BindContactViewModel. It observes nine LiveData
 * values, copies their current values into the views, and writes text typed into the code, email
 * and phone fields back into the view model. Change notifications only set bits in mDirtyFlags; a
 * queued rebind then runs executeBindings, which takes and clears those bits and refreshes only
 * the views whose bits are set. All three click listeners go through _internalCallbackOnClick,
 * which reads the current view model at click time. The email and phone fields share the single
 * contactInput value in both directions.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * Implements the click Listener interface so the three listener objects built in the constructor
 * can call back here with a numeric source id.
 */
public class ActivityBindContactBindingImpl extends ActivityBindContactBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once per class load; both tables are shared by every instance of this binding.
        sIncludes = null;
        // Views with no binding expressions have no tag to find them by, so their ids are mapped
        // to fixed slots in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 11 match the casts in the private constructor, for example authTitleBar at
        // bindings[8] and layoutPhoneRow at bindings[11].
        sViewsWithIds.put(R.id.authTitleBar, 8);
        sViewsWithIds.put(R.id.tvSubtitle, 9);
        sViewsWithIds.put(R.id.tvCurrentContact, 10);
        sViewsWithIds.put(R.id.layoutPhoneRow, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5, mCallback6 and mCallback7 are built with source ids 1, 2 and 3. Those ids, not
     * the field names, choose the view-model call in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;
            // viewModel.code.setValue((java.lang.String) callbackArg_0)
            boolean viewModelCodeSetValueCallbackArg0ViewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull1 = false;

            // If the view model or its code LiveData is null, the typed text is dropped rather
            // than stored, and nothing throws.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull1 = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull1) {
                    viewModelCodeSetValueCallbackArg0ViewModelCodeJavaLangObjectNull = true;
                }
            }
            // The flag is true only when both nulls were ruled out above, so viewModelCode cannot
            // be null here.
            if (viewModelCodeSetValueCallbackArg0ViewModelCodeJavaLangObjectNull) {
                // LiveData.setValue must run on the main thread, which holds here because text
                // watchers fire on the UI thread.
                viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etEmail's text into viewModel.contactInput, the same LiveData that etPhone writes.
     * Whichever field changed last wins, and the shared value is then pushed back into both fields
     * by executeBindings.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactInput.getValue()
            //         is viewModel.contactInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;
            // viewModel.contactInput.setValue((java.lang.String) callbackArg_0)
            boolean viewModelContactInputSetValueCallbackArg0ViewModelContactInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactInput = null;
            // viewModel.contactInput != null
            boolean viewModelContactInputJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContactInput = viewModel.getContactInput();

                viewModelContactInputJavaLangObjectNull1 = (viewModelContactInput) != (null);
                if (viewModelContactInputJavaLangObjectNull1) {
                    viewModelContactInputSetValueCallbackArg0ViewModelContactInputJavaLangObjectNull = true;
                }
            }
            if (viewModelContactInputSetValueCallbackArg0ViewModelContactInputJavaLangObjectNull) {
                viewModelContactInput.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the email listener, aimed at the same contactInput, so typing into
     * etPhone replaces any email text already stored there.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactInput.getValue()
            //         is viewModel.contactInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;
            // viewModel.contactInput.setValue((java.lang.String) callbackArg_0)
            boolean viewModelContactInputSetValueCallbackArg0ViewModelContactInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactInput = null;
            // viewModel.contactInput != null
            boolean viewModelContactInputJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContactInput = viewModel.getContactInput();

                viewModelContactInputJavaLangObjectNull1 = (viewModelContactInput) != (null);
                if (viewModelContactInputJavaLangObjectNull1) {
                    viewModelContactInputSetValueCallbackArg0ViewModelContactInputJavaLangObjectNull = true;
                }
            }
            if (viewModelContactInputSetValueCallbackArg0ViewModelContactInputJavaLangObjectNull) {
                viewModelContactInput.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Property tracker
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated view tree into a 12-slot array (indices 0
     * to 11), using view tags for bound views and sViewsWithIds for the rest.
     */
    public ActivityBindContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable LiveData slots, one for each index 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[8]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[7]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate the bound views, leaving those tags free for
        // other use.
        this.btnConfirm.setTag(null);
        this.btnSend.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.layoutCountryCode.setTag(null);
        this.root.setTag(null);
        this.tvCountryCode.setTag(null);
        // Marks the root view with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 to 0x100 mark LiveData slots 0 to 8 (sendButtonText, countryCode,
     * code, countdownActive, ctaTextKey, contactInputValid, confirmEnabled, contactInput,
     * sendEnabled), 0x200 marks a new view model and 0x400 a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every section mask in
                // executeBindings includes 0x400, so every value is re-read anyway.
                mDirtyFlags = 0x400L;
        }
        // Queues the bind instead of running it now, so several invalidations before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including before the first bind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 5, so the caller knows this layout has no such variable.
     * A non-null value of another type fails the cast below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.BindContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is in every per-value mask, so the next bind re-reads all nine LiveData values
     * from the new view model and moves the observers onto them. With null, every read yields null
     * or false.
     */
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.BindContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding's own viewModel property first, then queues a rebind
        // rather than binding at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. For example, a change to
     * countdownActive (slot 3) arrives here as 3 and sets 0x8, and the true result triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountdownActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCtaTextKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContactInputValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelConfirmEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelContactInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSendEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots leave the flags untouched.
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value itself changed. Any other id returns false and sets
     * nothing.
     */
    private boolean onChangeViewModelSendButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendButtonText, int fieldId) {
        if (fieldId == 0) {
            // The lock pairs with the one in executeBindings, so this bit is either taken by a
            // running pass or kept for the next one.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCountdownActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtaTextKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCtaTextKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactInputValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelContactInputValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change arriving mid-bind sets fresh bits for
     * the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false. Each view write further down is guarded by the same mask
        // as the read that fills its local, so no write uses a value skipped in this pass.
        java.lang.String viewModelSendButtonTextGetValue = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        java.lang.String viewModelCodeGetValue = null;
        java.lang.Boolean viewModelConfirmEnabledGetValue = null;
        java.lang.Boolean viewModelSendEnabledGetValue = null;
        java.lang.String viewModelCtaTextKeyGetValue = null;
        int viewModelCountdownActiveBtnSendAndroidColorThemePrimaryMutedBtnSendAndroidColorTextPrimary = 0;
        com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCountdownActiveGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelContactInputValid = null;
        java.lang.Boolean viewModelContactInputValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCtaTextKey = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactInput = null;
        java.lang.String viewModelContactInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCountdownActive = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelConfirmEnabled = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSendEnabled = null;
        boolean viewModelCountdownActiveGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCountdownActiveGetValue = false;
        boolean viewModelContactInputValidGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelContactInputValidGetValue = false;
        boolean viewModelConfirmEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelConfirmEnabledGetValue = false;
        boolean viewModelSendEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue = false;

        // 0x7ff covers bits 0x1 through 0x400; if none of them is set, there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is 0x400 | 0x200 | 0x1, so sendButtonText is read on a full refresh, on a
            // new view model, or when that LiveData alone changes. The masks below follow the same
            // pattern, each with its own bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonText
                        viewModelSendButtonText = viewModel.getSendButtonText();
                    }
                    // Moves the slot-0 observer to the current LiveData and drops any earlier one;
                    // with a null view model it passes null and only drops the old observer.
                    updateLiveDataRegistration(0, viewModelSendButtonText);


                    // A LiveData that was never set still yields null here, which the adapters
                    // receive as is.
                    if (viewModelSendButtonText != null) {
                        // read viewModel.sendButtonText.getValue()
                        viewModelSendButtonTextGetValue = viewModelSendButtonText.getValue();
                    }
            }
            // countryCode feeds only tvCountryCode, which the user cannot type into, so it has no
            // write-back listener.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    updateLiveDataRegistration(1, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.getValue()
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
            // code is bound both ways: read here for etCode, written by
            // etCodeandroidTextAttrChanged.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(2, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            // Worked case: if countdownActive is true, btnSend's text uses theme_primary_muted. If
            // it is false or null (safeUnbox turns null into false), it uses text_primary.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownActive
                        viewModelCountdownActive = viewModel.getCountdownActive();
                    }
                    updateLiveDataRegistration(3, viewModelCountdownActive);


                    if (viewModelCountdownActive != null) {
                        // read viewModel.countdownActive.getValue()
                        viewModelCountdownActiveGetValue = viewModelCountdownActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countdownActive.getValue())
                    viewModelCountdownActiveGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCountdownActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountdownActiveGetValue);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelCountdownActiveGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCountdownActiveGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.countdownActive ? @color/theme_primary_muted : @color/text_primary
                viewModelCountdownActiveBtnSendAndroidColorThemePrimaryMutedBtnSendAndroidColorTextPrimary = ((viewModelCountdownActiveGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCountdownActiveGetValue) ? (getColorFromResource(btnSend, R.color.theme_primary_muted)) : (getColorFromResource(btnSend, R.color.text_primary)));
            }
            // ctaTextKey feeds only btnConfirm's label.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ctaTextKey
                        viewModelCtaTextKey = viewModel.getCtaTextKey();
                    }
                    updateLiveDataRegistration(4, viewModelCtaTextKey);


                    if (viewModelCtaTextKey != null) {
                        // read viewModel.ctaTextKey.getValue()
                        viewModelCtaTextKeyGetValue = viewModelCtaTextKey.getValue();
                    }
            }
            // contactInputValid drives btnSend's enabled state, while sendEnabled is passed
            // separately to btnSend's click adapter; the two may differ.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactInputValid
                        viewModelContactInputValid = viewModel.getContactInputValid();
                    }
                    updateLiveDataRegistration(5, viewModelContactInputValid);


                    if (viewModelContactInputValid != null) {
                        // read viewModel.contactInputValid.getValue()
                        viewModelContactInputValidGetValue = viewModelContactInputValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contactInputValid.getValue())
                    viewModelContactInputValidGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelContactInputValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactInputValidGetValue);
            }
            // confirmEnabled is unboxed once and feeds both btnConfirm's enabled state and its
            // click adapter.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmEnabled
                        viewModelConfirmEnabled = viewModel.getConfirmEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelConfirmEnabled);


                    if (viewModelConfirmEnabled != null) {
                        // read viewModel.confirmEnabled.getValue()
                        viewModelConfirmEnabledGetValue = viewModelConfirmEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmEnabled.getValue())
                    viewModelConfirmEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelConfirmEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmEnabledGetValue);
            }
            // contactInput is read once and feeds both etEmail and etPhone.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactInput
                        viewModelContactInput = viewModel.getContactInput();
                    }
                    updateLiveDataRegistration(7, viewModelContactInput);


                    if (viewModelContactInput != null) {
                        // read viewModel.contactInput.getValue()
                        viewModelContactInputGetValue = viewModelContactInput.getValue();
                    }
            }
            // Slot 8 is the last one; its mask 0x700 is 0x400 | 0x200 | 0x100.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.getSendEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelSendEnabled);


                    if (viewModelSendEnabled != null) {
                        // read viewModel.sendEnabled.getValue()
                        viewModelSendEnabledGetValue = viewModelSendEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEnabled.getValue())
                    viewModelSendEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabledGetValue);
            }
        }
        // View writes come after all reads, and each runs only when its own mask matched. For
        // example, a single contactInput change (0x80) touches just etEmail and etPhone.
        if ((dirtyFlags & 0x640L) != 0) {
            this.btnConfirm.setEnabled(viewModelConfirmEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelConfirmEnabledGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnConfirm, this.mCallback7, viewModelConfirmEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelConfirmEnabledGetValue);
        }
        // Passes ctaTextKey's value, which may be null, to setLangText for btnConfirm's label
        // whenever that value changes.
        if ((dirtyFlags & 0x610L) != 0) {
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnConfirm, viewModelCtaTextKeyGetValue);
        }
        // Only a full refresh (0x400) reaches this block. Shapes, hints, text watchers and the
        // region-row click listener do not depend on the view model, so they are set on the first
        // bind and after each invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnConfirm, getColorFromResource(btnConfirm, R.color.theme_primary), null, null, null, null, this.btnConfirm.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnSend, getColorFromResource(btnSend, R.color.ui_surface), null, getColorFromResource(btnSend, R.color.ui_border), null, this.btnSend.getResources().getDimension(R.dimen.shape_stroke_thin), this.btnSend.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etCode, "login_input.code_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etCode, 0xCCE2E8F0, null, null, null, null, this.etCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Installs etCodeandroidTextAttrChanged as the watcher so typing flows back into
            // viewModel.code. The three null callbacks mean no other text hooks are added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etEmail, "login_input.email_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etEmail, 0xCCE2E8F0, null, null, null, null, this.etEmail.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etPhone, "login_input.phone_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etPhone, 0xCCE2E8F0, null, null, null, null, this.etPhone.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // The region row gets a plain listener (source id 1) with no enabled flag, unlike
            // btnSend and btnConfirm.
            this.layoutCountryCode.setOnClickListener(mCallback5);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.layoutCountryCode, 0xCCE2E8F0, null, null, null, null, this.layoutCountryCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
        }
        // btnSend's enabled state follows contactInputValid, unboxed so that null disables it.
        if ((dirtyFlags & 0x620L) != 0) {
            this.btnSend.setEnabled(viewModelContactInputValidGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelContactInputValidGetValue);
        }
        // The label text comes from sendButtonText as is, including null.
        if ((dirtyFlags & 0x601L) != 0) {
            com.dravaza.ai.utils.CommonBindingAdapters.setButtonText(this.btnSend, viewModelSendButtonTextGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.btnSend.setButtonTextColor(viewModelCountdownActiveBtnSendAndroidColorThemePrimaryMutedBtnSendAndroidColorTextPrimary);
        }
        // The click adapter for btnSend gets listener id 2 together with the unboxed sendEnabled
        // value.
        if ((dirtyFlags & 0x700L) != 0) {
            com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnSend, this.mCallback6, viewModelSendEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // That keeps the update that follows the user's own typing from resetting the cursor
            // or looping back through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        // Both fields receive the same contactInput value, so they stay identical whichever one
        // the user edited.
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelContactInputGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelContactInputGetValue);
        }
        // tvCountryCode shows countryCode's value, or empty text when it is null.
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for the region row, 2 for btnSend, 3
        // for btnConfirm.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;
                // A click while no view model is bound is ignored.
                if (viewModel != null) {
                    viewModel.onSelectRegionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;
                // Reached only through btnSend's listener; whether the click gets this far also
                // depends on the enabled flag passed to setOnClick.
                if (viewModel != null) {
                    viewModel.onSendCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;
                // Reached only through btnConfirm's listener, which is wired with confirmEnabled.
                if (viewModel != null) {
                    viewModel.onConfirm();
                }
                break;
            }
        }
    }
}
