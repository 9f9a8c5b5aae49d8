package com.dravaza.ai

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start runner (not a test: surefire's default names leave it out). It brings up the stand-in
 * server on loopback, starts the app from the manifest's launcher, follows its routing and prints
 * the screen it reaches: `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            println("Stand-in server on ${AppLaunch.server.baseUrl()}")
        }
    }

    @Test
    fun start() {
        val screen = AppLaunch.launch()
        println("Screen: ${screen.javaClass.name}")
        AppLaunch.visibleText(screen).forEach { println("  $it") }
    }
}
