/*
 * Concrete binding for the option picker sheet, with no variables or observables. The root
 * ConstraintLayout also serves as the parent's sheetRoot field, so no separate root field is kept.
 * The constructor maps the views, clears the root's tag and calls invalidateAll to request a first
 * pass. That pass applies a ui_surface shape background, with shape_radius_md passed for two of
 * its radius parameters.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;
import com.dravaza.ai.utils.CommonBindingAdapters;

public class DialogOptionPickerBindingImpl extends DialogOptionPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rvOptions takes slot 3 even though it is the second view argument to the parent; slots
        // come from this table, not from parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dragHandle, 1);
        sViewsWithIds.put(R.id.tvSheetTitle, 2);
        sViewsWithIds.put(R.id.rvOptions, 3);
    }

    public DialogOptionPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root at slot 0 plus the three slots with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogOptionPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // sheetRoot is slot 0, the root, so this clears the root's mapping tag before setRootTag
        // stores the binding.
        this.sheetRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that executeBindings checks before applying the background.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied, then cleared under the lock; bits set after the copy remain for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs only on a pass that follows invalidateAll, including the first pass
        // after construction.
        if ((dirtyFlags & 0x1L) != 0) {
                // surface background with the two radius values applied to the sheet
                CommonBindingAdapters.setShapeBackground(this.sheetRoot, getColorFromResource(this.sheetRoot, R.color.ui_surface), null, null, null, null, null, null, null, null, null, null, null, this.sheetRoot.getResources().getDimension(R.dimen.shape_radius_md), this.sheetRoot.getResources().getDimension(R.dimen.shape_radius_md), null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
