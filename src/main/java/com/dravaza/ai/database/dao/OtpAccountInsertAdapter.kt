/*
 * Writes one OtpAccountEntity into otp_accounts and replaces any row with the same id. Room uses
 * createQuery for the SQL and bind to fill its thirteen parameters in column order, so the column
 * list and the bind indexes must stay aligned.
 */
package com.dravaza.ai.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.dravaza.ai.database.entity.OtpAccountEntity

@Suppress("UNCHECKED_CAST")
public class OtpAccountInsertAdapter : EntityInsertAdapter<OtpAccountEntity>() {
  /**
   * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new AUTOINCREMENT id. Any other
   * id, for example 7, either inserts with that value or replaces the existing row 7.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `otp_accounts` (`id`,`ownerUserId`,`uid`,`appName`,`account`,`secret`,`otpType`,`digits`,`algorithm`,`period`,`counter`,`createdAt`,`isPrivate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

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
    // SQLite has no boolean column type, so isPrivate is stored as 1 for true and 0 for false.
    val _tmp: Int = if (entity.isPrivate) 1 else 0
    statement.bindLong(13, _tmp.toLong())
  }
}
