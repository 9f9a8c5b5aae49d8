/*
 * Binds the empty home list. Slot 0 is the root, slots 1 and 2 are the title and action button
 * found by tag, and slot 3 is the icon found by id. There are two dirty bits: 0x1 for a new view
 * model and 0x2 for a full invalidate. executeBindings acts only on 0x2, setting the click
 * listener, the button's label and rounded primary-colored shape, and the title text. A click goes
 * through mCallback1 to _internalCallbackOnClick, which calls onAddOtpClick on the view model held
 * at that moment, if there is one.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.generated.callback.OnClickListener;

/**
 * The empty home list: a fixed title and an add button that goes to the view model's add-account
 * action. The texts and the button shape are applied on a full invalidate.
 */
public class LayoutHomeEmptyOtpBindingImpl extends LayoutHomeEmptyOtpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id. The title and the button carry tags in the layout.
        sViewsWithIds.put(R.id.ivIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutHomeEmptyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title, the button and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomeEmptyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[2]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags of the three tagged views are cleared once the views have been mapped.
        this.btnAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after mCallback1 is created, so the first bind hands the button a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which drops any pending 0x1. Because executeBindings tests
                // only 0x2, this is the one path that applies the fixed view settings.
                mDirtyFlags = 0x2L;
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
        // 5: viewModel
        if (5 == variableId) {
            // 5 is BR.viewModel. A value of any other type fails this cast with a
            // ClassCastException.
            setViewModel((com.dravaza.ai.viewmodel.otp.HomeContentViewModel) variable);
        }
        else {
            // Any other id is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.HomeContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model, but executeBindings never tests it. A new view model
            // alone changes no view, only the target of later clicks.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 5, the view model, changed,
        // before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction mDirtyFlags is 0x2, so this block runs. After a later setViewModel
        // alone it is 0x1, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // The click reads the view model when it happens, so only the full invalidate sets it.
            this.btnAction.setOnClickListener(mCallback1);
            // The button label uses the key add_otp.title, and the title below uses
            // common.no_data.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnAction, "add_otp.title");
            // The button shape has a theme_primary fill and shape_radius_md corners, and every
            // other argument is null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnAction, getColorFromResource(this.btnAction, R.color.theme_primary), null, null, null, null, this.btnAction.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvTitle, "common.no_data");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.otp.HomeContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click does nothing. sourceId is not read, since 1 is the only
        // callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onAddOtpClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
