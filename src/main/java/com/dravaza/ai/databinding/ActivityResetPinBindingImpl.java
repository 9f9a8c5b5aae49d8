/*
 * Keeps the reset-PIN screen in step with a ResetPinViewModel and sends taps on its cards and
 * button back to that model. Seven LiveData values are watched: the selected method, masked email,
 * masked phone, phone-bound flag, email-bound flag, subtitle key and has-verification-method flag.
 * A change to any of them sets its own bit in mDirtyFlags, and so does a new model or a full
 * invalidation. executeBindings then takes and clears those bits and refreshes only the views tied
 * to them. Three click wrappers carry source ids 1 to 3 into _internalCallbackOnClick, which calls
 * selectSms, selectEmail or onResetPinClick on the current model.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

/**
 * Implementing the listener interface lets the OnClickListener wrappers call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActivityResetPinBindingImpl extends ActivityResetPinBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects only the fourteen indexed views, with no
     * included layouts or extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x40 stand for local fields 0 to 6, 0x80 for the viewModel variable and 0x100
     * for a full refresh. The all-ones start value is replaced by 0x100 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    public ActivityResetPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a fourteen-slot array. Slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityResetPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the number of LiveData fields that can be observed, matching local field
        // ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[9]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[4]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[12]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once mapBindings has matched it into the array, so the views
        // keep no layout tag afterwards.
        this.authTitleBar.setTag(null);
        this.btnResetPin.setTag(null);
        this.cardEmail.setTag(null);
        this.cardSms.setTag(null);
        this.ivEmailIcon.setTag(null);
        this.ivSmsIcon.setTag(null);
        this.radioEmail.setTag(null);
        this.radioSms.setTag(null);
        this.root.setTag(null);
        this.tvEmailSubtitle.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvSmsSubtitle.setTag(null);
        this.tvSmsTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so the static bind() and getBinding lookups can
        // find it later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        // Ensures the first pending rebind fills every view, including the static texts and the
        // card listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x100 is enough for a full refresh, because 0x100 is part of
                // every section mask (0x181 through 0x1c0) as well as the static-only check.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new model or an invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the variable id this binding maps to viewModel. Any other id returns false so
        // the caller knows the variable is not handled here.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.ResetPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.ResetPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in all seven section masks, so a new model, or null, makes the next
            // pass re-read and re-register every LiveData. The static 0x100 section is not rerun.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own properties that the viewModel variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration used for that LiveData, so slot
        // 0 is selectedMethod through slot 6 is emailBound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedMethod((androidx.lifecycle.MutableLiveData<com.dravaza.ai.viewmodel.mine.VerificationMethod>) object, fieldId);
            case 1 :
                return onChangeViewModelMaskedEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneBound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMaskedPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasVerificationMethod((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitleKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmailBound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMethod(androidx.lifecycle.MutableLiveData<com.dravaza.ai.viewmodel.mine.VerificationMethod> ViewModelSelectedMethod, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed. Only then is the bit set and
        // true returned, which asks the base class for a rebind. The six handlers below follow the
        // same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaskedEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaskedEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneBound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneBound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaskedPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaskedPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasVerificationMethod(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasVerificationMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitleKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailBound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailBound, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaskedPhoneGetValue = null;
        com.dravaza.ai.viewmodel.mine.ResetPinViewModel viewModel = mViewModel;
        com.dravaza.ai.viewmodel.mine.VerificationMethod viewModelSelectedMethodGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaskedPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaskedEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneBound = null;
        java.lang.String viewModelMaskedEmailGetValue = null;
        int viewModelPhoneBoundViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.dravaza.ai.viewmodel.mine.VerificationMethod> viewModelSelectedMethod = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBoundGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailBoundGetValue = false;
        int viewModelEmailBoundViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasVerificationMethod = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasVerificationMethodGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailBound = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitleKey = null;
        java.lang.String viewModelSubtitleKeyGetValue = null;

        // 0x1ff covers the seven field bits, the model bit and the full-refresh bit. If none of
        // them is set, no view-model data is read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a change to selectedMethod sets 0x1, and 0x1 & 0x181 is non-zero, so only
            // this block and the matching view block at the end run.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedMethod
                        viewModelSelectedMethod = viewModel.getSelectedMethod();
                    }
                    // Moves the observer in slot 0 onto the current LiveData instance. When the
                    // model is null the LiveData is null too, which leaves the slot with nothing
                    // to observe.
                    updateLiveDataRegistration(0, viewModelSelectedMethod);


                    if (viewModelSelectedMethod != null) {
                        // read viewModel.selectedMethod.getValue()
                        viewModelSelectedMethodGetValue = viewModelSelectedMethod.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maskedEmail
                        viewModelMaskedEmail = viewModel.getMaskedEmail();
                    }
                    updateLiveDataRegistration(1, viewModelMaskedEmail);


                    if (viewModelMaskedEmail != null) {
                        // read viewModel.maskedEmail.getValue()
                        viewModelMaskedEmailGetValue = viewModelMaskedEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneBound
                        viewModelPhoneBound = viewModel.getPhoneBound();
                    }
                    // The value is unboxed with safeUnbox, so a null LiveData or a null Boolean
                    // counts as false and the SMS card becomes GONE.
                    updateLiveDataRegistration(2, viewModelPhoneBound);


                    // read viewModel.phoneBound.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBoundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneBound != null ? viewModelPhoneBound.getValue() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBoundGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneBound.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPhoneBoundViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBoundGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maskedPhone
                        viewModelMaskedPhone = viewModel.getMaskedPhone();
                    }
                    updateLiveDataRegistration(3, viewModelMaskedPhone);


                    if (viewModelMaskedPhone != null) {
                        // read viewModel.maskedPhone.getValue()
                        viewModelMaskedPhoneGetValue = viewModelMaskedPhone.getValue();
                    }
            }
            // hasVerificationMethod is a MediatorLiveData, but it is registered and unboxed like
            // the others. A null value leaves the reset button disabled.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasVerificationMethod
                        viewModelHasVerificationMethod = viewModel.getHasVerificationMethod();
                    }
                    updateLiveDataRegistration(4, viewModelHasVerificationMethod);


                    // read viewModel.hasVerificationMethod.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasVerificationMethodGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasVerificationMethod != null ? viewModelHasVerificationMethod.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitleKey
                        viewModelSubtitleKey = viewModel.getSubtitleKey();
                    }
                    updateLiveDataRegistration(5, viewModelSubtitleKey);


                    if (viewModelSubtitleKey != null) {
                        // read viewModel.subtitleKey.getValue()
                        viewModelSubtitleKeyGetValue = viewModelSubtitleKey.getValue();
                    }
            }
            // Same as the phone case: a missing or null emailBound value hides the email card with
            // GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailBound
                        viewModelEmailBound = viewModel.getEmailBound();
                    }
                    updateLiveDataRegistration(6, viewModelEmailBound);


                    // read viewModel.emailBound.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmailBoundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailBound != null ? viewModelEmailBound.getValue() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailBoundGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailBound.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEmailBoundViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmailBoundGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on a full invalidation. It sets the fixed language keys, the button's
        // primary-colour background with the medium corner radius, and the two card listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "change_pin.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnResetPin, "change_pin.next_step");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnResetPin, getColorFromResource(this.btnResetPin, R.color.theme_primary), null, null, null, null, this.btnResetPin.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.cardEmail.setOnClickListener(mCallback21);
            this.cardSms.setOnClickListener(mCallback20);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvEmailTitle, "change_pin.email_verification");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvSmsTitle, "change_pin.sms_verification");
        }
        // The same hasVerificationMethod flag drives enabled, focusable and setOnClick together.
        // With false the button is disabled and unfocusable, and setOnClick receives false with
        // mCallback22.
        if ((dirtyFlags & 0x190L) != 0) {

            this.btnResetPin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHasVerificationMethodGetValue);
            this.btnResetPin.setFocusable(androidxDatabindingViewDataBindingSafeUnboxViewModelHasVerificationMethodGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnResetPin, mCallback22, androidxDatabindingViewDataBindingSafeUnboxViewModelHasVerificationMethodGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.cardEmail.setVisibility(viewModelEmailBoundViewVISIBLEViewGONE);
        }
        // Each card, icon and radio gets the same selected value together with its own "email" or
        // "sms" key. A null selection is passed through as null.
        if ((dirtyFlags & 0x181L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardSelected(this.cardEmail, viewModelSelectedMethodGetValue, "email");
            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardSelected(this.cardSms, viewModelSelectedMethodGetValue, "sms");
            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardIconSelected(this.ivEmailIcon, viewModelSelectedMethodGetValue, "email");
            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardIconSelected(this.ivSmsIcon, viewModelSelectedMethodGetValue, "sms");
            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardRadioSelected(this.radioEmail, viewModelSelectedMethodGetValue, "email");
            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardRadioSelected(this.radioSms, viewModelSelectedMethodGetValue, "sms");
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.cardSms.setVisibility(viewModelPhoneBoundViewVISIBLEViewGONE);
        }
        // The masked email is written as is, so a null value or a null model leaves null text in
        // the subtitle.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailSubtitle, viewModelMaskedEmailGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsSubtitle, viewModelMaskedPhoneGetValue);
        }
        // The subtitle text is set from a language key taken from the model rather than a fixed
        // key, so it can change at runtime.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvSubtitle, viewModelSubtitleKeyGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is mCallback21, set on cardEmail in the static section.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.ResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectEmail();
                }
                break;
            }
            // Source 1 is mCallback20, set on cardSms.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.ResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectSms();
                }
                break;
            }
            // Source 3 is mCallback22, handed to setOnClick for btnResetPin together with the
            // hasVerificationMethod flag.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.ResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResetPinClick();
                }
                break;
            }
        }
    }
}
