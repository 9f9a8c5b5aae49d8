/*
 * Runs share flows end to end through the app's screens under Robolectric, with `AppLaunch`
 * handling sign-in, launch and the local server. Each test seeds accounts into the device database
 * or creates shares through server calls, then drives the screens by clicking views. It checks the
 * visible text, the QR images and the server's `BackendStore`. Screens started by a click are
 * picked up with `open()`, and every wait polls the main looper against the wall clock through
 * `waitFor`, so countdowns and periodic refreshes move forward. Server state is read or changed
 * only inside `store()`, under the store's monitor.
 */
package com.dravaza.ai.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import backend.BackendStore
import com.dravaza.ai.AppJobTest
import com.dravaza.ai.AppLaunch
import com.dravaza.ai.R
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.otp.TotpGenerator
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.share.ReceiveShareConfirmActivity
import com.dravaza.ai.ui.share.SharedOtpActivity
import com.dravaza.ai.ui.widget.AuthTextField
import com.dravaza.ai.utils.OtpAuthCrypto
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Sharing accounts between two users on the stand-in server, from the app's start: one user
 * shares, the session is switched, and the other receives (AppLaunch.signIn switches users).
 */
@RunWith(RobolectricTestRunner::class)
class ShareJobsTest : AppJobTest() {
    companion object {
        /**
         * Every seeded account and every share uses this one secret, so `expectedCode` can compute
         * what a screen should show.
         */
        private const val SECRET = "JBFHX9CSUMMI2IFV"
    }

    @Test
    fun ownerSharesOnlineWithEachExpiryFromTheListAndOfflineFromTheDetail() {
        val owner = AppLaunch.signIn("13810000001")
        // The row is owned by the signed-in user's id, so it appears in that user's home list.
        seed(owner.userId.toString(), "GitHub")
        val home = AppLaunch.launch()
        // Each pair is the expiry in seconds (null for permanent) and its label. The list order
        // must match the option rows, because the index picks the child that is clicked.
        val expiries = listOf(10 * 60L to "10 minutes", 3_600L to "1 hour", 86_400L to "1 day", 604_800L to "7 days", null to "Permanent")
        var result: Activity? = null
        expiries.forEachIndexed { index, (seconds, label) ->
            row(home, "GitHub").findViewById<View>(R.id.btnShare).performClick()
            dialogView(R.id.validitySelector).performClick()
            (dialogView(R.id.rvOptions) as RecyclerView).let { waitFor { it.getChildAt(index) } }.performClick()
            dialogView(R.id.btnGenerateShareLink).performClick()
            result = open()
            // `shares()` sorts by id, so `last()` is the share just created.
            val share = shares().last()
            // The server read the account from the encrypted URI and set the chosen expiry.
            assertEquals(SECRET to owner.userId, share.account.secret to share.ownerId)
            // The expiry is compared to within one second, since both server timestamps are in
            // milliseconds.
            if (seconds == null) assertEquals(null, share.expiresAt) else assertEquals(seconds * 1000.0, (share.expiresAt!! - share.createdAt).toDouble(), 1_000.0)
            val text = AppLaunch.visibleText(result!!)
            // The screen must show the mode, the expiry label, the code in groups of four
            // separated by spaces, and the app link.
            assertTrue(text.toString(), text.containsAll(listOf("Online", label, share.code.chunked(4).joinToString(" "), "dravaza://share?code=${share.code}")))
        }
        // After the loop, `result` is the screen of the permanent share, and its QR must decode to
        // that share's link.
        assertEquals("dravaza://share?code=${shares().last().code}", qrText(result!!.findViewById(R.id.ivQrCode)))
        result!!.findViewById<View>(R.id.btnCopyShareCode).performClick()
        assertEquals(shares().last().code, clipboard().primaryClip!!.getItemAt(0).text)

        row(home, "GitHub").findViewById<View>(R.id.accountContent).performClick()
        val detail = open()
        waitUntil { detail.text(R.id.tvAppName) == "GitHub" }
        detail.findViewById<View>(R.id.btnShare).performClick()
        // Offline mode builds the otpauth URI on the device. The expected URI shows SHA1, 6 digits
        // and period 30 for the seeded row.
        dialogView(R.id.tvModeOffline).performClick()
        dialogView(R.id.btnGenerateShareLink).performClick()
        val offline = open()
        val uri = "otpauth://totp/GitHub:alice?secret=$SECRET&issuer=GitHub&algorithm=SHA1&digits=6&period=30"
        assertTrue(AppLaunch.visibleText(offline).containsAll(listOf("Offline", "Permanent", uri)))
        assertEquals(uri, qrText(offline.findViewById(R.id.ivQrCode)))
        // The count equals the five online shares, so the offline share created nothing on the
        // server.
        assertEquals("an offline share never reaches the server", expiries.size, shares().count { it.ownerId == owner.userId })
    }

