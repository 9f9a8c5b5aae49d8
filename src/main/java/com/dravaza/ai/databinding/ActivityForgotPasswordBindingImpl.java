/*
 * Binds a forgot-password screen layout to a ForgotPasswordViewModel in both directions.
 * executeBindings reads up to eight LiveData values and writes them into the views. Four inverse
 * listeners copy the text a user types back into the matching MutableLiveData. Three click
 * callbacks, told apart by source ids 1 to 3, call view-model methods. All of this is coordinated
 * through the shared mDirtyFlags bitmask, guarded by synchronized(this): LiveData change handlers,
 * setViewModel and invalidateAll set bits, and executeBindings takes and clears them, then touches
 * only the views whose bits were set.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * The class implements the click Listener interface so that each OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * A null sIncludes means this layout has no included layouts that carry bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped to their slot in the array that
     * mapBindings fills; for example, scrollContent goes to slot 12, which the private constructor
     * then casts to NestedScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 12);
        sViewsWithIds.put(R.id.phoneRow, 13);
        sViewsWithIds.put(R.id.ivDialDropdown, 14);
        sViewsWithIds.put(R.id.codeRow, 15);
    }
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * mCallback36 is attached to btnSend with source id 2, and mCallback37 to btnDone with id 3;
     * the unannotated one before them goes to tvCountryCode with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever etCode's text changes, because executeBindings installs this listener
        // through setTextWatcher, and copies the current text into viewModel.code.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel == null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // With no view model bound, the typed text stays only in the view and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) == (null);
            if (viewModelJavaLangObjectNull) {
                return;
            }
            // Setting the value raises dirty bit 0x4, which leads back to setText on etCode;
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // this round trip does not loop or move the cursor.
            viewModelCode = viewModel.getCode();
            viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
            if (viewModelCodeJavaLangObjectNull) {
                viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Inverse listener for etConfirmPassword: it copies the typed text into
     * viewModel.confirmPassword and drops it when the view model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel == null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) == (null);
            if (viewModelJavaLangObjectNull) {
                return;
            }
            viewModelConfirmPassword = viewModel.getConfirmPassword();
            viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
            if (viewModelConfirmPasswordJavaLangObjectNull) {
                viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Inverse listener for etPassword: it copies the typed text into viewModel.password and drops
     * it when the view model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel == null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) == (null);
            if (viewModelJavaLangObjectNull) {
                return;
            }
            viewModelPassword = viewModel.getPassword();
            viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
            if (viewModelPasswordJavaLangObjectNull) {
                viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Inverse listener for etPhone: it uses nested checks instead of an early return, with the
     * same effect of writing viewModel.phone only when both the model and the LiveData exist.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull_1 = false;
            viewModelJavaLangObjectNull_1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull_1) {
                viewModelPhone = viewModel.getPhone();
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and collects 16 views into an array indexed by
     * slot, taking the tagged bound views and the ids listed in sViewsWithIds.
     */
    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base class is the number of observable LiveData slots, ids 0 to 7, used
     * by updateLiveDataRegistration and onFieldChange.
     */
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[11]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view; the four views found
        // through sViewsWithIds are not in this list.
        this.authTitleBar.setTag(null);
        this.btnDone.setTag(null);
        this.btnSend.setTag(null);
        this.etCode.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout.setTag(null);
        this.tilConfirmPassword.setTag(null);
        this.tilPassword.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvPasswordRule.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        // Runs last, after the three callbacks are non-null, so the first executeBindings pass
        // attaches real listeners rather than nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, but every mask tested in executeBindings (0x3ff, 0x301 to
                // 0x380, 0x200) includes it. That single bit therefore forces a full pass,
                // covering static setup plus all eight LiveData reads. Overwriting the other bits
                // loses nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including before the first pass, since mDirtyFlags
        // starts as all ones.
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
        // 5 is the variable id of viewModel, the same id sent by notifyPropertyChanged in
        // setViewModel; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel ViewModel) {
        // The field is written before the dirty bit so the next executeBindings reads the new
        // model. Bit 0x100 appears in all eight LiveData masks, so every LiveData is re-read and
        // re-registered, while the 0x200-only static block is skipped. A null model leaves each
        // value null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1<<n; for example, slot 5, countryCodeText, sets 0x20. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendButtonText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDoneEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCountryCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSendCodeEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the change of the whole LiveData value. Returning true tells the base class to
     * schedule a rebind, and the bit makes executeBindings refresh just btnSend's text. The same
     * pattern holds for the seven handlers below.
     */
    private boolean onChangeViewModelSendButtonText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSendButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives btnDone.setEnabled.
     */
    private boolean onChangeViewModelDoneEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelDoneEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives etCode's text.
     */
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives etPhone's text.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives etPassword's text.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives tvCountryCode's text.
     */
    private boolean onChangeViewModelCountryCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives etConfirmPassword's text.
     */
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives btnSend.setEnabled.
     */
    private boolean onChangeViewModelSendCodeEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSendCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when the model or a LiveData is absent,
        // and the views are then set from those defaults.
        java.lang.String countryCodeTextGetValue = null;
        com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSendButtonText = null;
        java.lang.String viewModelSendButtonTextGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelDoneEnabled = null;
        boolean viewModelDoneEnabledGetValue = false;
        java.lang.String viewModelCodeGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSendCodeEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCodeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        boolean viewModelSendCodeEnabledGetValue = false;

        // 0x3ff covers all ten flags, bits 0 to 9.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // This block runs if sendButtonText changed (0x1), a new model was set (0x100) or
            // everything was invalidated (0x200); a change on any other LiveData alone skips it.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonText
                        viewModelSendButtonText = viewModel.getSendButtonText();
                    }
                    // Moves the slot-0 observer from the previously registered LiveData to the
                    // current one, or drops it on null, so later changes on the old object no
                    // longer mark this binding dirty.
                    updateLiveDataRegistration(0, viewModelSendButtonText);


                    // read viewModel.sendButtonText.getValue()
                    viewModelSendButtonTextGetValue = viewModelSendButtonText != null ? viewModelSendButtonText.getValue() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneEnabled
                        viewModelDoneEnabled = viewModel.getDoneEnabled();
                    }
                    // Registers slot 1 for doneEnabled; safeUnbox below turns a missing or null
                    // Boolean into false, which leaves btnDone disabled.
                    updateLiveDataRegistration(1, viewModelDoneEnabled);


                    // read viewModel.doneEnabled.getValue()
                    viewModelDoneEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneEnabled != null ? viewModelDoneEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Registers slot 2 for code; on a null model the observer is removed and
                    // etCode is set to null text.
                    updateLiveDataRegistration(2, viewModelCode);


                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode != null ? viewModelCode.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone != null ? viewModelPhone.getValue() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(4, viewModelPassword);


                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword != null ? viewModelPassword.getValue() : null;
            }
            // The value is read into countryCodeTextGetValue and is later shown in tvCountryCode.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCodeText
                        viewModelCountryCodeText = viewModel.getCountryCodeText();
                    }
                    updateLiveDataRegistration(5, viewModelCountryCodeText);


                    // read viewModel.countryCodeText.getValue()
                    countryCodeTextGetValue = viewModelCountryCodeText != null ? viewModelCountryCodeText.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(6, viewModelConfirmPassword);


                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword != null ? viewModelConfirmPassword.getValue() : null;
            }
            // Slot 7 holds sendCodeEnabled, whose null value also unboxes to false, disabling
            // btnSend.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeEnabled
                        viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
                    }
                    updateLiveDataRegistration(7, viewModelSendCodeEnabled);


                    // read viewModel.sendCodeEnabled.getValue()
                    viewModelSendCodeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeEnabled != null ? viewModelSendCodeEnabled.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Only a full pass (0x200) reaches here: localized texts by key, click listeners,
            // shape backgrounds, text watchers and password toggles are set once, and setViewModel
            // does not redo them.
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "forgot_password.title");
            this.btnDone.setOnClickListener(mCallback37);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnDone, "forgot_password.done");
            // btnDone gets the theme_primary colour in the first position and shape_radius_icon in
            // the sixth, with every other position null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnDone,
                getColorFromResource(this.btnDone, R.color.theme_primary),
                null,
                null,
                null,
                null,
                this.btnDone.getResources().getDimension(R.dimen.shape_radius_icon),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
            this.btnSend.setOnClickListener(mCallback36);
            // btnSend differs from btnDone by also passing the ui_border colour and
            // shape_stroke_thin, in the third and fifth positions, over a ui_surface fill with
            // shape_radius_md.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnSend,
                getColorFromResource(this.btnSend, R.color.ui_surface),
                null,
                getColorFromResource(this.btnSend, R.color.ui_border),
                null,
                this.btnSend.getResources().getDimension(R.dimen.shape_stroke_thin),
                this.btnSend.getResources().getDimension(R.dimen.shape_radius_md),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etCode, "login_input.code_placeholder");
            // etCode passes 0.8f as the second argument, as etPhone and tvCountryCode do.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etCode,
                getColorFromResource(this.etCode, R.color.ui_border),
                0.8f,
                null,
                null,
                null,
                this.etCode.getResources().getDimension(R.dimen.shape_radius_md),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
            // Only the inverse listener is passed, so text edits reach viewModel.code through
            // etCodeandroidTextAttrChanged and no other text callback is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etConfirmPassword, "forgot_password.confirm_password_placeholder");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etPassword, "forgot_password.new_password_placeholder");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etPhone, "login_input.phone_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etPhone,
                getColorFromResource(this.etPhone, R.color.ui_border),
                0.8f,
                null,
                null,
                null,
                this.etPhone.getResources().getDimension(R.dimen.shape_radius_md),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // Both password layouts get setSharedPasswordToggle with true.
            com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilConfirmPassword, true);
            com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilPassword, true);
            // A tap on the country code reaches _internalCallbackOnClick with source id 1.
            this.tvCountryCode.setOnClickListener(mCallback35);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvCountryCode,
                getColorFromResource(this.tvCountryCode, R.color.ui_border),
                0.8f,
                null,
                null,
                null,
                this.tvCountryCode.getResources().getDimension(R.dimen.shape_radius_md),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvPasswordRule, "password_login.password_rule");
        }
        // The updates below run when their own bit, 0x100 or 0x200 is set, and use the values
        // computed in the read blocks above.
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnDone.setEnabled(viewModelDoneEnabledGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.btnSend.setEnabled(viewModelSendCodeEnabledGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setButtonText(this.btnSend, viewModelSendButtonTextGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Writes viewModel.code into etCode; this is the second half of the round trip begun
            // by etCodeandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Shows countryCodeText, which is read only from the model and has no inverse
            // listener, unlike the four edit fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, countryCodeTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel viewModel = mViewModel;

        // The source id is the number given when each OnClickListener was built: 1 calls
        // onSelectRegionClick, 2 calls onSendClick, and 3 calls onDoneClick. Each reads mViewModel
        // at the moment of the click and does nothing when it is null; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel viewModel1 = mViewModel;
                // viewModel1 != null
                boolean viewModelJavaLangObjectNull1 = false;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.onSelectRegionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel viewModel2 = mViewModel;
                // viewModel2 != null
                boolean viewModel2JavaLangObjectNull = false;

                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {



                    viewModel2.onSendClick();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDoneClick();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendButtonText
        flag 1 (0x2L): viewModel.doneEnabled
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.countryCodeText
        flag 6 (0x40L): viewModel.confirmPassword
        flag 7 (0x80L): viewModel.sendCodeEnabled
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
