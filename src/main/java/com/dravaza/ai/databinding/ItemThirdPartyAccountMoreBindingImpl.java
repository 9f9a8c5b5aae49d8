/*
 * Binds the single-button more item: a FrameLayout root holding one TextView whose text comes from
 * a language key and whose background is a fully rounded surface shape. The constructor maps the
 * two tagged views, clears their tags and calls invalidateAll, and the first executeBindings pass
 * applies both bindings once.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ItemThirdPartyAccountMoreBindingImpl extends ItemThirdPartyAccountMoreBinding  {

    /**
     * Both tables are null: nothing is included, and every view this binding keeps is found
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemThirdPartyAccountMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the FrameLayout root and 1 for the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemThirdPartyAccountMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Tag cleared after mapping so the view's tag is free again.
        this.btnMore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the pass that applies the text and background.
        invalidateAll();
    }

    /**
     * Setting bit 0x1 reruns the two static bindings on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the dirty bit has not yet been consumed by executeBindings.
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
     * No variables exist; it returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are swapped to zero under the lock, so a concurrent invalidateAll is kept for the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The text comes from the language key "third_party.more".
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnMore, "third_party.more");

                // The corner radius uses the full-radius dimension instead of the medium one used
                // by the other items.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnMore, getColorFromResource(btnMore, R.color.ui_surface), null, null, null, null, btnMore.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
