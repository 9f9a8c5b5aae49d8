/*
 * Connects the login screen's views to a LoginViewModel. It reads ten LiveData values from the
 * view model, observes them, and pushes their values into the views. Two text watchers write typed
 * account and code text back into the view model, and nine click listeners forward taps to
 * view-model methods. setViewModel, invalidateAll and the onChange* handlers only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears the whole bit set under
 * the same lock and re-reads only the values whose bits are set. Flag 10 (new view model) and flag
 * 11 (full invalidation) belong to every value's mask, so either one refreshes all ten values,
 * while the fixed text, shapes and listeners are applied only under flag 11.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * Acts as the target of all nine click listeners, which call back into _internalCallbackOnClick
 * with the id each was built with.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts for this screen.
        sIncludes = null;
        // Views that are exposed as fields but carry no binding expression are found by view id
        // and put in slots 16 to 22 of the bindings array, which has 23 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 16);
        sViewsWithIds.put(R.id.authTitleBar, 17);
        sViewsWithIds.put(R.id.ivLogo, 18);
        sViewsWithIds.put(R.id.inputRow, 19);
        sViewsWithIds.put(R.id.codeRow, 20);
        sViewsWithIds.put(R.id.googleDividerStart, 21);
        sViewsWithIds.put(R.id.googleDividerEnd, 22);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Built in the constructor with id 7, which _internalCallbackOnClick routes to onPrivacyClick;
     * it is handed to tvAgreement, not set as a view's own click listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Built with id 8, routed to onTermsClick, and also handed to tvAgreement through
     * setLoginAgreementText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Built with id 9 and set on btnGoogleSignIn, where a tap ends in onGoogleSignInClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when etAccount's text changes, through the watcher installed by setTextWatcher
        // under flag 11, and copies the current text into viewModel.account, so typing flows from
        // the view back into the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.account
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;



            // With no view model bound, or with a view model whose account LiveData is null, the
            // typed text is dropped and stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    // The write notifies the observer registered at slot 8, which sets flag 0x100
                    // and schedules a rebind that sets this same text back on etAccount; the
                    // androidx setText adapter leaves an equal text untouched, so the round trip
                    // ends there.
                    viewModelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the account watcher but for etCode: its text is written into viewModel.code,
        // whose observer sits at slot 1 and sets flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;



            // A missing view model or a null code LiveData means the typed code is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // This write comes back to etCode on the next bind through the 0xc02 branch,
                    // where the unchanged text is not set again.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 23-element array, using tags for bound
        // views and sViewsWithIds for the id-only ones; the private constructor then takes each
        // view out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 given to the superclass is the number of observable local fields, matching slots
        // 0 to 9 used by updateLiveDataRegistration and onFieldChange; bindings[0] is the root
        // NestedScrollView.
        super(bindingComponent, root, 10
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[17]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[15]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[11]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[12]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[7]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[18]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags by which mapBindings found the bound views, then setRootTag marks the
        // root so the binding can be looked up from its root view.
        this.btnGoogleSignIn.setTag(null);
        this.btnLogin.setTag(null);
        this.btnSend.setTag(null);
        this.emailTab.setTag(null);
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.ivAgreementCheck.setTag(null);
        this.ivDropdown.setTag(null);
        this.phoneTab.setTag(null);
        this.rootScroll.setTag(null);
        this.tabContainer.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvGoogleDivider.setTag(null);
        this.tvHeading.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Each listener is tied to this object with an id from 1 to 9, and that id, not the field
        // name, picks the branch in _internalCallbackOnClick: for example mCallback83 has id 1, is
        // set on phoneTab and ends in selectPhoneMode, while mCallback86 has id 4, is set on
        // btnSend and ends in onSendClick.
        mCallback89 = new com.dravaza.ai.generated.callback.OnClickListener(this, 7);
        mCallback87 = new com.dravaza.ai.generated.callback.OnClickListener(this, 5);
        mCallback86 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        mCallback90 = new com.dravaza.ai.generated.callback.OnClickListener(this, 8);
        mCallback88 = new com.dravaza.ai.generated.callback.OnClickListener(this, 6);
        mCallback91 = new com.dravaza.ai.generated.callback.OnClickListener(this, 9);
        mCallback84 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind with only flag 11 set and no view model yet, so that pass finds
        // every LiveData null: text values are null, the unboxed booleans are false, and btnLogin
        // and btnSend end up disabled until setViewModel runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any pending bits in favour of flag 11 alone; that is
     * enough because every value mask, such as 0xc01, includes 0x800, so the next pass re-reads
     * all ten values and also reapplies the fixed setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, which zeroes mDirtyFlags at the start of each
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Setter for callers that hold only the base binding type. Id 5 is the only variable this
     * layout accepts, and the cast means passing something other than a LoginViewModel under id 5
     * throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before flag 10 is raised, so the rebind sees the new object.
     * notifyPropertyChanged uses the same id 5 that setVariable accepts. Because 0x400 is in every
     * value mask, the next pass re-reads all ten LiveData values and moves each observer onto the
     * new view model's LiveData; passing null drops the observers and leaves the views with null
     * or false values. Flag 11 is not set, so listeners and fixed styling stay as they were.
     */
    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration, so 0 is sendButtonText and 9 is sendCodeEnabled, in the same
     * order as the flag mapping at the end of the class. A true result makes the base class
     * schedule a rebind; a slot outside 0 to 9 returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendButtonText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAgreementAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAgreementCheckIcon((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGoogleSignInEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCountryCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSendCodeEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets one bit for its slot, bit n for slot n (0x1 here for slot 0), and
     * only when fieldId is 0. The value itself is read later in executeBindings, so several
     * changes before the rebind runs fold into a single pass.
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
     * Slot 1 sets 0x2; this also fires after the etCode watcher writes typed text into the
     * LiveData.
     */
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which re-enables or disables btnLogin on the next pass.
     */
    private boolean onChangeViewModelVerifyEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelVerifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which re-derives all four shape values of ivAgreementCheck.
     */
    private boolean onChangeViewModelAgreementAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which drives five views at once: both tabs, the account input mode,
     * ivDropdown and tvCountryCode.
     */
    private boolean onChangeViewModelPhoneMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which only updates the icon name on ivAgreementCheck, separately from the
     * shape colours under 0x8.
     */
    private boolean onChangeViewModelAgreementCheckIcon(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelAgreementCheckIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, read only by setEnabledAlpha on btnGoogleSignIn.
     */
    private boolean onChangeViewModelGoogleSignInEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGoogleSignInEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which resets the text of tvCountryCode.
     */
    private boolean onChangeViewModelCountryCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100; the etAccount watcher's write lands here too.
     */
    private boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which enables or disables btnSend.
     */
    private boolean onChangeViewModelSendCodeEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSendCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each LiveData whose mask matches and derives plain
     * values, then writes to the views, again by mask, so a view is touched only when one of its
     * inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen inside one lock, so a change that arrives while the views are
        // being written sets a fresh bit and causes another pass instead of being lost; everything
        // after this works on the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSendButtonText = null;
        java.lang.String viewModelSendButtonTextGetValue = null;
        boolean viewModelVerifyEnabledGetValueJavaLangObjectNull = false;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreementAccepted = null;
        java.lang.Boolean viewModelAgreementAcceptedGetValue = null;
        boolean viewModelAgreementAcceptedGetValueJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue = false;
        java.lang.Boolean viewModelPhoneModeGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelAgreementCheckIcon = null;
        java.lang.String viewModelAgreementCheckIconGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedViewDraw0dot6F = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGoogleSignInEnabled = null;
        java.lang.Boolean viewModelGoogleSignInEnabledGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedPxValueViewDrawStroke10000000f = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedViewColorTheme = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedViewColorBorder = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCodeText = null;
        java.lang.String viewModelCountryCodeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountGetValue = null;
        boolean viewModelSendCodeEnabledGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelVerifyEnabled = null;
        java.lang.Boolean viewModelVerifyEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyEnabledGetValue = false;
        boolean viewModelPhoneModeGetValueNot = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSendCodeEnabled = null;
        java.lang.Boolean viewModelSendCodeEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGetValue = false;
        // Read once, so every step of this pass uses the same view model even if setViewModel
        // swaps it meanwhile; such a swap leaves flag 10 for the following pass.
        com.dravaza.ai.viewmodel.login.LoginViewModel viewModel = mViewModel;

        // 0xfff covers flags 0 to 11. With none set there is nothing to read, and every
        // view-writing check below fails as well, since all their masks lie inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is flag 0 plus flags 10 and 11, so sendButtonText is re-read when it
            // changed, when the view model was replaced, or on full invalidation; each block below
            // follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonText
                        viewModelSendButtonText = viewModel.getSendButtonText();
                    }
                    // Called even when the LiveData is null: slot 0 then drops any observer left
                    // from an earlier view model, otherwise the observer moves to this LiveData so
                    // its later changes reach onFieldChange with slot 0.
                    updateLiveDataRegistration(0, viewModelSendButtonText);


                    if (viewModelSendButtonText != null) {
                        // read viewModel.sendButtonText.getValue()
                        viewModelSendButtonTextGetValue = viewModelSendButtonText.getValue();
                    }
            }
            // 0xc02 = 0x2 | 0x400 | 0x800; reads the verification code text for etCode.
            if ((dirtyFlags & 0xc02L) != 0) {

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
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyEnabled
                        viewModelVerifyEnabled = viewModel.getVerifyEnabled();
                    }
                    // Registers slot 2 so verifyEnabled changes arrive at
                    // onChangeViewModelVerifyEnabled.
                    updateLiveDataRegistration(2, viewModelVerifyEnabled);


                    if (viewModelVerifyEnabled != null) {
                        // read viewModel.verifyEnabled.getValue()
                        viewModelVerifyEnabledGetValue = viewModelVerifyEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifyEnabled.getValue())
                    viewModelVerifyEnabledGetValueJavaLangObjectNull = (viewModelVerifyEnabledGetValue) == (null);
                    // A null Boolean unboxes to false, so with no view model or no value yet
                    // btnLogin is disabled.
                    if (viewModelVerifyEnabledGetValueJavaLangObjectNull) {


                        // read false
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((java.lang.Boolean) (null)));
                    }
                    else {


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifyEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyEnabledGetValue);
                    }
            }
            // 0xc08 = 0x8 | 0x400 | 0x800; every value derived for the agreement check box hangs
            // on this one boolean.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementAccepted
                        viewModelAgreementAccepted = viewModel.getAgreementAccepted();
                    }
                    updateLiveDataRegistration(3, viewModelAgreementAccepted);


                    if (viewModelAgreementAccepted != null) {
                        // read viewModel.agreementAccepted.getValue()
                        viewModelAgreementAcceptedGetValue = viewModelAgreementAccepted.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreementAccepted.getValue())
                    viewModelAgreementAcceptedGetValueJavaLangObjectNull = (viewModelAgreementAcceptedGetValue) == (null);
                    // A null value counts as false. The four values computed next follow the
                    // boolean: true gives fill theme_primary, border transparent, 0.0f and a
                    // stroke of 0; false gives fill transparent, border ui_border, 0.6f and a
                    // stroke of shape_stroke_thin converted to pixels by getDimension.
                    if (viewModelAgreementAcceptedGetValueJavaLangObjectNull) {


                        // read false
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((java.lang.Boolean) (null)));
                    }
                    else {


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreementAccepted.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreementAcceptedGetValue);
                    }
                // Notes in the local copy which branch agreementAccepted took, per flags 12 to 19
                // of the mapping: true sets 0x80000, 0x20000, 0x8000 and 0x2000, false sets
                // 0x40000, 0x10000, 0x4000 and 0x1000; these bits never reach mDirtyFlags.
                if((dirtyFlags & 0xc08L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreementAccepted.getValue()) ? @android:color/transparent : @color/ui_border
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedViewColorBorder = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue) ? (getColorFromResource(ivAgreementCheck, android.R.color.transparent)) : (getColorFromResource(ivAgreementCheck, R.color.ui_border)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreementAccepted.getValue()) ? 0.0f : 0.6f
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedViewDraw0dot6F = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue) ? (0.0f) : (0.6f));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreementAccepted.getValue()) ? @color/theme_primary : @android:color/transparent
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedViewColorTheme = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue) ? (getColorFromResource(ivAgreementCheck, R.color.theme_primary)) : (getColorFromResource(ivAgreementCheck, android.R.color.transparent)));
                    // read PxValue(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreementAccepted.getValue()) ? 0 : @dimen/shape_stroke_thin)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedPxValueViewDrawStroke10000000f = ((float) (((androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue) ? (0) : (ivAgreementCheck.getResources().getDimension(R.dimen.shape_stroke_thin)))));
            }
            // Only the negation is unboxed; the raw Boolean, possibly null, goes to four views.
            // Example: with a null value the negation is !false = true, so emailTab is passed true
            // while phoneTab, etAccount, ivDropdown and tvCountryCode are passed null.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneMode
                        viewModelPhoneMode = viewModel.getPhoneMode();
                    }
                    updateLiveDataRegistration(4, viewModelPhoneMode);


                    if (viewModelPhoneMode != null) {
                        // read viewModel.phoneMode.getValue()
                        viewModelPhoneModeGetValue = viewModelPhoneMode.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneMode.getValue())
                    viewModelPhoneModeGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneModeGetValue);
            }
            // The icon name is observed apart from agreementAccepted, so the icon and the shape
            // colours update on their own bits, 0x20 and 0x8.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementCheckIcon
                        viewModelAgreementCheckIcon = viewModel.getAgreementCheckIcon();
                    }
                    updateLiveDataRegistration(5, viewModelAgreementCheckIcon);


                    if (viewModelAgreementCheckIcon != null) {
                        // read viewModel.agreementCheckIcon.getValue()
                        viewModelAgreementCheckIconGetValue = viewModelAgreementCheckIcon.getValue();
                    }
            }
            // Kept as a Boolean without unboxing, unlike verifyEnabled and sendCodeEnabled, so
            // setEnabledAlpha receives null when there is no view model or no value.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.googleSignInEnabled
                        viewModelGoogleSignInEnabled = viewModel.getGoogleSignInEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelGoogleSignInEnabled);


                    if (viewModelGoogleSignInEnabled != null) {
                        // read viewModel.googleSignInEnabled.getValue()
                        viewModelGoogleSignInEnabledGetValue = viewModelGoogleSignInEnabled.getValue();
                    }
            }
            // 0xc80 = 0x80 | 0x400 | 0x800; the string becomes the text of tvCountryCode.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCodeText
                        viewModelCountryCodeText = viewModel.getCountryCodeText();
                    }
                    updateLiveDataRegistration(7, viewModelCountryCodeText);


                    if (viewModelCountryCodeText != null) {
                        // read viewModel.countryCodeText.getValue()
                        viewModelCountryCodeTextGetValue = viewModelCountryCodeText.getValue();
                    }
            }
            // 0xd00 = 0x100 | 0x400 | 0x800; this read picks up text the etAccount watcher wrote
            // back.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    updateLiveDataRegistration(8, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.getValue()
                        viewModelAccountGetValue = viewModelAccount.getValue();
                    }
            }
            // 0xe00 = 0x200 | 0x400 | 0x800; as with verifyEnabled, a null value unboxes to false.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeEnabled
                        viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
                    }
                    updateLiveDataRegistration(9, viewModelSendCodeEnabled);


                    if (viewModelSendCodeEnabled != null) {
                        // read viewModel.sendCodeEnabled.getValue()
                        viewModelSendCodeEnabledGetValue = viewModelSendCodeEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendCodeEnabled.getValue())
                    viewModelSendCodeEnabledGetValueJavaLangObjectNull = (viewModelSendCodeEnabledGetValue) == (null);
                    // Null here leaves btnSend disabled on the view-writing side.
                    if (viewModelSendCodeEnabledGetValueJavaLangObjectNull) {


                        // read false
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((java.lang.Boolean) (null)));
                    }
                    else {


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendCodeEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeEnabledGetValue);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only when flag 11 is set, that is after invalidateAll, not after setViewModel
            // alone. Nothing in this block reads the view model: listeners, localized text keys,
            // shapes and text watchers are fixed, and each click listener looks up mViewModel only
            // when tapped.
            this.btnGoogleSignIn.setOnClickListener(mCallback91);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangContentDescription(this.btnGoogleSignIn, "login_input.continue_with_google");
            // Shape calls pass a fixed colour, an optional 0.8f, and radius or stroke sizes
            // converted to pixels by getDimension, with null for every remaining parameter.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnGoogleSignIn, getColorFromResource(this.btnGoogleSignIn, R.color.ui_border), java.lang.Float.valueOf(0.8f), null, null, null, this.btnGoogleSignIn.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.btnLogin.setOnClickListener(mCallback87);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnLogin, "login_input.login_signup");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnLogin, getColorFromResource(this.btnLogin, R.color.theme_primary), null, null, null, null, this.btnLogin.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.btnSend.setOnClickListener(mCallback86);
            // btnSend alone gets both a surface fill and a thin border stroke in this block.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnSend, getColorFromResource(this.btnSend, R.color.ui_surface), null, getColorFromResource(this.btnSend, R.color.ui_border), null, this.btnSend.getResources().getDimension(R.dimen.shape_stroke_thin), this.btnSend.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.emailTab.setOnClickListener(mCallback84);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.emailTab, "login_input.email");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.emailTab, null, null, null, null, null, this.emailTab.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etAccount, getColorFromResource(this.etAccount, R.color.ui_border), java.lang.Float.valueOf(0.8f), null, null, null, this.etAccount.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Installs the account watcher as the text-changed hook, the only path by which typed
            // text reaches viewModel.account; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etCode, "login_input.code_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etCode, getColorFromResource(this.etCode, R.color.ui_border), java.lang.Float.valueOf(0.8f), null, null, null, this.etCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Same hookup for etCode, feeding viewModel.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            // Id 6 routes ivAgreementCheck taps to toggleAgreement.
            this.ivAgreementCheck.setOnClickListener(mCallback88);
            this.phoneTab.setOnClickListener(mCallback83);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.phoneTab, "login_input.phone");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.phoneTab, null, null, null, null, null, this.phoneTab.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tabContainer, getColorFromResource(this.tabContainer, R.color.ui_border), java.lang.Float.valueOf(0.8f), null, null, null, this.tabContainer.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // mCallback90 (id 8) leads to onTermsClick and mCallback89 (id 7) to onPrivacyClick.
            com.dravaza.ai.utils.CommonBindingAdapters.setLoginAgreementText(this.tvAgreement, mCallback90, mCallback89);
            // Id 3 routes taps on the country code to onSelectRegionClick.
            this.tvCountryCode.setOnClickListener(mCallback85);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvCountryCode, getColorFromResource(this.tvCountryCode, R.color.ui_border), java.lang.Float.valueOf(0.8f), null, null, null, this.tvCountryCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvGoogleDivider, "login_input.or");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "login_input.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvSubtitle, "login_input.subtitle");
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Receives the raw Boolean, so null is passed on when the value is absent.
            com.dravaza.ai.utils.CommonBindingAdapters.setEnabledAlpha(this.btnGoogleSignIn, viewModelGoogleSignInEnabledGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Uses the unboxed value, so a null or missing verifyEnabled keeps the login button
            // disabled.
            this.btnLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyEnabledGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.btnSend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The label follows flag 0x1, apart from the enabled state that follows 0x200.
            com.dravaza.ai.utils.CommonBindingAdapters.setButtonText(this.btnSend, viewModelSendButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // emailTab gets the negation and phoneTab the raw value, so for true or false exactly
            // one tab is passed true; the same raw value also goes to setPhoneInputMode and to
            // setVisibleGone for ivDropdown and tvCountryCode.
            com.dravaza.ai.utils.CommonBindingAdapters.setLoginTabSelected(this.emailTab, java.lang.Boolean.valueOf(viewModelPhoneModeGetValueNot));
            com.dravaza.ai.utils.CommonBindingAdapters.setPhoneInputMode(this.etAccount, viewModelPhoneModeGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.ivDropdown, viewModelPhoneModeGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setLoginTabSelected(this.phoneTab, viewModelPhoneModeGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.tvCountryCode, viewModelPhoneModeGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // When the change came from typing, the text already matches and the androidx setText
            // adapter returns without touching the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Same write-back for etCode on flag 0x2, 0x400 or 0x800.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Gets the icon name string from agreementCheckIcon, possibly null.
            com.dravaza.ai.utils.CommonBindingAdapters.setIconAssetName(this.ivAgreementCheck, viewModelAgreementCheckIconGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The four agreement values fill the first, third, fourth and fifth positions, and the
            // radius comes from shape_radius_sm rather than the shape_radius_md used by every
            // other shape call here.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivAgreementCheck, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedViewColorTheme, null, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedViewColorBorder, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedViewDraw0dot6F, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedPxValueViewDrawStroke10000000f, this.ivAgreementCheck.getResources().getDimension(R.dimen.shape_radius_sm), null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Sets the country code text, null when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch for all nine listeners; sourceId is the id each was built with in the
        // constructor. Every case reads mViewModel at tap time, so a tap with no view model bound
        // does nothing, and an id outside 1 to 9 matches no case and is ignored.
        switch(sourceId) {
            // Id 1, set on phoneTab.
            case 1: {
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.selectPhoneMode();
                }
                break;
            }
            // Id 2, set on emailTab.
            case 2: {
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;



                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel2.selectEmailMode();
                }
                break;
            }
            // Id 3, set on tvCountryCode.
            case 3: {
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;



                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {



                    viewModel3.onSelectRegionClick();
                }
                break;
            }
            // Id 4, set on btnSend.
            case 4: {
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginViewModel viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;



                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {



                    viewModel4.onSendClick();
                }
                break;
            }
            // Id 5, set on btnLogin.
            case 5: {
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginViewModel viewModel5 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;



                viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {



                    viewModel5.verify();
                }
                break;
            }
            // Id 6, set on ivAgreementCheck.
            case 6: {
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginViewModel viewModel6 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull6 = false;



                viewModelJavaLangObjectNull6 = (viewModel6) != (null);
                if (viewModelJavaLangObjectNull6) {



                    viewModel6.toggleAgreement();
                }
                break;
            }
            // Id 7, the second listener passed to setLoginAgreementText.
            case 7: {
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginViewModel viewModel7 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull7 = false;



                viewModelJavaLangObjectNull7 = (viewModel7) != (null);
                if (viewModelJavaLangObjectNull7) {



                    viewModel7.onPrivacyClick();
                }
                break;
            }
            // Id 8, the first listener passed to setLoginAgreementText.
            case 8: {
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginViewModel viewModel8 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull8 = false;



                viewModelJavaLangObjectNull8 = (viewModel8) != (null);
                if (viewModelJavaLangObjectNull8) {



                    viewModel8.onTermsClick();
                }
                break;
            }
            // Id 9, set on btnGoogleSignIn.
            case 9: {
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginViewModel viewModel9 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull9 = false;



                viewModelJavaLangObjectNull9 = (viewModel9) != (null);
                if (viewModelJavaLangObjectNull9) {



                    viewModel9.onGoogleSignInClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendButtonText
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.verifyEnabled
        flag 3 (0x8L): viewModel.agreementAccepted
        flag 4 (0x10L): viewModel.phoneMode
        flag 5 (0x20L): viewModel.agreementCheckIcon
        flag 6 (0x40L): viewModel.googleSignInEnabled
        flag 7 (0x80L): viewModel.countryCodeText
        flag 8 (0x100L): viewModel.account
        flag 9 (0x200L): viewModel.sendCodeEnabled
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flags 12-19 (0xff000L): branches of viewModel.agreementAccepted.getValue()
    flag mapping end*/
}
