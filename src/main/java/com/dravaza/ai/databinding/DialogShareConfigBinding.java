/*
 * Typed access to the share-configuration sheet inflated from dialog_share_config: a
 * ConstraintLayout root and fifteen public view fields. The inflate overloads always inflate
 * unattached, add the root to the parent only on request, and then call bind. bind resolves
 * fourteen ids one at a time and takes sheetRoot from the root itself. The first missing id ends
 * the lookups and is reported in a NullPointerException, so every returned binding has all of its
 * fields set.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.google.android.material.button.MaterialButton;

/**
 * DialogShareConfigBinding — ViewBinding for {@code dialog_share_config.xml}.
 */
public final class DialogShareConfigBinding implements ViewBinding {

    /**
     * This is the same object as sheetRoot, because bind passes the one root view to both
     * parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper that still sits in the view tree with its own id, so
     * it is found like any other view.
     */
    @NonNull
    public final Barrier barrierValiditySection;

    @NonNull
    public final MaterialButton btnGenerateShareLink;

    @NonNull
    public final View dragHandle;

    /**
     * Typed as AssetImageView, so the view declared under this id must be that class or a
     * subclass, or the cast on assignment throws ClassCastException.
     */
    @NonNull
    public final AssetImageView ivValidityArrow;

    @NonNull
    public final LinearLayout segmentShareMode;

    /**
     * Not looked up by id: this is the root view itself, which findChildViewById would not find
     * because it searches only descendants.
     */
    @NonNull
    public final ConstraintLayout sheetRoot;

    @NonNull
    public final TextView tvModeOffline;

    @NonNull
    public final TextView tvModeOnline;

    @NonNull
    public final TextView tvOfflineValidityHint;

    @NonNull
    public final TextView tvShareModeLabel;

    @NonNull
    public final TextView tvSheetDescription;

    @NonNull
    public final TextView tvSheetTitle;

    @NonNull
    public final TextView tvValidityLabel;

    @NonNull
    public final TextView tvValidityValue;

    /**
     * A nested ConstraintLayout found among the root's descendants, and a separate object from
     * sheetRoot.
     */
    @NonNull
    public final ConstraintLayout validitySelector;

    /**
     * Private; bind is the only caller and passes the root twice, once as rootView and once as
     * sheetRoot.
     */
    private DialogShareConfigBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull Barrier barrierValiditySection,
                                     @NonNull MaterialButton btnGenerateShareLink,
                                     @NonNull View dragHandle,
                                     @NonNull AssetImageView ivValidityArrow,
                                     @NonNull LinearLayout segmentShareMode,
                                     @NonNull ConstraintLayout sheetRoot,
                                     @NonNull TextView tvModeOffline,
                                     @NonNull TextView tvModeOnline,
                                     @NonNull TextView tvOfflineValidityHint,
                                     @NonNull TextView tvShareModeLabel,
                                     @NonNull TextView tvSheetDescription,
                                     @NonNull TextView tvSheetTitle,
                                     @NonNull TextView tvValidityLabel,
                                     @NonNull TextView tvValidityValue,
                                     @NonNull ConstraintLayout validitySelector) {
        this.rootView = rootView;
        this.barrierValiditySection = barrierValiditySection;
        this.btnGenerateShareLink = btnGenerateShareLink;
        this.dragHandle = dragHandle;
        this.ivValidityArrow = ivValidityArrow;
        this.segmentShareMode = segmentShareMode;
        this.sheetRoot = sheetRoot;
        this.tvModeOffline = tvModeOffline;
        this.tvModeOnline = tvModeOnline;
        this.tvOfflineValidityHint = tvOfflineValidityHint;
        this.tvShareModeLabel = tvShareModeLabel;
        this.tvSheetDescription = tvSheetDescription;
        this.tvSheetTitle = tvSheetTitle;
        this.tvValidityLabel = tvValidityLabel;
        this.tvValidityValue = tvValidityValue;
        this.validitySelector = validitySelector;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, which is also exposed as sheetRoot.
        return rootView;
    }

    @NonNull
    public static DialogShareConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is detached and has no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root that bind casts. A
        // null parent with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.dialog_share_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareConfigBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up and is used by the error path, so it is set before every
        // lookup, as each block here does.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the constructor call at its
        // end.
        missingId:
        {
            id = R.id.barrierValiditySection;
            // findChildViewById returns null when no descendant has the id, and the assignment
            // also casts to the declared type.
            Barrier barrierValiditySection = ViewBindings.findChildViewById(rootView, id);
            if (barrierValiditySection == null) {
                break missingId;
            }

            id = R.id.btnGenerateShareLink;
            MaterialButton btnGenerateShareLink = ViewBindings.findChildViewById(rootView, id);
            if (btnGenerateShareLink == null) {
                break missingId;
            }

            id = R.id.dragHandle;
            View dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.ivValidityArrow;
            AssetImageView ivValidityArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivValidityArrow == null) {
                break missingId;
            }

            id = R.id.segmentShareMode;
            LinearLayout segmentShareMode = ViewBindings.findChildViewById(rootView, id);
            if (segmentShareMode == null) {
                break missingId;
            }

            // The root serves as sheetRoot directly. The cast throws ClassCastException if the
            // root is not a ConstraintLayout, and id is left unchanged because no lookup happens
            // here.
            ConstraintLayout sheetRoot = (ConstraintLayout) rootView;

            id = R.id.tvModeOffline;
            TextView tvModeOffline = ViewBindings.findChildViewById(rootView, id);
            if (tvModeOffline == null) {
                break missingId;
            }

            id = R.id.tvModeOnline;
            TextView tvModeOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvModeOnline == null) {
                break missingId;
            }

            id = R.id.tvOfflineValidityHint;
            TextView tvOfflineValidityHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineValidityHint == null) {
                break missingId;
            }

            id = R.id.tvShareModeLabel;
            TextView tvShareModeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvShareModeLabel == null) {
                break missingId;
            }

            id = R.id.tvSheetDescription;
            TextView tvSheetDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSheetDescription == null) {
                break missingId;
            }

            id = R.id.tvSheetTitle;
            TextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSheetTitle == null) {
                break missingId;
            }

            id = R.id.tvValidityLabel;
            TextView tvValidityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvValidityLabel == null) {
                break missingId;
            }

            id = R.id.tvValidityValue;
            TextView tvValidityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValidityValue == null) {
                break missingId;
            }

            id = R.id.validitySelector;
            ConstraintLayout validitySelector = ViewBindings.findChildViewById(rootView, id);
            if (validitySelector == null) {
                break missingId;
            }

            // The fifteen views are passed in the constructor's declared order. Swapping two
            // TextViews here would still compile but would bind the wrong views.
            return new DialogShareConfigBinding((ConstraintLayout) rootView,
                    barrierValiditySection,
                    btnGenerateShareLink,
                    dragHandle,
                    ivValidityArrow,
                    segmentShareMode,
                    sheetRoot,
                    tvModeOffline,
                    tvModeOnline,
                    tvOfflineValidityHint,
                    tvShareModeLabel,
                    tvSheetDescription,
                    tvSheetTitle,
                    tvValidityLabel,
                    tvValidityValue,
                    validitySelector);
        }
        // For example, if tvModeOnline is absent, the lookups through tvModeOffline succeed, id
        // then equals R.id.tvModeOnline, and the message names a resource ending in
        // id/tvModeOnline.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so no caller ever holds a binding with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
