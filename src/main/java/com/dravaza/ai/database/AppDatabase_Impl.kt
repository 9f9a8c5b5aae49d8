/*
 * Implements AppDatabase for Room. It builds both tables and their indexes when the file is first
 * created, and checks on open that the on-disk schema matches what the entities expect. It also
 * hands out DAO objects that are built once and given this database. Room obtains the create,
 * open, migrate and validate hooks through createOpenDelegate. It registers both tables with the
 * invalidation tracker so that observing queries re-run after writes. The remaining overrides
 * report per-DAO converter needs, state that no auto-migrations exist, and clear both tables.
 */
package com.dravaza.ai.database

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.dao.OtpAccountDao_Impl
import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.dao.UserDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first userDao() call and reused after that. Kotlin's lazy is synchronized by
   * default, so concurrent callers receive the same instance.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }
  private val _otpAccountDao: Lazy<OtpAccountDao> = lazy {
    OtpAccountDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 5 must match the @Database version. The first hash is also written into
    // room_master_table, so a later open can tell whether the file was built from this same
    // schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "df3e014863bea43b91c67ac78f218b6a", "944d176f1102ba5f3d1934536d68099e") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column types and NOT NULL flags here must agree with the expected columns in
        // onValidateSchema. If they differ, the next open reports a mismatch.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `uid` TEXT NOT NULL, `username` TEXT NOT NULL, `email` TEXT NOT NULL, `avatar` TEXT NOT NULL, `nickname` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `areaCode` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Because id uses AUTOINCREMENT, an insert that binds a NULL id gets a fresh id that is
        // never reused. isPrivate defaults to 0, so a row written without that column reads as
        // false.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `otp_accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerUserId` TEXT NOT NULL, `uid` TEXT NOT NULL, `appName` TEXT NOT NULL, `account` TEXT NOT NULL, `secret` TEXT NOT NULL, `otpType` INTEGER NOT NULL, `digits` INTEGER NOT NULL, `algorithm` INTEGER NOT NULL, `period` INTEGER NOT NULL, `counter` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL DEFAULT 0)")
        // This index and the one below must also appear in the expected index set that
        // onValidateSchema checks.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_otp_accounts_ownerUserId` ON `otp_accounts` (`ownerUserId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_otp_accounts_uid` ON `otp_accounts` (`uid`)")
        // Room's bookkeeping table. The row written next records the schema hash that created this
        // file.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df3e014863bea43b91c67ac78f218b6a')")
      }

      // Removes only the entity tables. room_master_table stays, and createAllTables rewrites its
      // row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `otp_accounts`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking on the opened connection. Flow queries such as observeAllUsers
      // depend on this to see writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Called before migrations run. It removes Room's FTS sync triggers, although this schema
      // declares no FTS entities.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table, builds the expected TableInfo and compares it with what TableInfo.read
      // finds in the file. The first mismatch returns false with both descriptions, and Room then
      // rejects the open instead of using a drifted schema.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, SQL type, notNull, primary-key position (1 for id, 0 for every other
        // column) and default value.
        _columnsUsers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsUsers.put("uid", TableInfo.Column("uid", "TEXT", true, 0, null, 1))
        _columnsUsers.put("username", TableInfo.Column("username", "TEXT", true, 0, null, 1))
        _columnsUsers.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
        _columnsUsers.put("avatar", TableInfo.Column("avatar", "TEXT", true, 0, null, 1))
        _columnsUsers.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0, null, 1))
        _columnsUsers.put("refreshToken", TableInfo.Column("refreshToken", "TEXT", true, 0, null, 1))
        _columnsUsers.put("areaCode", TableInfo.Column("areaCode", "TEXT", true, 0, null, 1))
        _columnsUsers.put("phoneNo", TableInfo.Column("phoneNo", "TEXT", true, 0, null, 1))
        _columnsUsers.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1))
        _columnsUsers.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers,
            _indicesUsers)
        // Reads the live columns, foreign keys and indexes of users from the connection.
        val _existingUsers: TableInfo = TableInfo.read(connection, "users")
        if (!_infoUsers.equals(_existingUsers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |users(com.dravaza.ai.database.entity.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUsers + """
              |
              | Found:
              |""".trimMargin() + _existingUsers)
        }
        val _columnsOtpAccounts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOtpAccounts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsOtpAccounts.put("ownerUserId", TableInfo.Column("ownerUserId", "TEXT", true, 0,
            null, 1))
        _columnsOtpAccounts.put("uid", TableInfo.Column("uid", "TEXT", true, 0, null, 1))
        _columnsOtpAccounts.put("appName", TableInfo.Column("appName", "TEXT", true, 0, null, 1))
        _columnsOtpAccounts.put("account", TableInfo.Column("account", "TEXT", true, 0, null, 1))
        _columnsOtpAccounts.put("secret", TableInfo.Column("secret", "TEXT", true, 0, null, 1))
        _columnsOtpAccounts.put("otpType", TableInfo.Column("otpType", "INTEGER", true, 0, null, 1))
        _columnsOtpAccounts.put("digits", TableInfo.Column("digits", "INTEGER", true, 0, null, 1))
        _columnsOtpAccounts.put("algorithm", TableInfo.Column("algorithm", "INTEGER", true, 0, null,
            1))
        _columnsOtpAccounts.put("period", TableInfo.Column("period", "INTEGER", true, 0, null, 1))
        _columnsOtpAccounts.put("counter", TableInfo.Column("counter", "INTEGER", true, 0, null, 1))
        _columnsOtpAccounts.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            1))
        // The expected default "0" matches DEFAULT 0 in the CREATE statement. Changing only one
        // side makes validation fail.
        _columnsOtpAccounts.put("isPrivate", TableInfo.Column("isPrivate", "INTEGER", true, 0, "0",
            1))
        val _foreignKeysOtpAccounts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOtpAccounts: MutableSet<TableInfo.Index> = mutableSetOf()
        // Non-unique, single-column, ascending indexes, matching the two CREATE INDEX statements.
        _indicesOtpAccounts.add(TableInfo.Index("index_otp_accounts_ownerUserId", false,
            listOf("ownerUserId"), listOf("ASC")))
        _indicesOtpAccounts.add(TableInfo.Index("index_otp_accounts_uid", false, listOf("uid"),
            listOf("ASC")))
        val _infoOtpAccounts: TableInfo = TableInfo("otp_accounts", _columnsOtpAccounts,
            _foreignKeysOtpAccounts, _indicesOtpAccounts)
        val _existingOtpAccounts: TableInfo = TableInfo.read(connection, "otp_accounts")
        if (!_infoOtpAccounts.equals(_existingOtpAccounts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |otp_accounts(com.dravaza.ai.database.entity.OtpAccountEntity).
              | Expected:
              |""".trimMargin() + _infoOtpAccounts + """
              |
              | Found:
              |""".trimMargin() + _existingOtpAccounts)
        }
        // Reached only when both tables match their expected shape.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables or views exist, so both maps are empty. Writes to the two named tables notify
   * observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "otp_accounts")
  }

  /**
   * Deletes all rows from both tables. false tells performClear that the schema declares no
   * foreign keys.
   */
  public override fun clearAllTables() {
    super.performClear(false, "users", "otp_accounts")
  }

  /**
   * Maps each DAO interface to the converter classes it requires. Room checks these against the
   * converters supplied when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OtpAccountDao::class, OtpAccountDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Returns an empty list, so no schema version steps are handled automatically here.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reads the lazy field, so repeated calls return the same UserDao.
   */
  public override fun userDao(): UserDao = _userDao.value

  public override fun otpAccountDao(): OtpAccountDao = _otpAccountDao.value
}
