/*
 * Runs UserDao against a RoomDatabase, with rows keyed on a text id. Three adapters built in init
 * hold the write SQL: insert replaces a conflicting row, while delete and update match on id.
 * Insert and update share one binding helper for the eleven columns. Reads prepare a SELECT, bind
 * the id where needed, convert rows by column name and close the statement in finally.
 * observeAllUsers and observeUserById wrap that work in createFlow on the users table, so any
 * change to that table reruns the query.
 */
package com.dravaza.ai.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dravaza.ai.database.entity.UserEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

  private val __deleteAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

  private val __updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>
  init {
    this.__db = __db
    // With OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new row takes
    // its place. Inserting a user whose key is already stored therefore overwrites that row rather
    // than failing.
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `users` (`id`,`uid`,`username`,`email`,`avatar`,`nickname`,`refreshToken`,`areaCode`,`phoneNo`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        __bindUserEntity(statement, entity)
      }
    }
    // Only the id is bound, so the other fields of the passed entity have no effect on which row
    // is deleted.
    this.__deleteAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `users` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // The twelfth parameter repeats the id for the WHERE clause, so the row is found by the
    // entity's own id; for example, id "a1" is bound at positions 1 and 12. OR ABORT undoes this
    // statement if the new values break a constraint.
    this.__updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `users` SET `id` = ?,`uid` = ?,`username` = ?,`email` = ?,`avatar` = ?,`nickname` = ?,`refreshToken` = ?,`areaCode` = ?,`phoneNo` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        __bindUserEntity(statement, entity)
        statement.bindText(12, entity.id)
      }
    }
  }

  /**
   * Runs in a write transaction; a conflicting row is replaced, as the insert adapter's SQL shows.
   */
  public override suspend fun insertUser(user: UserEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfUserEntity.insert(_connection, user)
  }

  /**
   * The whole list goes in under one write transaction, so one failing row leaves none of them
   * stored.
   */
  public override suspend fun insertUsers(users: List<UserEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfUserEntity.insert(_connection, users)
  }

  /**
   * Only the entity's id decides which row is removed; an id that is not stored deletes nothing.
   */
  public override suspend fun deleteUser(user: UserEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfUserEntity.handle(_connection, user)
  }

  /**
   * An entity whose id is not stored updates no row and raises no error.
   */
  public override suspend fun updateUser(user: UserEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfUserEntity.handle(_connection, user)
  }

  public override fun observeAllUsers(): Flow<List<UserEntity>> {
    // Newest updatedAt first; an empty table emits an empty list.
    val _sql: String = "SELECT * FROM users ORDER BY updatedAt DESC"
    return createFlow(__db, false, arrayOf("users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<UserEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_comDravazaAiDatabaseEntityUserEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Read-only and outside any transaction; returns null when no row has this id.
   */
  public override suspend fun getUserById(userId: String): UserEntity? {
    val _sql: String = "SELECT * FROM users WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _result: UserEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_comDravazaAiDatabaseEntityUserEntity(_stmt)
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
   * Emits null while the id is absent, and again after that row is deleted.
   */
  public override fun observeUserById(userId: String): Flow<UserEntity?> {
    val _sql: String = "SELECT * FROM users WHERE id = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _result: UserEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_comDravazaAiDatabaseEntityUserEntity(_stmt)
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
   * Empties the table in one statement. Each observing Flow then emits again, and observeAllUsers
   * emits an empty list.
   */
  public override suspend fun deleteAllUsers() {
    val _sql: String = "DELETE FROM users"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Bind positions 1–11 follow the column order of the insert and update queries.
   */
  private fun __bindUserEntity(statement: SQLiteStatement, entity: UserEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.uid)
    statement.bindText(3, entity.username)
    statement.bindText(4, entity.email)
    statement.bindText(5, entity.avatar)
    statement.bindText(6, entity.nickname)
    statement.bindText(7, entity.refreshToken)
    statement.bindText(8, entity.areaCode)
    statement.bindText(9, entity.phoneNo)
    // createdAt and updatedAt are bound as longs; every other column is bound as text.
    statement.bindLong(10, entity.createdAt)
    statement.bindLong(11, entity.updatedAt)
  }

  private fun __entityStatementConverter_comDravazaAiDatabaseEntityUserEntity(statement: SQLiteStatement): UserEntity {
    val _entity: UserEntity
    // Columns are looked up by name for each row, so a reordered table still reads correctly; a
    // missing column throws.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
    val _columnIndexOfUid: Int = getColumnIndexOrThrow(statement, "uid")
    val _columnIndexOfUsername: Int = getColumnIndexOrThrow(statement, "username")
    val _columnIndexOfEmail: Int = getColumnIndexOrThrow(statement, "email")
    val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(statement, "avatar")
    val _columnIndexOfNickname: Int = getColumnIndexOrThrow(statement, "nickname")
    val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(statement, "refreshToken")
    val _columnIndexOfAreaCode: Int = getColumnIndexOrThrow(statement, "areaCode")
    val _columnIndexOfPhoneNo: Int = getColumnIndexOrThrow(statement, "phoneNo")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(statement, "createdAt")
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(statement, "updatedAt")
    // Arguments are positional and follow UserEntity's constructor order: nine texts, then two
    // longs.
    _entity = UserEntity(statement.getText(_columnIndexOfId), statement.getText(_columnIndexOfUid),
        statement.getText(_columnIndexOfUsername), statement.getText(_columnIndexOfEmail),
        statement.getText(_columnIndexOfAvatar), statement.getText(_columnIndexOfNickname),
        statement.getText(_columnIndexOfRefreshToken), statement.getText(_columnIndexOfAreaCode),
        statement.getText(_columnIndexOfPhoneNo), statement.getLong(_columnIndexOfCreatedAt),
        statement.getLong(_columnIndexOfUpdatedAt))
    return _entity
  }

  public companion object {
    /**
     * No type converters are needed, because every column is text or a long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
