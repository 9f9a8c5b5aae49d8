/*
 * Connects the change account password layout to ChangeAccountPasswordViewModel in both
 * directions. Five LiveData values from the view model are observed in slots 0 to 4:
 * confirmPassword, doneEnabled, newPassword, showOldPasswordSection and oldPassword. A change to
 * any of them sets a dirty bit through onFieldChange, and executeBindings later copies the fresh
 * values into the views. Text typed into the three password fields flows back through the inverse
 * listeners into the matching MutableLiveData. Clicks on the forgot link and the done button reach
 * the view model through _internalCallbackOnClick. mDirtyFlags, guarded by synchronized(this), is
 * the state shared by all these paths.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * Implements the callback listener interface so the two click wrappers can route clicks back into
 * this object by source id.
 */
public class ActivityChangeAccountPasswordBindingImpl extends ActivityChangeAccountPasswordBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only scrollContent is found by id without an expression; it takes slot 11, giving 12
        // slots in all.
        sViewsWithIds.put(R.id.scrollContent, 11);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8 and mCallback9 are created once in the constructor and attached to the forgot
     * link and the done button in the full-invalidation block.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered in executeBindings as the after-text-changed hook of etConfirmPassword. It
        // copies the field's current text into viewModel.confirmPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.value
            //         is viewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a null confirmPassword LiveData, the typed text is
            // dropped rather than stored.
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // setValue notifies the LiveData's observers, including slot 0 of this
                    // binding. That marks bit 0x1 and schedules a pass that writes the same text
                    // back to the field.
                    viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the confirm field, writing etNewPassword's text into viewModel.newPassword, and
     * dropped when either is null.
     */
    private androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.value
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel viewModel = mViewModel;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path again, writing etOldPassword's text into viewModel.oldPassword.
     */
    private androidx.databinding.InverseBindingListener etOldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.value
            //         is viewModel.oldPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPassword);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // viewModel.oldPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPassword = viewModel.getOldPassword();

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {




                    viewModelOldPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChangeAccountPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slots 0 to 11, the highest being scrollContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAccountPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields are the LiveData slots 0 to 4 that onFieldChange switches on. The casts
        // must follow the parent constructor's parameter order.
        super(bindingComponent, root, 5
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // These tags were how mapBindings found the views; clearing them frees the tags for other
        // use.
        this.authTitleBar.setTag(null);
        this.btnDone.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.rootLayout.setTag(null);
        this.tilConfirmPassword.setTag(null);
        this.tilNewPassword.setTag(null);
        this.tilOldPassword.setTag(null);
        this.tvForgotOldPassword.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 is the
        // forgot-password link and 2 is the done button. Both wrappers must exist before
        // invalidateAll, whose first pass attaches them.
        mCallback9 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone gives a full pass because every mask tested in executeBindings
                // contains it. For example 0x40 & 0x61 is nonzero, so all five LiveData are read
                // and registered again and the one-time setup block runs.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Only variable id 5 is accepted, cast to ChangeAccountPasswordViewModel; any other id
        // returns false.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in each LiveData mask (0x61, 0x62, 0x64, 0x68, 0x70). A new view model
            // therefore re-reads and re-registers all five values but does not repeat the 0x40
            // setup block.
            mDirtyFlags |= 0x20L;
        }
        // Announces the change of the bindable viewModel property before scheduling the pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets its own
        // bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8 and 4 sets 0x10. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDoneEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowOldPasswordSection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Only fieldId 0, the whole-value change reported for an observed LiveData, marks the slot
        // dirty and returns true to ask for a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelDoneEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOldPasswordSection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOldPasswordSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPasswordValue = null;
        // mViewModel is read once, so the whole pass works against one view model even if it is
        // replaced meanwhile.
        com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelDoneEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordValue = null;
        java.lang.Boolean viewModelShowOldPasswordSectionGetValue = null;
        java.lang.String viewModelOldPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelDoneEnabled = null;
        boolean viewModelDoneEnabledGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOldPasswordSection = null;
        java.lang.String viewModelShowOldPasswordSection1ChangePasswordTitle = null;
        boolean viewModelShowOldPasswordSectionGetValue1 = false;

        // 0x7f covers bits 0x1 through 0x40. Each inner block below then checks its own LiveData
        // bit, the view-model bit 0x20 and the full-invalidation bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when that is
                    // null. Once the view model is replaced, the old LiveData no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelConfirmPassword);


                    // A null LiveData leaves the value null, and setText further down then
                    // receives null.
                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.value
                        viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneEnabled
                        viewModelDoneEnabled = viewModel.getDoneEnabled();
                    }
                    // Registering doneEnabled in slot 1 means any change in its mediated value
                    // re-runs the setEnabled step.
                    updateLiveDataRegistration(1, viewModelDoneEnabled);


                    if (viewModelDoneEnabled != null) {
                        // read viewModel.doneEnabled.getValue()
                        viewModelDoneEnabledGetValue = viewModelDoneEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneEnabled.getValue())
                    viewModelDoneEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneEnabledGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateLiveDataRegistration(2, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.value
                        viewModelNewPasswordValue = viewModelNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOldPasswordSection
                        viewModelShowOldPasswordSection = viewModel.getShowOldPasswordSection();
                    }
                    updateLiveDataRegistration(3, viewModelShowOldPasswordSection);


                    if (viewModelShowOldPasswordSection != null) {
                        // read viewModel.showOldPasswordSection.getValue()
                        viewModelShowOldPasswordSectionGetValue = viewModelShowOldPasswordSection.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOldPasswordSection.getValue())
                    viewModelShowOldPasswordSectionGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOldPasswordSectionGetValue);
                // These bits go only into the local copy of the flags and record which branch of
                // the title choice this pass took: 0x100 for true, 0x80 for false.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelShowOldPasswordSectionGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOldPasswordSection.getValue()) ? "change_account_password.title" : "account_security.set_password"
                    viewModelShowOldPasswordSection1ChangePasswordTitle = ((viewModelShowOldPasswordSectionGetValue1) ? ("change_account_password.title") : ("account_security.set_password"));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.getOldPassword();
                    }
                    // Slot 4 with bit 0x10, in the same pattern as the other password fields.
                    updateLiveDataRegistration(4, viewModelOldPassword);


                    if (viewModelOldPassword != null) {
                        // read viewModel.oldPassword.value
                        viewModelOldPasswordValue = viewModelOldPassword.getValue();
                    }
            }
        }
        // The title and the visibility of the old-password field and the forgot link always change
        // together, driven by the one showOldPasswordSection bit.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, viewModelShowOldPasswordSection1ChangePasswordTitle);
            // setVisibleGone receives the boxed value, which may be null, not the unboxed flag
            // used for the title.
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.tilOldPassword, viewModelShowOldPasswordSectionGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.tvForgotOldPassword, viewModelShowOldPasswordSectionGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Re-run whenever doneEnabled changes, the view model is replaced or everything is
            // invalidated.
            this.btnDone.setEnabled(viewModelDoneEnabledGetValue1);
        }
        // Runs only when bit 0x40 is set, which happens on invalidateAll and the first pass. Click
        // listeners, hints, fixed texts, text watchers and password toggles are set once rather
        // than on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDone.setOnClickListener(mCallback9);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnDone, "change_account_password.done");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnDone, getColorFromResource(btnDone, R.color.theme_primary), null, null, null, null, this.btnDone.getResources().getDimension(R.dimen.shape_radius_icon), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etConfirmPassword, "change_account_password.confirm_password_placeholder");
            // setTextWatcher installs the inverse listener as the after-text-changed hook; the
            // three nulls mean no other text callbacks are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etNewPassword, "change_account_password.new_password_placeholder");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etOldPassword, "change_account_password.old_password_placeholder");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPasswordandroidTextAttrChanged);
            // All three password layouts get the shared toggle with the value true.
            com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilConfirmPassword, true);
            com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilNewPassword, true);
            com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilOldPassword, true);
            this.tvForgotOldPassword.setOnClickListener(mCallback8);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvForgotOldPassword, "change_account_password.forgot_old_password");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvSubtitle, "change_account_password.subtitle");
        }
        // This runs after the watchers are attached in the same pass.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // ends the round trip started when an inverse listener writes the typed text back.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmPasswordValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, viewModelOldPasswordValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the click wrapper built in the constructor; ids other than 1 and 2
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached only from tvForgotOldPassword. With no view model, the click is
                    // ignored.
                    viewModel.onForgotOldPasswordClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // btnDone is disabled whenever doneEnabled is false or null, and a disabled
                    // view delivers no clicks. So this normally runs only while doneEnabled is
                    // true.
                    viewModel.onDoneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
