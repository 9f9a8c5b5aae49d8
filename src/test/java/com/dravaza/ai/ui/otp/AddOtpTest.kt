/*
 * Drives the add-account screen through the app's own UI under Robolectric. Each test launches
 * Home, opens the add screen with the top "+" button, then types, taps or hands back an image, and
 * checks the rows Home lists or the screen that opens next. CodesJob's helpers do the waiting:
 * next waits for the app to start an activity and brings it up, waitFor polls while saves run on
 * real threads, and row reads Home's list. The album path answers the system picker request
 * through Robolectric's shadow with a QR image made on the spot. The camera test registers a fake
 * back camera and shuts CameraX down so that it finds this camera.
 */
package com.dravaza.ai.ui.otp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.provider.MediaStore
import android.util.Size
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import com.dravaza.ai.AppJobTest
import com.dravaza.ai.AppLaunch
import com.dravaza.ai.R
import com.dravaza.ai.model.OtpType
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.otp.CodesJob.answerDialog
import com.dravaza.ai.ui.otp.CodesJob.clickText
import com.dravaza.ai.ui.otp.CodesJob.hotp
import com.dravaza.ai.ui.otp.CodesJob.idle
import com.dravaza.ai.ui.otp.CodesJob.lang
import com.dravaza.ai.ui.otp.CodesJob.next
import com.dravaza.ai.ui.otp.CodesJob.qrImage
import com.dravaza.ai.ui.otp.CodesJob.row
import com.dravaza.ai.ui.otp.CodesJob.rows
import com.dravaza.ai.ui.otp.CodesJob.shareOnTheServer
import com.dravaza.ai.ui.otp.CodesJob.rowAction
import com.dravaza.ai.ui.otp.CodesJob.text
import com.dravaza.ai.ui.otp.CodesJob.totp
import com.dravaza.ai.ui.otp.CodesJob.waitFor
import com.dravaza.ai.ui.share.ReceiveShareConfirmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** Adding an account: by hand, from a QR code in the album, and the camera scan tab. */
@RunWith(RobolectricTestRunner::class)
class AddOtpTest : AppJobTest() {
    /**
     * Taps Home's top "+" and returns the AddOtpActivity that next started and resumed; next
     * throws if a different screen was started instead.
     */
    private fun openAdd(home: Activity): AddOtpActivity {
        home.findViewById<View>(R.id.btnAddTop).performClick()
        return next(AddOtpActivity::class.java)
    }

