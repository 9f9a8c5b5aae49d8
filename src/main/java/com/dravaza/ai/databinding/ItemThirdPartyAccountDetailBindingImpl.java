/*
 * Binds a third-party account detail row with fixed styling: a delete icon on an error-coloured
 * fill, an open-app button, a bordered card root, and a hidden inner TextView whose text comes
 * from a language key. The constructor maps six slots from tags and ids, clears the tags, and
 * calls invalidateAll. The single dirty bit then makes executeBindings apply every background and
 * the text once. There are no variables or observables, so nothing triggers a later rebind except
 * another invalidateAll.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ItemThirdPartyAccountDetailBindingImpl extends ItemThirdPartyAccountDetailBinding  {

    /**
     * Null because no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the account and usage text views are found by id, in slots 4 and 5; slots 0 to 3 are
     * found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAccount, 4);
        sViewsWithIds.put(R.id.tvUsage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This TextView has no public field but still receives bound text, so the binding keeps its
     * own reference.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemThirdPartyAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemThirdPartyAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count matches onFieldChange never reacting to anything. The slot
        // casts must match the layout's view classes.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only used to locate these views, so they are cleared after mapping.
        this.btnDelete.setTag(null);
        this.btnOpenApp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass that applies the static backgrounds and text.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag in use; setting it reruns every static binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings swaps the flags to zero.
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
     * Ignores the variable and reports success for any id.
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
     * The snapshot-and-clear under the lock keeps an invalidation that arrives during binding for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set both by the initial all-ones value and by invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                // The fill comes from the theme error background with no stroke; the sixth
                // argument is the medium corner radius in pixels.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnDelete, getColorFromResource(btnDelete, R.color.theme_error_background), null, null, null, null, btnDelete.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);

                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnOpenApp, getColorFromResource(btnOpenApp, R.color.ui_border), null, null, null, null, btnOpenApp.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);

                // The card root is the only view given a border: colour, 0.6f, thin stroke width,
                // then the shared radius.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.mboundView0, getColorFromResource(mboundView0, R.color.ui_surface), null, getColorFromResource(mboundView0, R.color.ui_border), 0.6f, mboundView0.getResources().getDimension(R.dimen.shape_stroke_thin), mboundView0.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView2, "third_party.open_app");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
