/*
 * Applies the fixed texts, a content description and the shape backgrounds of the receive-share
 * confirmation screen in a single pass. mapBindings finds the views either through their binding
 * tags or, for six views without expressions, through the id table filled in the static block.
 * With no variables and no observed fields, the only dirty bit is the setup bit set by
 * invalidateAll. So executeBindings does real work once after construction, and again only after
 * another invalidateAll.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravaza.ai.R;

public class ActivityReceiveShareConfirmBindingImpl extends ActivityReceiveShareConfirmBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 14 to 19. These views get
        // nothing from executeBindings and are only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAppName, 14);
        sViewsWithIds.put(R.id.tvAccount, 15);
        sViewsWithIds.put(R.id.rowMode, 16);
        sViewsWithIds.put(R.id.dividerMeta, 17);
        sViewsWithIds.put(R.id.rowValidity, 18);
        sViewsWithIds.put(R.id.tvValidityValue, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * There are 20 slots in total: 0 to 13 for views reached by tag, and 14 to 19 for views
     * reached by id.
     */
    public ActivityReceiveShareConfirmBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveShareConfirmBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means there are no observable fields. Slot 9 is not passed up because it has no
        // public field, and it is kept privately as mboundView9.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[13]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[17]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.dravaza.ai.ui.widget.AuthToggleView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        // Tags are cleared only on the views found by tag. The id-only views in slots 14 to 19 are
        // left as they are.
        this.authTitleBar.setTag(null);
        this.btnCancel.setTag(null);
        this.btnReceiveSave.setTag(null);
        this.cardMeta.setTag(null);
        this.cardService.setTag(null);
        this.ivServiceIcon.setTag(null);
        // Slot 9 is assigned here because the superclass constructor takes only the public views.
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootLayout.setTag(null);
        this.rowPrivateMode.setTag(null);
        this.togglePrivateMode.setTag(null);
        this.tvModeLabel.setTag(null);
        this.tvModeValue.setTag(null);
        this.tvPrivateModeHint.setTag(null);
        this.tvValidityLabel.setTag(null);
        setRootTag(root);
        // Schedules the single setup pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it overwrites the initial all-ones
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as set and keeps nothing, since this binding has no variable to
            // store it in.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll during this
            // pass sets the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and every
        // view below is set. A second call without invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "share_receive.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnCancel, "common.cancel");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnCancel, getColorFromResource(btnCancel, R.color.ui_border), 0.6f, null, null, null, this.btnCancel.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnReceiveSave, "share_receive.btn_receive");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnReceiveSave, getColorFromResource(btnReceiveSave, R.color.theme_primary), null, null, null, null, this.btnReceiveSave.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardMeta, getColorFromResource(cardMeta, R.color.ui_surface), null, getColorFromResource(cardMeta, R.color.ui_border), 0.6f, this.cardMeta.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardMeta.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardService, getColorFromResource(cardService, R.color.ui_surface), null, getColorFromResource(cardService, R.color.ui_border), 0.6f, this.cardService.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardService.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivServiceIcon, getColorFromResource(ivServiceIcon, R.color.ui_border), 0.6f, getColorFromResource(ivServiceIcon, R.color.ui_border), null, this.ivServiceIcon.getResources().getDimension(R.dimen.shape_stroke_thin), this.ivServiceIcon.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // mboundView9 and togglePrivateMode use the same key: one as visible text, the other
            // as a content description.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView9, "otp.private_mode");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.rowPrivateMode, getColorFromResource(rowPrivateMode, R.color.ui_surface), null, getColorFromResource(rowPrivateMode, R.color.ui_border), 0.6f, this.rowPrivateMode.getResources().getDimension(R.dimen.shape_stroke_thin), this.rowPrivateMode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangContentDescription(this.togglePrivateMode, "otp.private_mode");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvModeLabel, "share_receive.mode_label");
            // Unlike the other shapes, tvModeValue gets the literal radius 6f instead of a
            // dimension resource, and passes 0.2f where the cards pass 0.6f.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvModeValue, getColorFromResource(tvModeValue, R.color.theme_primary_tint_10), null, getColorFromResource(tvModeValue, R.color.theme_primary), 0.2f, this.tvModeValue.getResources().getDimension(R.dimen.shape_stroke_thin), 6f, null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvPrivateModeHint, "add_otp.private_hint");
            // tvAppName, tvAccount and tvValidityValue get no text in this pass, so their content
            // has to come from the code that holds the binding.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvValidityLabel, "share_receive.validity_label");
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
