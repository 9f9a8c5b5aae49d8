/*
 * Typed view holder and entry point for the activity_about layout under Android Data Binding. It
 * exposes the layout's views as final fields that the constructor fills once, and keeps the bound
 * AboutViewModel in mViewModel. setViewModel is abstract, so the concrete binding decides how a
 * new model marks the views dirty and triggers a rebind. Every static inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_about, using either the default binding component
 * or an explicit one.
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
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.viewmodel.mine.AboutViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Starts as null; getViewModel returns this field as it is, so callers must handle the case
   * where no model has been assigned.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  public final AuthTitleBar authTitleBar;

  public final ConstraintLayout content;

  public final View dividerPrivacy;

  public final View dividerTerms;

  public final AssetImageView ivLogo;

  public final AssetImageView ivPrivacyChevron;

  public final AssetImageView ivTermsChevron;

  public final AssetImageView ivVersionChevron;

  public final ConstraintLayout menuGroup;

  public final ConstraintLayout rootLayout;

  public final TextView rowPrivacy;

  public final TextView rowTerms;

  public final TextView rowVersionUpdate;

  public final TextView tvVersion;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, ConstraintLayout content, View dividerPrivacy, View dividerTerms,
      AssetImageView ivLogo, AssetImageView ivPrivacyChevron, AssetImageView ivTermsChevron,
      AssetImageView ivVersionChevron, ConstraintLayout menuGroup, ConstraintLayout rootLayout,
      TextView rowPrivacy, TextView rowTerms, TextView rowVersionUpdate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.content = content;
    this.dividerPrivacy = dividerPrivacy;
    this.dividerTerms = dividerTerms;
    this.ivLogo = ivLogo;
    this.ivPrivacyChevron = ivPrivacyChevron;
    this.ivTermsChevron = ivTermsChevron;
    this.ivVersionChevron = ivVersionChevron;
    this.menuGroup = menuGroup;
    this.rootLayout = rootLayout;
    this.rowPrivacy = rowPrivacy;
    this.rowTerms = rowTerms;
    this.rowVersionUpdate = rowVersionUpdate;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater, so with
   * attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_about instead of inflating a new one.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
