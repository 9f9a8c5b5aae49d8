/*
 * Streams all locally stored users by handing the query straight to the user DAO, with no caching
 * or mapping added here.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.entity.UserEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class HomeRepository @Inject constructor(
    private val userDao: UserDao
) {
    /**
     * Observes the full list of locally persisted users.
     */
    fun observeUsers(): Flow<List<UserEntity>> = userDao.observeAllUsers()
}
