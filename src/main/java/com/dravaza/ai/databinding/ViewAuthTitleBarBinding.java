package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * Holder for view_auth_title_bar, which AuthTitleBar inflates into itself: the back button, the
 * centred title and the optional end action.
 */
public abstract class ViewAuthTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final IconFrameView ivBack;

  @NonNull
  public final TextView tvEndAction;

  @NonNull
  public final TextView tvTitle;

  protected ViewAuthTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrameView ivBack, TextView tvEndAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvEndAction = tvEndAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewAuthTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAuthTitleBarBinding>inflateInternal(inflater, R.layout.view_auth_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAuthTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAuthTitleBarBinding>inflateInternal(inflater, R.layout.view_auth_title_bar, null, false, component);
  }

  public static ViewAuthTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAuthTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAuthTitleBarBinding)bind(component, view, R.layout.view_auth_title_bar);
  }
}
