/*
 * Binds a third-party app card in a swipe row across 13 view slots. Slots 0 to 2 (the
 * HomeAccountSwipeLayout root, the delete button and the card content) are found by tag, and slots
 * 3 to 12 are found by the ids listed below. The constructor passes all thirteen views to the base
 * class, clears the tagged views' tags, sets the one dirty bit and requests a rebind. The only
 * bind pass draws the card's filled, stroked, rounded shape and the delete button's fully rounded
 * danger-colored pill, and nothing but invalidateAll runs it again.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

/**
 * A third-party app card inside a swipe row. It has no variables: the card and the delete button
 * get their shapes on the first bind, and the adapter fills every text, the logo and the list.
 */
public class ItemThirdPartyAppBindingImpl extends ItemThirdPartyAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 carry tags; the views below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerRow, 3);
        sViewsWithIds.put(R.id.ivAppLogo, 4);
        sViewsWithIds.put(R.id.tvAppName, 5);
        sViewsWithIds.put(R.id.tvAccountCount, 6);
        sViewsWithIds.put(R.id.btnNavigateDetail, 7);
        sViewsWithIds.put(R.id.btnCollapseToggle, 8);
        sViewsWithIds.put(R.id.panelAccounts, 9);
        sViewsWithIds.put(R.id.rvAccounts, 10);
        sViewsWithIds.put(R.id.footerRow, 11);
        sViewsWithIds.put(R.id.tvLastVerified, 12);
    }

    public ItemThirdPartyAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past the highest slot, 12, so every slot from the root to tvLastVerified fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemThirdPartyAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, which lists the fields alphabetically.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[8]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[1]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dravaza.ai.ui.widget.RemoteImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.dravaza.ai.ui.home.HomeAccountSwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Only the three tag-found views have tags to clear. swipeLayout is the root, held in
        // bindings[0].
        this.accountContent.setTag(null);
        this.btnDelete.setTag(null);
        this.swipeLayout.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. setVariable and onFieldChange never set it.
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
        // There are no variables, so any id is accepted and ignored.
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
        // This block runs on the first bind and after each invalidateAll, because no other path
        // sets the bit.
        if ((dirtyFlags & 0x1L) != 0) {

                // The card has a thin border like the home account rows; delete is the danger pill
                // revealed by the swipe.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.accountContent, getColorFromResource(this.accountContent, R.color.ui_surface), null, getColorFromResource(this.accountContent, R.color.ui_border), 0.6f, this.accountContent.getResources().getDimension(R.dimen.shape_stroke_thin), this.accountContent.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                // The call uses the same adapter but passes only a fill color (theme_danger) and
                // the full radius. The card call above also passes a stroke color, 0.6f and a thin
                // stroke width in those argument places.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnDelete, getColorFromResource(this.btnDelete, R.color.theme_danger), null, null, null, null, this.btnDelete.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
