/*
 * Binds one share-management list item whose content is fixed: a rounded, outlined card, four
 * shaped action buttons, and a label and a badge whose text comes from language keys. No variables
 * or observable fields feed it. The constructor maps the inflated view tree into a 14-slot array,
 * hands typed views to the superclass, and calls invalidateAll. That call sets the single dirty
 * bit and schedules executeBindings, which applies the text keys and shape backgrounds once. Later
 * passes do nothing unless invalidateAll sets the bit again.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ItemShareManagementBindingImpl extends ItemShareManagementBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are located through this map of resource id
     * to slot index; slots 0 to 6 are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 follow the tagged slots, so the highest index is 13 and the array needs 14
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStatusIcon, 7);
        sViewsWithIds.put(R.id.tvStatusBadge, 8);
        sViewsWithIds.put(R.id.tvAppName, 9);
        sViewsWithIds.put(R.id.tvRecipientValue, 10);
        sViewsWithIds.put(R.id.tvRemaining, 11);
        sViewsWithIds.put(R.id.contentBottom, 12);
        sViewsWithIds.put(R.id.actionRowActive, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShareManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must cover the largest slot index in sViewsWithIds (13) and the tagged
        // views (0 to 6), or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemShareManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Each cast must match the view class in
        // the layout at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[6]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[4]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[3]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on views with bindings only served mapBindings in finding them, so they are cleared
        // to leave each view's tag free.
        this.btnDelete.setTag(null);
        this.btnExtend.setTag(null);
        this.btnRemark.setTag(null);
        this.btnRevoke.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecipientLabel.setTag(null);
        this.tvUsedBadge.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Marks the static bindings dirty so the first frame applies the text and backgrounds.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag executeBindings checks, so setting it forces the full set of static
     * bindings to run again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags.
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
     * No variable is stored; the method returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields, no observable change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so an invalidateAll that arrives while the
     * views are updating sets the bit again for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Initial and invalidated states both have bit 0 set, so this block runs on the first pass
        // and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                // The button text is resolved from the language key "share_management.btn_delete"
                // by the adapter.
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnDelete, "share_management.btn_delete");

                // The colour resource is resolved against the view's own context. The corner
                // radius from getDimension is already in pixels and goes in the sixth argument.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnDelete, getColorFromResource(btnDelete, R.color.theme_danger_subtle), null, null, null, null, btnDelete.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnExtend, "share_management.btn_extend");

                // Unlike the delete and revoke buttons, this button passes 0.6f in the slot that
                // follows its border-coloured fill.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnExtend, getColorFromResource(btnExtend, R.color.ui_border), 0.6f, null, null, null, btnExtend.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnRemark, "share_management.btn_remark");

                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnRemark, getColorFromResource(btnRemark, R.color.ui_border), 0.6f, null, null, null, btnRemark.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnRevoke, "share_management.btn_revoke");

                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnRevoke, getColorFromResource(btnRevoke, R.color.theme_danger_subtle), null, null, null, null, btnRevoke.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);

                // Only the root card also gets a stroke: a border colour with 0.6f and a thin
                // stroke width, placed before the same medium radius.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.mboundView0, getColorFromResource(mboundView0, R.color.ui_surface), null, getColorFromResource(mboundView0, R.color.ui_border), 0.6f, mboundView0.getResources().getDimension(R.dimen.shape_stroke_thin), mboundView0.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvRecipientLabel, "share_management.recipient_label");
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvUsedBadge, "share_management.used");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
