package com.dravaza.ai.bugly

import android.app.Application
import com.dravaza.ai.BuildConfig
import com.dravaza.ai.config.AppConfig
import com.tencent.bugly.crashreport.CrashReport

/** Starts crash reporting with the app id from [AppConfig.buglyAppId]. */
object BuglyInitializer {
    fun init(application: Application) {
        CrashReport.initCrashReport(application, AppConfig.buglyAppId, BuildConfig.DEBUG)
    }
}
