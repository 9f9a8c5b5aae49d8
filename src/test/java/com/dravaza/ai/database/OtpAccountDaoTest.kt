/*
 * Exercises the OTP account DAO against a database file that is closed and reopened partway
 * through, so rows written by the first connection must be read back by the second. A single test
 * runs the whole lifecycle in order: deduplicating inserts, per-owner queries, a Flow that
 * re-emits after a write, detail updates, the private-flag guard, and bulk replace and delete.
 * Each later assertion depends on the rows the earlier steps left behind, so the steps cannot be
 * reordered freely.
 */
package com.dravaza.ai.database

import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.database.entity.UserEntity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpAccountDaoTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Every call builds a file-backed database with the same name, so a second open sees the first
     * one's rows. Each instance must be closed before the next open.
     */
    private fun open() = Room.databaseBuilder(context, AppDatabase::class.java, "dravaza_ai.db").build()

    @Test
    fun storesObservesUpdatesAndDeletesAnOwnersAccounts() = runBlocking {
        var db = open()
        var dao = db.otpAccountDao()
        val github = OtpAccountEntity(ownerUserId = "u1", appName = "GitHub", account = "alice", secret = "JBSWY3DP", createdAt = 1)
        // The table starts without this account, so the returned row id is non-null. Later updates
        // and deletes reuse that id.
        val githubId = dao.insertIfAbsent(github)!!
        // The same identity (secret case and spaces aside) is a duplicate for the same owner only.
        assertNull(dao.insertIfAbsent(github.copy(secret = "jbsw y3dp")))
        // An empty owner id counts as a different owner, so this copy is stored. It is the single
        // row counted for "" after the reopen.
        dao.insertIfAbsent(github.copy(ownerUserId = ""))
        val bankId = dao.insert(OtpAccountEntity(ownerUserId = "u1", appName = "Bank", account = "a", secret = "GEZD", createdAt = 2))
        db.userDao().insertUser(UserEntity(id = "u1", username = "alice"))
        db.close()

        // Reopened from the file: the schema and identity hash check pass.
        db = open()
        dao = db.otpAccountDao()
        // Rows come back in insertion order, GitHub then Bank, and the rejected duplicate added
        // nothing.
        assertEquals(listOf("GitHub", "Bank"), dao.observeAllByOwner("u1").first().map { it.appName })
        assertEquals(1, dao.observeCountByOwner("").first())
        assertEquals("alice", db.userDao().getUserById("u1")?.username)
        // A write re-emits the observed list.
        val listed = CompletableDeferred<Unit>()
        val observed = async(Dispatchers.IO) {
            // The initial emission holds two rows, so `first { size == 3 }` waits until the Mail
            // insert re-emits.
            dao.observeAllByOwner("u1").onEach { listed.complete(Unit) }.first { it.size == 3 }
        }
        listed.await()
        val mailId = dao.insert(OtpAccountEntity(ownerUserId = "u1", appName = "Mail", account = "m", secret = "MFRG", createdAt = 3))
        assertEquals("Mail", withTimeout(5_000) { observed.await() }.last().appName)
        // Removing Mail returns the owner to GitHub and Bank before the later checks.
        dao.deleteById(mailId)

        // The next assertion shows the stored secret survives this call, and the last argument
        // marks the account private.
        dao.updateDetails(githubId, "GitHub Ent", "alice2", 60, null, null, true)
        val updated = dao.observeById(githubId).first()!!
        assertEquals(listOf<Any>("GitHub Ent", "alice2", 60, "JBSWY3DP", true), listOf(updated.appName, updated.account, updated.period, updated.secret, updated.isPrivate))
        // A private account cannot become public again.
        val refused = runCatching { dao.updateEditable(updated.copy(isPrivate = false)) }
        // `runCatching` turns the throw into a value, so the test can check its type and carry on.
        assertTrue(refused.exceptionOrNull() is IllegalArgumentException)

        dao.deleteById(bankId)
        assertEquals(listOf(githubId), dao.getAllByOwner("u1").map { it.id })
        // After this call the owner has only the given list, so the one remaining GitHub row is
        // swapped for "Restored".
        dao.replaceAllForOwner("u1", listOf(github.copy(appName = "Restored")))
        assertEquals(listOf("Restored"), dao.getAllByOwner("u1").map { it.appName })
        // This clears only the empty-owner row inserted before the reopen.
        dao.deleteAllByOwner("")
        assertEquals(0, dao.observeCountByOwner("").first())
        db.close()
    }
}
