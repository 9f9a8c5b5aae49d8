/*
 * Wires every object the app's Hilt components hand out, as a tree of nested components.
 * SingletonCImpl is the root, with ActivityRetainedCImpl, ActivityCImpl, FragmentCImpl and the two
 * view components below it, and ServiceCImpl and ViewModelCImpl as side branches. Each child
 * receives its ancestors through its builder and reads app-wide providers straight from
 * SingletonCImpl. App-wide objects come from an id-switched SwitchingProvider wrapped in
 * DoubleCheck, so each is built on its first get() and reused after that. ViewModels come from an
 * unwrapped SwitchingProvider and are built new on every request. Builders reject null inputs, and
 * build() refuses to run until the required input has been set.
 */
package com.dravaza.ai;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dravaza.ai.auth.LoginRequiredDialogMonitor;
import com.dravaza.ai.auth.LoginRequiredNotifier;
import com.dravaza.ai.auth.SessionManager;
import com.dravaza.ai.backup.AutoBackupManager;
import com.dravaza.ai.config.AppUpdateMonitor;
import com.dravaza.ai.config.ConfigManager;
import com.dravaza.ai.config.ResourcePackManager;
import com.dravaza.ai.database.AppDatabase;
import com.dravaza.ai.database.dao.OtpAccountDao;
import com.dravaza.ai.database.dao.UserDao;
import com.dravaza.ai.database.migration.FlutterDatabaseMigrator;
import com.dravaza.ai.debug.PageTraceMonitor;
import com.dravaza.ai.di.AppModule_ProvideMasterPasswordSecureStorageFactory;
import com.dravaza.ai.di.AppModule_ProvideUserPreferencesFactory;
import com.dravaza.ai.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.dravaza.ai.di.DatabaseModule_ProvideOtpAccountDaoFactory;
import com.dravaza.ai.di.DatabaseModule_ProvideUserDaoFactory;
import com.dravaza.ai.di.NetworkModule_ProvideApiServiceFactory;
import com.dravaza.ai.di.NetworkModule_ProvideConfigApiServiceFactory;
import com.dravaza.ai.di.NetworkModule_ProvideConfigOkHttpClientFactory;
import com.dravaza.ai.di.NetworkModule_ProvideConfigRetrofitFactory;
import com.dravaza.ai.di.NetworkModule_ProvideGsonFactory;
import com.dravaza.ai.di.NetworkModule_ProvideLoggingInterceptorFactory;
import com.dravaza.ai.di.NetworkModule_ProvideOkHttpClientFactory;
import com.dravaza.ai.di.NetworkModule_ProvideRefreshApiServiceFactory;
import com.dravaza.ai.di.NetworkModule_ProvideRefreshOkHttpClientFactory;
import com.dravaza.ai.di.NetworkModule_ProvideRefreshRetrofitFactory;
import com.dravaza.ai.di.NetworkModule_ProvideRetrofitFactory;
import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.network.ApiService;
import com.dravaza.ai.network.BusinessBaseUrlInterceptor;
import com.dravaza.ai.network.BusinessUnauthorizedRefreshInterceptor;
import com.dravaza.ai.network.ConfigApiService;
import com.dravaza.ai.network.CurlLoggingInterceptor;
import com.dravaza.ai.network.InstallationIdProvider;
import com.dravaza.ai.network.LoginOnOtherDeviceInterceptor;
import com.dravaza.ai.network.NetworkInterceptor;
import com.dravaza.ai.network.TokenAuthenticator;
import com.dravaza.ai.network.TokenRefreshManager;
import com.dravaza.ai.network.UnauthorizedInterceptor;
import com.dravaza.ai.otp.TotpTimeSync;
import com.dravaza.ai.repository.BackupRepository;
import com.dravaza.ai.repository.ConfigRepository;
import com.dravaza.ai.repository.GuestMergeRepository;
import com.dravaza.ai.repository.HomeRepository;
import com.dravaza.ai.repository.LoginRepository;
import com.dravaza.ai.repository.MineRepository;
import com.dravaza.ai.repository.OtpRepository;
import com.dravaza.ai.repository.ShareRepository;
import com.dravaza.ai.repository.ThirdPartyRepository;
import com.dravaza.ai.security.MasterPasswordSecureStorage;
import com.dravaza.ai.share.ClipboardShareMonitor;
import com.dravaza.ai.ui.home.HomeActivity;
import com.dravaza.ai.ui.home.HomeActivity_MembersInjector;
import com.dravaza.ai.ui.home.HomeContentFragment;
import com.dravaza.ai.ui.home.HomeContentFragment_MembersInjector;
import com.dravaza.ai.ui.launcher.LauncherActivity;
import com.dravaza.ai.ui.launcher.LauncherActivity_MembersInjector;
import com.dravaza.ai.ui.login.ConfirmPinActivity;
import com.dravaza.ai.ui.login.ForgotPasswordActivity;
import com.dravaza.ai.ui.login.LoginActivity;
import com.dravaza.ai.ui.login.LoginMergeActivity;
import com.dravaza.ai.ui.login.LoginPinActivity;
import com.dravaza.ai.ui.login.PasswordLoginActivity;
import com.dravaza.ai.ui.login.SelectRegionActivity;
import com.dravaza.ai.ui.mine.AboutActivity;
import com.dravaza.ai.ui.mine.AccountSecurityActivity;
import com.dravaza.ai.ui.mine.BackupRestoreActivity;
import com.dravaza.ai.ui.mine.BindContactActivity;
import com.dravaza.ai.ui.mine.ChangeAccountPasswordActivity;
import com.dravaza.ai.ui.mine.ChangeMasterPasswordActivity;
import com.dravaza.ai.ui.mine.ChangePinActivity;
import com.dravaza.ai.ui.mine.DeleteAccountActivity;
import com.dravaza.ai.ui.mine.LanguageActivity;
import com.dravaza.ai.ui.mine.LoginMethodsActivity;
import com.dravaza.ai.ui.mine.MineFragment;
import com.dravaza.ai.ui.mine.PersonalInfoActivity;
import com.dravaza.ai.ui.mine.PinManagementActivity;
import com.dravaza.ai.ui.mine.ResetPinActivity;
import com.dravaza.ai.ui.mine.RestoreBackupActivity;
import com.dravaza.ai.ui.mine.SetMasterPasswordActivity;
import com.dravaza.ai.ui.mine.VerifyResetPinActivity;
import com.dravaza.ai.ui.otp.AddOtpActivity;
import com.dravaza.ai.ui.otp.ChallengeCodeActivity;
import com.dravaza.ai.ui.otp.EditOtpActivity;
import com.dravaza.ai.ui.otp.OtpDetailActivity;
import com.dravaza.ai.ui.pin.ConfirmLocalPinActivity;
import com.dravaza.ai.ui.pin.ConfirmNewPinActivity;
import com.dravaza.ai.ui.pin.SetNewPinActivity;
import com.dravaza.ai.ui.share.ReceiveShareConfirmActivity;
import com.dravaza.ai.ui.share.ShareManagementActivity;
import com.dravaza.ai.ui.share.ShareResultActivity;
import com.dravaza.ai.ui.share.SharedOtpActivity;
import com.dravaza.ai.ui.thirdparty.ThirdPartyAccountListActivity;
import com.dravaza.ai.ui.thirdparty.ThirdPartyFragment;
import com.dravaza.ai.ui.thirdparty.ThirdPartyOpenAppActivity;
import com.dravaza.ai.ui.verify.VerifyPinActivity;
import com.dravaza.ai.ui.verify.VerifyRequestActivity;
import com.dravaza.ai.ui.verify.VerifyRequestActivity_MembersInjector;
import com.dravaza.ai.ui.verify.VerifyResultActivity;
import com.dravaza.ai.ui.verify.VerifyResultActivity_MembersInjector;
import com.dravaza.ai.verify.VerifyRequestPollingMonitor;
import com.dravaza.ai.viewmodel.home.HomeViewModel;
import com.dravaza.ai.viewmodel.home.HomeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel;
import com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginPinViewModel;
import com.dravaza.ai.viewmodel.login.LoginPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginViewModel;
import com.dravaza.ai.viewmodel.login.LoginViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.PasswordLoginViewModel;
import com.dravaza.ai.viewmodel.login.PasswordLoginViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.PasswordLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.PasswordLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.AboutViewModel;
import com.dravaza.ai.viewmodel.mine.AboutViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel;
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.BindContactViewModel;
import com.dravaza.ai.viewmodel.mine.BindContactViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.BindContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.BindContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel;
import com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel;
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.MineViewModel;
import com.dravaza.ai.viewmodel.mine.MineViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.MineViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.MineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel;
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.EditOtpViewModel;
import com.dravaza.ai.viewmodel.otp.EditOtpViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.EditOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.EditOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel;
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel;
import com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel;
import com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.pin.SetNewPinViewModel;
import com.dravaza.ai.viewmodel.pin.SetNewPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.pin.SetNewPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.pin.SetNewPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel_HiltModules;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel;
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel_HiltModules;
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel;
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * These warnings are suppressed for two reasons. The MapBuilder maps use raw types, and every
 * SwitchingProvider casts its result to T without a check. The casts are sound only because each
 * case id returns the exact type declared on the field that holds that provider. Nothing else in
 * the code enforces that match.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerDravazaAiApp_HiltComponents_SingletonC {
  // This class is never instantiated. The static builder() and the nested component classes are
  // its whole surface, and all runtime state lives in SingletonCImpl objects.
  private DaggerDravazaAiApp_HiltComponents_SingletonC() {
  }

  // Each call returns a new Builder. Building twice therefore yields two independent
  // SingletonCImpl graphs, each with its own DoubleCheck caches. That would mean two databases,
  // two sets of HTTP clients and two copies of every other app-wide object. The app expects one
  // graph.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the one input the root component needs. The ApplicationContextModule stored here is the
  // source of every Context and Application passed to constructors anywhere in this graph.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException at once on null, so a missing module fails here
     * rather than later inside some provider. Calling this setter twice keeps the second module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if applicationContextModule was never
     * set. Each build() call makes a new SingletonCImpl from the same module object, so reusing
     * one Builder does not return a shared component.
     */
    public DravazaAiApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds the component for a View that belongs to a fragment. The only creator is
  // FragmentCImpl.viewWithFragmentComponentBuilder, which passes in all four ancestor components.
  // The View is the single input the caller supplies.
  private static final class ViewWithFragmentCBuilder implements DravazaAiApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // The View is mandatory. Null throws immediately, and skipping this call makes build() throw
      // IllegalStateException naming View.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // A new ViewWithFragmentCImpl is created on every build(). The View is handed to its
      // constructor but is not stored there, because no binding in that component takes a View.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Follows the same pattern as ViewWithFragmentCBuilder, one level higher.
  // ActivityCImpl.viewComponentBuilder creates it with three ancestors, and it needs only the View
  // before build().
  private static final class ViewCBuilder implements DravazaAiApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Produces one ViewModelCImpl per build() call. ActivityCImpl creates a fresh builder each time
  // it is asked, so the SavedStateHandle set here belongs to exactly one component. It is never
  // shared with another ViewModel request.
  private static final class ViewModelCBuilder implements DravazaAiApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs must be set or build() throws IllegalStateException naming the missing type.
     * ViewModelCImpl keeps the handle for the five constructors that take one:
     * AuthRequestViewModel, ResetPinViewModel, ThirdPartyAccountListViewModel,
     * ThirdPartyOpenAppViewModel and VerifyPinViewModel.
     */
    @Override
    public DravazaAiApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Created by ActivityRetainedCImpl.activityComponentBuilder, so each activity component is tied
  // to the retained component that made it. The Activity is required and null-checked, but
  // ActivityCImpl keeps nothing from it, since no binding here takes an Activity.
  private static final class ActivityCBuilder implements DravazaAiApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // As in the other builders, null throws at once, and an activity that was never set makes
      // build() throw IllegalStateException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Created only by ActivityCImpl.fragmentComponentBuilder. Every fragment component therefore
  // shares its activity's ActivityCImpl, and through it the activity's ViewModel factory setup.
  private static final class FragmentCBuilder implements DravazaAiApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Service components hang directly off the singleton, with no retained or activity parent
  // between them. The Service argument is required, but ServiceCImpl keeps nothing from it.
  private static final class ServiceCBuilder implements DravazaAiApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Created by SingletonCImpl.retainedComponentBuilder. The SavedStateHandleHolder is mandatory
  // and null-checked before build() will run. ActivityRetainedCImpl passes it to initialize, which
  // sets up the lifecycle provider without reading it.
  private static final class ActivityRetainedCBuilder implements DravazaAiApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Holds its four ancestor components and defines no bindings of its own. Anything a
  // fragment-bound view needs is therefore resolved through those ancestors, mostly
  // SingletonCImpl. The View given to the constructor is not kept.
  private static final class ViewWithFragmentCImpl extends DravazaAiApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Plays the same role as ViewWithFragmentCImpl for a view attached straight to an activity. It
  // keeps its three ancestors, defines no bindings, and does not keep the View.
  private static final class ViewCImpl extends DravazaAiApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // The per-activity component. It reports which classes are Hilt ViewModels, supplies the
  // ViewModel factory and performs field injection for the activities below. The four activities
  // with injected fields read every value from SingletonCImpl providers, so they hold the same
  // app-wide instances as DravazaAiApp.
  private static final class ActivityCImpl extends DravazaAiApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Maps each ViewModel's class-name key string to the Boolean returned by its
     * KeyModule.provide(). The capacity of 41 equals the number of put calls, one per ViewModel.
     * This map and the provider map in ViewModelCImpl list the same 41 ViewModels in the same
     * order, sorted by class name. Adding a ViewModel means a put here, a put there, a new
     * provider field and a new SwitchingProvider id.
     */
    Map keySetMapOfClassOfAndBooleanBuilder() {
      MapBuilder builder = MapBuilder.newMapBuilder(41);
      builder.put(AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AboutViewModel_HiltModules.KeyModule.provide());
      builder.put(AccountSecurityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountSecurityViewModel_HiltModules.KeyModule.provide());
      builder.put(AddOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddOtpViewModel_HiltModules.KeyModule.provide());
      builder.put(AuthRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthRequestViewModel_HiltModules.KeyModule.provide());
      builder.put(BackupRestoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BackupRestoreViewModel_HiltModules.KeyModule.provide());
      builder.put(BindContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BindContactViewModel_HiltModules.KeyModule.provide());
      builder.put(ChallengeCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChallengeCodeViewModel_HiltModules.KeyModule.provide());
      builder.put(ChangeAccountPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeAccountPasswordViewModel_HiltModules.KeyModule.provide());
      builder.put(ChangeMasterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeMasterPasswordViewModel_HiltModules.KeyModule.provide());
      builder.put(ChangePinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangePinViewModel_HiltModules.KeyModule.provide());
      builder.put(ConfirmLocalPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmLocalPinViewModel_HiltModules.KeyModule.provide());
      builder.put(ConfirmNewPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmNewPinViewModel_HiltModules.KeyModule.provide());
      builder.put(ConfirmPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmPinViewModel_HiltModules.KeyModule.provide());
      builder.put(DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeleteAccountViewModel_HiltModules.KeyModule.provide());
      builder.put(EditOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditOtpViewModel_HiltModules.KeyModule.provide());
      builder.put(ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgotPasswordViewModel_HiltModules.KeyModule.provide());
      builder.put(HomeContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeContentViewModel_HiltModules.KeyModule.provide());
      builder.put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide());
      builder.put(LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LanguageViewModel_HiltModules.KeyModule.provide());
      builder.put(LoginMergeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginMergeViewModel_HiltModules.KeyModule.provide());
      builder.put(LoginMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginMethodsViewModel_HiltModules.KeyModule.provide());
      builder.put(LoginPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginPinViewModel_HiltModules.KeyModule.provide());
      builder.put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide());
      builder.put(MineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MineViewModel_HiltModules.KeyModule.provide());
      builder.put(OtpDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OtpDetailViewModel_HiltModules.KeyModule.provide());
      builder.put(PasswordLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PasswordLoginViewModel_HiltModules.KeyModule.provide());
      builder.put(PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonalInfoViewModel_HiltModules.KeyModule.provide());
      builder.put(PinManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PinManagementViewModel_HiltModules.KeyModule.provide());
      builder.put(ReceiveShareConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReceiveShareConfirmViewModel_HiltModules.KeyModule.provide());
      builder.put(ResetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResetPinViewModel_HiltModules.KeyModule.provide());
      builder.put(RestoreBackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RestoreBackupViewModel_HiltModules.KeyModule.provide());
      builder.put(SelectRegionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectRegionViewModel_HiltModules.KeyModule.provide());
      builder.put(SetMasterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetMasterPasswordViewModel_HiltModules.KeyModule.provide());
      builder.put(SetNewPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetNewPinViewModel_HiltModules.KeyModule.provide());
      builder.put(ShareManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShareManagementViewModel_HiltModules.KeyModule.provide());
      builder.put(SharedOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SharedOtpViewModel_HiltModules.KeyModule.provide());
      builder.put(ThirdPartyAccountListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThirdPartyAccountListViewModel_HiltModules.KeyModule.provide());
      builder.put(ThirdPartyOpenAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThirdPartyOpenAppViewModel_HiltModules.KeyModule.provide());
      builder.put(ThirdPartyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThirdPartyViewModel_HiltModules.KeyModule.provide());
      builder.put(VerifyPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VerifyPinViewModel_HiltModules.KeyModule.provide());
      builder.put(VerifyResetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VerifyResetPinViewModel_HiltModules.KeyModule.provide());
      return builder.build();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key map with a new ViewModelCBuilder. Each call rebuilds the 41-entry map and
      // makes a new builder. The builder carries this activity's retained parent, so every
      // ViewModel created through it lands under that ActivityRetainedCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // LazyClassKeyMap.of exposes the string-keyed map as a Map keyed by Class. A lookup with a
      // ViewModel's Class finds the entry stored under its class-name string. A class outside the
      // 41 keys has no entry.
      return LazyClassKeyMap.of(keySetMapOfClassOfAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call and caches nothing. Two callers never share a
      // half-filled builder or its SavedStateHandle.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component as the fragment's activity parent. getHiltInternalFactoryFactory in
      // FragmentCImpl relies on that to reach back to the activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      // Delegates to the private helper, which sets the fields and returns the same instance. The
      // return value is dropped here. Three other inject methods follow this pattern: launcher,
      // verify-request and verify-result.
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
      injectLauncherActivity2(launcherActivity);
    }

    @Override
    public void injectVerifyResultActivity(VerifyResultActivity verifyResultActivity) {
      injectVerifyResultActivity2(verifyResultActivity);
    }

    @Override
    public void injectVerifyRequestActivity(VerifyRequestActivity verifyRequestActivity) {
      injectVerifyRequestActivity2(verifyRequestActivity);
    }

    /**
     * This method is empty because LoginActivity has no injected fields. The same is true of every
     * other empty inject method in this class and in FragmentCImpl: each leaves its target
     * untouched. Giving one of those classes an injected field needs a body here that works like
     * injectHomeActivity2.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    }

    @Override
    public void injectLoginPinActivity(LoginPinActivity loginPinActivity) {
    }

    @Override
    public void injectConfirmPinActivity(ConfirmPinActivity confirmPinActivity) {
    }

    @Override
    public void injectPasswordLoginActivity(PasswordLoginActivity passwordLoginActivity) {
    }

    @Override
    public void injectLoginMergeActivity(LoginMergeActivity loginMergeActivity) {
    }

    @Override
    public void injectSelectRegionActivity(SelectRegionActivity selectRegionActivity) {
    }

    @Override
    public void injectAddOtpActivity(AddOtpActivity addOtpActivity) {
    }

    @Override
    public void injectEditOtpActivity(EditOtpActivity editOtpActivity) {
    }

    @Override
    public void injectOtpDetailActivity(OtpDetailActivity otpDetailActivity) {
    }

    @Override
    public void injectChallengeCodeActivity(ChallengeCodeActivity challengeCodeActivity) {
    }

    @Override
    public void injectShareManagementActivity(ShareManagementActivity shareManagementActivity) {
    }

    @Override
    public void injectSharedOtpActivity(SharedOtpActivity sharedOtpActivity) {
    }

    @Override
    public void injectShareResultActivity(ShareResultActivity shareResultActivity) {
    }

    /**
     * Like its neighbours, this takes the activity and sets nothing. The parameter only satisfies
     * the method the component contract declares.
     */
    @Override
    public void injectReceiveShareConfirmActivity(
        ReceiveShareConfirmActivity receiveShareConfirmActivity) {
    }

    @Override
    public void injectThirdPartyAccountListActivity(
        ThirdPartyAccountListActivity thirdPartyAccountListActivity) {
    }

    @Override
    public void injectVerifyPinActivity(VerifyPinActivity verifyPinActivity) {
    }

    @Override
    public void injectThirdPartyOpenAppActivity(
        ThirdPartyOpenAppActivity thirdPartyOpenAppActivity) {
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity) {
    }

    @Override
    public void injectBindContactActivity(BindContactActivity bindContactActivity) {
    }

    @Override
    public void injectVerifyResetPinActivity(VerifyResetPinActivity verifyResetPinActivity) {
    }

    @Override
    public void injectChangeMasterPasswordActivity(
        ChangeMasterPasswordActivity changeMasterPasswordActivity) {
    }

    @Override
    public void injectChangePinActivity(ChangePinActivity changePinActivity) {
    }

    @Override
    public void injectConfirmLocalPinActivity(ConfirmLocalPinActivity confirmLocalPinActivity) {
    }

    @Override
    public void injectConfirmNewPinActivity(ConfirmNewPinActivity confirmNewPinActivity) {
    }

    @Override
    public void injectLoginMethodsActivity(LoginMethodsActivity loginMethodsActivity) {
    }

    @Override
    public void injectSetNewPinActivity(SetNewPinActivity setNewPinActivity) {
    }

    @Override
    public void injectChangeAccountPasswordActivity(
        ChangeAccountPasswordActivity changeAccountPasswordActivity) {
    }

    @Override
    public void injectResetPinActivity(ResetPinActivity resetPinActivity) {
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
    }

    @Override
    public void injectSetMasterPasswordActivity(SetMasterPasswordActivity setMasterPasswordActivity) {
    }

    @Override
    public void injectBackupRestoreActivity(BackupRestoreActivity backupRestoreActivity) {
    }

    @Override
    public void injectRestoreBackupActivity(RestoreBackupActivity restoreBackupActivity) {
    }

    @Override
    public void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity) {
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
    }

    @Override
    public void injectPinManagementActivity(PinManagementActivity pinManagementActivity) {
    }

    /**
     * Sets seven fields, in this order, each from a memoized singleton provider. LauncherActivity
     * thus receives the same UserPreferences, NetworkInterceptor and ConfigManager that
     * DravazaAiApp and the HTTP clients hold. If nothing asked for them earlier, the get() calls
     * for GuestMergeRepository (id 40) and TotpTimeSync (id 41) build them here.
     * GuestMergeRepository's three dependencies are normally cached already from DravazaAiApp's
     * AutoBackupManager.
     */
    private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
      LauncherActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.provideUserPreferencesProvider.get());
      LauncherActivity_MembersInjector.injectGuestMergeRepository(instance, singletonCImpl.guestMergeRepositoryProvider.get());
      LauncherActivity_MembersInjector.injectNetworkInterceptor(instance, singletonCImpl.networkInterceptorProvider.get());
      LauncherActivity_MembersInjector.injectTotpTimeSync(instance, singletonCImpl.totpTimeSyncProvider.get());
      LauncherActivity_MembersInjector.injectConfigRepository(instance, singletonCImpl.configRepositoryProvider.get());
      LauncherActivity_MembersInjector.injectConfigManager(instance, singletonCImpl.configManagerProvider.get());
      LauncherActivity_MembersInjector.injectAppUpdateMonitor(instance, singletonCImpl.appUpdateMonitorProvider.get());
      return instance;
    }

    /**
     * HomeActivity needs only UserPreferences. It receives the cached object created while
     * injecting DravazaAiApp, or creates it through id 8 if that injection has not yet run.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.provideUserPreferencesProvider.get());
      return instance;
    }

    /**
     * VerifyResultActivity and VerifyRequestActivity receive the same VerifyRequestPollingMonitor
     * that DravazaAiApp holds, not a per-screen copy.
     */
    private VerifyResultActivity injectVerifyResultActivity2(VerifyResultActivity instance) {
      VerifyResultActivity_MembersInjector.injectVerifyRequestPollingMonitor(instance, singletonCImpl.verifyRequestPollingMonitorProvider.get());
      return instance;
    }

    /**
     * The monitor comes from id 30, whose constructor needs ThirdPartyRepository (31) and, through
     * it, the main ApiService (2). If DravazaAiApp was injected first, every one of these is
     * already cached, and this call only reads them.
     */
    private VerifyRequestActivity injectVerifyRequestActivity2(VerifyRequestActivity instance) {
      VerifyRequestActivity_MembersInjector.injectVerifyRequestPollingMonitor(instance, singletonCImpl.verifyRequestPollingMonitorProvider.get());
      return instance;
    }
  }

  // The per-fragment component, with no bindings of its own. It injects HomeContentFragment, gives
  // fragments the parent activity's ViewModel factory setup, and starts view components bound to a
  // fragment.
  private static final class FragmentCImpl extends DravazaAiApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates so a fragment's ViewModels are created with the same key map and the same
      // retained parent as its activity's. Each call still produces a new factory object.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along with its three ancestors, so the view component can
      // reach all of them.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectHomeContentFragment(HomeContentFragment homeContentFragment) {
      // The only fragment here with an injected field. MineFragment and ThirdPartyFragment have
      // empty bodies.
      injectHomeContentFragment2(homeContentFragment);
    }

    @Override
    public void injectThirdPartyFragment(ThirdPartyFragment thirdPartyFragment) {
    }

    /**
     * HomeContentFragment receives the same TotpTimeSync object as LauncherActivity. Whichever of
     * the two is injected first builds it from UserPreferences and the app context through id 41.
     */
    private HomeContentFragment injectHomeContentFragment2(HomeContentFragment instance) {
      HomeContentFragment_MembersInjector.injectTotpTimeSync(instance, singletonCImpl.totpTimeSyncProvider.get());
      return instance;
    }
  }

  // One component per ViewModel request. It holds 41 providers, one per ViewModel, all backed by
  // the nested SwitchingProvider and none memoized, plus the SavedStateHandle given to its
  // builder. Repositories and other app-wide objects come from SingletonCImpl, so ViewModels share
  // them while each ViewModel object is new.
  private static final class ViewModelCImpl extends DravazaAiApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These fields are package-private and non-final because initialize and initialize2 assign
     * them after the constructor has stored its references. The provider map reads them, so it
     * must not run before both initialize methods have finished.
     */
    Provider<AboutViewModel> aboutViewModelProvider;

    Provider<AccountSecurityViewModel> accountSecurityViewModelProvider;

    Provider<AddOtpViewModel> addOtpViewModelProvider;

    Provider<AuthRequestViewModel> authRequestViewModelProvider;

    Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    Provider<BindContactViewModel> bindContactViewModelProvider;

    Provider<ChallengeCodeViewModel> challengeCodeViewModelProvider;

    Provider<ChangeAccountPasswordViewModel> changeAccountPasswordViewModelProvider;

    Provider<ChangeMasterPasswordViewModel> changeMasterPasswordViewModelProvider;

    Provider<ChangePinViewModel> changePinViewModelProvider;

    Provider<ConfirmLocalPinViewModel> confirmLocalPinViewModelProvider;

    Provider<ConfirmNewPinViewModel> confirmNewPinViewModelProvider;

    Provider<ConfirmPinViewModel> confirmPinViewModelProvider;

    Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    Provider<EditOtpViewModel> editOtpViewModelProvider;

    Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    Provider<HomeContentViewModel> homeContentViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<LanguageViewModel> languageViewModelProvider;

    Provider<LoginMergeViewModel> loginMergeViewModelProvider;

    Provider<LoginMethodsViewModel> loginMethodsViewModelProvider;

    Provider<LoginPinViewModel> loginPinViewModelProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<MineViewModel> mineViewModelProvider;

    Provider<OtpDetailViewModel> otpDetailViewModelProvider;

    Provider<PasswordLoginViewModel> passwordLoginViewModelProvider;

    Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

    Provider<PinManagementViewModel> pinManagementViewModelProvider;

    Provider<ReceiveShareConfirmViewModel> receiveShareConfirmViewModelProvider;

    Provider<ResetPinViewModel> resetPinViewModelProvider;

    Provider<RestoreBackupViewModel> restoreBackupViewModelProvider;

    Provider<SelectRegionViewModel> selectRegionViewModelProvider;

    Provider<SetMasterPasswordViewModel> setMasterPasswordViewModelProvider;

    Provider<SetNewPinViewModel> setNewPinViewModelProvider;

    Provider<ShareManagementViewModel> shareManagementViewModelProvider;

    Provider<SharedOtpViewModel> sharedOtpViewModelProvider;

    Provider<ThirdPartyAccountListViewModel> thirdPartyAccountListViewModelProvider;

    Provider<ThirdPartyOpenAppViewModel> thirdPartyOpenAppViewModelProvider;

    Provider<ThirdPartyViewModel> thirdPartyViewModelProvider;

    Provider<VerifyPinViewModel> verifyPinViewModelProvider;

    Provider<VerifyResetPinViewModel> verifyResetPinViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // References are stored before any provider is created. Both initialize calls finish before
      // the constructor returns, so no provider field is still null once the component is visible
      // to callers.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      // The 41 assignments are divided at ids 24 and 25. Ids run from 0 in initialize to 40 in
      // initialize2 with no gap, and both halves construct providers in the same way.
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
    }

    Map hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder() {
      // Keys are the BindsModule class-name strings, and values are the provider fields of this
      // component. Each value builds a new ViewModel on every get(). Capacity and entry count are
      // both 41, matching the key map in ActivityCImpl.
      MapBuilder builder = MapBuilder.newMapBuilder(41);
      builder.put(AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aboutViewModelProvider);
      builder.put(AccountSecurityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountSecurityViewModelProvider);
      builder.put(AddOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addOtpViewModelProvider);
      builder.put(AuthRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authRequestViewModelProvider);
      builder.put(BackupRestoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, backupRestoreViewModelProvider);
      builder.put(BindContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bindContactViewModelProvider);
      builder.put(ChallengeCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, challengeCodeViewModelProvider);
      builder.put(ChangeAccountPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changeAccountPasswordViewModelProvider);
      builder.put(ChangeMasterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changeMasterPasswordViewModelProvider);
      builder.put(ChangePinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changePinViewModelProvider);
      builder.put(ConfirmLocalPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, confirmLocalPinViewModelProvider);
      builder.put(ConfirmNewPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, confirmNewPinViewModelProvider);
      builder.put(ConfirmPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, confirmPinViewModelProvider);
      builder.put(DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, deleteAccountViewModelProvider);
      builder.put(EditOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editOtpViewModelProvider);
      builder.put(ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, forgotPasswordViewModelProvider);
      builder.put(HomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeContentViewModelProvider);
      builder.put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider);
      builder.put(LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, languageViewModelProvider);
      builder.put(LoginMergeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginMergeViewModelProvider);
      builder.put(LoginMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginMethodsViewModelProvider);
      builder.put(LoginPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginPinViewModelProvider);
      builder.put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginViewModelProvider);
      builder.put(MineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mineViewModelProvider);
      builder.put(OtpDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, otpDetailViewModelProvider);
      builder.put(PasswordLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, passwordLoginViewModelProvider);
      builder.put(PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, personalInfoViewModelProvider);
      builder.put(PinManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pinManagementViewModelProvider);
      builder.put(ReceiveShareConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, receiveShareConfirmViewModelProvider);
      builder.put(ResetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, resetPinViewModelProvider);
      builder.put(RestoreBackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, restoreBackupViewModelProvider);
      builder.put(SelectRegionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectRegionViewModelProvider);
      builder.put(SetMasterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, setMasterPasswordViewModelProvider);
      builder.put(SetNewPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, setNewPinViewModelProvider);
      builder.put(ShareManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shareManagementViewModelProvider);
      builder.put(SharedOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sharedOtpViewModelProvider);
      builder.put(ThirdPartyAccountListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, thirdPartyAccountListViewModelProvider);
      builder.put(ThirdPartyOpenAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, thirdPartyOpenAppViewModelProvider);
      builder.put(ThirdPartyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, thirdPartyViewModelProvider);
      builder.put(VerifyPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, verifyPinViewModelProvider);
      builder.put(VerifyResetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, verifyResetPinViewModelProvider);
      return builder.build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each provider's id selects its case in SwitchingProvider.get, so id 0 makes
      // AboutViewModel. These providers are not wrapped in DoubleCheck, unlike the singleton ones.
      // Two get() calls on aboutViewModelProvider therefore construct two separate AboutViewModel
      // objects.
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountSecurityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.backupRestoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bindContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.challengeCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.changeAccountPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.changeMasterPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.changePinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.confirmLocalPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.confirmNewPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.confirmPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.editOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.homeContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.loginMergeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.loginMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.loginPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.otpDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.passwordLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.personalInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.pinManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.receiveShareConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.resetPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.restoreBackupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.selectRegionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.setMasterPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.setNewPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.shareManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.sharedOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.thirdPartyAccountListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.thirdPartyOpenAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.thirdPartyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.verifyPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.verifyResetPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilds the class-keyed map on each call. Every map returned by this component contains
      // the same provider objects, its own fields.
      return LazyClassKeyMap.of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // The map is empty because none of the 41 ViewModels here is created through an assisted
      // factory. Every one is constructed by a provider in the map above.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class serves all 41 ViewModel providers and picks what to build by id. It reads
     * singleton providers and the component's savedStateHandle when get() runs, not when it is
     * constructed.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the life of the provider. Ids 0 to 40 have cases, and any other value reaches
       * the AssertionError default.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked example: id 3 builds AuthRequestViewModel from three inputs. They are the
        // Application, the memoized ThirdPartyRepository (singleton id 31) and this component's
        // SavedStateHandle. If a field were given the wrong id, a ViewModel of another type would
        // come back under an unchecked cast. The error would then surface only where the result is
        // used as the expected type.
        switch (id) {
          case 0: // com.dravaza.ai.viewmodel.mine.AboutViewModel 
          return (T) new AboutViewModel(singletonCImpl.configRepositoryProvider.get(), singletonCImpl.appUpdateMonitorProvider.get());

          case 1: // com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel 
          return (T) new AccountSecurityViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 2: // com.dravaza.ai.viewmodel.otp.AddOtpViewModel 
          return (T) new AddOtpViewModel(singletonCImpl.otpRepositoryProvider.get(), singletonCImpl.shareRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 3: // com.dravaza.ai.viewmodel.verify.AuthRequestViewModel 
          // provideApplication is called on every construction, straight from
          // applicationContextModule rather than through a provider field. The Application is
          // therefore not part of the DoubleCheck cache.
          return (T) new AuthRequestViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.thirdPartyRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 4: // com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel 
          return (T) new BackupRestoreViewModel(singletonCImpl.backupRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 5: // com.dravaza.ai.viewmodel.mine.BindContactViewModel 
          // The heaviest ViewModel to create first. Besides MineRepository, it asks for
          // LoginRepository (singleton id 43) and GuestMergeRepository (id 40). If neither has
          // been requested before, creating the first BindContactViewModel builds both, along with
          // whatever they still need.
          return (T) new BindContactViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.mineRepositoryProvider.get(), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.guestMergeRepositoryProvider.get());

          case 6: // com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel 
          return (T) new ChallengeCodeViewModel(singletonCImpl.otpRepositoryProvider.get());

          case 7: // com.dravaza.ai.viewmodel.mine.ChangeAccountPasswordViewModel 
          return (T) new ChangeAccountPasswordViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 8: // com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel 
          return (T) new ChangeMasterPasswordViewModel(singletonCImpl.backupRepositoryProvider.get());

          case 9: // com.dravaza.ai.viewmodel.mine.ChangePinViewModel 
          // Cases 9, 10 and 11 share this constructor shape, the Application plus UserPreferences.
          // All three ViewModels receive the single memoized UserPreferences object.
          return (T) new ChangePinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get());

          case 10: // com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel 
          return (T) new ConfirmLocalPinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get());

          case 11: // com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel 
          return (T) new ConfirmNewPinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get());

          case 12: // com.dravaza.ai.viewmodel.login.ConfirmPinViewModel 
          // Needs both LoginRepository and GuestMergeRepository, so its first creation can build
          // both singletons if no earlier path did.
          return (T) new ConfirmPinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.guestMergeRepositoryProvider.get());

          case 13: // com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 14: // com.dravaza.ai.viewmodel.otp.EditOtpViewModel 
          return (T) new EditOtpViewModel(singletonCImpl.otpRepositoryProvider.get());

          case 15: // com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.loginRepositoryProvider.get());

          case 16: // com.dravaza.ai.viewmodel.otp.HomeContentViewModel 
          return (T) new HomeContentViewModel(singletonCImpl.otpRepositoryProvider.get(), singletonCImpl.shareRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 17: // com.dravaza.ai.viewmodel.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.homeRepositoryProvider.get());

          case 18: // com.dravaza.ai.viewmodel.mine.LanguageViewModel 
          return (T) new LanguageViewModel(singletonCImpl.provideUserPreferencesProvider.get());

          case 19: // com.dravaza.ai.viewmodel.login.LoginMergeViewModel 
          return (T) new LoginMergeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.guestMergeRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 20: // com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel 
          return (T) new LoginMethodsViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 21: // com.dravaza.ai.viewmodel.login.LoginPinViewModel 
          // Takes only the Application and no repository, so creating it never triggers a
          // singleton build.
          return (T) new LoginPinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 22: // com.dravaza.ai.viewmodel.login.LoginViewModel 
          return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.guestMergeRepositoryProvider.get());

          case 23: // com.dravaza.ai.viewmodel.mine.MineViewModel 
          return (T) new MineViewModel(singletonCImpl.mineRepositoryProvider.get(), singletonCImpl.configRepositoryProvider.get());

          case 24: // com.dravaza.ai.viewmodel.otp.OtpDetailViewModel 
          return (T) new OtpDetailViewModel(singletonCImpl.otpRepositoryProvider.get(), singletonCImpl.shareRepositoryProvider.get());

          case 25: // com.dravaza.ai.viewmodel.login.PasswordLoginViewModel 
          return (T) new PasswordLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.guestMergeRepositoryProvider.get());

          case 26: // com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel 
          return (T) new PersonalInfoViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 27: // com.dravaza.ai.viewmodel.mine.PinManagementViewModel 
          return (T) new PinManagementViewModel(singletonCImpl.provideUserPreferencesProvider.get());

          case 28: // com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel 
          return (T) new ReceiveShareConfirmViewModel(singletonCImpl.shareRepositoryProvider.get(), singletonCImpl.otpRepositoryProvider.get());

          case 29: // com.dravaza.ai.viewmodel.mine.ResetPinViewModel 
          // ResetPinViewModel is one of the five constructors given this component's
          // SavedStateHandle. Here it follows the repository argument.
          return (T) new ResetPinViewModel(singletonCImpl.mineRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 30: // com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel 
          return (T) new RestoreBackupViewModel(singletonCImpl.backupRepositoryProvider.get());

          case 31: // com.dravaza.ai.viewmodel.login.SelectRegionViewModel 
          return (T) new SelectRegionViewModel(singletonCImpl.loginRepositoryProvider.get());

          case 32: // com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel 
          return (T) new SetMasterPasswordViewModel(singletonCImpl.backupRepositoryProvider.get());

          case 33: // com.dravaza.ai.viewmodel.pin.SetNewPinViewModel 
          return (T) new SetNewPinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 34: // com.dravaza.ai.viewmodel.share.ShareManagementViewModel 
          return (T) new ShareManagementViewModel(singletonCImpl.shareRepositoryProvider.get());

          case 35: // com.dravaza.ai.viewmodel.otp.SharedOtpViewModel 
          return (T) new SharedOtpViewModel(singletonCImpl.shareRepositoryProvider.get());

          case 36: // com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel 
          // In cases 36 and 37 the SavedStateHandle comes first and the repository second, the
          // reverse of case 29. A constructor's argument order is fixed by that class.
          return (T) new ThirdPartyAccountListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.thirdPartyRepositoryProvider.get());

          case 37: // com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel 
          return (T) new ThirdPartyOpenAppViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.thirdPartyRepositoryProvider.get());

          case 38: // com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel 
          return (T) new ThirdPartyViewModel(singletonCImpl.thirdPartyRepositoryProvider.get());

          case 39: // com.dravaza.ai.viewmodel.verify.VerifyPinViewModel 
          // Takes four inputs: the Application, ThirdPartyRepository, UserPreferences and the
          // SavedStateHandle. All but the handle are shared with other ViewModels.
          return (T) new VerifyPinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.thirdPartyRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          case 40: // com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel 
          // The only ViewModel here that takes an ApiService directly. It receives the main
          // service (singleton id 2), with the full interceptor chain, not the refresh service (id
          // 12).
          return (T) new VerifyResetPinViewModel(singletonCImpl.mineRepositoryProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          // Reached only by an id outside 0 to 40. The AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the singleton and activity components. Every ActivityCImpl and ViewModelCImpl
  // built from it gets it as their retained parent. Its only binding is ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends DravazaAiApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches per ActivityRetainedCImpl. Each retained component gets its own
      // lifecycle object, while repeated getActivityRetainedLifecycle calls on one component
      // return the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder on each call, each carrying this component as parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists in this component. Any other id throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The service component has no bindings or inject methods here. It only keeps a reference to the
  // singleton.
  private static final class ServiceCImpl extends DravazaAiApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // The root component. It owns 46 memoized providers with ids 0 to 45, covering the HTTP stacks,
  // database, session objects and repositories. It also carries the two entry points and the
  // injection of DravazaAiApp. Child builders receive this instance and read its provider fields
  // directly.
  private static final class SingletonCImpl extends DravazaAiApp_HiltComponents.SingletonC {
    /**
     * The only state taken from the Builder. Every Context and Application argument in the switch
     * cases is obtained from it at construction time.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is assigned once in initialize or initialize2 and only read after that.
     * Each holds a DoubleCheck around a SwitchingProvider, so the first get() builds the object
     * and stores it for every later call on any thread. If construction throws, nothing is stored
     * and the next get() tries again.
     */
    Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

    Provider<UserPreferences> provideUserPreferencesProvider;

    Provider<InstallationIdProvider> installationIdProvider;

    Provider<NetworkInterceptor> networkInterceptorProvider;

    Provider<Gson> provideGsonProvider;

    Provider<ConfigManager> configManagerProvider;

    Provider<BusinessBaseUrlInterceptor> businessBaseUrlInterceptorProvider;

    /**
     * Three OkHttpClient fields, three Retrofit fields and two ApiService fields are separate
     * bindings of the same type. They differ only in which switch case builds them. Handing a
     * consumer the wrong field would route its calls through the wrong interceptor chain.
     */
    Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

    Provider<Retrofit> provideRefreshRetrofitProvider;

    Provider<ApiService> provideRefreshApiServiceProvider;

    Provider<AppDatabase> provideAppDatabaseProvider;

    Provider<UserDao> provideUserDaoProvider;

    Provider<SessionManager> sessionManagerProvider;

    Provider<LoginRequiredNotifier> loginRequiredNotifierProvider;

    Provider<TokenRefreshManager> tokenRefreshManagerProvider;

    Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

    Provider<LoginOnOtherDeviceInterceptor> loginOnOtherDeviceInterceptorProvider;

    Provider<BusinessUnauthorizedRefreshInterceptor> businessUnauthorizedRefreshInterceptorProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<ApiService> provideApiServiceProvider;

    Provider<ShareRepository> shareRepositoryProvider;

    Provider<ClipboardShareMonitor> clipboardShareMonitorProvider;

    Provider<LoginRequiredDialogMonitor> loginRequiredDialogMonitorProvider;

    Provider<OtpAccountDao> provideOtpAccountDaoProvider;

    Provider<MasterPasswordSecureStorage> provideMasterPasswordSecureStorageProvider;

    Provider<BackupRepository> backupRepositoryProvider;

    Provider<AutoBackupManager> autoBackupManagerProvider;

    Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

    Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider;

    Provider<AppUpdateMonitor> appUpdateMonitorProvider;

    Provider<ConfigRepository> configRepositoryProvider;

    Provider<ConfigApiService> provideConfigApiServiceProvider;

    Provider<Retrofit> provideConfigRetrofitProvider;

    Provider<OkHttpClient> provideConfigOkHttpClientProvider;

    Provider<ResourcePackManager> resourcePackManagerProvider;

    Provider<PageTraceMonitor> pageTraceMonitorProvider;

    Provider<MineRepository> mineRepositoryProvider;

    Provider<GuestMergeRepository> guestMergeRepositoryProvider;

    Provider<TotpTimeSync> totpTimeSyncProvider;

    Provider<OtpRepository> otpRepositoryProvider;

    Provider<FlutterDatabaseMigrator> flutterDatabaseMigratorProvider;

    Provider<LoginRepository> loginRepositoryProvider;

    Provider<HomeRepository> homeRepositoryProvider;

    /**
     * No object is built here; only the provider graph is wired. The first real construction
     * happens when injectDravazaAiApp runs or an entry point is called.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      // Splitting the setup across two methods does not impose an order. A SwitchingProvider reads
      // fields only when get() runs, so the only requirement is that every field is set before the
      // first get().
      initialize2(applicationContextModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order here (5, 6, 8, 9, 7 and so on) differs from id order and has no effect.
      // Each DoubleCheck wrapper holds only an id and this component, and nothing is built until
      // get() is called.
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      this.curlLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CurlLoggingInterceptor>(singletonCImpl, 6));
      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(singletonCImpl, 8));
      this.installationIdProvider = DoubleCheck.provider(new SwitchingProvider<InstallationIdProvider>(singletonCImpl, 9));
      this.networkInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInterceptor>(singletonCImpl, 7));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 17));
      this.configManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigManager>(singletonCImpl, 16));
      this.businessBaseUrlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<BusinessBaseUrlInterceptor>(singletonCImpl, 15));
      this.provideRefreshOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 14));
      this.provideRefreshRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.provideRefreshApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 12));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 19));
      this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 18));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 20));
      this.loginRequiredNotifierProvider = DoubleCheck.provider(new SwitchingProvider<LoginRequiredNotifier>(singletonCImpl, 21));
      // TokenRefreshManager (11) depends on the refresh ApiService (12), whose client (14) has no
      // TokenAuthenticator. If it did, 10 would need 11, 11 would need 14, and 14 would need 10, a
      // cycle.
      this.tokenRefreshManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenRefreshManager>(singletonCImpl, 11));
      this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonCImpl, 10));
      this.unauthorizedInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UnauthorizedInterceptor>(singletonCImpl, 22));
      this.loginOnOtherDeviceInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<LoginOnOtherDeviceInterceptor>(singletonCImpl, 23));
      this.businessUnauthorizedRefreshInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<BusinessUnauthorizedRefreshInterceptor>(singletonCImpl, 24));
      // The main client, id 4, is the binding whose first build pulls in most of ids 5 to 24.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 2));
      this.shareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShareRepository>(singletonCImpl, 1));
      // ClipboardShareMonitor has id 0 because it is the first member requested by
      // injectDravazaAiApp2, although its field is assigned last in this method.
      this.clipboardShareMonitorProvider = DoubleCheck.provider(new SwitchingProvider<ClipboardShareMonitor>(singletonCImpl, 0));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // initialize2 wires ids 25 to 45, but assigns them in an order different from their ids; for
      // example 28 and 29 come before 27. As in initialize, order here is irrelevant.
      this.loginRequiredDialogMonitorProvider = DoubleCheck.provider(new SwitchingProvider<LoginRequiredDialogMonitor>(singletonCImpl, 25));
      this.provideOtpAccountDaoProvider = DoubleCheck.provider(new SwitchingProvider<OtpAccountDao>(singletonCImpl, 28));
      this.provideMasterPasswordSecureStorageProvider = DoubleCheck.provider(new SwitchingProvider<MasterPasswordSecureStorage>(singletonCImpl, 29));
      this.backupRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BackupRepository>(singletonCImpl, 27));
      this.autoBackupManagerProvider = DoubleCheck.provider(new SwitchingProvider<AutoBackupManager>(singletonCImpl, 26));
      this.thirdPartyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ThirdPartyRepository>(singletonCImpl, 31));
      this.verifyRequestPollingMonitorProvider = DoubleCheck.provider(new SwitchingProvider<VerifyRequestPollingMonitor>(singletonCImpl, 30));
      this.appUpdateMonitorProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateMonitor>(singletonCImpl, 32));
      this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(singletonCImpl, 33));
      this.provideConfigApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigApiService>(singletonCImpl, 34));
      this.provideConfigRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 35));
      this.provideConfigOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 36));
      this.resourcePackManagerProvider = DoubleCheck.provider(new SwitchingProvider<ResourcePackManager>(singletonCImpl, 37));
      this.pageTraceMonitorProvider = DoubleCheck.provider(new SwitchingProvider<PageTraceMonitor>(singletonCImpl, 38));
      this.mineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MineRepository>(singletonCImpl, 39));
      this.guestMergeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GuestMergeRepository>(singletonCImpl, 40));
      this.totpTimeSyncProvider = DoubleCheck.provider(new SwitchingProvider<TotpTimeSync>(singletonCImpl, 41));
      this.otpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OtpRepository>(singletonCImpl, 42));
      // Its id, 44, follows LoginRepository's 43 because it is first reached from inside case 43,
      // even though its field is assigned one step earlier.
      this.flutterDatabaseMigratorProvider = DoubleCheck.provider(new SwitchingProvider<FlutterDatabaseMigrator>(singletonCImpl, 44));
      this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonCImpl, 43));
      this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 45));
    }

    @Override
    public void injectDravazaAiApp(DravazaAiApp dravazaAiApp) {
      // Delegates to the helper that sets nine fields. This is the first point where real objects
      // are built, unless an entry point was called earlier.
      injectDravazaAiApp2(dravazaAiApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No value is contributed to this set, so Hilt's default behaviour for fragment contexts
      // applies.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder on every call. Each retained component it builds has its
      // own lifecycle cache but shares this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new ServiceCBuilder tied to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public NetworkInterceptor networkInterceptor() {
      // Entry points return the same memoized objects that injection supplies. Code outside the
      // injection path gets the existing NetworkInterceptor rather than a second one.
      return networkInterceptorProvider.get();
    }

    @Override
    public MineRepository mineRepository() {
      // On its first call this can build MineRepository (id 39). Its dependencies, the main
      // ApiService, UserDao, UserPreferences, BackupRepository and SessionManager, are normally
      // cached already by that time.
      return mineRepositoryProvider.get();
    }

    /**
     * Sets nine fields in a fixed order. The order decides which object's construction pays for
     * each dependency. The first get() builds most of the graph, so by the last two lines
     * UserPreferences and ConfigManager only return cached objects.
     */
    private DravazaAiApp injectDravazaAiApp2(DravazaAiApp instance) {
      DravazaAiApp_MembersInjector.injectClipboardShareMonitor(instance, clipboardShareMonitorProvider.get());
      DravazaAiApp_MembersInjector.injectLoginRequiredDialogMonitor(instance, loginRequiredDialogMonitorProvider.get());
      DravazaAiApp_MembersInjector.injectLoginRequiredNotifier(instance, loginRequiredNotifierProvider.get());
      // AutoBackupManager (26) builds BackupRepository (27), then OtpAccountDao (28) and
      // MasterPasswordSecureStorage (29). OtpAccountDao reuses the AppDatabase already created for
      // UserDao (19), so both DAOs come from one database object.
      DravazaAiApp_MembersInjector.injectAutoBackupManager(instance, autoBackupManagerProvider.get());
      // Builds VerifyRequestPollingMonitor (30) and ThirdPartyRepository (31). Its main ApiService
      // is already cached from ShareRepository.
      DravazaAiApp_MembersInjector.injectVerifyRequestPollingMonitor(instance, verifyRequestPollingMonitorProvider.get());
      // AppUpdateMonitor (32) needs ConfigRepository (33). That pulls in ids 34 to 36 for the
      // config network stack and ResourcePackManager (37). ConfigManager is taken from the cache.
      DravazaAiApp_MembersInjector.injectAppUpdateMonitor(instance, appUpdateMonitorProvider.get());
      DravazaAiApp_MembersInjector.injectPageTraceMonitor(instance, pageTraceMonitorProvider.get());
      DravazaAiApp_MembersInjector.injectUserPreferences(instance, provideUserPreferencesProvider.get());
      DravazaAiApp_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
      return instance;
    }

    /**
     * One class backs all 46 app-wide bindings and selects by id. Each instance is wrapped in
     * DoubleCheck by initialize or initialize2, so its construction runs once per id unless it
     * throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids 0–45 follow the order in which the first call from injectDravazaAiApp2 reaches
        // each binding. For example, asking for 0 (ClipboardShareMonitor) needs 1
        // (ShareRepository), which needs 2 (ApiService), then 3 (Retrofit) and 4 (the main
        // OkHttpClient). Building 4 pulls in 5–24, including the whole refresh stack and the
        // database. Ids 25–38 then follow the remaining injected members, and 39–45 are reached
        // later. The id only has to match the number passed in initialize/initialize2. Renumbering
        // is harmless as long as both sides change together. A mismatch hands back an object of
        // the wrong type, which surfaces later as a ClassCastException where it is used.
        switch (id) {
          case 0: // com.dravaza.ai.share.ClipboardShareMonitor 
          // Java evaluates constructor arguments left to right. ShareRepository, and with it the
          // whole main network stack, is built before UserPreferences is fetched. By then
          // UserPreferences is cached, because NetworkInterceptor (7) needed it.
          return (T) new ClipboardShareMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 1: // com.dravaza.ai.repository.ShareRepository 
          // ShareRepository uses the main ApiService. That service is shared with
          // BackupRepository, ThirdPartyRepository, MineRepository, LoginRepository and
          // VerifyResetPinViewModel.
          return (T) new ShareRepository(singletonCImpl.provideApiServiceProvider.get());

          case 2: // com.dravaza.ai.network.ApiService 
          // The main ApiService, built from the main Retrofit (3). The refresh service in case 12
          // is a separate object of the same type.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          // Gson (17) is shared by all three Retrofit instances, ConfigManager and
          // BackupRepository. They all receive the one memoized Gson object.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // Worked example: this first call builds its arguments 5, 6, 7 and 10 in order. Building
          // 10 already creates 15 on the way through 11, 12, 13 and 14. The call then builds 22,
          // 23 and 24, and by the final argument 15 comes from the cache. The order of the
          // interceptors inside the client is set by the factory, not by this argument list.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.curlLoggingInterceptorProvider.get(), singletonCImpl.networkInterceptorProvider.get(), singletonCImpl.tokenAuthenticatorProvider.get(), singletonCImpl.unauthorizedInterceptorProvider.get(), singletonCImpl.loginOnOtherDeviceInterceptorProvider.get(), singletonCImpl.businessUnauthorizedRefreshInterceptorProvider.get(), singletonCImpl.businessBaseUrlInterceptorProvider.get());

          case 5: // okhttp3.logging.HttpLoggingInterceptor 
          // The same HttpLoggingInterceptor object is passed to the main, refresh and config
          // clients.
          return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 6: // com.dravaza.ai.network.CurlLoggingInterceptor 
          // Shared in the same way as the logging interceptor. All three clients receive this one
          // object.
          return (T) new CurlLoggingInterceptor();

          case 7: // com.dravaza.ai.network.NetworkInterceptor 
          // NetworkInterceptor goes into the main and refresh clients, TokenRefreshManager,
          // SessionManager, LoginRepository, LauncherActivity and the networkInterceptor() entry
          // point, always as one instance.
          return (T) new NetworkInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.installationIdProvider.get());

          case 8: // com.dravaza.ai.manager.UserPreferences 
          // UserPreferences is the most widely shared binding in this graph. Monitors,
          // repositories, interceptors and many ViewModels all receive this single object.
          return (T) AppModule_ProvideUserPreferencesFactory.provideUserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.dravaza.ai.network.InstallationIdProvider 
          // InstallationIdProvider has one consumer here, NetworkInterceptor. It is first built as
          // NetworkInterceptor's third argument.
          return (T) new InstallationIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.dravaza.ai.network.TokenAuthenticator 
          // TokenAuthenticator is built only for the main client. Its one dependency is
          // TokenRefreshManager.
          return (T) new TokenAuthenticator(singletonCImpl.tokenRefreshManagerProvider.get());

          case 11: // com.dravaza.ai.network.TokenRefreshManager 
          // TokenRefreshManager is shared by TokenAuthenticator,
          // BusinessUnauthorizedRefreshInterceptor and LoginRepository. Its first build creates
          // the refresh network stack, the database, SessionManager and LoginRequiredNotifier, ids
          // 12 to 21.
          return (T) new TokenRefreshManager(singletonCImpl.provideRefreshApiServiceProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.networkInterceptorProvider.get(), singletonCImpl.sessionManagerProvider.get(), singletonCImpl.loginRequiredNotifierProvider.get());

          case 12: // com.dravaza.ai.network.ApiService 
          // The refresh ApiService rests on the refresh Retrofit and client. Its only consumer is
          // TokenRefreshManager.
          return (T) NetworkModule_ProvideRefreshApiServiceFactory.provideRefreshApiService(singletonCImpl.provideRefreshRetrofitProvider.get());

          case 13: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRefreshRetrofitFactory.provideRefreshRetrofit(singletonCImpl.provideRefreshOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 14: // okhttp3.OkHttpClient 
          // Four arguments, without TokenAuthenticator (10) or the interceptors 22, 23 and 24 that
          // the main client has. Calls made through this client therefore do not go back into
          // TokenRefreshManager.
          return (T) NetworkModule_ProvideRefreshOkHttpClientFactory.provideRefreshOkHttpClient(singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.curlLoggingInterceptorProvider.get(), singletonCImpl.networkInterceptorProvider.get(), singletonCImpl.businessBaseUrlInterceptorProvider.get());

          case 15: // com.dravaza.ai.network.BusinessBaseUrlInterceptor 
          // Used by the main and refresh clients but not by the config client. Config traffic
          // therefore bypasses whatever this interceptor does with ConfigManager.
          return (T) new BusinessBaseUrlInterceptor(singletonCImpl.configManagerProvider.get());

          // ConfigManager is shared by BusinessBaseUrlInterceptor, ConfigRepository,
          // ResourcePackManager, DravazaAiApp and LauncherActivity. All of them observe one
          // configuration state.
          case 16: // com.dravaza.ai.config.ConfigManager 
          return (T) new ConfigManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 17: // com.google.gson.Gson 
          // Built with no dependencies and cached once. Every Gson consumer in this graph receives
          // this instance.
          return (T) NetworkModule_ProvideGsonFactory.provideGson();

          case 18: // com.dravaza.ai.database.dao.UserDao 
          // Both DAOs (18 and 28) are read from the memoized AppDatabase (19), so the database is
          // opened through one object.
          return (T) DatabaseModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 19: // com.dravaza.ai.database.AppDatabase 
          // First reached through UserDao while TokenRefreshManager is being built. On a normal
          // start that makes the database part of the first ClipboardShareMonitor request.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.dravaza.ai.auth.SessionManager 
          // SessionManager is shared by TokenRefreshManager, LoginRequiredDialogMonitor,
          // MineRepository and LoginRepository.
          return (T) new SessionManager(singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.networkInterceptorProvider.get());

          // LoginRequiredNotifier is created with no dependencies and memoized.
          // UnauthorizedInterceptor, LoginOnOtherDeviceInterceptor, TokenRefreshManager,
          // LoginRequiredDialogMonitor and DravazaAiApp all hold this one instance. A second
          // instance would split them into groups that cannot see each other.
          case 21: // com.dravaza.ai.auth.LoginRequiredNotifier 
          return (T) new LoginRequiredNotifier();

          case 22: // com.dravaza.ai.network.UnauthorizedInterceptor 
          // Cases 22 and 23 both receive the single notifier, so the two interceptors signal
          // through the same object that LoginRequiredDialogMonitor listens to.
          return (T) new UnauthorizedInterceptor(singletonCImpl.loginRequiredNotifierProvider.get());

          case 23: // com.dravaza.ai.network.LoginOnOtherDeviceInterceptor 
          return (T) new LoginOnOtherDeviceInterceptor(singletonCImpl.loginRequiredNotifierProvider.get());

          case 24: // com.dravaza.ai.network.BusinessUnauthorizedRefreshInterceptor 
          // Holds the same TokenRefreshManager as TokenAuthenticator. The memoized manager is
          // cached by the time this case runs.
          return (T) new BusinessUnauthorizedRefreshInterceptor(singletonCImpl.tokenRefreshManagerProvider.get());

          case 25: // com.dravaza.ai.auth.LoginRequiredDialogMonitor 
          // Its dependencies, the notifier (21) and SessionManager (20), were cached while the
          // main client was built. Creating it builds only the monitor itself.
          return (T) new LoginRequiredDialogMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.loginRequiredNotifierProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 26: // com.dravaza.ai.backup.AutoBackupManager 
          // AutoBackupManager is the entry point into the backup chain during app injection. Its
          // first get() builds BackupRepository and that repository's dependencies.
          return (T) new AutoBackupManager(singletonCImpl.backupRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 27: // com.dravaza.ai.repository.BackupRepository 
          // BackupRepository is shared by AutoBackupManager, MineRepository, GuestMergeRepository
          // and four backup or master-password ViewModels.
          return (T) new BackupRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideOtpAccountDaoProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideMasterPasswordSecureStorageProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 28: // com.dravaza.ai.database.dao.OtpAccountDao 
          return (T) DatabaseModule_ProvideOtpAccountDaoFactory.provideOtpAccountDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 29: // com.dravaza.ai.security.MasterPasswordSecureStorage 
          // MasterPasswordSecureStorage has BackupRepository as its only consumer in this graph,
          // and it is first built as BackupRepository's fourth argument.
          return (T) AppModule_ProvideMasterPasswordSecureStorageFactory.provideMasterPasswordSecureStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // com.dravaza.ai.verify.VerifyRequestPollingMonitor 
          // VerifyRequestPollingMonitor is the one instance shared by DravazaAiApp,
          // VerifyRequestActivity and VerifyResultActivity.
          return (T) new VerifyRequestPollingMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.thirdPartyRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 31: // com.dravaza.ai.repository.ThirdPartyRepository 
          return (T) new ThirdPartyRepository(singletonCImpl.provideApiServiceProvider.get());

          case 32: // com.dravaza.ai.config.AppUpdateMonitor 
          // AppUpdateMonitor's only dependency besides the context is ConfigRepository. It is
          // shared with LauncherActivity and AboutViewModel.
          return (T) new AppUpdateMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.configRepositoryProvider.get());

          case 33: // com.dravaza.ai.repository.ConfigRepository 
          // ConfigRepository takes the config ApiService (34), not the main one. Tracing its first
          // build: 33 builds 34, which builds 35, which builds 36. ConfigManager (16) comes from
          // the cache, then 37 is built, reusing client 36.
          return (T) new ConfigRepository(singletonCImpl.provideConfigApiServiceProvider.get(), singletonCImpl.configManagerProvider.get(), singletonCImpl.resourcePackManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.dravaza.ai.network.ConfigApiService 
          return (T) NetworkModule_ProvideConfigApiServiceFactory.provideConfigApiService(singletonCImpl.provideConfigRetrofitProvider.get());

          case 35: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideConfigRetrofitFactory.provideConfigRetrofit(singletonCImpl.provideConfigOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 36: // okhttp3.OkHttpClient 
          // The config client carries only the two logging interceptors. It has none of the auth,
          // network or business-base-URL interceptors used by the other two clients.
          return (T) NetworkModule_ProvideConfigOkHttpClientFactory.provideConfigOkHttpClient(singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.curlLoggingInterceptorProvider.get());

          case 37: // com.dravaza.ai.config.ResourcePackManager 
          // ResourcePackManager reuses the config client (36) and the shared ConfigManager. It
          // makes no HTTP client of its own.
          return (T) new ResourcePackManager(singletonCImpl.configManagerProvider.get(), singletonCImpl.provideConfigOkHttpClientProvider.get());

          case 38: // com.dravaza.ai.debug.PageTraceMonitor 
          // PageTraceMonitor needs only the context, so building it triggers no other binding.
          return (T) new PageTraceMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // com.dravaza.ai.repository.MineRepository 
          // MineRepository is first reached after app start, through mineRepository(), or through
          // one of several ViewModels. Those include AccountSecurityViewModel and
          // BindContactViewModel.
          return (T) new MineRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.backupRepositoryProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 40: // com.dravaza.ai.repository.GuestMergeRepository 
          // GuestMergeRepository is used by LauncherActivity and several login ViewModels. Its
          // three dependencies are already cached once AutoBackupManager has been built.
          return (T) new GuestMergeRepository(singletonCImpl.provideOtpAccountDaoProvider.get(), singletonCImpl.backupRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 41: // com.dravaza.ai.otp.TotpTimeSync 
          // TotpTimeSync takes preferences first and context second, the reverse of most
          // context-taking constructors here. It is shared by LauncherActivity and
          // HomeContentFragment.
          return (T) new TotpTimeSync(singletonCImpl.provideUserPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // com.dravaza.ai.repository.OtpRepository 
          // OtpRepository combines OtpAccountDao and UserPreferences. It is used by the OTP
          // ViewModels and ReceiveShareConfirmViewModel.
          return (T) new OtpRepository(singletonCImpl.provideOtpAccountDaoProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          // LoginRepository is the only binding that depends on FlutterDatabaseMigrator. The
          // migrator is therefore first built when LoginRepository is first requested. It is not
          // built at app start, since DravazaAiApp's members never reach id 43.
          case 43: // com.dravaza.ai.repository.LoginRepository 
          return (T) new LoginRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.networkInterceptorProvider.get(), singletonCImpl.sessionManagerProvider.get(), singletonCImpl.tokenRefreshManagerProvider.get(), singletonCImpl.flutterDatabaseMigratorProvider.get());

          case 44: // com.dravaza.ai.database.migration.FlutterDatabaseMigrator 
          // The migrator writes through the same OtpAccountDao as BackupRepository and
          // OtpRepository, since all three read the one memoized DAO.
          return (T) new FlutterDatabaseMigrator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOtpAccountDaoProvider.get());

          case 45: // com.dravaza.ai.repository.HomeRepository 
          // HomeRepository's single dependency is UserDao. Its only consumer is HomeViewModel.
          return (T) new HomeRepository(singletonCImpl.provideUserDaoProvider.get());

          // Reached only if a field was wired with an id outside 0 to 45. The AssertionError
          // carries the unknown id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
