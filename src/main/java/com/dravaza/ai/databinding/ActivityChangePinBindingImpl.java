/*
 * Binds the change-PIN screen's views to a ChangePinViewModel, where two LiveData fields drive the
 * UI: pin sets the hidden EditText and six dot views, and pinLength sets the input's max length
 * and whether dots five and six show. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and clears them under the instance
 * lock, then updates only the view groups whose inputs changed. Edits flow back into viewModel.pin
 * through the inverse listener. The back and forgot-PIN taps reach the view model through two
 * numbered click callbacks.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityChangePinBindingImpl extends ActivityChangePinBinding  implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forgotRow, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flags: 0x1 viewModel.pin, 0x2 viewModel.pinLength, 0x4 viewModel, 0x8 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 15 view slots, which the private constructor casts by index, so the
        // indices must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChangePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots used by updateLiveDataRegistration
        // and onFieldChange: 0 for pin and 1 for pinLength.
        super(bindingComponent, root, 2
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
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
        // Clears the tag on each view once it has been mapped into its field.
        this.authTitleBar.setTag(null);
        this.etPinInput.setTag(null);
        this.ivLockIcon.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        mCallback12 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        // Runs last, after both click listeners exist, because the full rebind it requests hands
        // them to the views.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in. Every mask in executeBindings includes 0x8, so the next
     * pass redoes the static texts and listeners plus both LiveData-driven groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports work pending while any dirty bit is set, which lasts from a setter or LiveData
     * change until executeBindings zeroes the field.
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
     * Variable id 5 is the viewModel. Any other id leaves the binding untouched and returns false
     * to tell the caller it was not taken. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.ChangePinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the instance before flagging 0x4 so the rebind reads the new one. Because 0x4 lies in
     * both masks 0xe and 0xd, pin and pinLength are re-read and re-observed from it. Null is
     * accepted; the dots then stay visible and null values reach the adapters.
     */
    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.ChangePinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot from executeBindings, 0 for pin and 1 for pinLength.
     * Returning true tells the base class a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPinLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other property id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == com.dravaza.ai.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the pin handler but sets bit 0x2.
     */
    private boolean onChangeViewModelPinLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPinLength, int fieldId) {
        if (fieldId == com.dravaza.ai.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPinGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPinLength = null;
        int viewModelPinLengthInt6ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        java.lang.Integer viewModelPinLengthGet = null;
        boolean viewModelPinLengthInt6 = false;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNullViewModelPinLengthInt6 = false;
        com.dravaza.ai.viewmodel.mine.ChangePinViewModel viewModel = mViewModel;

        // Mask 0xf covers all four input bits, so no view-model reads happen when none of them is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xe means pinLength, viewModel or a full invalidate changed, and only then is
            // pinLength re-read.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel == null
                    viewModelJavaLangObjectNull = (viewModel) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // 0x80 marks a null view model and 0x40 a present one; only 0x40 lets
                            // the pinLength == 6 test below run.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.pinLength
                    viewModelPinLength = viewModel != null ? viewModel.getPinLength() : null;
                    // Re-registers slot 1 on the current LiveData. With no view model this passes
                    // null, which drops the observer of any earlier instance.
                    updateLiveDataRegistration(1, viewModelPinLength);
                    // read viewModel.pinLength.getValue()
                    viewModelPinLengthGet = viewModelPinLength != null ? viewModelPinLength.getValue() : null;
            }
            // Mask 0xd means pin, viewModel or a full invalidate changed. A change to pinLength
            // alone therefore leaves pin unread and the dots' fill untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.pin
                    viewModelPin = viewModel != null ? viewModel.getPin() : null;
                    updateLiveDataRegistration(0, viewModelPin);
                    // read viewModel.pin.getValue()
                    viewModelPinGet = viewModelPin != null ? viewModelPin.getValue() : null;
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.getValue()) == 6, only when viewModel is set
        if ((dirtyFlags & 0x40L) != 0) {
                // safeUnbox turns a null Integer into 0, so an unset pinLength counts as not 6.
                // For example, pinLength 4 gives false and 6 gives true.
                viewModelPinLengthInt6 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinLengthGet)) == (6);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // the fifth and sixth dots stay visible while there is no view model
                viewModelJavaLangObjectNullViewModelPinLengthInt6 = ((viewModelJavaLangObjectNull) ? (true) : (viewModelPinLengthInt6));
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelJavaLangObjectNullViewModelPinLengthInt6) {
                        // 0x20 and 0x10 record the visible or gone outcome on the local copy only;
                        // this method does not read them again, and only the int computed below
                        // reaches the views.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // With a view model whose pinLength is 4, dots five and six become GONE and four
                // dots remain. With pinLength 6 or no view model they are VISIBLE.
                viewModelPinLengthInt6ViewGONEViewVISIBLE = ((viewModelJavaLangObjectNullViewModelPinLengthInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x8 only comes from invalidateAll. So the title, text keys, click listeners, text
        // watcher and lock-icon background are applied once per full invalidation, not on every
        // LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback12);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "change_pin.page_title");
            // Installs the inverse listener as the after-change hook, so each edit is written back
            // to viewModel.pin.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinInputandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivLockIcon, getColorFromResource(ivLockIcon, R.color.ui_border), 0.5f, null, null, null, ivLockIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView11, "change_pin.forgot_prefix");
            // mCallback13 (id 2) is the forgot-PIN tap; mCallback12 (id 1) went to the title bar's
            // back action above.
            this.mboundView12.setOnClickListener(mCallback13);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView12, "change_pin.forgot_action");
            com.dravaza.ai.utils.CommonBindingAdapters.setFocusInputOnClick(this.pinInputArea, this.etPinInput);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "change_pin.current_pin");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The EditText and the dots all get the same pin string, and a null pin is passed
            // through unchanged. Each dot also gets its zero-based position, from pinDotOne at 0
            // through pinDotSix at 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinInput, viewModelPinGet);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFive, viewModelPinGet, 4);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFour, viewModelPinGet, 3);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotOne, viewModelPinGet, 0);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotSix, viewModelPinGet, 5);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotThree, viewModelPinGet, 2);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotTwo, viewModelPinGet, 1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The max length passed here is null when there is no view model or its LiveData holds
            // no value.
            com.dravaza.ai.utils.CommonBindingAdapters.setPinInputMaxLength(this.etPinInput, viewModelPinLengthGet);
            this.pinDotFive.setVisibility(viewModelPinLengthInt6ViewGONEViewVISIBLE);
            this.pinDotSix.setVisibility(viewModelPinLengthInt6ViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 calls navigateBack and 2 calls onForgotPin. The view model is read into a
        // local once, so the null check and the call see the same instance. A tap before a view
        // model is set, or with any other id, does nothing.
        switch(sourceId) {
            case 1: {
                // mViewModel.navigateBack()
                com.dravaza.ai.viewmodel.mine.ChangePinViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // mViewModel.onForgotPin()
                com.dravaza.ai.viewmodel.mine.ChangePinViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.onForgotPin();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPinInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field as a string and stores it in viewModel.pin, dropping the edit if there
        // is no view model or its pin LiveData is null. While slot 0 observes that LiveData,
        // setting the value marks 0x1 and schedules a rebind that writes the text back to the
        // field.
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.pin
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPinInput);
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            com.dravaza.ai.viewmodel.mine.ChangePinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelPin = viewModel.getPin();
                if (viewModelPin != null) {
                    viewModelPin.setValue(newValue);
                }
            }
        }
    };
}
