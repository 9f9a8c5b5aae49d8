package com.dravaza.ai

import android.view.View
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.network.BaseResponse
import com.dravaza.ai.ui.common.MaintenanceActivity
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts from its launcher against the stand-in server and lands where its state says. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppLaunch.server
        }
    }

    @After
    fun reset() {
        AppLaunch.server.setMaintenance(false, null, null)
        AppLaunch.reset()
    }

    @Test
    fun withoutSessionLandsOnHomeWithTheCodesTabsEmptyList() {
        val screen = AppLaunch.launch()

        assertEquals(HomeActivity::class.java, screen.javaClass)
        assertTrue(screen.findViewById<View>(R.id.emptyState).isShown)
        assertFalse(screen.findViewById<View>(R.id.rvAccounts).isShown)
    }

    @Test
    fun storedSessionOfAUserWithoutPinLandsOnLoginPin() {
        val login = signInOnServer("13800138000")
        runBlocking {
            AppLaunch.app.userPreferences.saveLoginSession(
                login.userId.toString(), login.account, login.token, login.refreshToken, login.uid,
            )
        }

        assertEquals(LoginPinActivity::class.java, AppLaunch.launch().javaClass)
    }

    @Test
    fun maintenanceConfigShowsTheMaintenanceScreen() {
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        AppLaunch.server.setMaintenance(true, now.toString(), now.plus(2, ChronoUnit.HOURS).toString())

        assertEquals(MaintenanceActivity::class.java, AppLaunch.launch().javaClass)
    }

    /** A code login on the server, as the app's login screen makes it. */
    private fun signInOnServer(phone: String): LoginResModel {
        val api = AppLaunch.server.baseUrl() + "rest/v1/api/"
        val sent = post(api + "verificationcode/sendsmscode", """{"areaCode":"86","phoneNo":"$phone","type":1}""")
        val code = Gson().fromJson(sent, Map::class.java)["data"].let { (it as Map<*, *>)["debugCode"] as String }
        val body = post(api + "login/phonebycode", """{"areaCode":"86","phoneNo":"$phone","code":"$code"}""")
        return Gson().fromJson<BaseResponse<LoginResModel>>(body, object : TypeToken<BaseResponse<LoginResModel>>() {}.type).data!!
    }

    private fun post(url: String, json: String): String =
        OkHttpClient().newCall(Request.Builder().url(url).post(json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }
}
