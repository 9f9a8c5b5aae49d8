/*
 * Builds a home account row binding that has no variables and no observed fields. Its only work is
 * a one-time styling pass. The constructor maps fourteen slots, passes thirteen views to the base
 * class and keeps the root swipe layout itself, then calls invalidateAll. The first
 * executeBindings sees bit 0x1 and applies shape backgrounds and one content description, reading
 * colours and dimensions from resources. Nothing else sets that bit, so the styling is applied
 * again only if invalidateAll is called again.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravaza.ai.R;

public class ItemHomeAccountBindingImpl extends ItemHomeAccountBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-based slots 8 to 13; the tagged views take slots 0 to 7, with 0 being the root swipe
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvSubtitle, 9);
        sViewsWithIds.put(R.id.tvCode, 10);
        sViewsWithIds.put(R.id.ivStatusIcon, 11);
        sViewsWithIds.put(R.id.tvStatusLabel, 12);
        sViewsWithIds.put(R.id.timerRing, 13);
    }

    @NonNull
    private final com.dravaza.ai.ui.home.HomeAccountSwipeLayout swipeLayout;

    /**
     * Only bit 0x1 is used. The starting -1 is replaced with 0x1 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemHomeAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since no view here reads a variable.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
                , (com.dravaza.ai.ui.widget.IconFrameView) bindings[4]
                , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
                , (com.dravaza.ai.ui.widget.IconFrameView) bindings[1]
                , (com.dravaza.ai.ui.widget.AssetImageView) bindings[11]
                , (com.dravaza.ai.ui.widget.IconFrameView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.dravaza.ai.ui.widget.OtpTimerRingView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the layout tags only on the tagged slots 1 to 7 and on the root; the id-based
        // views carry no such tag.
        this.accountContent.setTag(null);
        this.btnChallenge.setTag(null);
        this.btnDelete.setTag(null);
        this.btnEdit.setTag(null);
        this.btnShare.setTag(null);
        // The root is kept in a private field because the base class has no field for it.
        this.swipeLayout = (com.dravaza.ai.ui.home.HomeAccountSwipeLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.privateModeBadge.setTag(null);
        this.statusBanner.setTag(null);
        setRootTag(root);
        // Sets 0x1 so the first pass applies the static styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use.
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
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them atomically, so a later invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is set only by invalidateAll, so this block runs on the first pass and on later full
        // invalidations.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the surface colour, the border colour, a 0.6f value, and the thin stroke and
            // medium radius dimensions. getDimension returns pixels as a float. The remaining
            // arguments are null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.accountContent, getColorFromResource(this.accountContent, R.color.ui_surface), null, getColorFromResource(this.accountContent, R.color.ui_border), 0.6f, this.accountContent.getResources().getDimension(R.dimen.shape_stroke_thin), this.accountContent.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Each action button gets only a fill colour and the full radius; the stroke arguments
            // stay null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnChallenge, getColorFromResource(this.btnChallenge, R.color.theme_challenge), null, null, null, null, this.btnChallenge.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnDelete, getColorFromResource(this.btnDelete, R.color.theme_danger), null, null, null, null, this.btnDelete.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnEdit, getColorFromResource(this.btnEdit, R.color.theme_primary), null, null, null, null, this.btnEdit.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnShare, getColorFromResource(this.btnShare, R.color.brand_link), null, null, null, null, this.btnShare.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            // The content description comes from the literal key passed to the adapter.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangContentDescription(this.privateModeBadge, "otp.private_mode");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.privateModeBadge, getColorFromResource(this.privateModeBadge, R.color.ui_border), null, null, null, null, this.privateModeBadge.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            // The status banner uses the border colour as its fill, with the medium radius.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.statusBanner, getColorFromResource(this.statusBanner, R.color.ui_border), null, null, null, null, this.statusBanner.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
        }
    }
}
