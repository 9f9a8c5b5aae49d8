/*
 * Binds the set-new-PIN screen's views to a SetNewPinViewModel, with dirty bits in mDirtyFlags.
 * Four LiveData values each own one bit: the PIN text, its maximum length, the six-digit mode and
 * the toggle label. The view model owns 0x10 and a full refresh owns 0x20. Setters and LiveData
 * observers only set bits and request a rebind; executeBindings later takes a snapshot of the bits
 * and refreshes just the views whose inputs changed. Typed text flows back through
 * etPinInputTextChanged into viewModel.pin, and the back button and length toggle reach the view
 * model through _internalCallbackOnClick.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dravaza.ai.R;

public class ActivitySetNewPinBindingImpl extends ActivitySetNewPinBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other layouts, and every view passed to the
        // superclass is located through its binding tag rather than through a separate id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built once in the constructor; they read mViewModel only when a click arrives, so swapping
     * the view model later needs no re-registration.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers

    private InverseBindingListener etPinInputTextChanged = new InverseBindingListener() {
        // Installed in executeBindings as the after-text-changed hook of etPinInput, so it runs
        // after each edit and copies the field's text into viewModel.pin. When the view model or
        // its pin LiveData is null, the edit is dropped. The write makes onChangeViewModelPin set
        // bit 0x1, and the next rebind pushes the same text back into the field.
        // TextViewBindingAdapter.setText skips text that already matches, so no loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPinInput);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.pin.SetNewPinViewModel viewModel = mViewModel;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    // setValue rather than postValue, which LiveData allows only on the main
                    // thread, where text-change callbacks arrive.
                    viewModelPin.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits: 0x1 pin, 0x2 pinLength, 0x4 useSixDigitPin, 0x8 pinLengthToggleText, 0x10 view model
     * replaced, 0x20 full refresh. -1 marks everything until the constructor's invalidateAll
     * narrows it to 0x20, which still refreshes every view because each mask in executeBindings
     * includes 0x20.
     */
    private long mDirtyFlags = -1L;

    private ActivitySetNewPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange; each bindings index is the position mapBindings gave that view, with
        // index 0 being rootLayout.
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
        // Clears the tags mapBindings used to find each view; setRootTag then ties the root view
        // to this binding.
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
        mCallback3 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // mCallback4 carries source id 2, routed to togglePinLength, while mCallback3 carries id 1
        // for navigateBack; both are attached only in the 0x20 block of executeBindings.
        mCallback4 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind rather than running it here, so a view model set right after
        // construction is already in place when views are filled.
        invalidateAll();
    }

    public ActivitySetNewPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, one entry per bound view,
        // which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        // Assigns instead of ORing because 0x20 alone already forces every block in
        // executeBindings, making any other pending bit redundant.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change is still waiting, since executeBindings zeroes
            // mDirtyFlags as its first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts; any other id returns false and changes
        // nothing, while a value of the wrong type fails the cast with ClassCastException.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.pin.SetNewPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.pin.SetNewPinViewModel ViewModel) {
        // The field is written before the bit is set, so the following rebind reads the new model.
        // 0x10 lies in all four value masks, so every LiveData is re-read and its observer moved
        // to the new model's instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 pin,
        // 1 pinLength, 2 useSixDigitPin, 3 pinLengthToggleText; unknown slots return false so no
        // rebind is requested.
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
        // LiveData observers report changes with fieldId 0, so only that case marks the bit;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinLength(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelPinLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 limits the next rebind to the maximum-length update on etPinInput.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseSixDigitPin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseSixDigitPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes only the visibility of the fifth and sixth dots.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinLengthToggleText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPinLengthToggleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 refreshes only the toggle label text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while views are being updated sets
        // fresh bits and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPinGetValue = null;
        java.lang.Integer viewModelPinLengthGetValue = null;
        boolean viewModelUseSixDigitPinGetValueInt0ViewModelUseSixDigitPinGetValueAndroidDatabindingViewBindingViewsSixPinVisible = false;
        java.lang.String viewModelPinLengthToggleTextGetValue = null;
        com.dravaza.ai.viewmodel.pin.SetNewPinViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPinLengthToggleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseSixDigitPin = null;
        java.lang.Boolean viewModelUseSixDigitPinGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelPinLength = null;
        int viewModelUseSixDigitPinGetValueInt0ViewModelUseSixDigitPinGetValueAndroidDatabindingViewBindingViewsSixPinGone = 0;
        // viewModel == null
        boolean viewModelJavaLangObjectNull = false;

        // Each nested mask pairs one value bit with 0x10 and 0x20. Example: a PIN edit sets only
        // 0x1, so only the 0x31 blocks run, re-reading pin and updating the text and dots while
        // length, dot visibility and label stay untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Records in the local copy only: 0x100 when a view model exists, so its
                // useSixDigitPin is read below, and 0x200 when it is absent.
                if ((dirtyFlags & 0x34L) != 0) {

                        viewModelJavaLangObjectNull = (viewModel) == (null);
                        if (viewModelJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pin
                            viewModelPin = viewModel.getPin();
                        }
                        // Moves the slot 0 observer onto this LiveData, or drops it when null, so
                        // later PIN changes arrive as onFieldChange(0, ...).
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
                        // A missing pinLength or value leaves viewModelPinLengthGetValue null, and
                        // that null is passed unchanged to setPinInputMaxLength.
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
                        // Likewise a missing label LiveData or value sends null to the toggle's
                        // setText.
                        updateLiveDataRegistration(3, viewModelPinLengthToggleText);

                        if (viewModelPinLengthToggleText != null) {
                            // read viewModel.pinLengthToggleText.getValue()
                            viewModelPinLengthToggleTextGetValue = viewModelPinLengthToggleText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.useSixDigitPin
                    viewModelUseSixDigitPin = viewModel.getUseSixDigitPin();
                }
                updateLiveDataRegistration(2, viewModelUseSixDigitPin);

                // safeUnbox turns a null Boolean into false, so an unset useSixDigitPin hides the
                // last two dots.
                if (viewModelUseSixDigitPin != null) {
                    // read viewModel.useSixDigitPin.getValue()
                    viewModelUseSixDigitPinGetValue = viewModelUseSixDigitPin.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.useSixDigitPin.getValue())
                viewModelUseSixDigitPinGetValueInt0ViewModelUseSixDigitPinGetValueAndroidDatabindingViewBindingViewsSixPinVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseSixDigitPinGetValue);
        }
        // Example: useSixDigitPin true gives VISIBLE for dots five and six; false or null gives
        // GONE; no view model at all gives VISIBLE through the override below. Bits 0x80 and 0x40
        // only record the branch in the local copy.
        if((dirtyFlags & 0x34L) != 0) {

                // without a view model all six dots stay visible
                if (viewModelJavaLangObjectNull) {
                        viewModelUseSixDigitPinGetValueInt0ViewModelUseSixDigitPinGetValueAndroidDatabindingViewBindingViewsSixPinVisible = true;
                }
                if(viewModelUseSixDigitPinGetValueInt0ViewModelUseSixDigitPinGetValueAndroidDatabindingViewBindingViewsSixPinVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read viewModelUseSixDigitPinGetValueInt0ViewModelUseSixDigitPinGetValueAndroidDatabindingViewBindingViewsSixPinVisible ? View.VISIBLE : View.GONE
                viewModelUseSixDigitPinGetValueInt0ViewModelUseSixDigitPinGetValueAndroidDatabindingViewBindingViewsSixPinGone = ((viewModelUseSixDigitPinGetValueInt0ViewModelUseSixDigitPinGetValueAndroidDatabindingViewBindingViewsSixPinVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full refresh, not on setViewModel, since none of these values depend on
        // the view model. It covers fixed language keys, the lock icon's shape background,
        // focus-on-click and the two click listeners. Only the after-change hook of the text
        // watcher is set; the before and on-change hooks stay null.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback3);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "pin.title");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinInputTextChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivLockIcon, getColorFromResource(this.ivLockIcon, R.color.ui_border)
                , 0.5f, null, null, null
                , this.ivLockIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null
                , null, null, null, null
                , null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setFocusInputOnClick(this.pinInputArea, this.etPinInput);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvDescription, "pin.set_desc");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "pin.set_new_heading");
            this.tvTogglePinLength.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The PIN text feeds the field and all six dots; each dot gets the same string plus
            // its zero-based position, 0 for pinDotOne through 5 for pinDotSix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinInput, viewModelPinGetValue);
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

            this.pinDotFive.setVisibility(viewModelUseSixDigitPinGetValueInt0ViewModelUseSixDigitPinGetValueAndroidDatabindingViewBindingViewsSixPinGone);
            this.pinDotSix.setVisibility(viewModelUseSixDigitPinGetValueInt0ViewModelUseSixDigitPinGetValueAndroidDatabindingViewBindingViewsSixPinGone);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTogglePinLength, viewModelPinLengthToggleTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. Each case reads
        // mViewModel once into a local and does nothing when it is null; an unknown id has no
        // effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.pin.SetNewPinViewModel viewModel = mViewModel;
                // viewModel != null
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
                com.dravaza.ai.viewmodel.pin.SetNewPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.togglePinLength();
                }
                break;
            }
        }
    }
}
