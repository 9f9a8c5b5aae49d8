/*
 * Builds the concrete binding for the share result layout and runs its one binding pass. The
 * static id table and mapBindings place every view into a 24-slot array. The private constructor
 * then passes those slots to the parent's fields, and invalidateAll sets the single dirty bit and
 * asks for a rebind. executeBindings clears that bit under the object's lock and, if it was set,
 * paints the three cards and sets three labels. Only invalidateAll sets the bit again, so later
 * passes change nothing.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

/**
 * The share result screen has no variables. The card backgrounds and the labels that have a
 * language key are applied on the first bind; the activity fills the values and the QR code.
 */
public class ActivityShareResultBindingImpl extends ActivityShareResultBinding {

    /**
     * There are no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 carry tags; these views are found by id.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. For example, R.id.btnCopyShareCode lands
        // in slot 19, which the constructor casts to ImageView for btnCopyShareCode.
        sViewsWithIds.put(R.id.authTitleBar, 7);
        sViewsWithIds.put(R.id.scrollContent, 8);
        sViewsWithIds.put(R.id.ivQrCode, 9);
        sViewsWithIds.put(R.id.tvShareInfoTitle, 10);
        sViewsWithIds.put(R.id.dividerShareInfo, 11);
        sViewsWithIds.put(R.id.tvAppName, 12);
        sViewsWithIds.put(R.id.tvAccount, 13);
        sViewsWithIds.put(R.id.tvModeValue, 14);
        sViewsWithIds.put(R.id.tvValidityValue, 15);
        sViewsWithIds.put(R.id.dividerShareCode, 16);
        sViewsWithIds.put(R.id.rowShareCode, 17);
        sViewsWithIds.put(R.id.tvShareCode, 18);
        sViewsWithIds.put(R.id.btnCopyShareCode, 19);
        sViewsWithIds.put(R.id.rowShareLink, 20);
        sViewsWithIds.put(R.id.tvShareLinkLabel, 21);
        sViewsWithIds.put(R.id.tvShareLink, 22);
        sViewsWithIds.put(R.id.btnCopyShareLink, 23);
    }

    public ActivityShareResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: seven tagged views plus seventeen id-mapped views, numbered 0 to
        // 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityShareResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must follow the parent constructor's parameter order. rootLayout is slot 0,
        // cardQr, cardShareInfo and cardShareDetails are slots 1 to 3, and the keyed labels are
        // slots 4 to 6. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the layout tags on the seven tagged views. setRootTag then ties this binding to
        // the root view, so binding that view again finds it.
        this.cardQr.setTag(null);
        this.cardShareDetails.setTag(null);
        this.cardShareInfo.setTag(null);
        this.rootLayout.setTag(null);
        this.tvModeLabel.setTag(null);
        this.tvShareCodeLabel.setTag(null);
        this.tvValidityLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it the card backgrounds and label texts would never be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value with the single
                // bit this layout reads.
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
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means an invalidateAll arriving
            // mid-pass sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // All three cards get identical arguments: surface fill, border colour with 0.6f,
            // stroke width and corner radius from dimension resources, and the remaining options
            // left null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardQr, getColorFromResource(this.cardQr, R.color.ui_surface), null, getColorFromResource(this.cardQr, R.color.ui_border), 0.6f, this.cardQr.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardQr.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardShareDetails, getColorFromResource(this.cardShareDetails, R.color.ui_surface), null, getColorFromResource(this.cardShareDetails, R.color.ui_border), 0.6f, this.cardShareDetails.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardShareDetails.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardShareInfo, getColorFromResource(this.cardShareInfo, R.color.ui_surface), null, getColorFromResource(this.cardShareInfo, R.color.ui_border), 0.6f, this.cardShareInfo.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardShareInfo.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // The keys are string literals, so nothing at build time checks that they exist.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvModeLabel, "share_receive.mode_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvShareCodeLabel, "share.share_code");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvValidityLabel, "share_receive.validity_label");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
