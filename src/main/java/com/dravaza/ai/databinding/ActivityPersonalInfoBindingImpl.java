/*
 * Binds the personal-info layout to a PersonalInfoViewModel. The maskedPhone and maskedEmail
 * LiveData fill the phone and email texts, and nickname is shown in etNickname, with edits written
 * back through an inverse text listener. Changes set bits in mDirtyFlags under the object lock.
 * executeBindings takes and clears these bits, re-reading and re-registering only the LiveData
 * whose own bit, the view-model bit 0x8 or the static bit 0x10 is set. Title texts, labels and
 * shaped backgrounds are applied only on the static pass started by invalidateAll.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * No click callbacks are wired here. ivClearNickname is only exposed as a view and receives no
 * binding.
 */
public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivClearNickname has an id but no binding expression, so it sits in slot 8 of the
        // bindings array and keeps its tag.
        sViewsWithIds.put(R.id.ivClearNickname, 8);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etNickname once the watcher is attached in the static pass,
        // copying the text into viewModel.nickname. Nothing is written if the view model or its
        // nickname LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.value
            //         is viewModel.nickname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // localize variables for thread safety
            // viewModel.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel viewModel = mViewModel;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.getNickname();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    // When the slot 2 observer is registered, this write sets bit 0x4 and
                    // schedules a pass that sets the same text back on etNickname.
                    viewModelNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData slots: 0 is maskedPhone, 1 maskedEmail and 2 nickname.
        super(bindingComponent, root, 3
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.authTitleBar.setTag(null);
        this.etNickname.setTag(null);
        this.labelEmail.setTag(null);
        this.labelNickname.setTag(null);
        this.labelPhone.setTag(null);
        this.rootLayout.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit is needed because each value mask (0x19, 0x1a, 0x1c)
                // contains 0x10, so one pass refreshes every field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the view-model variable, also announced by notifyPropertyChanged in
        // setViewModel; other ids return false.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three LiveData fields from the new view
            // model, or unregister their observers if it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; unmatched
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaskedPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaskedEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaskedPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaskedPhone, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks bit 0x1 and returns true to ask
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaskedEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaskedEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass survive to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaskedPhone = null;
        java.lang.String viewModelMaskedPhoneValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaskedEmail = null;
        java.lang.String viewModelMaskedEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelNicknameValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Example: a new masked phone sets 0x1. Since 0x1 & 0x19 is non-zero only this
                // block reads a value, and at the end only tvPhone is updated because 0x1 & 0x1c
                // and 0x1 & 0x1a are zero.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.maskedPhone
                            viewModelMaskedPhone = viewModel.getMaskedPhone();
                        }
                        updateLiveDataRegistration(0, viewModelMaskedPhone);


                        if (viewModelMaskedPhone != null) {
                            // read viewModel.maskedPhone.value
                            viewModelMaskedPhoneValue = viewModelMaskedPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.maskedEmail
                            viewModelMaskedEmail = viewModel.getMaskedEmail();
                        }
                        updateLiveDataRegistration(1, viewModelMaskedEmail);


                        if (viewModelMaskedEmail != null) {
                            // read viewModel.maskedEmail.value
                            viewModelMaskedEmailValue = viewModelMaskedEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nickname
                            viewModelNickname = viewModel.getNickname();
                        }
                        // Points the slot 2 observer at the current nickname LiveData; a null
                        // argument unregisters it.
                        updateLiveDataRegistration(2, viewModelNickname);


                        if (viewModelNickname != null) {
                            // read viewModel.nickname.value
                            viewModelNicknameValue = viewModelNickname.getValue();
                        }
                }
        }
        // Static pass, run only after invalidateAll. The title and save texts, labels, bordered
        // backgrounds and the nickname text watcher are set here once.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleEndLangText(this.authTitleBar, "personal_info.save");
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "personal_info.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etNickname, getColorFromResource(etNickname, R.color.ui_border), 0.8f, null, null, null, etNickname.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Connects etNickname edits to the inverse listener; the before, on and after
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNicknameandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.labelEmail, "personal_info.bound_email");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.labelNickname, "personal_info.nickname");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.labelPhone, "personal_info.bound_phone");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvEmail, getColorFromResource(tvEmail, R.color.ui_border), 0.8f, null, null, null, tvEmail.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvPhone, getColorFromResource(tvPhone, R.color.ui_border), 0.8f, null, null, null, tvPhone.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or nickname LiveData leaves the value null, which is passed on to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, viewModelNicknameValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelMaskedEmailValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This also runs on the view-model bit 0x8 and the static bit 0x10, so a new view
            // model or invalidateAll always refreshes the phone text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelMaskedPhoneValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.maskedPhone
        flag 1 (0x2L): viewModel.maskedEmail
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): static bindings, set by invalidateAll
    flag mapping end*/
}
