package com.dravaza.ai

import org.junit.After
import org.junit.BeforeClass

/** A test class that runs the app: the stand-in server up before the app starts, a fresh install after each test. */
abstract class AppJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppLaunch.server
        }
    }

    @After
    fun reset() {
        AppLaunch.reset()
    }
}
