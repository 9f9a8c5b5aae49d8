/*
 * Binds one account line of a third-party card. Slot 0 is the root, slot 1 is the open button
 * found by its tag, and slot 2 is the account text found by id. The constructor sets one dirty bit
 * and requests a rebind, and executeBindings then gives the open button its language-key label and
 * a fully rounded background in the border color. Only invalidateAll sets that bit again, because
 * no variable or observed field exists.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

/**
 * One account line inside a third-party app card. It has no variables; the open button's label
 * and pill background are set on the first bind, the account text by the adapter.
 */
public class ItemThirdPartyAccountRowBindingImpl extends ItemThirdPartyAccountRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the account text is found by id. The open button is tagged in the layout, so its
        // slot 1 is not listed here.
        sViewsWithIds.put(R.id.tvAccount, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemThirdPartyAccountRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the open button and the account text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThirdPartyAccountRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnOpen receives slot 1 and tvAccount receives slot 2, in the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // btnOpen is the field the base constructor just assigned from bindings[1]. Its tag and
        // the root's tag are cleared after mapping.
        this.btnOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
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
        // 0x1 is the only bit, so this block runs on the first bind and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                // The label is given as the key third_party.open_app.
                // CommonBindingAdapters.setLangText decides how that key becomes the shown text.
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnOpen, "third_party.open_app");

                // Of the many setShapeBackground arguments, only the fill color (ui_border) and
                // the corner radius (shape_radius_full) are given. Every other argument is null.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnOpen, getColorFromResource(btnOpen, R.color.ui_border), null, null, null, null, btnOpen.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
