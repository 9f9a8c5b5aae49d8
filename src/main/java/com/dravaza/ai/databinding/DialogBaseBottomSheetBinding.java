/*
 * Holds the five view references of the dialog_base_bottom_sheet layout: action button, drag
 * handle, content container, description and title. Static inflate and bind overloads return this
 * type. Those without a component fetch DataBindingUtil's default component and delegate. The
 * component overloads call ViewDataBinding with R.layout.dialog_base_bottom_sheet and cast the
 * result. The class is abstract, so the object returned is always a concrete subclass.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.google.android.material.button.MaterialButton;

/**
 * DataBinding class for dialog_base_bottom_sheet.xml
 */
public abstract class DialogBaseBottomSheetBinding extends ViewDataBinding {

    // View references
    public final MaterialButton btnSheetAction;
    public final View dragHandle;
    public final FrameLayout sheetContentContainer;
    public final TextView tvSheetDescription;
    public final TextView tvSheetTitle;

    /**
     * Constructor
     */
    protected DialogBaseBottomSheetBinding(
            Object component,
            View root,
            int localFieldCount,
            MaterialButton btnSheetAction,
            View dragHandle,
            FrameLayout sheetContentContainer,
            TextView tvSheetDescription,
            TextView tvSheetTitle) {
        // localFieldCount is handed to ViewDataBinding unchanged and sizes its table of observed
        // fields.
        super(component, root, localFieldCount);
        this.btnSheetAction = btnSheetAction;
        this.dragHandle = dragHandle;
        this.sheetContentContainer = sheetContentContainer;
        this.tvSheetDescription = tvSheetDescription;
        this.tvSheetTitle = tvSheetTitle;
    }

    /**
     * Inflate binding from layout
     */
    @NonNull
    public static DialogBaseBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component; root and attachToRoot are forwarded unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate binding from layout (deprecated)
     */
    @Deprecated
    @NonNull
    public static DialogBaseBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated sheet is added to root;
        // otherwise it is returned detached.
        return (DialogBaseBottomSheetBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.dialog_base_bottom_sheet, root, attachToRoot, component);
    }

    /**
     * Inflate binding from layout without ViewGroup
     */
    @NonNull
    public static DialogBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the overload it reaches passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate binding from layout without ViewGroup (deprecated)
     */
    @Deprecated
    @NonNull
    public static DialogBaseBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogBaseBottomSheetBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.dialog_base_bottom_sheet, null, false, component);
    }

    /**
     * Bind binding to view
     */
    @NonNull
    public static DialogBaseBottomSheetBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_base_bottom_sheet.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind binding to view (deprecated)
     */
    @Deprecated
    @NonNull
    public static DialogBaseBottomSheetBinding bind(
            @NonNull View view,
            @Nullable Object component) {
        // Casts the binding ViewDataBinding returns for this view and layout id.
        return (DialogBaseBottomSheetBinding) ViewDataBinding.bind(
                component, view, R.layout.dialog_base_bottom_sheet);
    }
}
