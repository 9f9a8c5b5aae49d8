/*
 * Binds a PIN key layout that has no variables and no observed fields. The constructor maps three
 * slots, hands them to the base class and calls invalidateAll, which sets bit 0x1. The next
 * executeBindings clears that bit and gives the key root a bordered rounded background built from
 * resource colours and dimensions. Nothing else sets the bit, so the background is reapplied only
 * after another invalidateAll.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravaza.ai.R;

public class ItemPinKeyBindingImpl extends ItemPinKeyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The number and delete icon are found by id in slots 1 and 2; the tagged root takes slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNumber, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
    }

    /**
     * Starts as -1, but the constructor's invalidateAll replaces it with 0x1, the only bit used.
     */
    private long mDirtyFlags = -1L;

    public ItemPinKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPinKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Only the root carries a layout tag to clear; the id-based views have none.
        this.keyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a concurrent invalidateAll still triggers a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Surface fill, border stroke colour, thin stroke width and medium radius, with the
            // fourth argument and the rest left null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.keyRoot, getColorFromResource(this.keyRoot, R.color.ui_surface), null, getColorFromResource(this.keyRoot, R.color.ui_border), null, this.keyRoot.getResources().getDimension(R.dimen.shape_stroke_thin), this.keyRoot.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
        }
    }
}