    /**
     * Taps the album button, checks that the app asked for the image picker, then answers that
     * request with RESULT_OK and a QR image of qrText, as the picker would.
     */
    private fun pickFromAlbum(add: AddOtpActivity, qrText: String) {
        add.binding.scanAlbum.performClick()
        idle()
        // Takes the picker request from the activity's shadow, so its intent can be checked and
        // used as the key for the reply.
        val pick = shadowOf(add).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.action)
        // receiveResult delivers the reply to the screen's result callback for the same intent it
        // started.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(qrImage(qrText)))
    }

    /**
     * First the empty form, then one-character name and secret, are refused with their error
     * texts. Then a valid form with a 60 s cycle and private mode is listed once, with the code
     * for that period.
     */
    @Test
    fun byHandEmptyOrShortFieldsShowTheirErrorsAndAFilledFormIsListedWithItsCode() {
        val home = AppLaunch.launch() as HomeActivity
        val add = openAdd(home)
        add.findViewById<View>(R.id.tabManual).performClick()
        idle()
        val form = add.binding
        form.btnSave.performClick()
        idle()
        // Shown texts are compared with lang(key), so the test passes whatever language the app
        // uses.
        val shown = AppLaunch.visibleText(add)
        for (key in listOf("add_otp.error_empty_app_name", "add_otp.error_empty_account", "add_otp.error_empty_secret")) {
            assertTrue(key, shown.contains(lang(key)))
        }

        // The secret field keeps Base32 letters and digits only, upper-cased.
        form.etSecret.editText.setText("a1b8!")
        // Worked case: in "a1b8!", "a" becomes "A" and "b" becomes "B", while "1", "8" and "!" are
        // dropped because they are not in the Base32 alphabet (A–Z, 2–7). That leaves "AB".
        assertEquals("AB", form.etSecret.editText.text.toString())
        // A one-letter secret and app name with a valid account should give only the two
        // minimum-length errors.
        form.etSecret.editText.setText("q")
        form.etAppName.editText.setText("G")
        form.etAccount.editText.setText("alice@example.com")
        form.btnSave.performClick()
        idle()
        assertTrue(AppLaunch.visibleText(add).containsAll(listOf(lang("add_otp.error_min_app_name"), lang("add_otp.error_min_secret"))))
        // The screen is still open, so the save was refused.
        assertFalse(add.isFinishing)

        form.etAppName.editText.setText("GitHub")
        // Spaces are dropped and letters upper-cased, giving the "GEZDGNBVGY3TQOJQ" that the
        // expected code below is computed from.
        form.etSecret.editText.setText("gezd gnbv gy3t qojq")
        form.rowCycleSelector.performClick()
        idle()
        // The cycle picker is the fragment tagged "add_otp_cycle". clickText walks up from the
        // "60s" label to the first view with a click listener.
        clickText(add.supportFragmentManager.findFragmentByTag("add_otp_cycle")!!.requireView(), "60s")
        form.togglePrivateMode.performClick()
        form.btnSave.performClick()
        // The save finishes asynchronously, so the test polls until the screen is finishing.
        waitFor { add.isFinishing }

        val row = row(home, "GitHub")
        assertEquals("alice@example.com", row.text(R.id.tvSubtitle))
        // The expected code comes from the same generator at the app's synced clock, with the 60 s
        // period picked above.
        assertEquals(totp("GEZDGNBVGY3TQOJQ", period = 60), row.text(R.id.tvCode))
        assertTrue(row.findViewById<View>(R.id.privateModeBadge).isShown)
        // Exactly one row shows that the refused saves stored nothing.
        assertEquals(1, rows(home).size)
    }

    /**
     * An HOTP otpauth URI with counter=5 picked from the album goes through the confirm screen,
     * and the add screen finishes. Once saved, the row shows the counter-5 code. Editing the
     * counter to 6 changes the code, and switching the type to TOTP shows the time-based code.
     */
    @Test
    fun anHotpQrFromTheAlbumIsSavedThroughTheConfirmScreenAndItsCodeFollowsTheCounter() {
        val home = AppLaunch.launch() as HomeActivity
        val add = openAdd(home)
        pickFromAlbum(add, "otpauth://hotp/ACME:carol?secret=JBFHX9CSUMMI2IFV&issuer=ACME&counter=5")

        val confirm = next(ReceiveShareConfirmActivity::class.java)
        assertTrue(add.isFinishing)
        assertTrue(AppLaunch.visibleText(confirm).containsAll(listOf("ACME", "carol")))
        confirm.findViewById<View>(R.id.btnReceiveSave).performClick()
        waitFor { confirm.isFinishing }
        // hotp(5) uses the default SECRET, which is the secret carried in the URI.
        assertEquals(hotp(5), row(home, "ACME").text(R.id.tvCode))

        // The counter steps by editing it: the code is the one of the new counter.
        val edit = rowAction(home, "ACME", R.id.btnEdit, EditOtpActivity::class.java)
        // The edit form is pre-filled with the counter taken from the URI.
        assertEquals("5", edit.binding.etCounter.text.toString())
        edit.binding.etCounter.setText("6")
        edit.binding.btnSave.performClick()
        waitFor { edit.isFinishing }
        // The row refreshes after the save completes, so the test polls for the new code.
        waitFor { row(home, "ACME").text(R.id.tvCode) == hotp(6) }

        // A type picked in the form is saved with it: back to TOTP, the row shows the time-based code.
        val retype = rowAction(home, "ACME", R.id.btnEdit, EditOtpActivity::class.java)
        // The type is set on the view model directly rather than through a picker.
        retype.viewModel.selectOtpType(OtpType.TOTP)
        retype.binding.btnSave.performClick()
        waitFor { retype.isFinishing }
        // totp() defaults to SECRET and a 30 s period.
        waitFor { row(home, "ACME").text(R.id.tvCode) == totp() }
    }

    /**
     * A share created on the server by another user is scanned twice. As a guest, the scan leads
     * to the login guide and then LoginActivity. Once signed in, the same link opens the confirm
     * screen with the issuer and account.
     */
    @Test
    fun aScannedShareLinkAsksAGuestToSignInAndGoesTheShareWayWhenSignedIn() {
        // shareOnTheServer encrypts the URI, posts it to createshare, and returns the response's
        // data map; only its shareLink is used here.
        val link = shareOnTheServer("otpauth://totp/Shared:erin?secret=JBFHX9CSUMMI2IFV&issuer=Shared")["shareLink"] as String

        val guestAdd = openAdd(AppLaunch.launch())
        pickFromAlbum(guestAdd, link)
        // answerDialog waits for the dialog and taps its primary button by default.
        answerDialog(guestAdd.supportFragmentManager, "dialog_login_guide")
        next(LoginActivity::class.java)

        // The second half runs as a signed-in user on a newly launched Home.
        AppLaunch.reset()
        AppLaunch.signIn("13800138002")
        val add = openAdd(AppLaunch.launch())
        pickFromAlbum(add, link)
        // The confirm screen of a share is where the receiving job takes over.
        val confirm = next(ReceiveShareConfirmActivity::class.java)
        assertTrue(AppLaunch.visibleText(confirm).containsAll(listOf("Shared", "erin")))
    }

    /**
     * On a first open with no permission, the screen requests exactly CAMERA. A denial shows the
     * permission panel instead of the preview, and its manual button switches to the manual panel.
     * With a camera present and permission granted, the camera opens, and leaving the scan tab
     * closes it.
     */
    @Test
    fun theScanTabShowsThePermissionPanelWhenRefusedAndRunsTheCameraWhenAllowed() {
        val home = AppLaunch.launch() as HomeActivity
        val refused = openAdd(home)
        // Opening the add screen asks for the permission at once; the recorded request holds the
        // code to answer with.
        val request = shadowOf(refused).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The system's reply is played by calling the callback directly with a denial.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertTrue(refused.binding.panelCameraPermission.isShown)
        assertFalse(refused.binding.previewView.isShown)
        refused.binding.btnCameraPermissionManual.performClick()
        idle()
        assertTrue(refused.binding.panelManual.isShown)

        // This must run before openAdd so that CameraX, shut down inside it, sees the camera when
        // the screen starts it.
        addBackCamera()
        shadowOf(AppLaunch.app).grantPermissions(Manifest.permission.CAMERA)
        val scan = openAdd(home)
        // get() blocks on the provider future; the camera's info is read for the default back
        // camera.
        val camera = ProcessCameraProvider.getInstance(scan).get().getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA)
        // The camera opens asynchronously, so its LiveData state is polled until OPEN.
        waitFor { camera.cameraState.value?.type == CameraState.Type.OPEN }
        assertTrue(scan.binding.previewView.isShown)
        assertFalse(scan.binding.panelCameraPermission.isShown)
        // Leaving the scan tab lets the camera go.
        scan.binding.tabManual.performClick()
        waitFor { camera.cameraState.value?.type == CameraState.Type.CLOSED }
    }

    /** A back camera on Robolectric's camera shadows, with the stream sizes CameraX asks for. */
    private fun addBackCamera() {
        // Builds characteristics for a camera whose stream map offers three sizes, each in three
        // formats, which makes nine output entries.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        for (size in listOf(Size(320, 240), Size(640, 480), Size(1280, 720))) {
            // YUV for the analysis, PRIVATE for the preview, BLOB (JPEG's internal format) for stills.
            for (format in listOf(ImageFormat.YUV_420_888, ImageFormat.PRIVATE, 0x21)) sizes.addOutputSize(format, size)
        }
        // Facing back, with the stream map, legacy hardware level, a 90° sensor orientation and a
        // one-entry capabilities array.
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(0))
        }
        // The camera is registered under id "0" on the application's CameraManager shadow.
        shadowOf(AppLaunch.app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        // CameraX keeps the cameras it found when it first started (in an earlier test, none).
        ProcessCameraProvider.shutdown().get()
    }
}
