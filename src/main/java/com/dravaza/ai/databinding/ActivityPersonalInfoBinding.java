package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel;

/**
 * 个人信息页 XML 绑定。
 * 该类由 DataBinding 在编译阶段自动生成，用于把布局中的控件和 ViewModel 绑定起来。
 * 它继承自 ViewDataBinding，负责缓存控件引用、处理数据绑定表达式和生命周期。
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  /**
   * 顶部标题栏。
   */
  @NonNull
  public final AuthTitleBar authTitleBar;

  /**
   * 昵称输入框。
   * 用于显示当前昵称，并允许用户直接编辑。
   */
  @NonNull
  public final EditText etNickname;

  /**
   * 清空昵称按钮。
   */
  @NonNull
  public final ImageView ivClearNickname;

  /**
   * “绑定邮箱”左侧标签。
   */
  @NonNull
  public final TextView labelEmail;

  /**
   * “昵称”左侧标签。
   */
  @NonNull
  public final TextView labelNickname;

  /**
   * “绑定手机号”左侧标签。
   */
  @NonNull
  public final TextView labelPhone;

  /**
   * 页面根布局。
   * 整个个人信息页的最外层容器。
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * 绑定邮箱展示文本。
   * 通常只读展示脱敏后的邮箱地址。
   */
  @NonNull
  public final TextView tvEmail;

  /**
   * 绑定手机号展示文本。
   * 通常只读展示脱敏后的手机号。
   */
  @NonNull
  public final TextView tvPhone;

  /**
   * DataBinding 的 ViewModel 变量。
   * 当布局中使用 @{viewModel...} 时，会通过它读取或写入页面状态。
   */
  @Bindable
  protected PersonalInfoViewModel mViewModel;

  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, EditText etNickname, ImageView ivClearNickname, TextView labelEmail,
      TextView labelNickname, TextView labelPhone, ConstraintLayout rootLayout, TextView tvEmail,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.etNickname = etNickname;
    this.ivClearNickname = ivClearNickname;
    this.labelEmail = labelEmail;
    this.labelNickname = labelNickname;
    this.labelPhone = labelPhone;
    this.rootLayout = rootLayout;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  /**
   * 设置当前绑定使用的 ViewModel。
   */
  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  /**
   * 读取当前绑定使用的 ViewModel。
   */
  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * 从布局文件充气并创建 DataBinding 对象。
   *
   * @param inflater Inflater
   * @param root 根布局
   * @param attachToRoot 是否直接挂载到根容器
   *
   * @return ActivityPersonalInfoBinding
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component from DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 从布局文件充气并创建 DataBinding 对象。
   *
   * @param inflater Inflater
   * @param root 根布局
   * @param attachToRoot 是否直接挂载到根容器
   * @param component 旧版绑定组件，用于兼容旧扩展点
   *
   * @return ActivityPersonalInfoBinding
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding is created for it. The
    // result is returned as this type.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  /**
   * 从布局文件充气并创建 DataBinding 对象。
   *
   * @param inflater Inflater
   *
   * @return ActivityPersonalInfoBinding
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 从布局文件充气并创建 DataBinding 对象。
   *
   * @param inflater Inflater
   * @param component 旧版绑定组件，用于兼容旧扩展点
   *
   * @return ActivityPersonalInfoBinding
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so layout params on the layout's root element are not
    // applied until the view is added to a container.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  /**
   * 绑定已经加载好的 root View。
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 绑定已经加载好的 root View。
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_personal_info layout, because the cast assumes bind
    // built a binding for that layout.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