    @Test
    fun aGuestIsLedToLoginForAnOnlineShareAndAPrivateAccountIsRefused() {
        // An empty owner id seeds rows for a user who has not signed in.
        seed("", "Vault", isPrivate = true)
        seed("", "GitHub")
        val home = AppLaunch.launch()
        row(home, "GitHub").findViewById<View>(R.id.btnShare).performClick()
        dialogView(R.id.btnGenerateShareLink).performClick()
        // Confirming the prompt that follows must start `LoginActivity`.
        dialogView(R.id.btnPrimary).performClick()
        assertEquals(LoginActivity::class.java, open().javaClass)

        // A private account hides its share button in the list, and on the detail screen the
        // button is disabled and a message is shown.
        assertFalse(row(home, "Vault").findViewById<View>(R.id.btnShare).isShown)
        row(home, "Vault").findViewById<View>(R.id.accountContent).performClick()
        val detail = open()
        waitUntil { detail.text(R.id.tvAppName) == "Vault" }
        assertFalse(detail.findViewById<View>(R.id.btnShare).isEnabled)
        assertTrue(AppLaunch.visibleText(detail).contains("Private accounts cannot be shared"))
    }

    @Test
    fun receiverTypesTheCodeConfirmsAndGetsTheSharedCodes() {
        val owner = AppLaunch.signIn("13810000011")
        // The share is created through the server as the owner, then the session is switched to
        // the receiver.
        val code = createShare(owner.token!!, "Mail")
        val receiver = AppLaunch.signIn("13810000012")
        val home = AppLaunch.launch()
        home.findViewById<View>(R.id.btnAddTop).performClick()
        val add = open()
        add.findViewById<View>(R.id.tabEnterCode).performClick()
        // Typed as people copy it: lower case, grouped with a hyphen.
        add.findViewById<AuthTextField>(R.id.etShareCode).editText.setText(code.lowercase().chunked(4).joinToString("-"))
        add.findViewById<View>(R.id.btnVerifyShareCode).performClick()
        val confirm = open()
        assertTrue(AppLaunch.visibleText(confirm).containsAll(listOf("Mail", "bob", "Online")))
        confirm.findViewById<View>(R.id.btnReceiveSave).performClick()
        val shared = open()
        assertEquals(SharedOtpActivity::class.java, shared.javaClass)
        // The server records the receiving user, which proves the confirm step reached it.
        assertEquals(receiver.userId, shares().single { it.code == code }.receiverId)
        // The code shown must match the TOTP of `SECRET` at the current time. Waiting tolerates a
        // period change in between.
        waitUntil { shared.text(R.id.tvOtpCode) == expectedCode() }
    }

    @Test
    fun aScannedOfflineQrCodeIsSavedAsAnAccount() {
        val receiver = AppLaunch.signIn("13810000021")
        // This URI omits algorithm and digits, so the confirm screen must cope with the defaults.
        val picture = qrPicture("otpauth://totp/Bank:carol?secret=$SECRET&issuer=Bank&period=30")
        val home = AppLaunch.launch()
        home.findViewById<View>(R.id.btnAddTop).performClick()
        val add = open()
        add.findViewById<View>(R.id.scanAlbum).performClick()
        // The album pick is started for a result, and the test answers it with the file URI of the
        // generated picture.
        val pick = shadowOf(add).nextStartedActivityForResult
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val confirm = open()
        assertTrue(AppLaunch.visibleText(confirm).containsAll(listOf("Bank", "carol", "Offline")))
        confirm.findViewById<View>(R.id.btnReceiveSave).performClick()
        // The screen finishing marks the save as done before the database is read.
        waitUntil { confirm.isFinishing }
        // A second connection to the same database file reads what the app saved for this owner.
        val saved = database { it.otpAccountDao().observeAllByOwner(receiver.userId.toString()).first() }
        assertEquals(listOf("Bank" to SECRET), saved.map { it.appName to it.secret })
    }

