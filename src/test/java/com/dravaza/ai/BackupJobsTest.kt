/*
 * Drives the cloud backup screens end to end under Robolectric. Each test signs in through
 * AppLaunch, seeds OTP accounts straight into the app's Room database, walks the hub with the
 * private click and type helpers, and then checks the record AppLaunch.server keeps for the user.
 * Server reads go through backup(), which snapshots the record under a lock on the server store.
 * decrypt() rebuilds the key from the login's uid and a master password, so an assertion can show
 * the blob is ciphertext that still opens. Steps must run in screen order: each next() takes the
 * screen the previous click opened, and enable() hands the set screen's result back to the hub by
 * hand.
 */
package com.dravaza.ai

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.di.DatabaseModule
import com.dravaza.ai.model.BackupPayloadCodec
import com.dravaza.ai.model.BackupPayloadInspection
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.security.MasterPasswordHasher
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import com.dravaza.ai.ui.mine.BackupRestoreActivity
import com.dravaza.ai.ui.mine.RestoreBackupActivity
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Master password that backupOn() and the first test turn backup on with; the later decrypt and
 * restore steps type or hash this same value, so they must change with it.
 */
private const val PASSWORD = "Secret#2024"

/**
 * Cloud backup, signed in, from the app's start against the stand-in server: the hub, setting and
 * changing the master password, restore (from the hub and after login on a new device). The server
 * only ever holds the accounts encrypted with the master password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class BackupJobsTest : AppJobTest() {
    @Test
    fun setMasterPasswordShowsAndEnforcesItsRuleThenTurnsBackupOnWithAnEncryptedUpload() {
        // Seeds GitHub/alice and Bank/bob before the hub opens, so the upload count of 2 and the
        // decrypted order GitHub, Bank can be checked.
        val login = signInWithAccounts("13900000001")
        val hub = openHub(AppLaunch.launch())
        // With no master password stored, turning the switch on opens the set-master-password
        // screen, which next() takes.
        hub.click(R.id.switchBackupFunction)
        val set = next()

        // Each value breaks the rule in a different way: 7 characters, a space, 17 characters, no
        // letter, and no digit or symbol; both fields match, so only the rule can raise the
        // message, and the value is the assertion message.
        for (bad in listOf("Secret#", "Secret#2024 x", "Secret2024Secret#", "12345678#", "OnlyLetters")) {
            set.type(R.id.etMasterPassword, bad)
            set.type(R.id.etConfirmPassword, bad)
            assertTrue(bad, "The master password must be 8–16 characters with no spaces, including a letter and a digit or symbol" in AppLaunch.visibleText(set))
        }
        set.type(R.id.etMasterPassword, PASSWORD)
        set.type(R.id.etConfirmPassword, "Secret#2025")
        set.click(R.id.tvUnderstand)
        // Mismatching confirmation: the message shows and the enable button stays disabled.
        assertTrue("The master passwords do not match" in AppLaunch.visibleText(set))
        assertFalse(set.findViewById<View>(R.id.btnEnableBackup).isEnabled)
        // performClick is called directly instead of click(), which would wait for the button to
        // enable; status 0 afterwards shows the server record stayed off.
        set.findViewById<View>(R.id.btnEnableBackup).performClick()
        idle()
        assertEquals(0, backup(login).status)

        // Only the confirmation is retyped, since the first field still holds PASSWORD from the
        // line above.
        set.type(R.id.etConfirmPassword, PASSWORD)
        enable(hub, set)

        assertTrue(AppLaunch.visibleText(hub).containsAll(listOf("Backup is on", "2 accounts")))
        assertTrue(AppLaunch.visibleText(hub).any { it.startsWith("Last backup: Today") })
        val stored = backup(login)
        // Status 1 means on and 0 off, as the earlier check and the switch-off test show; otpCount
        // equals the two seeded accounts.
        assertEquals(1, stored.status)
        assertEquals(2, stored.otpCount)
        val blob = String(stored.data!!)
        // The blob must be classified as encrypted, and none of the seeded secret, app name or
        // account may appear in it as plain text.
        assertEquals(BackupPayloadInspection.Encrypted, BackupPayloadCodec.inspect(blob, Gson()))
        for (secret in listOf("JBFHX9CSUMMI2IFV", "GitHub", "alice")) assertFalse(blob.contains(secret))
        // Opening the blob with the key from the login's uid and PASSWORD gives the accounts back
        // in the order they were seeded.
        assertEquals(listOf("GitHub", "Bank"), decrypt(blob, login, PASSWORD).map { it.appName })
    }

    @Test
    fun hubTurnsBackupAndAutoBackupOnAndOffPicksTheFrequencyAndSyncsNow() {
        val (login, hub) = backupOn("13900000002")

        // Turning auto backup on picks Weekly, stored as frequency 2; Daily is stored as 1 and off
        // as 0.
        hub.click(R.id.switchAutoBackup)
        hub.waitForText("Weekly")
        assertEquals(2, backup(login).frequency)
        hub.click(R.id.rowFrequency)
        // The latest dialog is the frequency picker this row just opened; clickText climbs from
        // the Daily label to its clickable row.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Daily")
        hub.waitForText("Daily")
        assertEquals(1, backup(login).frequency)

        // Sync now must store a different blob although the accounts are unchanged, so the check
        // relies on each upload producing new text.
        val before = String(backup(login).data!!)
        hub.click(R.id.btnSyncNow)
        hub.waitForText("Backup complete")
        assertNotEquals(before, String(backup(login).data!!))

        hub.click(R.id.switchBackupFunction)
        // Waits for both the server's status 0 and the hub dropping its label, because the two
        // change at different moments.
        waitFor { backup(login).status == 0 && "Backup is on" !in AppLaunch.visibleText(hub) }
        assertEquals(0, backup(login).frequency)

        // On again with the stored master password: the frequency comes back and it uploads.
        val off = String(backup(login).data!!)
        hub.click(R.id.switchBackupFunction)
        hub.waitForText("Backup is on")
        assertEquals(1, backup(login).status)
        assertEquals(1, backup(login).frequency)
        assertNotEquals(off, String(backup(login).data!!))

        // A second click on the auto backup switch turns it off again: Off on screen and frequency
        // 0 on the server.
        hub.click(R.id.switchAutoBackup)
        hub.waitForText("Off")
        assertEquals(0, backup(login).frequency)
    }

    @Test
    fun changeMasterPasswordChecksTheCurrentOneAndReencryptsTheBackup() {
        val (login, hub) = backupOn("13900000003")
        val newPassword = "Better#2025"

        hub.click(R.id.rowChangeMasterPassword)
        val change = next()
        // A wrong current password must be refused with the message while the screen stays open;
        // only the current field is retyped before the second submit.
        change.type(R.id.etCurrentPassword, "Wrong#2024")
        change.type(R.id.etNewPassword, newPassword)
        change.type(R.id.etConfirmPassword, newPassword)
        change.click(R.id.btnSubmit)
        change.waitForText("Incorrect master password.")
        change.type(R.id.etCurrentPassword, PASSWORD)
        change.click(R.id.btnSubmit)
        waitFor { change.isFinishing }

        val blob = String(backup(login).data!!)
        // The stored blob now opens with the new password; the restore attempt below shows the old
        // one is refused.
        assertEquals(2, decrypt(blob, login, newPassword).size)
        hub.click(R.id.rowRestoreBackup)
        val restore = next()
        restore.waitForText("Backup found")
        restore.type(R.id.etMasterPassword, PASSWORD)
        restore.click(R.id.btnRestoreData)
        restore.waitForText("Incorrect master password.")
        // Closes the restore screen so the hub is in front for the next change.
        restore.finish()

        // With no accounts on the device, a change re-encrypts the backup already in the cloud.
        AppLaunch.blocking { withDao { it.deleteAllByOwner(login.userId.toString()) } }
        hub.click(R.id.rowChangeMasterPassword)
        val again = next()
        again.type(R.id.etCurrentPassword, newPassword)
        again.type(R.id.etNewPassword, "Latest#2026")
        again.type(R.id.etConfirmPassword, "Latest#2026")
        again.click(R.id.btnSubmit)
        waitFor { again.isFinishing }
        // Even with no local accounts, the re-encrypted blob still holds both accounts and opens
        // with the newest password.
        assertEquals(2, decrypt(String(backup(login).data!!), login, "Latest#2026").size)
    }

    @Test
    fun restoreAfterLoginOnANewDeviceMergesTheBackupIntoTheList() {
        val phone = "13900000004"
        val login = backupOn(phone).first

        // A new device: no accounts, no master password, no session; one account added there.
        AppLaunch.blocking { withDao { it.deleteAllByOwner(login.userId.toString()) } }
        // Clears every shared-preferences file in the app's data directory, removing the stored
        // master password and session; commit writes synchronously before AppLaunch.reset.
        File(AppLaunch.app.dataDir, "shared_prefs").listFiles()!!.forEach {
            AppLaunch.app.getSharedPreferences(it.nameWithoutExtension, Context.MODE_PRIVATE).edit().clear().commit()
        }
        AppLaunch.reset()
        // pin = null signs in without a pin, so launch opens the pin screen; GitHub/alice
        // duplicates a backed-up account and Mail/carol exists only on this device.
        val again = AppLaunch.signIn(phone, pin = null)
        seed(again.userId.toString(), "Mail" to "carol", "GitHub" to "alice")
        val pin = AppLaunch.launch()
        assertEquals(LoginPinActivity::class.java, pin.javaClass)
        // The pin is typed once to set it and once to confirm; with a backup on the server the app
        // then goes to restore instead of home.
        pin.type(R.id.etPinInput, "592817")
        next().type(R.id.etPinInput, "592817")
        val restore = next()
        assertEquals(RestoreBackupActivity::class.java, restore.javaClass)
        restore.waitForText("Backup found")

        restore.type(R.id.etMasterPassword, "Secret#2023")
        restore.click(R.id.btnRestoreData)
        restore.waitForText("Incorrect master password.")
        restore.type(R.id.etMasterPassword, PASSWORD)
        restore.click(R.id.btnRestoreData)
        val home = next()
        assertEquals(HomeActivity::class.java, home.javaClass)
        home.waitForText("carol")
        // Bank comes from the backup, Mail is local and GitHub appears once, so the merge must
        // drop the duplicate.
        assertEquals(listOf("Bank", "GitHub", "Mail"), AppLaunch.visibleText(home).filter { it in setOf("GitHub", "Bank", "Mail") }.sorted())
    }

    @Test
    fun restoreFromTheHubReportsNoBackupAndABrokenBackupAndMergesAPlainOne() {
        val login = signInWithAccounts("13900000005")
        val home = AppLaunch.launch()
        val hub = openHub(home)
        hub.click(R.id.rowRestoreBackup)
        // With no record data at all, restore reports that nothing was found.
        next().waitForText("No backup was found.")

        // putBackup writes raw bytes that the app cannot read as either backup form, which gives
        // the damaged-backup message.
        putBackup(login, "AAAA~not a backup")
        hub.click(R.id.rowRestoreBackup)
        next().waitForText("The backup is damaged or in an unknown format.")

        // A plain backup of an older version needs no master password.
        putBackup(login, """[{"appName":"Mail","account":"carol","secret":"GEZDGNBVGY3TQOJQ","otpType":1,"digits":6,"algorithm":1,"period":30,"counter":0}]""")
        hub.click(R.id.rowRestoreBackup)
        val restore = next()
        restore.waitForText("Restore the accounts in this backup to this device.")
        // For the plain form, the master password field is hidden and restore runs without one.
        assertFalse(restore.findViewById<View>(R.id.tilMasterPassword).isShown)
        restore.click(R.id.btnRestoreData)
        waitFor { restore.isFinishing }
        // The restore screen closes itself; the codes tab then shows the merged list.
        home.click(R.id.navCodes)
        home.waitForText("carol")
        assertEquals(listOf("Bank", "GitHub", "Mail"), AppLaunch.visibleText(home).filter { it in setOf("GitHub", "Bank", "Mail") }.sorted())
    }
}

/**
 * Auto backup in its own class (its own process): the process lifecycle the app watches attaches,
 * as on Android, to the first application of the process only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class AutoBackupTest : AppJobTest() {
    @Test
    fun autoBackupUploadsWhenTheAppComesToTheFrontOnlyWhenDue() {
        val (login, hub) = backupOn("13900000006")
        // Auto backup goes on as Weekly, then the picker sets Daily.
        hub.click(R.id.switchAutoBackup)
        hub.click(R.id.rowFrequency)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Daily")
        hub.waitForText("Daily")
        // Keeps the reference of the current data array; the === checks compare identity, so any
        // new upload counts even if its bytes were equal.
        val uploaded = backup(login).data

        // Daily, backed up just now: not due, the check (on a background thread) uploads nothing.
        backgroundAndFront()
        // When no upload happens nothing changes, so a fixed wait gives the background check time
        // to finish before the identity check.
        Thread.sleep(2_000)
        assertTrue(uploaded === backup(login).data)

        // Backdating the last backup by 25 hours makes the daily backup due; the write holds the
        // store lock as backup() reads do.
        synchronized(AppLaunch.server.store()) {
            AppLaunch.server.store().backup(login.userId).lastBackupTime = System.currentTimeMillis() - Duration.ofHours(25).toMillis()
        }
        backgroundAndFront()
        waitFor { uploaded !== backup(login).data }
        assertEquals(2, decrypt(String(backup(login).data!!), login, PASSWORD).size)
    }
}

// ----- the user's steps -----

private fun signInWithAccounts(phone: String): LoginResModel =
    AppLaunch.signIn(phone).also { seed(it.userId.toString(), "GitHub" to "alice", "Bank" to "bob") }

/** Signed in with two accounts, the hub open and backup turned on with [PASSWORD]. */
private fun backupOn(phone: String): Pair<LoginResModel, Activity> {
    val login = signInWithAccounts(phone)
    val hub = openHub(AppLaunch.launch())
    hub.click(R.id.switchBackupFunction)
    // next() is the set screen the switch opened; apply fills both fields and acknowledges before
    // enable() clicks.
    enable(hub, next().apply { fill(PASSWORD) })
    return login to hub
}

