/*
 * Declares Room queries on the users table: upserts by primary key, lookups by id, a newest-first
 * list, and deletes. Suspend methods run once, while the Flow methods emit again whenever the
 * users table changes.
 */
package com.dravaza.ai.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravaza.ai.database.entity.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * With REPLACE, inserting a user whose id already exists removes the old row and writes the
     * new one. insertUsers applies the same rule to each user in the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsers(users: List<UserEntity>)

    /**
     * Emits the full list with the most recently updated users first.
     */
    @Query("SELECT * FROM users ORDER BY updatedAt DESC")
    fun observeAllUsers(): Flow<List<UserEntity>>

    /**
     * Returns null when no user has that id.
     */
    @Query("SELECT * FROM users WHERE id = :userId LIMIT 1")
    suspend fun getUserById(userId: String): UserEntity?

    @Query("SELECT * FROM users WHERE id = :userId LIMIT 1")
    fun observeUserById(userId: String): Flow<UserEntity?>

    /**
     * Matches the row by id. If no row has that id, nothing changes.
     */
    @Update
    suspend fun updateUser(user: UserEntity)

    @Delete
    suspend fun deleteUser(user: UserEntity)

    /**
     * Removes every user row.
     */
    @Query("DELETE FROM users")
    suspend fun deleteAllUsers()
}
