package com.dravaza.ai

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.startup.InitializationProvider
import backend.BackendServer
import com.dravaza.ai.config.getConfigDataStore
import com.dravaza.ai.di.AppEntryPoint
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.network.BaseResponse
import com.dravaza.ai.repository.LoginRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import java.util.WeakHashMap
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as Android does, under Robolectric: Robolectric creates the application the
 * manifest names (DravazaAiApp, with its Hilt component), then this starts the manifest's launcher
 * activity and each activity started after it, until one stays. The stand-in server runs
 * in-process on a free loopback port; the config base URL and NTP settings point the app at it, so
 * [server] must be touched before the application is created, in a @BeforeClass.
 */
object AppLaunch {
    private const val LAUNCH_TIMEOUT_MS = 20_000L
    private const val SETTLE_MS = 1_500L

    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("dravaza.configBaseUrl", it.baseUrl())
            // The server answers SNTP on UDP at its HTTP port: the TOTP clock syncs against it.
            System.setProperty("dravaza.ntpPort", it.port().toString())
        }
    }

    val app: DravazaAiApp get() = RuntimeEnvironment.getApplication() as DravazaAiApp

    /** The launcher activity and the screens it routes to; returns the one that stays. */
    fun launch(): Activity {
        startProviders()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        var intent: Intent = Intent(main).setClassName(app, launcher)
        // What the screens of an earlier launch started (a permission request, ...) is not routing.
        while (shadowOf(app).nextStartedActivity != null) Unit
        while (true) {
            val activity = start(intent)
            // Android takes a screen that finished down once the next one is up.
            closeFinished()
            intent = nextStarted(activity, waitForFinish = activity.javaClass.name == launcher) ?: return activity
        }
    }

    val controllers = WeakHashMap<Activity, ActivityController<out Activity>>()

    /** Creates, starts and resumes the screen [intent] names, as Android does with a started one. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        return controller.get().also { controllers[it] = controller }
    }

    /** Starts the next screen the app starts (waiting for it, as the app starts screens from coroutines). */
    fun next(): Activity {
        var intent: Intent? = null
        until("a screen is started") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return start(intent!!)
    }

    /**
     * The screen comes back to the front after the ones over it closed: paused, stopped, restarted,
     * resumed. [fromBackground]: the whole app left the foreground meanwhile (the process lifecycle
     * reports a stop only when its delay after the last pause has passed).
     */
    fun returnTo(activity: Activity, fromBackground: Boolean = false) {
        closeFinished()
        val controller = controllers.getValue(activity).pause()
        if (fromBackground) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Finished screens are destroyed, as Android does once they leave. */
    private fun closeFinished() {
        controllers.entries.filter { it.key.isFinishing && !it.key.isDestroyed }.forEach { (activity, controller) ->
            val state = (activity as? LifecycleOwner)?.lifecycle?.currentState
            if (state == Lifecycle.State.RESUMED) controller.pause()
            if (state?.isAtLeast(Lifecycle.State.STARTED) == true) controller.stop()
            controller.destroy()
        }
    }

    /** Runs the main looper until [condition] holds (background work runs on real threads). */
    fun until(what: String, condition: () -> Boolean) {
        val start = System.currentTimeMillis()
        while (!condition()) {
            check(System.currentTimeMillis() - start < LAUNCH_TIMEOUT_MS) { "Timed out waiting until $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Android creates the manifest's providers as the process starts; Robolectric creates none. The
     * startup provider attaches ProcessLifecycleOwner, which the monitors that work while the app
     * is in front observe (verification requests, auto backup, update check). Like the DataStores,
     * it outlasts one test's application.
     */
    private fun startProviders() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    /**
     * The next activity started: the launcher always finishes once it has routed; any other screen
     * stays when it starts nothing for a while.
     */
    private fun nextStarted(activity: Activity, waitForFinish: Boolean): Intent? {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < LAUNCH_TIMEOUT_MS) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            val settled = !waitForFinish && System.currentTimeMillis() - start > SETTLE_MS
            if (settled || (waitForFinish && activity.isFinishing)) return null
            Thread.sleep(20)
        }
        error("${activity.javaClass.simpleName} did not settle in $LAUNCH_TIMEOUT_MS ms")
    }

    /** The text of the shown views of the activity's window and of a dialog over it. */
    fun visibleText(activity: Activity): List<String> {
        val roots = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        return roots.flatMap { root -> textOf(root) }
    }

    private fun textOf(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { textOf(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        else -> emptyList()
    }

    /**
     * The preferences and the cached config live in process-wide DataStores that outlast one
     * test's application: cleared after each test, the next one starts as a fresh install (and
     * launches with no screen of the last one waiting to start).
     */
    fun reset() {
        shadowOf(app).clearNextStartedActivities()
        blocking {
            app.userPreferences.clear()
            getConfigDataStore(app).edit { it.clear() }
        }
    }

    /**
     * Runs [block] on another thread while the main looper runs. A DataStore write runs its change
     * in the caller's context, and the app writes from the main thread: a test that blocked the
     * main thread on the same store would wait for that write forever.
     */
    fun <T> blocking(block: suspend () -> T): T {
        val result = CompletableFuture.supplyAsync { runBlocking { block() } }
        until("the stores answer") { result.isDone }
        return try { result.get() } catch (e: ExecutionException) { throw e.cause!! }
    }

    /**
     * A user signed in by phone code on the server (created on first login), with the session and
     * the cached user stored on the device as login leaves them (through the app's own
     * persistLoginData), and the local PIN [pin] set unless it is null.
     */
    fun signIn(phone: String, pin: String? = "1234"): LoginResModel {
        val login = serverLogin(phone)
        val repository = loginRepository()
        blocking {
            repository.persistLoginData(login, "86-$phone")
            if (pin != null) app.userPreferences.savePinForCurrentUser(pin)
        }
        // As login does: the client sends this user's token from now on, also in a running app.
        EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).networkInterceptor().updateToken(login.token)
        return login
    }

    /** A login by phone code on the server alone (the user is created on the first one), as another device makes it. */
    fun serverLogin(phone: String, areaCode: String = "86"): LoginResModel {
        val sent = post("verificationcode/sendsmscode", """{"areaCode":"$areaCode","phoneNo":"$phone","type":1}""")
        val code = (Gson().fromJson(sent, Map::class.java)["data"] as Map<*, *>)["debugCode"] as String
        val body = post("login/phonebycode", """{"areaCode":"$areaCode","phoneNo":"$phone","code":"$code"}""")
        return Gson().fromJson<BaseResponse<LoginResModel>>(body, object : TypeToken<BaseResponse<LoginResModel>>() {}.type).data!!
    }

    /** The app's own LoginRepository singleton, from its Hilt component, which no entry point hands out. */
    private fun loginRepository(): LoginRepository {
        val component = app.generatedComponent()
        val provider = component.javaClass.getDeclaredField("loginRepositoryProvider").apply { isAccessible = true }.get(component)
        return provider.javaClass.getMethod("get").invoke(provider) as LoginRepository
    }

    /** A JSON POST to the stand-in server's business API, as the app's client makes it (signed in with [token]). */
    fun post(path: String, json: String, token: String? = null): String =
        OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "rest/v1/api/" + path).post(json.toRequestBody("application/json".toMediaType()))
                .apply { if (token != null) header("Authorization", "Bearer $token") }.build(),
        ).execute().use { it.body!!.string() }
}
