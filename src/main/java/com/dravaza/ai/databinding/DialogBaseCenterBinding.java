/*
 * Wraps the inflated dialog_base_center layout and exposes its FrameLayout root and seven
 * descendant views as final fields. Both inflate overloads end in bind, which looks up each view
 * by id in a fixed order. bind builds the binding only when all seven are found; the first missing
 * id stops it with a NullPointerException that names that id. The layout is always inflated
 * unattached, and any attaching is done separately with addView.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.google.android.material.button.MaterialButton;

/**
 * DialogBaseCenterBinding — ViewBinding for {@code dialog_base_center.xml}.
 */
public final class DialogBaseCenterBinding implements ViewBinding {

    /**
     * getRoot returns this view. bind casts the view it is given to FrameLayout, so binding a root
     * of another type throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnPrimary;

    @NonNull
    public final MaterialButton btnSecondary;

    @NonNull
    public final ConstraintLayout dialogCard;

    @NonNull
    public final View dialogScrim;

    @NonNull
    public final IconFrameView ivDialogIcon;

    @NonNull
    public final TextView tvDialogDescription;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Only bind calls this, and only after every lookup returned a view, so none of these fields
     * is ever null.
     */
    private DialogBaseCenterBinding(@NonNull FrameLayout rootView,
                                    @NonNull MaterialButton btnPrimary,
                                    @NonNull MaterialButton btnSecondary,
                                    @NonNull ConstraintLayout dialogCard,
                                    @NonNull View dialogScrim,
                                    @NonNull IconFrameView ivDialogIcon,
                                    @NonNull TextView tvDialogDescription,
                                    @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.dialogCard = dialogCard;
        this.dialogScrim = dialogScrim;
        this.ivDialogIcon = ivDialogIcon;
        this.tvDialogDescription = tvDialogDescription;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater never attaches the view here; the parent is passed only so layout
        // parameters can be generated. parent must be non-null when attachToParent is true, or the
        // addView call fails.
        View root = inflater.inflate(R.layout.dialog_base_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseCenterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // This is a labeled block: any lookup that returns null breaks past the return to the
        // error path below.
        missingId:
        {
            id = R.id.btnPrimary;
            // findChildViewById searches the descendants of rootView and returns null instead of
            // throwing when no view has the id.
            MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnPrimary == null) {
                break missingId;
            }

            id = R.id.btnSecondary;
            MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondary == null) {
                break missingId;
            }

            id = R.id.dialogCard;
            ConstraintLayout dialogCard = ViewBindings.findChildViewById(rootView, id);
            if (dialogCard == null) {
                break missingId;
            }

            id = R.id.dialogScrim;
            View dialogScrim = ViewBindings.findChildViewById(rootView, id);
            if (dialogScrim == null) {
                break missingId;
            }

            id = R.id.ivDialogIcon;
            IconFrameView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogIcon == null) {
                break missingId;
            }

            id = R.id.tvDialogDescription;
            TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDescription == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            return new DialogBaseCenterBinding((FrameLayout) rootView,
                    btnPrimary,
                    btnSecondary,
                    dialogCard,
                    dialogScrim,
                    ivDialogIcon,
                    tvDialogDescription,
                    tvDialogTitle);
        }
        // getResourceName turns the numeric id into its full resource name; for example, a missing
        // secondary button is reported by a name ending in id/btnSecondary.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
