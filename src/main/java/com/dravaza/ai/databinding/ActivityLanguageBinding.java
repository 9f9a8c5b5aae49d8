/*
 * Gives typed access to the views of the activity_language layout and to its LanguageViewModel
 * variable, while a subclass implements the binding logic. Each static inflate or bind factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_language. When the caller
 * passes no component, DataBindingUtil's default component is used. The constructor is the only
 * place the view fields are set, so a subclass must pass views in its parameter order.
 * getViewModel returns whatever the subclass's setViewModel last stored in mViewModel, and null
 * before that.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
    @NonNull
    public final com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar;
    @NonNull
    public final ConstraintLayout cardLanguages;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    /**
     * The check images are only held here; nothing in this class sets their state or visibility.
     */
    @NonNull
    public final AssetImageView ivCheckChinese;
    @NonNull
    public final AssetImageView ivCheckChineseTraditional;
    @NonNull
    public final AssetImageView ivCheckEnglish;
    @NonNull
    public final AssetImageView ivCheckSystemDefault;
    @NonNull
    public final TextView rowChinese;
    @NonNull
    public final TextView rowChineseTraditional;
    @NonNull
    public final TextView rowEnglish;
    @NonNull
    public final TextView rowSystemDefault;
    @NonNull
    public final TextView tvHint;
    @Bindable
    protected LanguageViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and ActivityLanguageBindingImpl passes 0.
     * The views arrive already cast from the subclass's mapped array. If two arguments of the same
     * type were swapped, such as the three divider Views, the wrong view would land in a field
     * without any error.
     */
    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar, ConstraintLayout cardLanguages, View divider1,
        View divider2, View divider3, AssetImageView ivCheckChinese, AssetImageView ivCheckChineseTraditional,
        AssetImageView ivCheckEnglish, AssetImageView ivCheckSystemDefault, TextView rowChinese,
        TextView rowChineseTraditional, TextView rowEnglish, TextView rowSystemDefault, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.cardLanguages = cardLanguages;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.ivCheckChinese = ivCheckChinese;
        this.ivCheckChineseTraditional = ivCheckChineseTraditional;
        this.ivCheckEnglish = ivCheckEnglish;
        this.ivCheckSystemDefault = ivCheckSystemDefault;
        this.rowChinese = rowChinese;
        this.rowChineseTraditional = rowChineseTraditional;
        this.rowEnglish = rowEnglish;
        this.rowSystemDefault = rowSystemDefault;
        this.tvHint = tvHint;
    }

    /**
     * The implementation must store the value in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

    @Nullable
    public LanguageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged with the default component. When
        // attachToRoot is true, the inflated layout becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_language, and the two-argument form
     * casts the result to this type.
     */
    public static ActivityLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
    }
}