    @Test
    fun aShareCodeOnTheClipboardIsOfferedForReceipt() {
        val owner = AppLaunch.signIn("13810000031")
        val code = createShare(owner.token!!, "Cloud")
        AppLaunch.signIn("13810000032")
        // The clipboard holds the code in lowercase, grouped by spaces. Home must still detect it
        // and offer the prompt.
        clipboard().setPrimaryClip(ClipData.newPlainText("share", code.lowercase().chunked(4).joinToString(" ")))
        val home = AppLaunch.launch()
        waitUntil { AppLaunch.visibleText(home).contains("Share detected") }
        dialogView(R.id.btnPrimary).performClick()
        val confirm = open()
        assertEquals(ReceiveShareConfirmActivity::class.java, confirm.javaClass)
        assertTrue(AppLaunch.visibleText(confirm).contains("Cloud"))
    }

    @Test
    fun aBlankUnknownExpiredOrRevokedCodeShowsItsMessage() {
        val owner = AppLaunch.signIn("13810000041")
        val expired = createShare(owner.token!!, "Old")
        val revoked = createShare(owner.token!!, "Gone")
        // The first share gets an expiry one second in the past, and the second is flagged
        // revoked.
        store { s -> s.shares.values.forEach { if (it.code == expired) it.expiresAt = System.currentTimeMillis() - 1_000 else if (it.code == revoked) it.revoked = true } }
        AppLaunch.signIn("13810000042")
        val home = AppLaunch.launch()
        home.findViewById<View>(R.id.btnAddTop).performClick()
        val add = open()
        add.findViewById<View>(R.id.tabEnterCode).performClick()
        // Each typed value is paired with its expected message: blank, unknown, expired and
        // revoked. The same field is overwritten on each pass.
        for ((typed, message) in listOf("" to "Enter a share code", "ZZZZ9999" to "Invalid share code.", expired to "This share has expired.", revoked to "This share has been revoked.")) {
            add.findViewById<AuthTextField>(R.id.etShareCode).editText.setText(typed)
            add.findViewById<View>(R.id.btnVerifyShareCode).performClick()
            waitUntil { AppLaunch.visibleText(add).contains(message) }
        }
        // None of the four inputs may start a screen.
        assertEquals(null, shadowOf(AppLaunch.app).nextStartedActivity?.component)
    }

    @Test
    fun aReceivedShareShowsTheOwnersCodeEachPeriodUntilRevokedOrExpiredAndTheReceiverDeletesIt() {
        val owner = AppLaunch.signIn("13810000051")
        // A 5 s period makes the codes change often enough to see refreshes within the wait
        // timeout.
        val mail = createShare(owner.token!!, "Mail", period = 5)
        val bank = createShare(owner.token!!, "Bank", period = 5)
        val receiver = AppLaunch.signIn("13810000052")
        // Both shares are received through the server directly, skipping the confirm screen.
        listOf(mail, bank).forEach { AppLaunch.post("share/receiveshare", """{"shareCode":"$it"}""", receiver.token) }
        var home = AppLaunch.launch()
        // The list's rows are refreshed in a batch when their codes are due.
        val first = waitFor { row(home, "Mail").text(R.id.tvCode).takeIf { it == expectedCode(5) } }
        waitUntil { row(home, "Mail").text(R.id.tvCode).let { it != first && it == expectedCode(5) } }

        row(home, "Mail").findViewById<View>(R.id.accountContent).performClick()
        val shared = open()
        val shown = waitFor { shared.text(R.id.tvOtpCode).takeIf { it == expectedCode(5) } }
        waitUntil { shared.text(R.id.tvOtpCode).let { it != shown && it == expectedCode(5) } }
        // With a 5 s period, the hint counts between 1 and 5 s.
        assertTrue(shared.text(R.id.tvRefreshHint).matches(Regex("Refreshes in [1-5]s")))

        AppLaunch.post("share/revokeshare?shareId=${shares().single { it.code == mail }.id}", "{}", owner.token)
        store { s -> s.shares.values.single { it.code == bank }.expiresAt = System.currentTimeMillis() - 1_000 }
        // After the owner revokes Mail, the screen shows "Revoked" and hides the code.
        waitUntil { shared.text(R.id.tvInvalidStatus) == "Revoked" && !shared.findViewById<View>(R.id.tvOtpCode).isShown }
        shared.findViewById<View>(R.id.btnDelete).performClick()
        dialogView(R.id.btnPrimary).performClick()
        waitUntil { shared.isFinishing }
        // Deleting as the receiver sets `receiverDeleted` on the server, and the share record
        // stays.
        assertTrue(shares().single { it.code == mail }.receiverDeleted)

        home.finish()
        home = AppLaunch.launch()
        val rows = waitFor { rows(home).takeIf { it.isNotEmpty() } }
        // After a fresh launch only Bank is listed, marked Expired, because Mail was deleted by
        // the receiver.
        assertEquals(listOf("Bank" to "Expired"), rows.map { it.text(R.id.tvTitle) to it.text(R.id.tvStatusLabel) })
    }

