/*
 * Updates an existing otp_accounts row from an OtpAccountEntity, matching it by id and overwriting
 * every column, including id itself. bind fills parameters 1 to 13 with the new values and
 * parameter 14 with the id for the WHERE clause, so their order must follow the SET list.
 */
package com.dravaza.ai.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.dravaza.ai.database.entity.OtpAccountEntity

@Suppress("UNCHECKED_CAST")
public class OtpAccountUpdateAdapter : EntityDeleteOrUpdateAdapter<OtpAccountEntity>() {
  /**
   * OR ABORT stops this statement and undoes its changes on a constraint error. An entity whose id
   * matches no row changes nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `otp_accounts` SET `id` = ?,`ownerUserId` = ?,`uid` = ?,`appName` = ?,`account` = ?,`secret` = ?,`otpType` = ?,`digits` = ?,`algorithm` = ?,`period` = ?,`counter` = ?,`createdAt` = ?,`isPrivate` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: OtpAccountEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.ownerUserId)
    statement.bindText(3, entity.uid)
    statement.bindText(4, entity.appName)
    statement.bindText(5, entity.account)
    statement.bindText(6, entity.secret)
    statement.bindLong(7, entity.otpType.toLong())
    statement.bindLong(8, entity.digits.toLong())
    statement.bindLong(9, entity.algorithm.toLong())
    statement.bindLong(10, entity.period.toLong())
    statement.bindLong(11, entity.counter.toLong())
    statement.bindLong(12, entity.createdAt)
    val _tmp: Int = if (entity.isPrivate) 1 else 0
    statement.bindLong(13, _tmp.toLong())
    // Uses the same id as parameter 1, so the key never changes. For example, id 7 produces SET id
    // = 7 … WHERE id = 7.
    statement.bindLong(14, entity.id.toLong())
  }
}
