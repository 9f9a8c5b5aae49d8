/*
 * Binds the password-login layout to a PasswordLoginViewModel. Phone, password and country-code
 * text flow from LiveData into the views, and the phone and password fields write edits back into
 * the same LiveData. The next button's enabled state follows nextEnabled. Observers and setters
 * report changes by OR-ing bits into mDirtyFlags under the object lock; executeBindings then takes
 * and clears those bits and refreshes only the views whose mask matches. Fixed labels,
 * backgrounds, text watchers and click listeners are applied only when the static bit 0x20 is set,
 * and the three click listeners route by source id into _internalCallbackOnClick, which forwards
 * to the view model when one is set.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

/**
 * Implements the click callback listener so that the three OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityPasswordLoginBindingImpl extends ActivityPasswordLoginBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. The values are their slots in the
        // bindings array that mapBindings fills, which is why the constructor reads bindings[10]
        // to bindings[12] for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 10);
        sViewsWithIds.put(R.id.phoneRow, 11);
        sViewsWithIds.put(R.id.ivDialDropdown, 12);
    }
    /**
     * Click listeners for forgot password (2), country code (1) and next (3). They are built once
     * in the constructor and attached only in the static pass of executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the password field. It runs from the text watcher installed in the
        // static pass, reads the current EditText text and stores it in viewModel.password. It
        // does nothing if the view model or its password LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.login.PasswordLoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // When the slot 1 observer is registered, this write sets dirty bit 0x2 and
                    // schedules a pass that sets the same text back on etPassword.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for etPhone into viewModel.phone, whose observer sits in slot 0 and
        // marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.login.PasswordLoginViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityPasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, indices 0 to 12, which matches the highest index
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, 0 to 3, used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view. The three id-only views
        // were found by id and are left untouched.
        this.authTitleBar.setTag(null);
        this.btnNext.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout.setTag(null);
        this.tilPassword.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvPasswordRule.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which applies the static setup and all value bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because every mask tested in
                // executeBindings includes 0x20. For example, 0x31 & 0x20 is non-zero, so the
                // phone binding re-reads too.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this layout accepts and is the same id announced by
        // notifyPropertyChanged in setViewModel. Any other id returns false, so the caller knows
        // it was not applied.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.PasswordLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.PasswordLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every LiveData mask (0x31, 0x32, 0x34, 0x38). A new view model
            // therefore makes the next pass re-read and re-register all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is phone, 1 password, 2
        // countryCodeText and 3 nextEnabled. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNextEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true tells the base class
        // to schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextEnabled, int fieldId) {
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
            // Taking and clearing the bits in one locked step means that changes arriving while
            // views are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelCountryCodeTextValue = null;
        java.lang.String viewModelPasswordValue = null;
        boolean viewModelNextEnabledValue = false;
        com.dravaza.ai.viewmodel.login.PasswordLoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNextEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCodeText = null;

        // Outer guard over all six bits. Each inner block then tests its own LiveData bit together
        // with the view-model bit 0x10 and the static bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Example: if only the phone changed, dirtyFlags is 0x1. Since 0x1 & 0x31 is
                // non-zero this block runs, while 0x1 & 0x32, 0x34 and 0x38 are all zero, so the
                // other three LiveData fields are neither read nor pushed to views.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Points the slot 0 observer at the current phone LiveData, replacing any
                        // earlier one. With no view model it receives null and the slot is
                        // unregistered.
                        updateLiveDataRegistration(0, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.value
                            viewModelPhoneValue = viewModelPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateLiveDataRegistration(1, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.value
                            viewModelPasswordValue = viewModelPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countryCodeText
                            viewModelCountryCodeText = viewModel.getCountryCodeText();
                        }
                        updateLiveDataRegistration(2, viewModelCountryCodeText);


                        if (viewModelCountryCodeText != null) {
                            // read viewModel.countryCodeText.value
                            viewModelCountryCodeTextValue = viewModelCountryCodeText.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nextEnabled
                            viewModelNextEnabled = viewModel.getNextEnabled();
                        }
                        updateLiveDataRegistration(3, viewModelNextEnabled);


                        if (viewModelNextEnabled != null) {
                            // read viewModel.nextEnabled.value
                            viewModelNextEnabledValue = ViewDataBinding.safeUnbox(viewModelNextEnabled.getValue());
                        }
                }
        }
        // Static pass, applied only after invalidateAll. Texts, shaped backgrounds, the password
        // toggle, text watchers and click listeners are set here, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "password_login.title");
            this.btnNext.setOnClickListener(mCallback3);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnNext, "password_login.next");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnNext, getColorFromResource(btnNext, R.color.theme_primary), null, null, null, null, btnNext.getResources().getDimension(R.dimen.shape_radius_icon), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etPassword, "password_login.password_placeholder");
            // Attaches the inverse listener so edits in etPassword flow back into
            // viewModel.password; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etPhone, "login_input.phone_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etPhone, getColorFromResource(etPhone, R.color.ui_border), 0.8f, null, null, null, etPhone.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilPassword, true);
            // Source ids are 1 for country code, 2 for forgot password and 3 for next, matching
            // the cases in _internalCallbackOnClick.
            this.tvCountryCode.setOnClickListener(mCallback1);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvCountryCode, getColorFromResource(tvCountryCode, R.color.ui_border), 0.8f, null, null, null, tvCountryCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.tvForgotPassword.setOnClickListener(mCallback2);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvForgotPassword, "password_login.forgot_password");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvPasswordRule, "password_login.password_rule");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvSubtitle, "password_login.subtitle");
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs when nextEnabled or the view model changes, or on the static pass. The value is
            // false when either one is null.
            this.btnNext.setEnabled(viewModelNextEnabledValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // viewModelPasswordValue stays null when the view model or its LiveData is null, and
            // that null is passed on to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once and ignores the click when no view model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.login.PasswordLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.login.PasswordLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectRegionClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.login.PasswordLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.countryCodeText
        flag 3 (0x8L): viewModel.nextEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): static bindings, set by invalidateAll
    flag mapping end*/
}
