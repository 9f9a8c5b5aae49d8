/*
 * Maps each PostLoginDestination to a launch. The merge and restore screens start in a fresh task,
 * while home is handed to HomeActivity.restart. Every path then finishes the caller's affinity
 * stack when the context is an Activity.
 */
package com.dravaza.ai.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.mine.RestoreBackupActivity

/**
 * Routes to the screen chosen after login and finishes the current activity stack.
 */
object PostLoginNavigation {

    fun start(context: Context, destination: PostLoginDestination) {
        when (destination) {
            PostLoginDestination.MergeGuestData ->
                launchAsPostLoginRoot(context, Intent(context, LoginMergeActivity::class.java))
            PostLoginDestination.RestoreBackup ->
                openRestoreBackup(context)
            PostLoginDestination.Home ->
                openHome(context)
        }
    }

    fun openRestoreBackup(context: Context) {
        launchAsPostLoginRoot(context, RestoreBackupActivity.postLoginIntent(context))
    }

    fun openHome(context: Context) {
        HomeActivity.restart(context)
        finishPostLoginStack(context)
    }

    private fun launchAsPostLoginRoot(context: Context, intent: Intent) {
        // NEW_TASK together with CLEAR_TASK makes the new screen the only activity in a fresh
        // task, so Back cannot lead to the login screens.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        context.startActivity(intent)
        finishPostLoginStack(context)
    }

    private fun finishPostLoginStack(context: Context) {
        (context as? Activity)?.finishAffinity()
    }
}
