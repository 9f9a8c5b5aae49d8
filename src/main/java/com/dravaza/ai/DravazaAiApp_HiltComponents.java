/*
 * Declares the dependency-injection component tree for the app and wires each level to the one
 * below it. SingletonC is the root, built once per application. Its modules register
 * ActivityRetainedC and ServiceC as children; ActivityRetainedC registers ActivityC and
 * ViewModelC; ActivityC registers FragmentC and ViewC; FragmentC registers ViewWithFragmentC. Each
 * child sees every binding of its ancestors, so an object bound in AppModule is reachable from any
 * screen. The builder modules at the end bind each concrete Builder to the library's generic
 * builder type, which is how the component managers create a child from its parent at runtime.
 */
package com.dravaza.ai;

import com.dravaza.ai.di.AppEntryPoint;
import com.dravaza.ai.di.AppModule;
import com.dravaza.ai.di.DatabaseModule;
import com.dravaza.ai.di.NetworkModule;
import com.dravaza.ai.ui.home.HomeActivity_GeneratedInjector;
import com.dravaza.ai.ui.home.HomeContentFragment_GeneratedInjector;
import com.dravaza.ai.ui.launcher.LauncherActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.ConfirmPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.ForgotPasswordActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.LoginActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.LoginMergeActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.LoginPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.PasswordLoginActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.SelectRegionActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.AboutActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.AccountSecurityActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.BackupRestoreActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.BindContactActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.ChangeAccountPasswordActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.ChangeMasterPasswordActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.ChangePinActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.DeleteAccountActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.LanguageActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.LoginMethodsActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.MineFragment_GeneratedInjector;
import com.dravaza.ai.ui.mine.PersonalInfoActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.PinManagementActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.ResetPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.RestoreBackupActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.SetMasterPasswordActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.VerifyResetPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.otp.AddOtpActivity_GeneratedInjector;
import com.dravaza.ai.ui.otp.ChallengeCodeActivity_GeneratedInjector;
import com.dravaza.ai.ui.otp.EditOtpActivity_GeneratedInjector;
import com.dravaza.ai.ui.otp.OtpDetailActivity_GeneratedInjector;
import com.dravaza.ai.ui.pin.ConfirmLocalPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.pin.ConfirmNewPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.pin.SetNewPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.share.ReceiveShareConfirmActivity_GeneratedInjector;
import com.dravaza.ai.ui.share.ShareManagementActivity_GeneratedInjector;
import com.dravaza.ai.ui.share.ShareResultActivity_GeneratedInjector;
import com.dravaza.ai.ui.share.SharedOtpActivity_GeneratedInjector;
import com.dravaza.ai.ui.thirdparty.ThirdPartyAccountListActivity_GeneratedInjector;
import com.dravaza.ai.ui.thirdparty.ThirdPartyFragment_GeneratedInjector;
import com.dravaza.ai.ui.thirdparty.ThirdPartyOpenAppActivity_GeneratedInjector;
import com.dravaza.ai.ui.verify.VerifyPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.verify.VerifyRequestActivity_GeneratedInjector;
import com.dravaza.ai.ui.verify.VerifyResultActivity_GeneratedInjector;
import com.dravaza.ai.viewmodel.home.HomeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.PasswordLoginViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.AboutViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.BindContactViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.MineViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.EditOtpViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel_HiltModules;
import com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.pin.SetNewPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel_HiltModules;
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel_HiltModules;
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Holds no state and exposes nothing itself. The nested types carry all the wiring, and the
 * injection processor reads their annotations to build the concrete components.
 */
public final class DravazaAiApp_HiltComponents {
  /**
   * Private so the holder can't be instantiated; nothing here needs an instance, because every
   * nested type is static or an interface.
   */
  private DravazaAiApp_HiltComponents() {
  }