    @Test
    fun ownerManagesSharesByTabAndPageSetsARemarkRevokesAndDeletesAndTheReceiverSeesIt() {
        val owner = AppLaunch.signIn("13810000061")
        // 21 shares are created, each expiring in ten minutes, and App0 is then expired on the
        // server.
        repeat(21) { createShare(owner.token!!, "App$it") }
        store { s -> s.shares.values.single { it.account.appName == "App0" }.expiresAt = System.currentTimeMillis() - 1_000 }
        val home = AppLaunch.launch()
        home.findViewById<View>(R.id.btnShareManage).performClick()
        val manage = open()
        val list = manage.findViewById<RecyclerView>(R.id.rvShares)
        // The first page holds 20 rows. Scrolling to the end loads the 21st, so this opening tab
        // also lists the expired share.
        waitUntil { list.adapter!!.itemCount == 20 }
        // Every active share ends within ten minutes: the banner warns of it.
        waitUntil { manage.findViewById<View>(R.id.expiryBanner).visibility == View.VISIBLE }
        list.scrollBy(0, 100_000)
        waitUntil { list.adapter!!.itemCount == 21 }
        manage.findViewById<View>(R.id.tabExpired).performClick()
        waitUntil { rows(list).map { it.text(R.id.tvAppName) } == listOf("App0") }
        manage.findViewById<View>(R.id.tabActive).performClick()
        waitUntil { list.adapter!!.itemCount == 20 && rows(list).none { it.text(R.id.tvAppName) == "App0" } }

        // The newest share is received on another phone while the screen is open; it shows on the next return.
        val receiver = AppLaunch.signIn("13810000062")
        AppLaunch.signIn("13810000061")
        AppLaunch.post("share/receiveshare", """{"shareCode":"${shares().single { it.account.appName == "App20" }.code}"}""", receiver.token)
        // Returning to the screen reloads it, so the row now shows the receiver.
        AppLaunch.returnTo(manage)
        waitUntil { rows(list)[0].text(R.id.tvRecipientValue) == "86-13810000062" }

        // Row 0 is App20, the newest share.
        rows(list)[0].findViewById<View>(R.id.btnRemark).performClick()
        (dialogView(R.id.etInput) as EditText).setText("Bob at work")
        dialogView(R.id.btnConfirm).performClick()
        // The remark replaces the receiver's number in the same field.
        waitUntil { rows(list)[0].text(R.id.tvRecipientValue) == "Bob at work" }
        rows(list)[0].findViewById<View>(R.id.btnRevoke).performClick()
        dialogView(R.id.btnPrimary).performClick()
        // A revoked share leaves the active tab.
        waitUntil { rows(list).none { it.text(R.id.tvAppName) == "App20" } }
        manage.findViewById<View>(R.id.tabRevoked).performClick()
        waitUntil { rows(list).map { it.text(R.id.tvAppName) to it.text(R.id.tvStatusBadge) } == listOf("App20" to "Revoked") }
        val app20 = shares().single { it.account.appName == "App20" }
        assertEquals("Bob at work" to true, app20.receiverRemark to app20.revoked)

        rows(list)[0].findViewById<View>(R.id.btnDelete).performClick()
        dialogView(R.id.btnPrimary).performClick()
        waitUntil { rows(list).isEmpty() }
        // Deleting as the owner sets `ownerDeleted` on the server, and the record remains.
        assertTrue(shares().single { it.account.appName == "App20" }.ownerDeleted)

        AppLaunch.signIn("13810000062")
        val receiverHome = AppLaunch.launch()
        // The receiver still sees App20 as Revoked after the owner deleted it.
        waitUntil { rows(receiverHome).map { it.text(R.id.tvTitle) to it.text(R.id.tvStatusLabel) } == listOf("App20" to "Revoked") }
    }

