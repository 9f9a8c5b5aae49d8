/*
 * Declares the Room database over the users and otp_accounts tables at schema version 5, with one
 * DAO accessor per table. Room provides the concrete subclass that implements these accessors.
 */
package com.dravaza.ai.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.database.entity.UserEntity

@Database(
    entities = [
        UserEntity::class,
        OtpAccountEntity::class
    ],
    version = 5,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun otpAccountDao(): OtpAccountDao
}
