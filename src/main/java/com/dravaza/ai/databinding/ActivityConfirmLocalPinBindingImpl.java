/*
 * Binds the local-PIN confirmation screen to a ConfirmLocalPinViewModel using a dirty-bit scheme.
 * Setters and LiveData callbacks set bits in mDirtyFlags, and executeBindings copies and clears
 * them under the lock before updating only the affected views. pin drives the EditText text and
 * six dot views, while pinLength drives the input's max length and whether dots five and six show.
 * Edits flow back into pin through the inverse listener. The title bar's back action is the only
 * click callback.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityConfirmLocalPinBindingImpl extends ActivityConfirmLocalPinBinding  implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and registers no
     * extra id-only views.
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
    private final android.view.View.OnClickListener mCallback78;
    // dirty flags: 0x1 viewModel.pin, 0x2 viewModel.pinLength, 0x4 viewModel, 0x8 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings returns 12 slots. The private constructor casts them by index (slot 0 is the
     * root layout, slot 11 the EditText), so the indices must match the layout.
     */
    public ActivityConfirmLocalPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmLocalPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes pin and 1 observes pinLength.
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
        // Clears the tag on each view once it has been mapped into its field.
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
        mCallback78 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Called after mCallback78 exists so that the first full rebind can hand it to the title
        // bar.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8, which lies in every mask checked by executeBindings, so the
     * next pass refreshes every view group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports work pending from any setter or LiveData change until executeBindings resets the
     * flags to 0.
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
     * Only variable id 5, the viewModel, is accepted; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before setting 0x4 so the following rebind re-reads and re-observes pin
     * and pinLength from the new instance, or unregisters them when null is passed.
     */
    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot that was passed to updateLiveDataRegistration. A true result makes
     * the base class schedule a rebind.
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
     * Reacts only to whole-value changes (BR._all) by setting bit 0x1; other ids return false.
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
     * Sets bit 0x2 under the same BR._all rule.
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
        // Taking and zeroing the flags in one locked step keeps changes made during this pass for
        // the next one.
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
        com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xe (pinLength, viewModel or full invalidate) gates the pinLength read and the
            // dot-visibility work.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel == null
                    viewModelJavaLangObjectNull = (viewModel) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // 0x80 flags a missing view model and 0x40 a present one. Only 0x40
                            // lets the length comparison below run.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.pinLength
                    viewModelPinLength = viewModel != null ? viewModel.getPinLength() : null;
                    // Moves the slot 1 observer to the current LiveData; a null here releases the
                    // previous one.
                    updateLiveDataRegistration(1, viewModelPinLength);
                    // read viewModel.pinLength.getValue()
                    viewModelPinLengthGet = viewModelPinLength != null ? viewModelPinLength.getValue() : null;
            }
            // Mask 0xd (pin, viewModel or full invalidate) gates the pin read. A change to
            // pinLength alone skips it.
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
                // A missing length unboxes to 0. For example, pinLength null or 4 gives false and
                // 6 gives true.
                viewModelPinLengthInt6 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinLengthGet)) == (6);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // the fifth and sixth dots stay visible while there is no view model
                viewModelJavaLangObjectNullViewModelPinLengthInt6 = ((viewModelJavaLangObjectNull) ? (true) : (viewModelPinLengthInt6));
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelJavaLangObjectNullViewModelPinLengthInt6) {
                        // These two bits are set on the local copy only and not read again; the
                        // visibility int below is what the views get.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // For example, a view model with pinLength 4 hides dots five and six, while no
                // view model or pinLength 6 shows them.
                viewModelPinLengthInt6ViewGONEViewVISIBLE = ((viewModelJavaLangObjectNullViewModelPinLengthInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Full-invalidate work: the title key, back listener, text watcher, icon background,
        // tap-to-focus wiring and heading key run only when 0x8 was set.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback78);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "auth_request.title");
            // Passes the inverse listener as the after-change hook so every edit reaches
            // viewModel.pin.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinInputandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivLockIcon, getColorFromResource(ivLockIcon, R.color.ui_border), 0.5f, null, null, null, ivLockIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setFocusInputOnClick(this.pinInputArea, this.etPinInput);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "auth_request.enter_pin");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same pin string, possibly null, goes to the EditText and to all six dots. Each
            // dot gets its zero-based index, pinDotOne at 0 through pinDotSix at 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinInput, viewModelPinGet);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFive, viewModelPinGet, 4);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFour, viewModelPinGet, 3);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotOne, viewModelPinGet, 0);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotSix, viewModelPinGet, 5);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotThree, viewModelPinGet, 2);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotTwo, viewModelPinGet, 1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The length may be null when there is no view model or the LiveData is unset.
            com.dravaza.ai.utils.CommonBindingAdapters.setPinInputMaxLength(this.etPinInput, viewModelPinLengthGet);
            this.pinDotFive.setVisibility(viewModelPinLengthInt6ViewGONEViewVISIBLE);
            this.pinDotSix.setVisibility(viewModelPinLengthInt6ViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel.navigateBack()
        com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback78 is the only listener. The view model is read
        // once into a local, and a tap before one is set does nothing.
        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {




            mViewModel.navigateBack();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPinInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's text into viewModel.pin, skipping the write when the view model or
        // its pin LiveData is null. If slot 0 observes that LiveData, the write sets 0x1 and a
        // rebind feeds the text back.
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.pin
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPinInput);
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelPin = viewModel.getPin();
                if (viewModelPin != null) {
                    viewModelPin.setValue(newValue);
                }
            }
        }
    };
}
