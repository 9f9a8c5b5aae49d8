/*
 * Binds a ConfirmPinViewModel to the PIN-confirmation screen. The view references come from the
 * tag-mapped array built over the inflated layout, and each bit in mDirtyFlags marks a changed
 * source: the description text, the pin, the pin length, the view model itself, or the one-time
 * constant bindings. setViewModel and onFieldChange set bits and ask for a rebind, and
 * executeBindings takes the bits, reads only what they cover and updates the views. Typed text
 * flows back into viewModel.pin through the inverse text listener, and the title bar's back click
 * reaches navigateBack through _internalCallbackOnClick.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dravaza.ai.BR;
import com.dravaza.ai.R;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel;

public class ActivityLoginConfirmPinBindingImpl extends ActivityLoginConfirmPinBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPinInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the typed text back into viewModel.pin
            String textString = TextViewBindingAdapter.getTextString(etPinInput);
            // The view model and its pin LiveData are each null-checked, so text typed before a
            // view model is set, or while getPin returns null, is dropped without error.
            ConfirmPinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPin = viewModel.getPin();
                if (viewModelPin != null) {
                    viewModelPin.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and collects 13 tagged views into an array indexed by
     * binding tag; the null include and id tables mean there are no included layouts and no
     * id-only views to resolve.
     */
    public ActivityLoginConfirmPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginConfirmPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three LiveData ids handled in
        // onFieldChange; array indices follow the layout's tags, so index 0 is the root
        // ConstraintLayout and 12 the PIN EditText.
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
        // The binding tags were only needed to locate views in mapBindings, so they are cleared
        // once each view is stored in its field.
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
        // Stores this binding on the root view so that later bind lookups on the same view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback34 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet nothing is lost: every data mask used in
                // executeBindings (0x1c, 0x19, 0x1a) contains 0x10, so this one bit re-reads all
                // three LiveData values as well as applying the constant bindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this layout has no nested
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the BR id this class also passes to notifyPropertyChanged for viewModel; any other
        // id returns false so the caller knows the variable is not part of this layout.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.ConfirmPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.ConfirmPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every data mask, so a new view model causes all three LiveData to
            // be fetched again from it and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is confirmDescText, 1 is
        // pin, 2 is pinLength. Returning true tells the base class a rebind is needed.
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
    private boolean onChangeViewModelConfirmDescText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelConfirmDescText, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        // Copying and clearing the flags under the lock means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmDescTextGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelConfirmDescText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPinLength = null;
        com.dravaza.ai.viewmodel.login.ConfirmPinViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPinLengthGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGetValue6 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGetValue6ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        boolean viewModelIsNull = false;
        boolean viewModelIsNullTrueSafeUnboxViewModelPinLengthGetValue6 = false;
        java.lang.String viewModelPinGetValue = null;

        // 0x1f covers bits 0 to 4, the source bits; bits 5 to 8 are derived and are set only
        // further down this method.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1c is pinLength, viewModel or constant; any of them forces the pin-length
            // visibility and max-length bindings to be recomputed.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel == null
                viewModelIsNull = (viewModel) == (null);
                // Bit 0x100 or 0x80 records which branch of the view-model-null test is taken, so
                // the comparison with 6 below runs only when a view model exists.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsNull) {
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
                // Points observable slot 2 at whatever pinLength LiveData is current, so its later
                // changes come back through onFieldChange with id 2; passing null empties the
                // slot.
                updateLiveDataRegistration(2, viewModelPinLength);


                if (viewModelPinLength != null) {
                    // read viewModel.pinLength.getValue()
                    viewModelPinLengthGetValue = viewModelPinLength.getValue();
                }
            }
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
        // safeUnbox turns a null Integer into 0, so a pin length that has no value yet compares as
        // 0 and is not 6.
        if ((dirtyFlags & 0x80L) != 0) {
            // read safeUnbox(viewModel.pinLength.getValue()) == 6
            androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGetValue6 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinLengthGetValue) == 6;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel == null ? true : (safeUnbox(viewModel.pinLength.getValue()) == 6)
                viewModelIsNullTrueSafeUnboxViewModelPinLengthGetValue6 = ((viewModelIsNull) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGetValue6));

            // Bits 0x40 and 0x20 record the branch taken; no later check in this method reads
            // them.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsNullTrueSafeUnboxViewModelPinLengthGetValue6) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel == null ? true : (safeUnbox(viewModel.pinLength.getValue()) == 6) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGetValue6ViewGONEViewVISIBLE = ((viewModelIsNullTrueSafeUnboxViewModelPinLengthGetValue6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full invalidation, so the click handler, text watcher, lock icon
        // background, tap-to-focus and the two language keys are attached once, not on every data
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback34);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "pin.confirm_title");
            // Only the after-change inverse listener is given; the before and on-change hooks are
            // left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinInputandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivLockIcon, getColorFromResource(this.ivLockIcon, R.color.ui_border), 0.5f, null, null, null, this.ivLockIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setFocusInputOnClick(this.pinInputArea, this.etPinInput);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "pin.confirm_heading");
        }
        // 0x1a is pin, viewModel or constant. Dots one to six get zero-based positions 0 to 5; the
        // calls below are not listed in position order.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The pin value is pushed both into the EditText and, as the same string, to all six
            // dot views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinInput, viewModelPinGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFive, viewModelPinGetValue, 4);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFour, viewModelPinGetValue, 3);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotOne, viewModelPinGetValue, 0);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotSix, viewModelPinGetValue, 5);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotThree, viewModelPinGetValue, 2);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotTwo, viewModelPinGetValue, 1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Dots five and six share one visibility value: they appear only for a 6-digit PIN
            // length or when there is no view model.
            com.dravaza.ai.utils.CommonBindingAdapters.setPinInputMaxLength(this.etPinInput, viewModelPinLengthGetValue);
            this.pinDotFive.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGetValue6ViewGONEViewVISIBLE);
            this.pinDotSix.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGetValue6ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x19 is confirmDescText, viewModel or constant; a null text value is passed on as it
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelConfirmDescTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.login.ConfirmPinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because id 1 is the only callback created; with no view model
        // set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmDescText
        flag 1 (0x2L): viewModel.pin
        flag 2 (0x4L): viewModel.pinLength
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel == null ? true : safeUnbox(viewModel.pinLength) == 6 ? View.VISIBLE : View.GONE, false branch
        flag 6 (0x40L): viewModel == null ? true : safeUnbox(viewModel.pinLength) == 6 ? View.VISIBLE : View.GONE, true branch
        flag 7 (0x80L): viewModel == null ? true : safeUnbox(viewModel.pinLength) == 6, false branch
        flag 8 (0x100L): viewModel == null ? true : safeUnbox(viewModel.pinLength) == 6, true branch
    flag mapping end*/
}
