/*
 * Binds the challenge code screen layout to this binding object. The constructor collects the
 * inflated views into an indexed array with mapBindings, hands the typed views to the parent
 * class, clears their binding tags and schedules a first pass. Within this class only
 * invalidateAll sets a dirty bit, 0x2. executeBindings consumes that bit to apply fixed
 * localization keys and shape backgrounds. No LiveData or observable slots are registered, so data
 * changes never mark anything dirty here.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityChallengeCodeBindingImpl extends ActivityChallengeCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to their slots in the bindings array.
     * Slots 8 to 13 follow the slots 0 to 7 used by expression-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAppName, 8);
        sViewsWithIds.put(R.id.tvAccount, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.inputSection, 11);
        sViewsWithIds.put(R.id.tvFieldError, 12);
        sViewsWithIds.put(R.id.tvGeneratedCode, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityChallengeCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must stay at the highest slot plus one, or reading bindings[13] in the next
        // constructor fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange can
        // always return false. The order of the casts must match the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings located these views through the tags the layout gave them. Resetting each
        // tag to null frees it for other use.
        this.authTitleBar.setTag(null);
        this.btnAction.setTag(null);
        this.cardAccount.setTag(null);
        this.etChallenge.setTag(null);
        this.ivChallengeIcon.setTag(null);
        // Slot 5 has no public field in the parent, so it is held privately here for
        // executeBindings to set its text.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.resultSection.setTag(null);
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by 0x2, the
                // only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it on this call.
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
        // Only variable id 5 is accepted, and it is cast to ChallengeCodeViewModel, so a value of
        // another type throws ClassCastException. Any other id returns false, so the caller can
        // tell nothing was set.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set while bindings run is
            // then kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both the title bar and mboundView5 receive the key "challenge.title".
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "challenge.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnAction, "challenge.generate_button");
            // getDimension returns the resource dimension already converted to pixels, as a float.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardAccount, getColorFromResource(cardAccount, R.color.ui_surface), null, getColorFromResource(cardAccount, R.color.ui_border), 0.6f, this.cardAccount.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardAccount.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etChallenge, "challenge.input_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etChallenge, getColorFromResource(etChallenge, R.color.ui_border), 0.8f, null, null, null, this.etChallenge.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivChallengeIcon, getColorFromResource(ivChallengeIcon, R.color.ui_border), 0.6f, getColorFromResource(ivChallengeIcon, R.color.ui_border), null, this.ivChallengeIcon.getResources().getDimension(R.dimen.shape_stroke_thin), this.ivChallengeIcon.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView5, "challenge.title");
            // resultSection is the one view given the two gradient colors and the "topBottom"
            // string along with its border.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.resultSection, null, null, getColorFromResource(resultSection, R.color.ui_border), 0.6f, this.resultSection.getResources().getDimension(R.dimen.shape_stroke_thin), this.resultSection.getResources().getDimension(R.dimen.shape_radius_md), getColorFromResource(resultSection, R.color.challenge_result_gradient_start), getColorFromResource(resultSection, R.color.ui_surface), "topBottom", null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
