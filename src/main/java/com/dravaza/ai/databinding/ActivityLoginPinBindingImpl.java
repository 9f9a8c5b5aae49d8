/*
 * Binds the PIN login screen to its LoginPinViewModel and updates only the views whose inputs
 * changed, using a bit mask. Setting the view model, or a change in one of its four LiveData
 * values (pin, pinLength, useSixDigitPin, pinLengthToggleText), ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes a copy of the mask and clears it, re-reads only
 * the values whose bits are set, re-registers their observers and pushes the values into the
 * views. Clicks come back through _internalCallbackOnClick, and text typed into the PIN field
 * flows back into the pin LiveData through an inverse listener.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ActivityLoginPinBindingImpl extends ActivityLoginPinBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no views located by id, so mapBindings
     * finds all 14 views without them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback54;
    /**
     * Together with mCallback54 above, these wrap this binding as click listeners that call
     * _internalCallbackOnClick with source id 1 (title bar back) or 2 (PIN length toggle).
     */
    private final View.OnClickListener mCallback53;

    /**
     * Collects the layout's 14 views into an array whose fixed indices the private constructor
     * relies on.
     */
    public ActivityLoginPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per observed LiveData (slots 0 to 3 in onFieldChange). The indices
        // decide which view becomes which field, e.g. bindings[0] is rootLayout and bindings[13]
        // is etPinInput.
        super(bindingComponent, root, 4
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag on each mapped view. setRootTag then records this binding on the root so
        // a later bind on that view returns it.
        this.authTitleBar.setTag(null);
        this.etPinInput.setTag(null);
        this.ivLockIcon.setTag(null);
        this.pinDotFive.setTag(null);
        this.pinDotFour.setTag(null);
        this.pinDotOne.setTag(null);
        this.pinDotSix.setTag(null);
        this.pinDotThree.setTag(null);
        this.pinDotTwo.setTag(null);
        this.pinInputArea.setTag(null);
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeading.setTag(null);
        this.tvTogglePinLength.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        // Source ids must match the cases in _internalCallbackOnClick; created after super()
        // because the wrappers hold this.
        mCallback53 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; views receive values only when executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every view-updating block tests a mask that
                // includes it (0x31, 0x32, 0x34, 0x38, 0x20), so the first pass sets both the
                // fixed and the view-model-driven values. It also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, so it is also true right after construction, before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted and routed to setViewModel; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.LoginPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.LoginPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x32, 0x34 and 0x38. A new or null view model therefore
            // makes the next pass re-read all four LiveData fields and move their observers. It
            // does not reapply the fixed 0x20 bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 pin, 1 pinLength, 2
        // useSixDigitPin, 3 pinLengthToggleText. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPinLength((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUseSixDigitPin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPinLengthToggleText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change a LiveData reports. Bit 0x1 reruns only the mask
            // 0x31 work: the EditText text and the six dots.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPinLength(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelPinLength, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 reaches only the max-length block under mask 0x32.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUseSixDigitPin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseSixDigitPin, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 reaches only the 0x34 blocks, which recompute the visibility of the fifth
            // and sixth dots.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPinLengthToggleText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPinLengthToggleText, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 reaches only the toggle text block under mask 0x38.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPinGetValue = null;
        int viewModelPinLengthOneDotSixPinViewModelPinLengthOneDotViewGoneViewVisible = 0;
        boolean viewModelPinLengthOneDotSixPinViewModelPinLengthOneDotViewGoneViewVisibleJavaLangObjectNull = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelPinLength = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        boolean viewModelPinLengthOneDotSixPin = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPinLengthToggleText = null;
        java.lang.String viewModelPinLengthToggleTextGetValue = null;
        java.lang.Integer viewModelPinLengthGetValue = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel is
        // called meanwhile.
        com.dravaza.ai.viewmodel.login.LoginPinViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseSixDigitPin = null;
        java.lang.Boolean viewModelUseSixDigitPinGetValue = null;

        // 0x3f covers bits 0x1 through 0x20, i.e. any reason to re-read the view model's LiveData.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x34L) != 0) {
                        // Records whether the view model is null for the dot visibility decision.
                        // 0x200 (null) and 0x100 (present) exist only in the local copy and are
                        // never stored in mDirtyFlags.
                        viewModelPinLengthOneDotSixPinViewModelPinLengthOneDotViewGoneViewVisibleJavaLangObjectNull = (viewModel) == (null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPinLengthOneDotSixPinViewModelPinLengthOneDotViewGoneViewVisibleJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pin
                    viewModelPin = viewModel.getPin();
                }
                // Moves slot 0's observer to the current pin LiveData. With a null view model it
                // passes null, so the slot just unregisters and the text and dots are bound with a
                // null PIN.
                updateLiveDataRegistration(0, viewModelPin);


                if (viewModelPin != null) {
                    // read viewModel.pin.getValue()
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinLength
                    viewModelPinLength = viewModel.getPinLength();
                }
                // Same for slot 1; a missing pinLength or value reaches setPinInputMaxLength as
                // null.
                updateLiveDataRegistration(1, viewModelPinLength);


                if (viewModelPinLength != null) {
                    // read viewModel.pinLength.getValue()
                    viewModelPinLengthGetValue = viewModelPinLength.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinLengthToggleText
                    viewModelPinLengthToggleText = viewModel.getPinLengthToggleText();
                }
                // Same for slot 3; with no LiveData or value, the toggle TextView is given null
                // text.
                updateLiveDataRegistration(3, viewModelPinLengthToggleText);


                if (viewModelPinLengthToggleText != null) {
                    // read viewModel.pinLengthToggleText.getValue()
                    viewModelPinLengthToggleTextGetValue = viewModelPinLengthToggleText.getValue();
                }
            }
        }
        // Set above only when the view model is non-null, so useSixDigitPin is read and observed
        // only then; with a null view model slot 2 keeps its previous registration.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.useSixDigitPin
                    viewModelUseSixDigitPin = viewModel.getUseSixDigitPin();
                }
                updateLiveDataRegistration(2, viewModelUseSixDigitPin);


                if (viewModelUseSixDigitPin != null) {
                    // read viewModel.useSixDigitPin.getValue()
                    viewModelUseSixDigitPinGetValue = viewModelUseSixDigitPin.getValue();
                }
                        // safeUnbox turns a null Boolean into false, so a present view model whose
                        // useSixDigitPin is unset or null hides dots five and six.
                        viewModelPinLengthOneDotSixPin = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseSixDigitPinGetValue);
        }
        // Trace: view model present with useSixDigitPin true gives VISIBLE; with false or null it
        // gives GONE. With no view model the read above is skipped and the value is forced to
        // true.
        if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPinLengthOneDotSixPinViewModelPinLengthOneDotViewGoneViewVisibleJavaLangObjectNull) {
                        viewModelPinLengthOneDotSixPin = true;
                    }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPinLengthOneDotSixPin) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the fifth and sixth dots show without a view model or with a six digit pin
                    viewModelPinLengthOneDotSixPinViewModelPinLengthOneDotViewGoneViewVisible = ((viewModelPinLengthOneDotSixPin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Fixed values that depend on no view model field; they are applied only when 0x20 is set,
        // which happens through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback53);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "pin.title");
            // Installs etPinInputandroidTextAttrChanged so each edit in the EditText is written
            // back to viewModel.pin.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinInput, null, null, null, etPinInputandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivLockIcon, getColorFromResource(this.ivLockIcon, R.color.ui_border), 0.5f, null, null, null, this.ivLockIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setFocusInputOnClick(this.pinInputArea, this.etPinInput);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvDescription, "pin.set_desc");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "pin.set_heading");
            this.tvTogglePinLength.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The library setText leaves the EditText alone when its content already matches. This
            // stops the round trip text, then pin, then rebind, then text from rewriting the field
            // on each keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinInput, viewModelPinGetValue);
            // Each dot gets the current PIN and its zero-based position, 0 for pinDotOne through 5
            // for pinDotSix. E.g. with a 4-character PIN, positions 0 to 3 have a character and 4
            // and 5 do not.
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFive, viewModelPinGetValue, 4);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFour, viewModelPinGetValue, 3);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotOne, viewModelPinGetValue, 0);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotSix, viewModelPinGetValue, 5);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotThree, viewModelPinGetValue, 2);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotTwo, viewModelPinGetValue, 1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setPinInputMaxLength(this.etPinInput, viewModelPinLengthGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only dots five and six change visibility; this binding never hides the first four.
            this.pinDotFive.setVisibility(viewModelPinLengthOneDotSixPinViewModelPinLengthOneDotViewGoneViewVisible);
            this.pinDotSix.setVisibility(viewModelPinLengthOneDotSixPinViewModelPinLengthOneDotViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTogglePinLength, viewModelPinLengthToggleTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view model makes either click do nothing; the view model is read once so the null
        // check and the call use the same instance.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginPinViewModel viewModel = mViewModel;
                // viewModel.navigateBack()
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.login.LoginPinViewModel viewModel = mViewModel;
                // viewModel.togglePinLength()
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.togglePinLength();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPinInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etPinInput after setTextWatcher installs it in the 0x20
        // block. Writing pin fires slot 0, which marks bit 0x1 and schedules the text and dot
        // rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPinInput);
            // localize variables for thread safety
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.login.LoginPinViewModel viewModel = mViewModel;



            // If the view model or its pin LiveData is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull1 = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull1) {



                    // setValue must run on the main thread, which is where text change callbacks
                    // arrive.
                    viewModelPin.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
