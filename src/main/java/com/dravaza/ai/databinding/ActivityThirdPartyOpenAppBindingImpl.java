/*
 * Concrete binding for the app-open approval screen that sets only constant text and shape
 * backgrounds. The constructor maps 13 views: slots 0 to 6 come from binding tags and slots 7 to
 * 12 from sViewsWithIds. It clears the tags on the views that have expressions, stores itself on
 * the root and invalidates. The single dirty bit 0x1 makes executeBindings set the localized
 * labels and the button and card backgrounds. Nothing reads a variable or an observable, so
 * repeated passes write the same values again.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

@SuppressWarnings("unchecked")
public class ActivityThirdPartyOpenAppBindingImpl extends ActivityThirdPartyOpenAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have IDs but no expressions, so they take the fixed slots 7 to 12 in the
        // bindings array.
        sViewsWithIds.put(R.id.ivAppLogo, 7);
        sViewsWithIds.put(R.id.tvAppName, 8);
        sViewsWithIds.put(R.id.tvLoginAccount, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.tvOfficialWebsite, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Only bit 0x1 (full invalidation) is used; the initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityThirdPartyOpenAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPartyOpenAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index feeding each field: approve 5, reject 6, info card 2, logo 7,
        // linearLayout 10, textView2 3, app name 8, login account 9, website 11, screen title 1,
        // time 12.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[5]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dravaza.ai.ui.widget.RemoteImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Only the views with expressions, slots 0 to 6, had binding tags, so only those are
        // cleared here.
        this.btnApprove.setTag(null);
        this.btnReject.setTag(null);
        this.infoCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView2.setTag(null);
        this.tvScreenTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation here is the single bit that executeBindings tests.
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
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so an invalidation during this pass sets
        // the bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Approve gets its localized label, a primary-color fill and the medium shape radius.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnApprove, "auth_request.approve");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnApprove, getColorFromResource(this.btnApprove, R.color.theme_primary), null, null, null, null, this.btnApprove.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnReject, "auth_request.reject");
            // Reject uses the danger-subtle fill with the same medium radius.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnReject, getColorFromResource(this.btnReject, R.color.theme_danger_subtle), null, null, null, null, this.btnReject.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // The info card passes a surface fill, a border color, the 0.6f value, the thin stroke
            // dimension and the medium radius; the remaining shape arguments are null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.infoCard, getColorFromResource(this.infoCard, R.color.ui_surface), null, getColorFromResource(this.infoCard, R.color.ui_border), 0.6f, this.infoCard.getResources().getDimension(R.dimen.shape_stroke_thin), this.infoCard.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // mboundView4 has no ID and is reached only through its binding slot; it receives the
            // localized time label.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView4, "auth_request.time");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.textView2, "auth_request.official_website");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvScreenTitle, "auth_request.title");
        }
    }
}
