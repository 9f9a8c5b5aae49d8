/*
 * Wraps the inflated dialog_input_center layout and gives typed access to its FrameLayout root and
 * eight descendant views, one of them an EditText. inflate never attaches during inflation; it
 * adds the result to the parent only on request and then passes the root to bind. bind resolves
 * the eight ids in a fixed order. It either returns a binding with every field set or throws for
 * the first id it cannot find.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;

/**
 * DialogInputCenterBinding — ViewBinding for {@code dialog_input_center.xml}.
 */
public final class DialogInputCenterBinding implements ViewBinding {

    /**
     * This is the same object bind receives, cast to FrameLayout, and getRoot returns it
     * unchanged.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * btnCancel and btnConfirm are declared as TextView, so code that uses them gets only TextView
     * methods.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ConstraintLayout dialogCard;

    @NonNull
    public final View dialogScrim;

    @NonNull
    public final View dividerFooter;

    @NonNull
    public final View dividerVertical;

    /**
     * This is the only editable view in the binding, and nothing in this class reads or writes its
     * text.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Reached only from bind, once all eight lookups have succeeded.
     */
    private DialogInputCenterBinding(@NonNull FrameLayout rootView,
                                     @NonNull TextView btnCancel,
                                     @NonNull TextView btnConfirm,
                                     @NonNull ConstraintLayout dialogCard,
                                     @NonNull View dialogScrim,
                                     @NonNull View dividerFooter,
                                     @NonNull View dividerVertical,
                                     @NonNull EditText etInput,
                                     @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.dialogCard = dialogCard;
        this.dialogScrim = dialogScrim;
        this.dividerFooter = dividerFooter;
        this.dividerVertical = dividerVertical;
        this.etInput = etInput;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; callers add getRoot() to a container
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attaching is always false here, so the returned view is the layout root, which bind
        // needs. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_input_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputCenterBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error path below reports exactly the id that failed.
        int id;
        missingId:
        {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            // One missing view is enough to skip the constructor, and the later lookups are not
            // attempted.
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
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

            id = R.id.dividerFooter;
            View dividerFooter = ViewBindings.findChildViewById(rootView, id);
            if (dividerFooter == null) {
                break missingId;
            }

            id = R.id.dividerVertical;
            View dividerVertical = ViewBindings.findChildViewById(rootView, id);
            if (dividerVertical == null) {
                break missingId;
            }

            id = R.id.etInput;
            // The generic result of findChildViewById is cast to the declared type on assignment.
            // A view of another class under this id would throw ClassCastException here.
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            return new DialogInputCenterBinding((FrameLayout) rootView,
                    btnCancel,
                    btnConfirm,
                    dialogCard,
                    dialogScrim,
                    dividerFooter,
                    dividerVertical,
                    etInput,
                    tvDialogTitle);
        }
        // For example, if dividerVertical is absent, the first five lookups succeed and the
        // message names a resource ending in id/dividerVertical.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
