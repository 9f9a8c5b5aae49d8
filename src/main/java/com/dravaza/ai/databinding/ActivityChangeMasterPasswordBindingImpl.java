/*
 * Binds the change-master-password views to a ChangeMasterPasswordViewModel. Localized texts,
 * hints, password toggles and the submit button's shape are applied once, while the submit
 * button's alpha, enabled state and click handling follow the view model's submitEnabled LiveData.
 * Changes are recorded as bits in mDirtyFlags (0x1 submitEnabled changed, 0x2 view model replaced,
 * 0x4 full invalidation), and executeBindings consumes them in one pass. Clicks on the submit
 * button come back through mCallback44 to _internalCallbackOnClick, which calls submit on the
 * current view model.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityChangeMasterPasswordBindingImpl extends ActivityChangeMasterPasswordBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 12);
    }
    /**
     * The single click listener for the submit button, created once with source id 1 and handed
     * out again on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ActivityChangeMasterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the size of the view array filled by mapBindings, indices 0 to 12, which the
        // private constructor casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangeMasterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the submitEnabled LiveData, registered in
        // slot 0.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Binding marker tags are cleared once the views are mapped; divider is absent from this
        // list because it was found by id.
        this.authTitleBar.setTag(null);
        this.btnSubmit.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etCurrentPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.rootLayout.setTag(null);
        this.tilConfirmPassword.setTag(null);
        this.tilCurrentPassword.setTag(null);
        this.tilNewPassword.setTag(null);
        this.tvConfirmLabel.setTag(null);
        this.tvCurrentLabel.setTag(null);
        this.tvNewLabel.setTag(null);
        // Associates this binding with the root view so later lookups on that view return it.
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to pass to
        // setOnClick.
        mCallback44 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass applies the one-time
        // bindings and also the submit state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards other pending bits; 0x4 alone is enough
                // because it falls inside every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by invalidateAll, setViewModel or a submitEnabled change has
            // not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 is accepted and routed to setViewModel. Any other id changes nothing
        // and returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel ViewModel) {
        // Stored first, then bit 0x2 makes the next pass re-read submitEnabled from the new model,
        // or from none if it is null; notifyPropertyChanged(5) informs listeners on this binding
        // before the rebind is requested.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one updateLiveDataRegistration fills in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        // A LiveData value change arrives with fieldId 0. It sets bit 0x1 and returns true so the
        // base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        float viewModelSubmitEnabledViewViewAlphaViewAlpha5f1f0f = 0f;
        boolean viewModelSubmitEnabledGetValue = false;
        java.lang.Boolean viewModelSubmitEnabledGetValue1 = null;
        com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel viewModel = mViewModel;

        // Any of bits 0x1, 0x2 or 0x4 forces a re-read of submitEnabled and a re-registration of
        // its observer.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSubmitEnabled()
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // Called even when the model or its LiveData is null, so a previous model's
                // LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.getSubmitEnabled().getValue()
                    viewModelSubmitEnabledGetValue1 = viewModelSubmitEnabled.getValue();
                }


                // read safeUnbox(viewModel.getSubmitEnabled().getValue())
                viewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue1);
            // Bits 0x10 and 0x8 record which branch the value took. They are set only on the local
            // copy, after mDirtyFlags was already cleared.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSubmitEnabledGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.getSubmitEnabled().getValue() ? 1.0f : 0.5f
                viewModelSubmitEnabledViewViewAlphaViewAlpha5f1f0f = ((viewModelSubmitEnabledGetValue) ? (1.0f) : (0.5f));
        }
        // Bit 0x4 comes only from invalidateAll, so these texts, hints, toggles and the background
        // are reapplied only then, not when the model or submitEnabled changes.
        if ((dirtyFlags & 0x4L) != 0) {
                com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "change_master_password.title");
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnSubmit, "change_master_password.button");


                // Only the fill colour from theme_primary and the corner radius from
                // shape_radius_md are supplied; every other shape option is passed as null.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(btnSubmit, getColorFromResource(btnSubmit, R.color.theme_primary), (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, btnSubmit.getResources().getDimension(R.dimen.shape_radius_md), (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.String)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etConfirmPassword, "change_master_password.confirm_hint");
                com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etCurrentPassword, "change_master_password.current_hint");
                com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etNewPassword, "change_master_password.new_hint");
                com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilConfirmPassword, true);
                com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilCurrentPassword, true);
                com.dravaza.ai.utils.CommonBindingAdapters.setSharedPasswordToggle(this.tilNewPassword, true);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvConfirmLabel, "change_master_password.confirm_label");
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvCurrentLabel, "change_master_password.current_label");
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvNewLabel, "change_master_password.new_label");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Alpha is set only when getBuildSdkInt reports 11 or higher; the enabled state and
            // click wiring below are applied at any level.
            if (getBuildSdkInt() >= 11) {

                    this.btnSubmit.setAlpha(viewModelSubmitEnabledViewViewAlphaViewAlpha5f1f0f);
            }


                this.btnSubmit.setEnabled(viewModelSubmitEnabledGetValue);
            // Receives the listener together with the same boolean that drives setEnabled.
            com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnSubmit, this.mCallback44, viewModelSubmitEnabledGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback44, with id 1, is the only callback. The model is
     * read once so the null check and submit use the same object, and a click with no model does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
