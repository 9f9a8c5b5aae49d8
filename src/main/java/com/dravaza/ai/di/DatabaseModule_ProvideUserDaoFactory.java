/*
 * Supplies the UserDao. get() resolves an AppDatabase from its provider and passes it to
 * DatabaseModule.provideUserDao, and a null DAO raises in checkNotNullFromProvides.
 */
package com.dravaza.ai.di;

import com.dravaza.ai.database.AppDatabase;
import com.dravaza.ai.database.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideUserDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(databaseProvider);
  }

  /**
   * Needs no factory instance, so a caller that already holds the database can get the DAO
   * directly, with the same null check.
   */
  public static UserDao provideUserDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(database));
  }
}