    // ----- the owner's side through the server, as the app sends it -----

    /** A TOTP account of the owner shared online (10 minutes); its share code. */
    private fun createShare(token: String, appName: String, period: Int = 30): String {
        val uri = "otpauth://totp/$appName:bob?secret=$SECRET&issuer=$appName&period=$period"
        // The URI is encrypted with `OtpAuthCrypto` before sending, as the app sends it.
        val body = Gson().toJson(mapOf("otpAssetUri" to OtpAuthCrypto.encrypt(uri), "shareMode" to 1, "expireType" to 1))
        // The response is read as a plain map, and the code is taken from `data.shareCode`.
        val data = Gson().fromJson(AppLaunch.post("share/createshare", body, token), Map::class.java)["data"] as Map<*, *>
        return data["shareCode"] as String
    }

    /**
     * Every read or edit of the server store holds its monitor, so it is serialised with any other
     * code that locks the same store.
     */
    private fun <T> store(read: (BackendStore) -> T): T = AppLaunch.server.store().let { synchronized(it) { read(it) } }

    private fun shares(): List<BackendStore.Share> = store { it.shares.values.sortedBy { s -> s.id } }

    /**
     * This is computed for the current time. `formattedCode` is the display form, compared against
     * screen text.
     */
    private fun expectedCode(period: Int = 30) = TotpGenerator.generate(SECRET, period = period).formattedCode

    // ----- the device -----

    private fun <T> database(use: suspend (AppDatabase) -> T): T {
        // The database opens the same file name the app uses and is closed after each use.
        val db = Room.databaseBuilder(AppLaunch.app, AppDatabase::class.java, "dravaza_ai.db").build()
        return try { runBlocking { use(db) } } finally { db.close() }
    }

    private fun seed(owner: String, appName: String, isPrivate: Boolean = false) {
        database { it.otpAccountDao().insert(OtpAccountEntity(ownerUserId = owner, appName = appName, account = "alice", secret = SECRET, isPrivate = isPrivate)) }
    }

    private fun clipboard() = AppLaunch.app.getSystemService(ClipboardManager::class.java)

    /** A picture of a QR code holding [text], as a photo in the album. */
    private fun qrPicture(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // Set matrix cells become black (0) and unset cells white.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        // The image is written as a PNG in the cache directory, and its file URI is fed back as
        // the picker result.
        return File(AppLaunch.app.cacheDir, "qr.png").also { ImageIO.write(image, "png", it) }
    }

    private fun qrText(view: ImageView): String {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The bitmap's pixels are decoded back to text, so a test can compare it with the expected
        // link.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    // ----- the screens -----

    /** The screen the last one started (permission requests go to the system's screens). */
    private fun open(): Activity = AppLaunch.start(waitFor { shadowOf(AppLaunch.app).nextStartedActivity?.takeIf { it.component != null } })

    private fun dialogView(id: Int): View =
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id)?.isShown == true }?.findViewById(id) }

    /**
     * Only laid-out children are returned, not every adapter item.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun rows(home: Activity): List<View> = rows(home.findViewById<RecyclerView>(R.id.rvAccounts))

    /**
     * Waits until a row with this title has been laid out.
     */
    private fun row(home: Activity, title: String): View = waitFor { rows(home).firstOrNull { it.text(R.id.tvTitle) == title } }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Runs the main looper with its clock moving as the wall clock does (the countdowns read
     * SystemClock), until [value] gives something.
     */
    private fun <T : Any> waitFor(timeoutMs: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // `idleFor` moves the looper's clock 20 ms and runs what is due. The 20 ms sleep keeps
            // the wall clock in step with it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            // `value` is tried before the deadline check, so one last attempt happens at timeout.
            // After that the wait throws `IllegalStateException` with "Timed out".
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(20)
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        // `true.takeIf` turns the condition into a non-null value once it holds, which is what
        // `waitFor` returns on.
        waitFor { true.takeIf { condition() } }
    }
}
