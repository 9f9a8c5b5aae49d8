/*
 * Fills the PIN management views from a PinManagementViewModel and sends the two row clicks back
 * to it. Changes are recorded as bits in mDirtyFlags: invalidateAll marks the one-time setup pass,
 * setViewModel marks a new view model, and a change in the observed pinStatusLabel LiveData marks
 * the label. requestRebind then leads to executeBindings, which takes and clears the bits under
 * the lock and updates only the views those bits cover. Clicks arrive through two listener objects
 * built in the constructor, which call _internalCallbackOnClick with source id 1 or 2.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravaza.ai.R;

public class ActivityPinManagementBindingImpl extends ActivityPinManagementBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Listener for the reset row with source id 2. It is created once and reused on every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Listener for the change row with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public ActivityPinManagementBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects the layout's nine bound views into an array, indexed in the order
        // they are handed to the superclass below. No view is found by include or by id alone, so
        // both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPinManagementBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the count of observable fields. It matches the single LiveData registered at
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[7]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once each view is in its field. setRootTag then attaches this binding
        // to the root view.
        this.authTitleBar.setTag(null);
        this.cardPinStatus.setTag(null);
        this.menuGroupPinActions.setTag(null);
        this.rootLayout.setTag(null);
        this.rowChangePin.setTag(null);
        this.rowResetPin.setTag(null);
        this.tvPinHint.setTag(null);
        this.tvPinStatusBadge.setTag(null);
        this.tvPinStatusLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Construction ends by scheduling the first pass, so static texts and backgrounds are
        // applied even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the setup bit 0x4. The label is
                // still read on that pass because the 0x7 mask in executeBindings includes this
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any later change, until executeBindings takes
            // the flags and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.PinManagementViewModel) variable);
        }
        else {
            // Any id other than 5 is not a variable of this layout, so the caller learns that the
            // value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final com.dravaza.ai.viewmodel.mine.PinManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read pinStatusLabel from the new model. The setup bit
            // is not set, so texts, backgrounds and listeners are not applied again.
            mDirtyFlags |= 0x2L;
        }
        // Property observers hear about the new viewModel before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the pinStatusLabel LiveData registered in executeBindings, and no
                // other slot exists here.
                return onChangeViewModelPinStatusLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinStatusLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinStatusLabel, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the label bit is marked, so the next pass updates the badge text and
                    // skips the setup work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning false tells the caller that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPinStatusLabelGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinStatusLabel = null;
        com.dravaza.ai.viewmodel.mine.PinManagementViewModel viewModel = mViewModel;

        // Any of the three bits reaches here. Example: after setViewModel the flags are 0x2. Since
        // 0x2 & 0x7 is nonzero, the label is read again. Since 0x2 & 0x4 is zero, the setup block
        // below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pinStatusLabel
                    viewModelPinStatusLabel = viewModel.getPinStatusLabel();
                }
                // This runs even when viewModelPinStatusLabel is null, so switching to a null
                // model drops the observer on the previous LiveData. A non-null LiveData is
                // observed so that its changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelPinStatusLabel);


                if (viewModelPinStatusLabel != null) {
                    // read viewModel.pinStatusLabel.getValue()
                    viewModelPinStatusLabelGet = viewModelPinStatusLabel.getValue();
                }
        }
        // Entered only when invalidateAll has set bit 0x4. The title, row texts, hint, label text,
        // shape backgrounds and both click listeners do not depend on the view model, so they are
        // applied once per invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "pin_management.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardPinStatus, getColorFromResource(cardPinStatus, R.color.ui_surface), null, getColorFromResource(cardPinStatus, R.color.ui_border), 0.6f, this.cardPinStatus.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardPinStatus.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.menuGroupPinActions, getColorFromResource(menuGroupPinActions, R.color.ui_surface), null, getColorFromResource(menuGroupPinActions, R.color.ui_border), 0.6f, this.menuGroupPinActions.getResources().getDimension(R.dimen.shape_stroke_thin), this.menuGroupPinActions.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // A listener attached before any view model exists still works later, because the
            // callback reads mViewModel only when the click happens.
            this.rowChangePin.setOnClickListener(mCallback76);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitleLangText(this.rowChangePin, "pin_management.change_pin_sub");
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowChangePin, "pin_management.change_pin");
            this.rowResetPin.setOnClickListener(mCallback77);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitleLangText(this.rowResetPin, "pin_management.reset_pin_sub");
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowResetPin, "pin_management.reset_pin");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvPinHint, "pin_management.hint");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvPinStatusBadge, getColorFromResource(tvPinStatusBadge, R.color.theme_primary_tint_10), null, null, null, null, this.tvPinStatusBadge.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvPinStatusLabel, "pin_management.status_label");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no LiveData or no value yet, the badge receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinStatusBadge, viewModelPinStatusLabelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.mine.PinManagementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from mCallback77 on rowResetPin. A click while no view
                    // model is set does nothing.
                    viewModel.onResetPinClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.mine.PinManagementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from mCallback76 on rowChangePin. As with reset, a click
                    // with no view model does nothing.
                    viewModel.onChangePinClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pinStatusLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
