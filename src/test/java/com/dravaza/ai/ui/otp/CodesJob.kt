package com.dravaza.ai.ui.otp

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.AppLaunch
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.otp.TotpGenerator
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.utils.OtpAuthCrypto
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What the Codes-tab job tests do as a user: open screens, type, tap, swipe, and read rows. */
object CodesJob {
    const val SECRET = "JBSWY3DPEHPK3PXP"

    fun lang(key: String): String = LanguageManager.getString(key)

    /** Runs what is due on the main looper, letting [millis] of its clock pass. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Polls (the IO work runs on real threads) until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        val start = System.currentTimeMillis()
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() - start < 10_000)
            idle(50)
            Thread.sleep(20)
        }
    }

    /** The next screen of the app started, created and resumed as Android would (system pickers skipped). */
    fun <T : Activity> next(type: Class<T>): T {
        val started = shadowOf(AppLaunch.app)
        waitFor {
            val peek = started.peekNextStartedActivity()
            if (peek != null && peek.component == null) started.nextStartedActivity
            peek?.component != null
        }
        val intent = started.nextStartedActivity
        check(intent.component!!.className == type.name) { "started $intent" }
        return type.cast(AppLaunch.start(intent)).also { idle() }
    }

    /** The 6-digit TOTP code at the app's clock, as the app shows it. */
    fun totp(secret: String = SECRET, period: Int = 30) =
        TotpGenerator.generate(secret, period = period, timestampMillis = TotpTimeSync.nowMillis()).formattedCode

    fun hotp(counter: Long, secret: String = SECRET) =
        TotpGenerator.generate(secret, otpType = 2, counter = counter).formattedCode

    /**
     * Moves the app's trusted clock [secondsIn] seconds into the next 30 s period, the way
     * server time samples move it (each sample is blended into the offset, so many are given).
     */
    fun moveClockIntoNextPeriod(secondsIn: Int) {
        val target = (TotpTimeSync.nowMillis() / 30_000 + 1) * 30_000 + secondsIn * 1000L
        val offset = target - System.currentTimeMillis()
        repeat(60) { TotpTimeSync.recordServerTimeIfAvailable(System.currentTimeMillis() + offset) }
    }

    /** Home's "+" then the manual tab, filled in and saved. */
    fun addByHand(home: FragmentActivity, appName: String, account: String, secret: String): AddOtpActivity {
        home.findViewById<View>(R.id.btnAddTop).performClick()
        val add = next(AddOtpActivity::class.java)
        add.findViewById<View>(R.id.tabManual).performClick()
        idle()
        add.binding.etAppName.editText.setText(appName)
        add.binding.etAccount.editText.setText(account)
        add.binding.etSecret.editText.setText(secret)
        add.binding.btnSave.performClick()
        waitFor { add.isFinishing }
        return add
    }

    /** The account rows the list shows (its empty view left out). */
    fun rows(home: Activity): List<View> {
        val list = home.findViewById<RecyclerView>(R.id.rvAccounts)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.id == R.id.swipeLayout }
    }

    fun row(home: Activity, title: String): View {
        waitFor { rows(home).any { it.text(R.id.tvTitle) == title } }
        return rows(home).first { it.text(R.id.tvTitle) == title }
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** A horizontal drag across the row, as a finger makes it. */
    fun swipe(row: View, dx: Float) {
        val location = IntArray(2).also { row.getLocationInWindow(it) }
        val x = location[0] + row.width / 2f
        val y = location[1] + row.height / 2f
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, atX: Float) = MotionEvent.obtain(time, time, action, atX, y, 0)
        row.rootView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x))
        for (step in 1..10) row.rootView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + dx * step / 10))
        row.rootView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + dx))
        idle(500)
    }

    /** Swipes the row [title] to its left-hand actions, taps [button] and starts the screen it opens. */
    fun <T : Activity> rowAction(home: Activity, title: String, button: Int, type: Class<T>): T {
        swipe(row(home, title), -300f)
        row(home, title).findViewById<View>(button).performClick()
        return next(type)
    }

    /** Taps the button of the dialog shown under [tag] by [manager]. */
    fun answerDialog(manager: FragmentManager, tag: String, button: Int = R.id.btnPrimary) {
        waitFor { manager.findFragmentByTag(tag) != null }
        val dialog = manager.findFragmentByTag(tag) as DialogFragment
        dialog.dialog!!.findViewById<View>(button).performClick()
        idle()
    }

    /** Taps the shown option [label] of a picker or sheet. */
    fun clickText(root: View, label: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == label && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target: View = find(root) ?: error("no \"$label\"")
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        idle()
    }

    /**
     * A share of [otpauthUri] made online on the server by the user with [phone] (by default one the
     * tests don't sign in as): its shareCode and shareLink.
     */
    fun shareOnTheServer(otpauthUri: String, phone: String = "13900139000"): Map<*, *> {
        val share = """{"otpAssetUri":"${OtpAuthCrypto.encrypt(otpauthUri)}","shareMode":1,"expireType":5}"""
        val created = AppLaunch.post("share/createshare", share, AppLaunch.serverLogin(phone).token)
        return Gson().fromJson(created, Map::class.java)["data"] as Map<*, *>
    }

    /** A PNG holding a QR code of [text], made with ZXing, as a file the album hands back. */
    fun qrImage(text: String): Uri {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val file = File(AppLaunch.app.cacheDir, "qr-${System.nanoTime()}.png")
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }
}
