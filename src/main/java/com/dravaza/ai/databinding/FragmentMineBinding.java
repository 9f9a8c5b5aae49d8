/*
 * Declares the abstract view binding for the fragment_mine layout. It exposes final references to
 * the scrolling container, the guest and logged-in profile cards with their avatars, names and
 * login button, a settings group of MineSettingRowView rows, and the page title, plus the bindable
 * MineViewModel. The static inflate and bind overloads resolve a layout inflation or an existing
 * root view through ViewDataBinding, which creates the concrete subclass. That subclass passes the
 * views to the protected constructor and implements setViewModel to fill mViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.MineSettingRowView;
import com.dravaza.ai.viewmodel.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, a layout helper that draws nothing, exposed alongside the real
   * views.
   */
  @NonNull
  public final Barrier barrierProfile;

  @NonNull
  public final IconButtonView btnLogin;

  @NonNull
  public final ConstraintLayout cardProfileGuest;

  @NonNull
  public final ConstraintLayout cardProfileLoggedIn;

  @NonNull
  public final IconFrameView ivGuestAvatar;

  @NonNull
  public final IconFrameView ivProfileAvatar;

  @NonNull
  public final AssetImageView ivProfileChevron;

  @NonNull
  public final ConstraintLayout menuGroupSettings;

  /**
   * The constraint layout field named rootLayout is supplied by the subclass like every other view
   * and is not required to be the binding's root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MineSettingRowView rowAbout;

  @NonNull
  public final MineSettingRowView rowLanguage;

  @NonNull
  public final MineSettingRowView rowLogout;

  @NonNull
  public final MineSettingRowView rowSecurity;

  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel, which returns null before any
   * model is set.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Every view argument is stored unchanged in its matching final field. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierProfile, IconButtonView btnLogin, ConstraintLayout cardProfileGuest,
      ConstraintLayout cardProfileLoggedIn, IconFrameView ivGuestAvatar,
      IconFrameView ivProfileAvatar, AssetImageView ivProfileChevron,
      ConstraintLayout menuGroupSettings, ConstraintLayout rootLayout, MineSettingRowView rowAbout,
      MineSettingRowView rowLanguage, MineSettingRowView rowLogout, MineSettingRowView rowSecurity,
      ConstraintLayout scrollContent, NestedScrollView scrollView, TextView tvDisplayName,
      TextView tvEmail, TextView tvGuestName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierProfile = barrierProfile;
    this.btnLogin = btnLogin;
    this.cardProfileGuest = cardProfileGuest;
    this.cardProfileLoggedIn = cardProfileLoggedIn;
    this.ivGuestAvatar = ivGuestAvatar;
    this.ivProfileAvatar = ivProfileAvatar;
    this.ivProfileChevron = ivProfileChevron;
    this.menuGroupSettings = menuGroupSettings;
    this.rootLayout = rootLayout;
    this.rowAbout = rowAbout;
    this.rowLanguage = rowLanguage;
    this.rowLogout = rowLogout;
    this.rowSecurity = rowSecurity;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.tvDisplayName = tvDisplayName;
    this.tvEmail = tvEmail;
    this.tvGuestName = tvGuestName;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses are expected to store the model in mViewModel and schedule a rebind rather than
   * update the views immediately.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which stays null unless the
    // app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates fragment_mine and returns the binding for its root. attachToRoot
    // works as it does in LayoutInflater.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false here, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one; the view must be the root
    // of a fragment_mine inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding selects the binding class from the fragment_mine
    // layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
