/*
 * Builds the business API client as `NetworkModule` wires it, with its interceptors, authenticator
 * and a separate refresh client, and runs it against a local `BackendServer`. After a real SMS
 * login it forces access-token expiry twice: once signalled by HTTP 401 and once by a 401 in the
 * body. Each time the call must succeed with a new stored token. Finally it expires the refresh
 * tokens as well and checks that the session ends: the call fails, the notifier is flagged and the
 * user is logged out.
 */
package com.dravaza.ai.network

import androidx.room.Room
import backend.BackendServer
import com.dravaza.ai.auth.LoginRequiredNotifier
import com.dravaza.ai.auth.SessionManager
import androidx.datastore.preferences.core.edit
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.config.getConfigDataStore
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.di.NetworkModule
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.model.LoginByPhoneCodeReqModel
import com.dravaza.ai.model.SendSmsCodeReqModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The business client as NetworkModule builds it, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenRefreshChainTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun expiredTokenIsRefreshedAndAnExpiredRefreshEndsTheSession() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val preferences = UserPreferences(context)
        // An in-memory database keeps user rows out of the database file other tests use.
        val userDao = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().userDao()
        val gson = Gson()
        // The config store is one per process: an earlier test's config would lock its own URL.
        getConfigDataStore(context).edit { it.clear() }
        val configManager = ConfigManager(context, gson)
        // `BusinessBaseUrlInterceptor` reads this config, so business calls go to the server's
        // base URL.
        configManager.saveConfig(ClientConfigModel(apiUrl = server.baseUrl(), apiVersion = "v1"))
        val networkInterceptor = NetworkInterceptor(context, preferences, InstallationIdProvider(context))
        val notifier = LoginRequiredNotifier()
        val logging = NetworkModule.provideLoggingInterceptor()
        val baseUrl = BusinessBaseUrlInterceptor(configManager)
        // The refresh client gets the logging, network and base-URL interceptors, but not the
        // authenticator or the refresh interceptor given to the main client below.
        val refreshApi = NetworkModule.provideRefreshApiService(NetworkModule.provideRefreshRetrofit(
            NetworkModule.provideRefreshOkHttpClient(logging, CurlLoggingInterceptor(), networkInterceptor, baseUrl), gson))
        // The refresh manager writes to the same preferences that `getStoredToken` reads below,
        // which is how a refresh becomes visible to the test.
        val refreshManager = TokenRefreshManager(refreshApi, preferences, userDao, networkInterceptor,
            SessionManager(preferences, userDao, networkInterceptor), notifier)
        val api = NetworkModule.provideApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(
            logging, CurlLoggingInterceptor(), networkInterceptor, TokenAuthenticator(refreshManager),
            UnauthorizedInterceptor(notifier), LoginOnOtherDeviceInterceptor(notifier),
            BusinessUnauthorizedRefreshInterceptor(refreshManager), baseUrl), gson))

        // The server returns the SMS code in `debugCode`, so login works without a real message.
        val code = api.sendSmsCode(SendSmsCodeReqModel("1", "5551234", 1)).data!!.debugCode!!
        val login = api.loginByPhoneCode(LoginByPhoneCodeReqModel("1", "5551234", code)).data!!
        // Storing both tokens lets the interceptors send the access token and the refresh manager
        // use the refresh token.
        preferences.saveLoginSession(login.userId.toString(), login.account, login.token, login.refreshToken)

        // HTTP 401 goes through TokenAuthenticator; a body code 401 through the business interceptor.
        for (httpUnauthorized in listOf(true, false)) {
            val before = preferences.getStoredToken()
            server.setHttpUnauthorized(httpUnauthorized)
            server.expireAccessTokens()
            // Code 1 means the call succeeded after the expired token was replaced.
            assertEquals(1, api.getBackupStatus().code)
            // A changed token shows a refresh actually ran.
            assertNotEquals(before, preferences.getStoredToken())
        }

        server.setHttpUnauthorized(true)
        // The sessions are edited while holding the store's monitor. Zeroing both expiries makes
        // the refresh itself fail.
        synchronized(server.store()) { server.store().sessions.values.forEach { it.refreshExpiresAt = 0; it.accessExpiresAt = 0 } }
        assertTrue(runCatching { api.getBackupStatus() }.isFailure)
        // Runs pending main-looper tasks before the notifier and login state are checked.
        ShadowLooper.idleMainLooper()
        assertTrue(notifier.tokenExpiredPending)
        assertFalse(preferences.isLoggedIn())
    }
}
