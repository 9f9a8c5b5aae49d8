/*
 * Runs OtpAccountDao against a RoomDatabase. Plain writes go through two entity adapters inside
 * Room's performSuspending with a write transaction. Reads prepare their SQL, bind the owner or id
 * at position 1, step through rows, convert each with the private row converter and close the
 * statement in a finally block. The observe methods wrap the same work in createFlow keyed on the
 * otp_accounts table, so each change to that table reruns the query. The interface's own method
 * bodies run through super inside performInTransactionSuspending, so their reads and writes commit
 * or roll back together.
 */
package com.dravaza.ai.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dravaza.ai.database.entity.OtpAccountEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OtpAccountDao_Impl(
  __db: RoomDatabase,
) : OtpAccountDao {
  private val __db: RoomDatabase

  /**
   * Both adapters are built once per DAO and reused for every insert and update call.
   */
  private val __insertAdapterOfOtpAccountEntity: EntityInsertAdapter<OtpAccountEntity>

  private val __updateAdapterOfOtpAccountEntity: EntityDeleteOrUpdateAdapter<OtpAccountEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfOtpAccountEntity = OtpAccountInsertAdapter()
    this.__updateAdapterOfOtpAccountEntity = OtpAccountUpdateAdapter()
  }

  /**
   * A write transaction wraps the whole list, so either every row goes in or, if one insert
   * throws, none does.
   */
  public override suspend fun insertAll(accounts: List<OtpAccountEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOtpAccountEntity.insert(_connection, accounts)
  }

  /**
   * Returns the row id from insertAndReturnId; insertIfAbsent passes it straight back to its own
   * caller.
   */
  public override suspend fun insert(account: OtpAccountEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfOtpAccountEntity.insertAndReturnId(_connection, account)
    _result
  }

  public override suspend fun update(account: OtpAccountEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfOtpAccountEntity.handle(_connection, account)
  }

  /**
   * The duplicate check and the insert run in one transaction, so they commit together and the
   * check reads the table as the insert finds it.
   */
  public override suspend fun insertIfAbsent(account: OtpAccountEntity): Long? =
      performInTransactionSuspending(__db) {
    super@OtpAccountDao_Impl.insertIfAbsent(account)
  }

  /**
   * The delete and the inserts commit together: if insertAll throws, the rollback restores the
   * owner's old rows. An empty list leaves the owner with no rows.
   */
  public override suspend fun replaceAllForOwner(owner: String, accounts: List<OtpAccountEntity>):
      Unit = performInTransactionSuspending(__db) {
    super@OtpAccountDao_Impl.replaceAllForOwner(owner, accounts)
  }

  /**
   * Anything the policy check throws ends the transaction before update runs, leaving the stored
   * row unchanged.
   */
  public override suspend fun updateEditable(account: OtpAccountEntity): Unit =
      performInTransactionSuspending(__db) {
    super@OtpAccountDao_Impl.updateEditable(account)
  }

  /**
   * The interface's default of null for otpType still applies here, since Kotlin overrides take
   * their defaults from the declaration they override.
   */
  public override suspend fun updateDetails(
    id: Long,
    appName: String,
    account: String,
    period: Int,
    counter: Long?,
    secret: String?,
    isPrivate: Boolean?,
    otpType: Int?,
  ): Unit = performInTransactionSuspending(__db) {
    // The default body calls updateEditable, which dispatches back into this class and opens its
    // transaction nested inside this one. The read, the policy check and the update therefore
    // commit together.
    super@OtpAccountDao_Impl.updateDetails(id, appName, account, period, counter, secret, isPrivate,
        otpType)
  }

  /**
   * Read-only and outside any transaction. The ORDER BY puts the oldest account first and breaks
   * equal createdAt values by id; for example, rows created at the same instant with ids 7 and 4
   * come back as 4, then 7.
   */
  public override suspend fun getAllByOwner(owner: String): List<OtpAccountEntity> {
    val _sql: String =
        "SELECT * FROM otp_accounts WHERE ownerUserId = ? ORDER BY createdAt ASC, id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, owner)
        val _result: MutableList<OtpAccountEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_comDravazaAiDatabaseEntityOtpAccountEntity(_stmt))
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a row fails to convert.
        _stmt.close()
      }
    }
  }

  public override fun observeAllByOwner(owner: String): Flow<List<OtpAccountEntity>> {
    val _sql: String =
        "SELECT * FROM otp_accounts WHERE ownerUserId = ? ORDER BY createdAt ASC, id ASC"
    // Emits the list when collected and reruns the query after every change to otp_accounts. This
    // includes changes to other owners' rows, since the flow is keyed on the whole table.
    return createFlow(__db, false, arrayOf("otp_accounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, owner)
        val _result: MutableList<OtpAccountEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_comDravazaAiDatabaseEntityOtpAccountEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) always yields one row, so the 0 branch below is only a fallback. The Long count is
   * narrowed to Int.
   */
  public override fun observeCountByOwner(owner: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM otp_accounts WHERE ownerUserId = ?"
    return createFlow(__db, false, arrayOf("otp_accounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, owner)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits null while no row has this id, and emits the entity once one appears, for example after
   * an insert.
   */
  public override fun observeById(id: Long): Flow<OtpAccountEntity?> {
    val _sql: String = "SELECT * FROM otp_accounts WHERE id = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("otp_accounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: OtpAccountEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_comDravazaAiDatabaseEntityOtpAccountEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads at most one row. A missing id gives null, which updateEditable and updateDetails in the
   * interface treat as a no-op.
   */
  public override suspend fun getById(id: Long): OtpAccountEntity? {
    val _sql: String = "SELECT * FROM otp_accounts WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: OtpAccountEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_comDravazaAiDatabaseEntityOtpAccountEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM otp_accounts WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // A single step runs the delete; a missing row is not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllByOwner(owner: String) {
    val _sql: String = "DELETE FROM otp_accounts WHERE ownerUserId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, owner)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the row the statement stands on; isPrivate is stored as 1 or 0.
   */
  private fun __entityStatementConverter_comDravazaAiDatabaseEntityOtpAccountEntity(statement: SQLiteStatement): OtpAccountEntity {
    val _entity: OtpAccountEntity
    // Columns are found by name for each row, so the column order of SELECT * does not matter; a
    // missing column throws.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
    val _columnIndexOfOwnerUserId: Int = getColumnIndexOrThrow(statement, "ownerUserId")
    val _columnIndexOfUid: Int = getColumnIndexOrThrow(statement, "uid")
    val _columnIndexOfAppName: Int = getColumnIndexOrThrow(statement, "appName")
    val _columnIndexOfAccount: Int = getColumnIndexOrThrow(statement, "account")
    val _columnIndexOfSecret: Int = getColumnIndexOrThrow(statement, "secret")
    val _columnIndexOfOtpType: Int = getColumnIndexOrThrow(statement, "otpType")
    val _columnIndexOfDigits: Int = getColumnIndexOrThrow(statement, "digits")
    val _columnIndexOfAlgorithm: Int = getColumnIndexOrThrow(statement, "algorithm")
    val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(statement, "period")
    val _columnIndexOfCounter: Int = getColumnIndexOrThrow(statement, "counter")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(statement, "createdAt")
    val _columnIndexOfIsPrivate: Int = getColumnIndexOrThrow(statement, "isPrivate")
    val _tmpIsPrivate: Int = statement.getLong(_columnIndexOfIsPrivate).toInt()
    // Arguments follow OtpAccountEntity's constructor order. Any nonzero isPrivate reads as true,
    // so a stored 2 would also give true.
    _entity = OtpAccountEntity(statement.getLong(_columnIndexOfId),
        statement.getText(_columnIndexOfOwnerUserId), statement.getText(_columnIndexOfUid),
        statement.getText(_columnIndexOfAppName), statement.getText(_columnIndexOfAccount),
        statement.getText(_columnIndexOfSecret), statement.getLong(_columnIndexOfOtpType).toInt(),
        statement.getLong(_columnIndexOfDigits).toInt(),
        statement.getLong(_columnIndexOfAlgorithm).toInt(),
        statement.getLong(_columnIndexOfPeriod).toInt(), statement.getLong(_columnIndexOfCounter),
        statement.getLong(_columnIndexOfCreatedAt), _tmpIsPrivate != 0)
    return _entity
  }

  public companion object {
    /**
     * No type converters are needed, because every column is read as text or as a long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
