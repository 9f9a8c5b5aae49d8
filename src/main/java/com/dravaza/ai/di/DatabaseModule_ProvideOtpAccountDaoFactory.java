/*
 * Dagger factory that yields an OtpAccountDao by taking an AppDatabase from its provider and
 * passing it to DatabaseModule.INSTANCE.provideOtpAccountDao. The database is fetched anew on
 * every get call.
 */
package com.dravaza.ai.di;

import com.dravaza.ai.database.AppDatabase;
import com.dravaza.ai.database.dao.OtpAccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideOtpAccountDaoFactory implements Factory<OtpAccountDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideOtpAccountDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OtpAccountDao get() {
    return provideOtpAccountDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideOtpAccountDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideOtpAccountDaoFactory(databaseProvider);
  }

  public static OtpAccountDao provideOtpAccountDao(AppDatabase database) {
    // A null DAO from the module method becomes a NullPointerException here instead of reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideOtpAccountDao(database));
  }
}
