/*
 * Keeps the PIN-confirmation views in step with ConfirmNewPinViewModel. It watches three LiveData
 * sources (description text, entered PIN and PIN length), pushes their values into the text field,
 * the six dots and the description, and writes typed text back into the pin LiveData. All state
 * lives in one dirty bit mask guarded by synchronized(this). setViewModel, invalidateAll and the
 * LiveData callbacks set bits and request a rebind, and executeBindings takes and clears the mask,
 * then re-reads only the sources whose bits are set. Bits 0 to 2 mark the three sources, bit 3 the
 * view model, and bit 4 the one-time setup of title, heading, shapes and the back click.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.BR;
import com.dravaza.ai.R;

public class ActivityConfirmNewPinBindingImpl extends ActivityConfirmNewPinBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because every bound view is found through its binding tag and none only
     * by resource id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with source id 1. The first full pass hands it to the title
     * bar's back-click adapter, and it forwards taps to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPinInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies the current text into viewModel.pin.
        // The update is dropped silently when either the view model or its pin LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPinInput);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel.pin.setValue((java.lang.String) callbackArg_0)
            boolean viewModelPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text change
                    // callbacks are delivered.
                    viewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Stale state flags for reusing
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 13-slot array indexed by each view's binding tag,
     * which the private constructor then unpacks.
     */
    public ActivityConfirmNewPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmNewPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and matches observer ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Slot numbers are tag indexes, so slot 0 is
        // the root layout and slot 12 is the text field.
        super(bindingComponent, root, 3
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.EditText) bindings[12]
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
            );
        // The tags were only markers for mapBindings; they are cleared once each view has been
        // captured.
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
        // Stores this binding on the root view so lookups by root, such as the inherited bind, can
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // The initial mDirtyFlags of -1 is replaced here by bit 4 alone. Because 0x10 is part of
        // every group mask, the first pass still reads every source and also runs the static
        // setup.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of ORing into it. Bit 4 alone already forces every group, since
     * 0x10 appears in 0x1c, 0x19 and 0x1a as well as in the static check.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. executeBindings zeroes the mask at its start, so this
     * stays false after a pass until a new change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted, and the value is cast to ConfirmNewPinViewModel, so a value
     * of another type throws ClassCastException. Any other id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 3, which lies inside all three source masks. The next pass therefore re-reads
     * every LiveData and re-registers observers against the new model, while the static setup
     * under bit 4 is not repeated.
     */
    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Maps observer ids to sources: 0 is confirmDescText, 1 is pin and 2 is pinLength. These ids
     * must match the first argument of each updateLiveDataRegistration call in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmDescText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPinLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets the bit and returns true, which makes the base class schedule a
     * rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelConfirmDescText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelConfirmDescText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for pin, which sets bit 1 (0x2).
     */
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for pinLength, which sets bit 2 (0x4).
     */
    private boolean onChangeViewModelPinLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPinLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmDescTextGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelConfirmDescText = null;
        java.lang.String viewModelPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNullPinLengthIs6 = false;
        int viewModelJavaLangObjectNullPinLengthIs6ViewVISIBLEViewGONE = 0;
        int viewModelPinLengthJavaLangIntegerSafeUnboxViewModelPinLengthGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGet = false;
        java.lang.Integer viewModelPinLengthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPinLength = null;
        com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4. Each inner check combines one source bit with the view-model
        // bit 3 and the full-refresh bit 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c means pinLength, the view model or a full refresh changed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel == null
                    viewModelJavaLangObjectNull = (viewModel) == (null);
                // 0x80 and 0x100 are local markers for the non-null and null view-model branches.
                // Only 0x80 enables the unboxing step below.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    if (viewModel != null) {
                        // read viewModel.pinLength
                        viewModelPinLength = viewModel.getPinLength();
                    }
                    // Registers or replaces the observer for id 2. When there is no view model,
                    // null is passed and any earlier registration is removed.
                    updateLiveDataRegistration(2, viewModelPinLength);


                    if (viewModelPinLength != null) {
                        // read viewModel.pinLength.getValue()
                        viewModelPinLengthGetValue = viewModelPinLength.getValue();
                    }
            }
            // 0x19 means confirmDescText, the view model or a full refresh changed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmDescText
                        viewModelConfirmDescText = viewModel.getConfirmDescText();
                    }
                    updateLiveDataRegistration(0, viewModelConfirmDescText);


                    if (viewModelConfirmDescText != null) {
                        // read viewModel.confirmDescText.getValue()
                        viewModelConfirmDescTextGetValue = viewModelConfirmDescText.getValue();
                    }
            }
            // 0x1a means pin, the view model or a full refresh changed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    updateLiveDataRegistration(1, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.getValue()
                        viewModelPinGetValue = viewModelPin.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.getValue())
                viewModelPinLengthJavaLangIntegerSafeUnboxViewModelPinLengthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinLengthGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.getValue()) == 6
                androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGet = (viewModelPinLengthJavaLangIntegerSafeUnboxViewModelPinLengthGet) == (6);
        }

        // With no view model the result is true, so dots five and six are shown. Otherwise the
        // 0x80 block makes it true only when pinLength unboxes to 6, and a null value unboxes to
        // 0. For example, pinLength 4 or null gives View.GONE (0x8), while 6 gives View.VISIBLE
        // (0).
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel == null ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.getValue()) == 6
                viewModelJavaLangObjectNullPinLengthIs6 = ((viewModelJavaLangObjectNull) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGet));
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelJavaLangObjectNullPinLengthIs6) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (viewModel == null ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.getValue()) == 6) ? View.VISIBLE : View.GONE
                viewModelJavaLangObjectNullPinLengthIs6ViewVISIBLEViewGONE = ((viewModelJavaLangObjectNullPinLengthIs6) ? (0) : (0x8));
        }
        // Bit 4 only: sets up the back click, the title and heading text keys, the lock icon's
        // rounded background, focusing the text field when the input area is tapped, and the text
        // watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback1);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "pin.confirm_title");
            // The three null callbacks mean that only etPinInputAttrChanged reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinInputAttrChanged);
            // Only the border colour, 0.5f and the full-radius dimension are given; every other
            // argument is null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivLockIcon, getColorFromResource(ivLockIcon, R.color.ui_border), 0.5f, null, null, null,   ivLockIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null,   null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setFocusInputOnClick(this.pinInputArea, this.etPinInput);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "pin.confirm_heading");
        }
        // Any change to pin, the view model or a full refresh redraws the text and all six dots.
        // The last argument is each dot's zero-based position, so pinDotOne gets 0 and pinDotSix
        // gets 5.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinInput, viewModelPinGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFive, viewModelPinGetValue, 4);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFour, viewModelPinGetValue, 3);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotOne, viewModelPinGetValue, 0);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotSix, viewModelPinGetValue, 5);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotThree, viewModelPinGetValue, 2);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotTwo, viewModelPinGetValue, 1);
        }
        // The pinLength value, possibly null, goes to the max-length adapter. The computed
        // visibility is applied only to the fifth and sixth dots.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.dravaza.ai.utils.CommonBindingAdapters.setPinInputMaxLength(this.etPinInput, viewModelPinLengthGetValue);
            this.pinDotFive.setVisibility(viewModelJavaLangObjectNullPinLengthIs6ViewVISIBLEViewGONE);
            this.pinDotSix.setVisibility(viewModelJavaLangObjectNullPinLengthIs6ViewVISIBLEViewGONE);
        }
        // A null description value, or a missing view model, passes null to setText.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelConfirmDescTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only click callback in this class.
        // With no view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateBack();
        }
    }
}
// flag mapping
//flag 0 (0x1L): viewModel.confirmDescText
//flag 1 (0x2L): viewModel.pin
//flag 2 (0x4L): viewModel.pinLength
//flag 3 (0x8L): viewModel
//flag 4 (0x10L): null
//flag 5 (0x20L): (viewModel == null ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.getValue()) == 6) ? View.VISIBLE : View.GONE
//flag 6 (0x40L): (viewModel == null ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.getValue()) == 6) ? View.VISIBLE : View.GONE
//flag 7 (0x80L): viewModel == null ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.getValue()) == 6
//flag 8 (0x100L): viewModel == null ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.getValue()) == 6
//  end flag mapping
