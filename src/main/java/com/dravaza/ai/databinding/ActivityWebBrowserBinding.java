/*
 * Exposes the four views of the activity_web_browser layout as public final fields: title bar,
 * progress bar, root ConstraintLayout and WebView. Static inflate and bind overloads return this
 * type. Those without a component take DataBindingUtil's default component. The others call into
 * ViewDataBinding with R.layout.activity_web_browser and cast the result.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBrowserBinding extends ViewDataBinding {

    protected ActivityWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar, android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.webkit.WebView webView
    ) {
        // ActivityWebBrowserBindingImpl passes localFieldCount 0 and the views taken from its
        // bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }
    @NonNull
    public final com.dravaza.ai.ui.widget.AuthTitleBar authTitleBar;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public static ActivityWebBrowserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached: the component overload it reaches uses a null parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBrowserBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebBrowserBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the view is added to it only when attachToRoot is true and root is
        // non-null.
        return ((ActivityWebBrowserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dravaza.ai.R.layout.activity_web_browser, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static ActivityWebBrowserBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        return ((ActivityWebBrowserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dravaza.ai.R.layout.activity_web_browser, null, false, component));
    }
    /**
     * For a view already inflated from activity_web_browser.
     */
    public static ActivityWebBrowserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBrowserBinding bind(@NonNull android.view.View view,
        @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with the layout id and casts what it
        // returns.
        return (ActivityWebBrowserBinding)bind(component, view, com.dravaza.ai.R.layout.activity_web_browser);
    }
}
