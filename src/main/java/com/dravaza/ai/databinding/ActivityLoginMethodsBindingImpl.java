/*
 * Binds the login-methods screen's views to a LoginMethodsViewModel, keeping changes as bits in
 * mDirtyFlags: 0x1 for the showSecurityBanner LiveData, 0x2 for the view model and 0x4 for the
 * one-time static setup. setViewModel, the LiveData change handler and invalidateAll only set bits
 * and request a rebind. executeBindings snapshots the bits and decides whether the security banner
 * is shown. On a full refresh it also applies the fixed texts and shape backgrounds. Bits 0x20 and
 * 0x40 are set only inside a pass, to choose between the non-null and null view model branches.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ActivityLoginMethodsBindingImpl extends ActivityLoginMethodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivWarning is located by id into slot 8 of the 9 slots, so the constructor gives it no
        // setTag(null).
        sViewsWithIds.put(R.id.ivWarning, 8);
    }

    public ActivityLoginMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, and the casts in the private constructor must match their
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, 0, used for showSecurityBanner.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravaza.ai.ui.widget.LoginMethodRowView) bindings[7]
            , (com.dravaza.ai.ui.widget.LoginMethodRowView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.authTitleBar.setTag(null);
        this.bannerSecurity.setTag(null);
        this.cardMethods.setTag(null);
        this.rootLayout.setTag(null);
        this.rowEmail.setTag(null);
        this.rowPhone.setTag(null);
        this.tvWarningBody.setTag(null);
        this.tvWarningTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only bit 0x4. That bit passes the 0x7 mask and the static
        // block, so every view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4, which alone still reaches every
                // update in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 5 is accepted; any other id changes nothing and returns false.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which is inside the 0x7 mask, so the next bind re-reads the LiveData and
     * recomputes the banner's visibility.
     */
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the showSecurityBanner LiveData. Its handler marks bit 0x1 only for fieldId 0
        // and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSecurityBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSecurityBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSecurityBanner, int fieldId) {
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
        long dirtyFlags = 0;
        int viewModelShowSecurityBannerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSecurityBanner = null;
        boolean viewModelShowSecurityBanner1 = false;
        boolean viewModelNullBooleanTrueViewModelShowSecurityBanner = false;
        boolean viewModelNull = false;

        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change during the pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel == null
                    viewModelNull = (viewModel) == (null);
            // This inner test always passes inside the outer block. It picks 0x40 for a null view
            // model and 0x20 otherwise, and only 0x20 gates the LiveData read below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Reached only with a non-null view model. A null LiveData or a null value unboxes to
        // false.
        if ((dirtyFlags & 0x20L) != 0) {

                    // read viewModel.showSecurityBanner
                    viewModelShowSecurityBanner = (viewModel != null) ? viewModel.getShowSecurityBanner() : null;
                    // Registers slot 0 on the current LiveData, so later value changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelShowSecurityBanner);
                    // read viewModel.showSecurityBanner.getValue()
                    viewModelShowSecurityBanner1 = ViewDataBinding.safeUnbox((viewModelShowSecurityBanner) != null ? viewModelShowSecurityBanner.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    // the banner stays visible while no view model is bound
                    viewModelNullBooleanTrueViewModelShowSecurityBanner = viewModelNull ? true : viewModelShowSecurityBanner1;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNullBooleanTrueViewModelShowSecurityBanner) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                    // For example, a bound model whose showSecurityBanner holds false gives GONE.
                    // A null view model gives VISIBLE without reading any LiveData.
                    viewModelShowSecurityBannerViewVISIBLEViewGONE = viewModelNullBooleanTrueViewModelShowSecurityBanner ? View.VISIBLE : View.GONE;
        }
        // Runs only on full invalidation. It sets the title, the banner and card backgrounds
        // (border alpha 0.5 for the banner, 0.6 for the card), and the row and warning texts by
        // language key.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "login_methods.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.bannerSecurity, getColorFromResource(this.bannerSecurity, R.color.theme_warning_subtle), (java.lang.Float) null, getColorFromResource(this.bannerSecurity, R.color.theme_warning_border), 0.5F, this.bannerSecurity.getResources().getDimension(R.dimen.shape_stroke_thin), this.bannerSecurity.getResources().getDimension(R.dimen.shape_radius_md), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardMethods, getColorFromResource(this.cardMethods, R.color.ui_surface), (java.lang.Float) null, getColorFromResource(this.cardMethods, R.color.ui_border), 0.6F, this.cardMethods.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardMethods.getResources().getDimension(R.dimen.shape_radius_md), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowEmail, "login_methods.email");
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowPhone, "login_methods.phone");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvWarningBody, "login_methods.security_body");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvWarningTitle, "login_methods.security_title");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is applied whenever any of the three low bits is set, including on a full
            // refresh.
            this.bannerSecurity.setVisibility(viewModelShowSecurityBannerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSecurityBanner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel == null ? true : viewModel.showSecurityBanner.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel == null ? true : viewModel.showSecurityBanner.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel == null ? true : viewModel.showSecurityBanner.getValue()
        flag 6 (0x40L): viewModel == null ? true : viewModel.showSecurityBanner.getValue()
    flag mapping end*/
}