/** Home → Me → Account security → Backup and restore. */
private fun openHub(home: Activity): Activity {
    // Profile tab, then the security row, whose screen next() takes to reach the backup row.
    home.click(R.id.navProfile)
    home.click(R.id.rowSecurity)
    next().click(R.id.rowBackupRestore)
    return next()
}

/**
 * Same password in both fields, then tvUnderstand, leaving the enable button ready for enable().
 */
private fun Activity.fill(password: String) {
    type(R.id.etMasterPassword, password)
    type(R.id.etConfirmPassword, password)
    click(R.id.tvUnderstand)
}

/** Enables backup on the set-master-password screen and hands its result back to the hub. */
private fun enable(hub: Activity, set: Activity) {
    set.click(R.id.btnEnableBackup)
    waitFor { set.isFinishing }
    // Robolectric only records the hub's startActivityForResult; the request is read back and the
    // set screen's result code and intent are delivered to the hub by hand, or the hub would never
    // learn backup was enabled.
    val request = shadowOf(hub).nextStartedActivityForResult
    shadowOf(hub).receiveResult(request.intent, shadowOf(set).resultCode, shadowOf(set).resultIntent)
    hub.waitForText("Backup is on")
}

/** Every screen stops, as when the user leaves the app, then the hub comes back to the front. */
private fun backgroundAndFront() {
    // Every controller whose activity is at least STARTED is paused and stopped, as when the app
    // leaves the screen.
    val started = AppLaunch.controllers.values.filter { (it.get() as ComponentActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
    started.forEach { it.pause().stop() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    // Only the hub comes back; first() throws unless a started, unfinished BackupRestoreActivity
    // is among them, so the hub must be open when this runs.
    started.first { !it.get().isFinishing && it.get() is BackupRestoreActivity }.restart().resume()
    idle()
}

// ----- the device, the server and the screens -----

private fun seed(owner: String, vararg accounts: Pair<String, String>) = AppLaunch.blocking {
    // Every seeded account has the same secret, which the first test checks never appears in the
    // uploaded blob.
    withDao { dao -> dao.insertAll(accounts.map { (app, account) -> OtpAccountEntity(ownerUserId = owner, appName = app, account = account, secret = "JBFHX9CSUMMI2IFV") }) }
}

/** The app's database file, opened as the app opens it. */
private suspend fun withDao(block: suspend (com.dravaza.ai.database.dao.OtpAccountDao) -> Unit) {
    // Opens its own database instance on the app's file and closes it in finally.
    val db = DatabaseModule.provideAppDatabase(AppLaunch.app)
    try {
        block(db.otpAccountDao())
    } finally {
        db.close()
    }
}

/**
 * Reads the record under the store lock and copies its fields into a Backup; data stays the same
 * array reference, which the === checks rely on.
 */
private fun backup(login: LoginResModel) = synchronized(AppLaunch.server.store()) {
    val b = AppLaunch.server.store().backup(login.userId)
    Backup(b.status, b.frequency, b.otpCount, b.data)
}

/**
 * Replaces only the data bytes; status and otpCount keep their values.
 */
private fun putBackup(login: LoginResModel, blob: String) =
    synchronized(AppLaunch.server.store()) { AppLaunch.server.store().backup(login.userId).data = blob.toByteArray() }

private class Backup(val status: Int, val frequency: Int, val otpCount: Int, val data: ByteArray?)

/**
 * Key is MasterPasswordHasher.hash of the login's uid and the password; a null uid fails the test
 * at !!.
 */
private fun decrypt(blob: String, login: LoginResModel, password: String) =
    BackupPayloadCodec.decryptAccounts(blob, MasterPasswordHasher.hash(login.uid!!, password), Gson())

private fun idle() = shadowOf(Looper.getMainLooper()).idle()

private fun waitFor(condition: () -> Boolean) = AppLaunch.until("the screen shows it", condition)

private fun Activity.waitForText(text: String) = waitFor { text in AppLaunch.visibleText(this) }

/**
 * The view is looked up once, then clicked only after it becomes enabled; idle runs the posted
 * work so the next step sees its result.
 */
private fun Activity.click(id: Int) {
    val view = findViewById<View>(id)
    waitFor { view.isEnabled }
    view.performClick()
    idle()
}

private fun Activity.type(id: Int, text: String) {
    findViewById<EditText>(id).setText(text)
    idle()
}

/**
 * Depth-first search for the first TextView whose text matches exactly, then a climb through
 * parents to the first clickable view; the climb throws if no clickable View lies above the label.
 */
private fun clickText(root: View, text: String) {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view = find(root)!!
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    idle()
}

/**
 * The screen AppLaunch.next yields, which these tests take as the one just opened.
 */
private fun next() = AppLaunch.next()
