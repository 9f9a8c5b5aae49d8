package com.dravaza.ai.di

import android.content.Context
import androidx.room.Room
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.dao.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * FlutterDatabaseMigrator skips this file when it looks for the legacy database.
     */
    private const val DATABASE_NAME = "dravaza_ai.db"

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    @Provides
    @Singleton
    fun provideUserDao(database: AppDatabase): UserDao = database.userDao()

    @Provides
    @Singleton
    fun provideOtpAccountDao(database: AppDatabase): OtpAccountDao = database.otpAccountDao()
}
