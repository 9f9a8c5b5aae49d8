/*
 * Binds the maintenance screen with fixed values only. There are no variables or observed fields,
 * so the single dirty bit 0x1, set by invalidateAll in the constructor, makes executeBindings give
 * the icon a bordered background and the title and estimated-time label their localized text. A
 * later invalidateAll reapplies the same values.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ActivityMaintenanceBindingImpl extends ActivityMaintenanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // authTitleBar and tvEstimatedTime are located by id, at indices 4 and 5. Neither receives
        // a value in executeBindings, and neither has its tag cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authTitleBar, 4);
        sViewsWithIds.put(R.id.tvEstimatedTime, 5);
    }

    public ActivityMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange has no slots and always returns false.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[4]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.tvEstimatedLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit this binding uses; it replaces the all-ones start value.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Same shape background call as the PIN screen's lock icon, but with the
            // shape_radius_lg corner radius instead of shape_radius_full.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivIcon, getColorFromResource(this.ivIcon, R.color.ui_border), 0.5f, null, null, null, this.ivIcon.getResources().getDimension(R.dimen.shape_radius_lg), null, null, null, null, null, null, null, null, null, null);
            // tvEstimatedTime is not given text in this pass.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvEstimatedLabel, "maintenance.estimated_end_time");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvTitle, "maintenance.title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
