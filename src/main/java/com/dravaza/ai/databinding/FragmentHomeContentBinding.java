/*
 * Declares the abstract view binding for the fragment_home_content layout. It holds final
 * references to the title bar, search field, action buttons, clipped account list and the nested
 * binding of the included empty-state layout, plus the bindable HomeContentViewModel. The static
 * inflate and bind factories pass the layout resource to ViewDataBinding, which builds the
 * concrete subclass. That subclass fills the view fields through the protected constructor and
 * implements setViewModel, which stores the model in mViewModel and schedules a rebind.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.ClippedRecyclerView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel;

public abstract class FragmentHomeContentBinding extends ViewDataBinding {
  @NonNull
  public final IconFrameView btnAddTop;

  @NonNull
  public final IconFrameView btnShareManage;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A nested binding for the included empty-state layout rather than a plain view; the subclass
   * passes the view model on to it separately.
   */
  @NonNull
  public final LayoutHomeEmptyOtpBinding emptyState;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final IconFrameView ivSearch;

  @NonNull
  public final ClippedRecyclerView rvAccounts;

  @NonNull
  public final FrameLayout rvAccountsClipHost;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass's setViewModel can write it directly; getViewModel returns null
   * until a model has been set.
   */
  @Bindable
  protected HomeContentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields that ViewDataBinding tracks for change
   * notifications. The view arguments arrive already cast, in the order the subclass reads them
   * from its mapped bindings array.
   */
  protected FragmentHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrameView btnAddTop, IconFrameView btnShareManage, ConstraintLayout clTitle,
      LayoutHomeEmptyOtpBinding emptyState, EditText etSearch, ImageView ivClearSearch,
      IconFrameView ivSearch, ClippedRecyclerView rvAccounts, FrameLayout rvAccountsClipHost,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTop = btnAddTop;
    this.btnShareManage = btnShareManage;
    this.clTitle = clTitle;
    this.emptyState = emptyState;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.rvAccounts = rvAccounts;
    this.rvAccountsClipHost = rvAccountsClipHost;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views update
   * on the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable HomeContentViewModel viewModel);

  @Nullable
  public HomeContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContentBinding>inflateInternal(inflater, R.layout.fragment_home_content, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated with root null and attachToRoot false, so no parent
   * layout params are applied to the root view.
   */
  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContentBinding>inflateInternal(inflater, R.layout.fragment_home_content, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of a fragment_home_content inflation.
   */
  public static FragmentHomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding picks the binding class from the
    // fragment_home_content layout id.
    return (FragmentHomeContentBinding)bind(component, view, R.layout.fragment_home_content);
  }
}
