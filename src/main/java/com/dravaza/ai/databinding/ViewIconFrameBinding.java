/*
 * Holds a data-binding reference to the icon view of the view_icon_frame layout. Every inflate and
 * bind overload ends in the data binding library's inflateInternal or static bind, always with
 * R.layout.view_icon_frame. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that do. ViewIconFrameBindingImpl
 * is the concrete subclass that supplies the view through this constructor.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;

public abstract class ViewIconFrameBinding extends ViewDataBinding {
  /**
   * ViewIconFrameBindingImpl fills this with bindings[0] from mapBindings.
   */
  public final AssetImageView ivIcon;

  protected ViewIconFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public static ViewIconFrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconFrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewIconFrameBinding>inflateInternal(inflater, R.layout.view_icon_frame, root, attachToRoot, component);
  }

  public static ViewIconFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconFrameBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the inflated view is left detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ViewIconFrameBinding>inflateInternal(inflater, R.layout.view_icon_frame, null, false, component);
  }

  public static ViewIconFrameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconFrameBinding bind(View view, Object component) {
    return (ViewIconFrameBinding)bind(component, view, R.layout.view_icon_frame);
  }
}
