/*
 * Fills the verify-result screen with fixed texts and shape backgrounds and observes no data: it
 * holds no variables and registers no LiveData. The constructor maps the eight views and
 * invalidateAll sets flag 0x1. The next executeBindings then applies every text and background in
 * one block. After that nothing changes until invalidateAll runs again.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.utils.CommonBindingAdapters;

/**
 * DataBinding implementation for activity_verify_result.xml
 * 负责绑定国际化文案
 */
public class ActivityVerifyResultBindingImpl extends ActivityVerifyResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contentArea and tvMessage are listed so mapBindings places them in slots 6 and 7.
        sViewsWithIds.put(R.id.contentArea, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout from slot 0; the abstract class has no field for it, so it is kept
     * here.
     */
    private final ConstraintLayout mboundView0;

    public ActivityVerifyResultBindingImpl(
            DataBindingComponent component,
            View root) {
        // 8 slots: the root at 0, five views at 1 to 5, and contentArea and tvMessage at 6 and 7.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityVerifyResultBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        // localFieldCount is 0 since nothing is observed. Arguments follow the superclass order,
        // so btnClose comes from slot 5 and btnReturn from slot 4.
        super(component, root, 0,
                (IconButtonView) bindings[5],
                (IconButtonView) bindings[4],
                (LinearLayout) bindings[6],
                (IconFrameView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[1]);

        // Initialize views
        this.btnClose.setTag(null);
        this.btnReturn.setTag(null);
        this.ivSuccess.setTag(null);
        // Initialize root layout (bindings[0])
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeading.setTag(null);
        this.tvScreenTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single flag; setting it is the only way the text and background block runs again.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered here, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Flag 0x1 comes only from invalidateAll. tvMessage and contentArea receive nothing in
        // this block.
        if ((dirtyFlags & 0x1L) != 0) {
            // Bind language keys

            // Verify Result Screen
            CommonBindingAdapters.setLangText(this.btnClose, "verify_result.close");
            CommonBindingAdapters.setLangText(this.tvHeading, "verify_result.heading");
            CommonBindingAdapters.setLangText(this.tvScreenTitle, "verify_result.title");

            // Arguments are positional for CommonBindingAdapters.setShapeBackground. Colors come
            // from resources through getColorFromResource, sizes are read in pixels with
            // getDimension, and the trailing arguments are null.
            CommonBindingAdapters.setShapeBackground(this.btnClose,
                    getColorFromResource(this.btnClose, R.color.ui_border),
                    0.6F,
                    null, null, null, this.btnClose.getResources().getDimension(R.dimen.shape_radius_md),
                    null, null, null, null, null, null, null, null, null, null);

            CommonBindingAdapters.setShapeBackground(this.btnReturn,
                    getColorFromResource(this.btnReturn, R.color.theme_primary),
                    null, null, null, null, this.btnReturn.getResources().getDimension(R.dimen.shape_radius_md),
                    null, null, null, null, null, null, null, null, null, null);

            // ivSuccess passes theme_primary twice, each followed by a different number, then the
            // thin stroke and full radius dimensions.
            CommonBindingAdapters.setShapeBackground(this.ivSuccess,
                    getColorFromResource(this.ivSuccess, R.color.theme_primary),
                    0.15F,
                    getColorFromResource(this.ivSuccess, R.color.theme_primary),
                    0.2F,
                    this.ivSuccess.getResources().getDimension(R.dimen.shape_stroke_thin),
                    this.ivSuccess.getResources().getDimension(R.dimen.shape_radius_full),
                    null, null, null, null, null, null, null, null, null, null);
        }
    }
}
