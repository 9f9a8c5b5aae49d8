/*
 * Implements the group card binding, whose only work on views is painting the card background.
 * invalidateAll sets the one dirty bit that matters, 0x2, and executeBindings then calls
 * CommonBindingAdapters.setShapeBackground on the root. The view model setter stores its value
 * without marking a bit or requesting a rebind, so setting it never starts a binding pass.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ItemRegionGroupBindingImpl extends ItemRegionGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // countryContainer is found by its view id at index 1 while the root takes index 0, which
        // gives mapBindings its count of 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.countryContainer, 1);
    }

    public ItemRegionGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRegionGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Only the root's tag is cleared, because the container is found by id rather than by a
        // binding tag.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and the only one executeBindings tests.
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
        // 5 is this layout's id for viewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.SelectRegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.SelectRegionViewModel ViewModel) {
        // Stores the value only: it sets no dirty bit, sends no property change and requests no
        // rebind.
        this.mViewModel = ViewModel;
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

        // Bit 0x2 comes only from invalidateAll, so the background is applied once per full
        // invalidation and at no other time.
        if ((dirtyFlags & 0x2L) != 0) {



			// Passes colours from ui_surface and theme_background and two dimensions converted to
			// pixels by getDimension, with the remaining arguments null.
			com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardRoot, getColorFromResource(cardRoot, R.color.ui_surface), null, getColorFromResource(cardRoot, R.color.theme_background), null, this.cardRoot.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardRoot.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
