/*
 * Declares the typed handle for the PIN-confirmation screen. It holds thirteen view references, a
 * bindable ConfirmNewPinViewModel slot, and static factories that either inflate
 * R.layout.activity_confirm_new_pin or bind an already inflated view. The protected constructor
 * assigns every view field once, and the fields are final. setViewModel is abstract, so the
 * subclass decides how a new model is stored and refreshed, while getViewModel returns whatever
 * mViewModel last held. The factories that take no component argument pass DataBindingUtil's
 * default component to their deprecated counterparts.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel;

public abstract class ActivityConfirmNewPinBinding extends ViewDataBinding {
    @NonNull
    public final AuthTitleBar authTitleBar;

    @NonNull
    public final EditText etPinInput;

    @NonNull
    public final IconFrameView ivLockIcon;

    @NonNull
    public final View pinDotFive;

    /**
     * The six dot views are separate fields declared in alphabetical order, not digit order, so
     * pinDotOne is not the first dot listed here.
     */
    @NonNull
    public final View pinDotFour;

    @NonNull
    public final View pinDotOne;

    @NonNull
    public final View pinDotSix;

    @NonNull
    public final View pinDotThree;

    @NonNull
    public final View pinDotTwo;

    @NonNull
    public final ConstraintLayout pinInputArea;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeading;

    /**
     * Holds the model last passed to setViewModel and may be null. The subclass reads it when
     * refreshing views and when handling clicks.
     */
    @Bindable
    protected ConfirmNewPinViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources this binding may watch.
     * The view arguments are stored exactly as given, in the order the subclass unpacks them from
     * its bindings array.
     */
    protected ActivityConfirmNewPinBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthTitleBar authTitleBar, EditText etPinInput, IconFrameView ivLockIcon, View pinDotFive, View pinDotFour, View pinDotOne, View pinDotSix, View pinDotThree, View pinDotTwo, ConstraintLayout pinInputArea, ConstraintLayout rootLayout, TextView tvDescription, TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.etPinInput = etPinInput;
        this.ivLockIcon = ivLockIcon;
        this.pinDotFive = pinDotFive;
        this.pinDotFour = pinDotFour;
        this.pinDotOne = pinDotOne;
        this.pinDotSix = pinDotSix;
        this.pinDotThree = pinDotThree;
        this.pinDotTwo = pinDotTwo;
        this.pinInputArea = pinInputArea;
        this.rootLayout = rootLayout;
        this.tvDescription = tvDescription;
        this.tvHeading = tvHeading;
    }

    /**
     * Implementations must store the value and schedule a rebind. Null is allowed, and the views
     * then fall back to their no-model values.
     */
    public abstract void setViewModel(@Nullable ConfirmNewPinViewModel viewModel);

    @Nullable
    public ConfirmNewPinViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout without a parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityConfirmNewPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant for callers that supply their own binding component; it also inflates with no parent
     * and does not attach.
     */
    @NonNull
    @Deprecated
    public static ActivityConfirmNewPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityConfirmNewPinBinding>inflateInternal(inflater, R.layout.activity_confirm_new_pin, null, false, component);
    }

    /**
     * With a root and attachToRoot false, the root only supplies layout params, and the returned
     * binding's root is the layout's own top view.
     */
    @NonNull
    public static ActivityConfirmNewPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmNewPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConfirmNewPinBinding>inflateInternal(inflater, R.layout.activity_confirm_new_pin, root, attachToRoot, component);
    }

    /**
     * Expects a view that was inflated from activity_confirm_new_pin.
     */
    @NonNull
    public static ActivityConfirmNewPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmNewPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks the binding up by layout id, so the cast depends on that id
        // belonging to this class.
        return (ActivityConfirmNewPinBinding)bind(component, view, R.layout.activity_confirm_new_pin);
    }
}
