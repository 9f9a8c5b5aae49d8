/*
 * Dagger factory that assembles a FlutterDatabaseMigrator from a Context and an OtpAccountDao.
 * create captures the two providers, and get reads one value from each, Context first, and passes
 * them to newInstance, so each call yields a separate migrator instance.
 */
package com.dravaza.ai.database.migration;

import android.content.Context;

import com.dravaza.ai.database.dao.OtpAccountDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlutterDatabaseMigrator_Factory implements Factory<FlutterDatabaseMigrator> {
  private final Provider<Context> contextProvider;

  private final Provider<OtpAccountDao> otpAccountDaoProvider;

  private FlutterDatabaseMigrator_Factory(Provider<Context> contextProvider,
      Provider<OtpAccountDao> otpAccountDaoProvider) {
    this.contextProvider = contextProvider;
    this.otpAccountDaoProvider = otpAccountDaoProvider;
  }

  @Override
  public FlutterDatabaseMigrator get() {
    return newInstance(contextProvider.get(), otpAccountDaoProvider.get());
  }

  public static FlutterDatabaseMigrator_Factory create(Provider<Context> contextProvider,
      Provider<OtpAccountDao> otpAccountDaoProvider) {
    return new FlutterDatabaseMigrator_Factory(contextProvider, otpAccountDaoProvider);
  }

  /**
   * Constructs the migrator without going through providers, for code that already holds both the
   * Context and the DAO.
   */
  public static FlutterDatabaseMigrator newInstance(Context context,
      OtpAccountDao otpAccountDao) {
    return new FlutterDatabaseMigrator(context, otpAccountDao);
  }
}
