/*
 * Binds the PIN entry screen's views to a VerifyPinViewModel in both directions. Text typed into
 * etPinInput is pushed into viewModel.pin by an inverse-binding listener. Changes to the pin and
 * pinLength LiveData fields set bits in mDirtyFlags through onFieldChange and schedule
 * executeBindings. That method snapshots and clears the bits, re-reads only the values whose bits
 * are set, and updates the input text, the six PIN dots, the input's maximum length and the
 * visibility of the last two dots. The constructor ends with invalidateAll so the first pass also
 * installs the one-time bindings under bit 0x8, including the title bar's back click that reaches
 * _internalCallbackOnClick through mCallback3.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityVerifyPinBindingImpl extends ActivityVerifyPinBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds every bound view of this layout through
     * its binding tag and there are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPinInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPinInput's text changes; the listener is attached in the 0x8 pass of
        // executeBindings. It copies the text into viewModel.pin, and if either the view model or
        // its pin LiveData is null the typed text is dropped. Setting pin fires
        // onChangeViewModelPin, which schedules the rebind that redraws the dots.
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPinInput);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.verify.VerifyPinViewModel viewModel = mViewModel;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;

            if (viewModel != null) {
                viewModelPin = viewModel.getPin();
                if (viewModelPin != null) {
                    viewModelPin.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings collects the layout's 12 tagged views into an array indexed by binding index,
     * which the private constructor then hands to the typed fields of the superclass.
     */
    public ActivityVerifyPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds viewModel.pin and slot 1
        // viewModel.pinLength, matching the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags served only to locate each view during mapBindings, so they are cleared
        // before setRootTag records this binding on the root view.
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
        this.tvHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // invalidateAll must come after mCallback3 is created, because the first executeBindings
        // hands that callback to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x8 alone satisfies every mask test in
        // executeBindings (0xf, 0xe and 0xd all contain 0x8), so the whole screen is rebound,
        // one-time bindings included.
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit has not yet been consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5, the same id passed to notifyPropertyChanged for the view model, is
        // accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.verify.VerifyPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which lies in both 0xe and 0xd, so the next pass re-reads pin and pinLength
     * from the new model and moves the LiveData observers to its fields. With null, the input gets
     * a null text and the fifth and sixth dots become visible.
     */
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.verify.VerifyPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for pin, 1 for
        // pinLength); returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPinLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; any other field id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs only to 0xd, so a typed digit re-runs the text and dot
                    // bindings but not the length-dependent ones.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPinLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs only to 0xe, so a new pinLength recomputes the max length
                    // and the fifth and sixth dot visibility, not the text or dots.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by a LiveData change that lands while this
        // pass runs are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPinLength = null;
        java.lang.String viewModelPinGetValue = null;
        java.lang.Integer viewModelPinLengthGetValue = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelPinLengthInt6 = false;
        boolean viewModelJavaLangObjectNullBooleanTrueViewModelPinLengthInt6 = false;
        int viewModelJavaLangObjectNullBooleanTrueViewModelPinLengthInt6ViewVISIBLEViewGONE = 0;
        com.dravaza.ai.viewmodel.verify.VerifyPinViewModel viewModel = mViewModel;

        // 0xf is the union of all four input bits. The inner tests split the work into the
        // pinLength group (0xe: pinLength, viewModel, full refresh) and the pin group (0xd: pin,
        // viewModel, full refresh).
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel == null
                    viewModelJavaLangObjectNull = (viewModel) == (null);
                // Bits 0x80 and 0x40 exist only in the local copy and record which branch of the
                // null test is taken; 0x40 later gates the pinLength == 6 comparison, so it is
                // skipped when there is no view model.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    if (viewModel != null) {
                        // read viewModel.pinLength
                        viewModelPinLength = viewModel.getPinLength();
                    }
                    // Registering slot 1 moves the observer to the current model's pinLength; when
                    // viewModel or its pinLength is null, null is registered and the previous
                    // pinLength stops triggering rebinds.
                    updateLiveDataRegistration(1, viewModelPinLength);


                    if (viewModelPinLength != null) {
                        // read viewModel.pinLength.getValue()
                        viewModelPinLengthGetValue = viewModelPinLength.getValue();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    // Slot 0 is re-registered the same way for viewModel.pin.
                    updateLiveDataRegistration(0, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.getValue()
                        viewModelPinGetValue = viewModelPin.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.pinLength.getValue() == 6
                viewModelPinLengthInt6 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinLengthGetValue)) == (6);
        }

        // Example: with pinLength holding 4, bit 0x40 is set and 4 == 6 is false, so bit 0x10 is
        // recorded and both extra dots get View.GONE. A null pinLength value unboxes to 0 and also
        // gives GONE, while a null view model gives true and View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel == null ? true : viewModel.pinLength.getValue() == 6
                viewModelJavaLangObjectNullBooleanTrueViewModelPinLengthInt6 = ((viewModelJavaLangObjectNull) ? (true) : (viewModelPinLengthInt6));
            if((dirtyFlags & 0xeL) != 0) {
                // Bits 0x20 and 0x10 only record the chosen branch in the local copy; nothing
                // later reads them.
                if(viewModelJavaLangObjectNullBooleanTrueViewModelPinLengthInt6) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the fifth and sixth dots are shown only for a six-digit PIN
                viewModelJavaLangObjectNullBooleanTrueViewModelPinLengthInt6ViewVISIBLEViewGONE = ((viewModelJavaLangObjectNullBooleanTrueViewModelPinLengthInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full refresh. None of these bindings depends on an observable value, so
        // they are set once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, (android.view.View.OnClickListener)mCallback3);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "auth_request.title");
            // The text watcher carries only the inverse listener, so edits flow to viewModel.pin;
            // the three other hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinInputandroidTextAttrChanged);
            // The lock icon's background gets the ui_border color with 0.5f and the full-radius
            // dimension; every remaining shape slot is null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivLockIcon,
                getColorFromResource(ivLockIcon, R.color.ui_border),
        0.5f,
        null, null,
        null, this.ivLockIcon.getResources().getDimension(R.dimen.shape_radius_full),
        null, null,
        null, null,
        null, null,
        null, null,
        null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setFocusInputOnClick(this.pinInputArea, this.etPinInput);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "auth_request.enter_pin");
        }
        // The same pin string goes to the input and to each dot with its zero-based position, from
        // dot one at 0 through dot six at 5.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinInput, viewModelPinGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFive, viewModelPinGetValue, 4);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFour, viewModelPinGetValue, 3);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotOne, viewModelPinGetValue, 0);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotSix, viewModelPinGetValue, 5);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotThree, viewModelPinGetValue, 2);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotTwo, viewModelPinGetValue, 1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the boxed pinLength value, which is null when the view model or its
            // pinLength value is missing. The fifth and sixth dots share one visibility value.
            com.dravaza.ai.utils.CommonBindingAdapters.setPinInputMaxLength(this.etPinInput, viewModelPinLengthGetValue);
            this.pinDotFive.setVisibility(viewModelJavaLangObjectNullBooleanTrueViewModelPinLengthInt6ViewVISIBLEViewGONE);
            this.pinDotSix.setVisibility(viewModelJavaLangObjectNullBooleanTrueViewModelPinLengthInt6ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.verify.VerifyPinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback3, the only callback here, was created with id
        // 1. A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pin
        flag 1 (0x2L): viewModel.pinLength
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): null
        flag 4 (0x5L): viewModel == null ? true : viewModel.pinLength == 6 ? View.VISIBLE : View.GONE
        flag 5 (0x6L): viewModel == null ? true : viewModel.pinLength == 6 ? View.VISIBLE : View.GONE
        flag 6 (0x7L): viewModel == null ? true : viewModel.pinLength == 6
        flag 7 (0x8L): viewModel == null ? true : viewModel.pinLength == 6
    flag mapping end*/
    //end
}