  /**
   * Component for views created inside a fragment. It lists no modules, so it offers only what
   * FragmentC and its ancestors bind. Its parent is FragmentC because
   * ViewWithFragmentCBuilderModule is installed there, which lets such views receive
   * fragment-level objects that a plain ViewC can't reach.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The library's ViewWithFragmentComponentBuilder declares the setter for the view and build();
     * this interface adds nothing and exists so the parent has a concrete builder to hand out.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each BindsModule listed here puts one view model's provider into the map the Hilt view model
   * factory reads, and HiltWrapper_HiltViewModelFactory_ViewModelModule declares that map. Every
   * view model named here also has its KeyModule in ActivityRetainedC, and adding a view model
   * means adding it to both lists. Without the key the factory won't treat the class as
   * injectable, and without the binding it finds no provider.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AccountSecurityViewModel_HiltModules.BindsModule.class,
          AddOtpViewModel_HiltModules.BindsModule.class,
          AuthRequestViewModel_HiltModules.BindsModule.class,
          BackupRestoreViewModel_HiltModules.BindsModule.class,
          BindContactViewModel_HiltModules.BindsModule.class,
          ChallengeCodeViewModel_HiltModules.BindsModule.class,
          ChangeAccountPasswordViewModel_HiltModules.BindsModule.class,
          ChangeMasterPasswordViewModel_HiltModules.BindsModule.class,
          ChangePinViewModel_HiltModules.BindsModule.class,
          ConfirmLocalPinViewModel_HiltModules.BindsModule.class,
          ConfirmNewPinViewModel_HiltModules.BindsModule.class,
          ConfirmPinViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          EditOtpViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeContentViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          LoginMergeViewModel_HiltModules.BindsModule.class,
          LoginMethodsViewModel_HiltModules.BindsModule.class,
          LoginPinViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          OtpDetailViewModel_HiltModules.BindsModule.class,
          PasswordLoginViewModel_HiltModules.BindsModule.class,
          PersonalInfoViewModel_HiltModules.BindsModule.class,
          PinManagementViewModel_HiltModules.BindsModule.class,
          ReceiveShareConfirmViewModel_HiltModules.BindsModule.class,
          ResetPinViewModel_HiltModules.BindsModule.class,
          RestoreBackupViewModel_HiltModules.BindsModule.class,
          SelectRegionViewModel_HiltModules.BindsModule.class,
          SetMasterPasswordViewModel_HiltModules.BindsModule.class,
          SetNewPinViewModel_HiltModules.BindsModule.class,
          ShareManagementViewModel_HiltModules.BindsModule.class,
          SharedOtpViewModel_HiltModules.BindsModule.class,
          ThirdPartyAccountListViewModel_HiltModules.BindsModule.class,
          ThirdPartyOpenAppViewModel_HiltModules.BindsModule.class,
          ThirdPartyViewModel_HiltModules.BindsModule.class,
          VerifyPinViewModel_HiltModules.BindsModule.class,
          VerifyResetPinViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // A ViewModelC is built for each view model the factory creates, with the saved-state handle
    // supplied through the library builder before build(). Anything scoped to this component
    // therefore lives exactly as long as that one view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the three fragments named in its interface list (HomeContentFragment, MineFragment and
   * ThirdPartyFragment), each through the inject method its injector interface declares. Because
   * its parent is ActivityC, a fragment shares the objects of its host activity.
   * FragmentEntryPoint supplies the default view model factory for fragments.
   * ViewWithFragmentComponentBuilderEntryPoint hands out the ViewWithFragmentC builder bound by
   * the installed module.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements HomeContentFragment_GeneratedInjector, MineFragment_GeneratedInjector, ThirdPartyFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Taken from ActivityC through FragmentCBuilderModule; the fragment instance is bound into the
     * new component before build().
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, a child of ActivityC through
   * ViewCBuilderModule. It adds no modules, so a view injected here can use activity-level and
   * broader bindings but nothing from a fragment; views inside fragments use ViewWithFragmentC
   * instead.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Handed out through ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC; the
     * view is bound before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One component per activity instance, a child of ActivityRetainedC. It is therefore rebuilt
   * when the activity is recreated, while retained-level objects survive. Its interface list makes
   * it the injector for every activity listed there; an activity not in the list has no inject
   * method here. The entry points let the library managers get the FragmentC and ViewC builders
   * and the default view model factory from an activity. HiltWrapper_ActivityModule derives
   * activity-typed bindings from the bound activity for this component and its children.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements HomeActivity_GeneratedInjector, LauncherActivity_GeneratedInjector, ConfirmPinActivity_GeneratedInjector, ForgotPasswordActivity_GeneratedInjector, LoginActivity_GeneratedInjector, LoginMergeActivity_GeneratedInjector, LoginPinActivity_GeneratedInjector, PasswordLoginActivity_GeneratedInjector, SelectRegionActivity_GeneratedInjector, AboutActivity_GeneratedInjector, AccountSecurityActivity_GeneratedInjector, BackupRestoreActivity_GeneratedInjector, BindContactActivity_GeneratedInjector, ChangeAccountPasswordActivity_GeneratedInjector, ChangeMasterPasswordActivity_GeneratedInjector, ChangePinActivity_GeneratedInjector, DeleteAccountActivity_GeneratedInjector, LanguageActivity_GeneratedInjector, LoginMethodsActivity_GeneratedInjector, PersonalInfoActivity_GeneratedInjector, PinManagementActivity_GeneratedInjector, ResetPinActivity_GeneratedInjector, RestoreBackupActivity_GeneratedInjector, SetMasterPasswordActivity_GeneratedInjector, VerifyResetPinActivity_GeneratedInjector, AddOtpActivity_GeneratedInjector, ChallengeCodeActivity_GeneratedInjector, EditOtpActivity_GeneratedInjector, OtpDetailActivity_GeneratedInjector, ConfirmLocalPinActivity_GeneratedInjector, ConfirmNewPinActivity_GeneratedInjector, SetNewPinActivity_GeneratedInjector, ReceiveShareConfirmActivity_GeneratedInjector, ShareManagementActivity_GeneratedInjector, ShareResultActivity_GeneratedInjector, SharedOtpActivity_GeneratedInjector, ThirdPartyAccountListActivity_GeneratedInjector, ThirdPartyOpenAppActivity_GeneratedInjector, VerifyPinActivity_GeneratedInjector, VerifyRequestActivity_GeneratedInjector, VerifyResultActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The activity instance is bound through this builder before build(); the builder itself is
    // made available by ActivityCBuilderModule inside ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Outlives recreation of a single activity, so it holds the view model keys and is the shared
   * parent of ActivityC and ViewModelC. That shared parent is why a view model and a recreated
   * activity reach the same retained-level objects. The KeyModules give the factory the set of
   * view model classes it builds through injection, matching one for one the BindsModules in
   * ViewModelC. The lifecycle and saved-state wrapper modules are installed once at this level, so
   * every activity and view model below shares them.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AccountSecurityViewModel_HiltModules.KeyModule.class,
          AddOtpViewModel_HiltModules.KeyModule.class,
          AuthRequestViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BackupRestoreViewModel_HiltModules.KeyModule.class,
          BindContactViewModel_HiltModules.KeyModule.class,
          ChallengeCodeViewModel_HiltModules.KeyModule.class,
          ChangeAccountPasswordViewModel_HiltModules.KeyModule.class,
          ChangeMasterPasswordViewModel_HiltModules.KeyModule.class,
          ChangePinViewModel_HiltModules.KeyModule.class,
          ConfirmLocalPinViewModel_HiltModules.KeyModule.class,
          ConfirmNewPinViewModel_HiltModules.KeyModule.class,
          ConfirmPinViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          EditOtpViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeContentViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          LoginMergeViewModel_HiltModules.KeyModule.class,
          LoginMethodsViewModel_HiltModules.KeyModule.class,
          LoginPinViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          OtpDetailViewModel_HiltModules.KeyModule.class,
          PasswordLoginViewModel_HiltModules.KeyModule.class,
          PersonalInfoViewModel_HiltModules.KeyModule.class,
          PinManagementViewModel_HiltModules.KeyModule.class,
          ReceiveShareConfirmViewModel_HiltModules.KeyModule.class,
          ResetPinViewModel_HiltModules.KeyModule.class,
          RestoreBackupViewModel_HiltModules.KeyModule.class,
          SelectRegionViewModel_HiltModules.KeyModule.class,
          SetMasterPasswordViewModel_HiltModules.KeyModule.class,
          SetNewPinViewModel_HiltModules.KeyModule.class,
          ShareManagementViewModel_HiltModules.KeyModule.class,
          SharedOtpViewModel_HiltModules.KeyModule.class,
          ThirdPartyAccountListViewModel_HiltModules.KeyModule.class,
          ThirdPartyOpenAppViewModel_HiltModules.KeyModule.class,
          ThirdPartyViewModel_HiltModules.KeyModule.class,
          VerifyPinViewModel_HiltModules.KeyModule.class,
          VerifyResetPinViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Obtained from SingletonC through ActivityRetainedCBuilderModule; one is built for each
    // retained activity scope rather than for each activity instance.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component per service instance, a direct child of SingletonC. A service sees application-wide
   * bindings but nothing at activity or retained level. It lists no modules and no service
   * injector, so it offers only the library's ServiceComponent contract and what the root binds.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Returned through ServiceComponentManager's entry point, which SingletonC implements; the
     * service is bound before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the graph, created once for the application. AppModule, DatabaseModule and
   * NetworkModule supply the app's own application-wide bindings, and ApplicationContextModule
   * exposes the application context. The two builder modules attach ActivityRetainedC and ServiceC
   * as children. Both the jakarta and javax Singleton annotations are present, so bindings marked
   * with either scope are accepted here and get one instance per component.
   * DravazaAiApp_GeneratedInjector injects the application object, AppEntryPoint lets code holding
   * only the application pull what that interface declares, and the remaining entry points give
   * the library managers the retained and service builders and the fragment context setting.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public static abstract class SingletonC implements DravazaAiApp_GeneratedInjector, AppEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installing this module in FragmentC makes ViewWithFragmentC that component's child. The
   * subcomponents attribute registers the child, and that registration makes its builder
   * injectable in the parent.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the concrete builder to the library's generic type, because ViewComponentManager asks
     * for ViewWithFragmentComponentBuilder and cannot name ViewWithFragmentC.Builder. Each builder
     * module below follows the same pattern.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is a child of the retained component rather
   * than of an activity, and it survives activity recreation for the view model's lifetime.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Lets the view model factory request the generic ViewModelComponentBuilder and receive
     * ViewModelC.Builder; without this binding, no view model listed in ViewModelC could be
     * created with injection.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is a child of the component of the activity hosting
   * that fragment.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Satisfies FragmentComponentManager.FragmentComponentBuilderEntryPoint, which ActivityC
     * implements, by resolving the generic builder to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, so ViewC and FragmentC are siblings and
   * a plain view can't see fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Backs ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC implements, by
     * resolving the generic builder to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which places ActivityC below the retained level, so each
   * activity's component is built from the retained component of its scope.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentManager.ActivityComponentBuilderEntryPoint, which ActivityRetainedC
     * implements, so the manager gets an ActivityC builder from the retained component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, attaching ActivityRetainedC directly under the root with no level
   * between them.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Backs the retained-builder entry point SingletonC implements, so the manager can build a
     * retained component starting from the application-level graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components skip the retained and activity levels entirely.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentManager.ServiceComponentBuilderEntryPoint, which SingletonC
     * implements, by resolving the generic builder to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
