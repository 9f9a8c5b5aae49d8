/*
 * Abstract data-binding base for the option picker sheet, holding its four views. A generated
 * subclass supplies these views through the protected constructor. The static inflate and bind
 * methods do no view lookup themselves: they pass the layout id dialog_option_picker to
 * ViewDataBinding, which inflates or binds and returns the concrete binding. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaza.ai.R;

/**
 * DialogOptionPickerBinding — data binding for {@code dialog_option_picker.xml}.
 */
public abstract class DialogOptionPickerBinding extends ViewDataBinding {

    @NonNull
    public final View dragHandle;

    @NonNull
    public final RecyclerView rvOptions;

    /**
     * Filled from slot 0 of the bindings array, so this is the layout root itself rather than a
     * child.
     */
    @NonNull
    public final ConstraintLayout sheetRoot;

    @NonNull
    public final TextView tvSheetTitle;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track; the shown
     * subclass passes 0.
     */
    protected DialogOptionPickerBinding(Object bindingComponent,
                                        View root,
                                        int localFieldCount,
                                        View dragHandle,
                                        RecyclerView rvOptions,
                                        ConstraintLayout sheetRoot,
                                        TextView tvSheetTitle) {
        super(bindingComponent, root, localFieldCount);
        this.dragHandle = dragHandle;
        this.rvOptions = rvOptions;
        this.sheetRoot = sheetRoot;
        this.tvSheetTitle = tvSheetTitle;
    }

    @NonNull
    public static DialogOptionPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOptionPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_option_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOptionPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the result is detached and the root gets no parent-derived layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_option_picker, null, false, bindingComponent);
    }

    public static DialogOptionPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOptionPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The static ViewDataBinding.bind finds the binding for this layout id on a view that is
        // already inflated, and the result is cast to this type.
        return (DialogOptionPickerBinding) bind(bindingComponent, view, R.layout.dialog_option_picker);
    }
}
