/*
 * Stores a login result as Gson JSON plus a fallback account string in intent extras, and reads
 * them back. A missing or unparsable login and a blank account both count as absent, so
 * hasLoginSession and copyTo act only when both values are usable.
 */
package com.dravaza.ai.ui.login

import android.content.Intent
import com.dravaza.ai.model.LoginResModel
import com.google.gson.Gson

/** Carries login data and the fallback account between activities as intent extras. */
object LoginSessionExtras {
    private val gson = Gson()
    const val EXTRA_LOGIN_JSON = "extra_login_json"
    const val EXTRA_FALLBACK_ACCOUNT = "extra_fallback_account"

    fun put(intent: Intent, loginData: LoginResModel, fallbackAccount: String) {
        intent.putExtra(EXTRA_LOGIN_JSON, gson.toJson(loginData))
        intent.putExtra(EXTRA_FALLBACK_ACCOUNT, fallbackAccount)
    }

    fun getLoginData(intent: Intent): LoginResModel? {
        val json = intent.getStringExtra(EXTRA_LOGIN_JSON) ?: return null
        // Malformed JSON gives null instead of throwing, the same result as a missing extra.
        return runCatching { gson.fromJson(json, LoginResModel::class.java) }.getOrNull()
    }

    fun getFallbackAccount(intent: Intent): String? =
        intent.getStringExtra(EXTRA_FALLBACK_ACCOUNT)?.takeIf { it.isNotBlank() }

    fun hasLoginSession(intent: Intent): Boolean =
        getLoginData(intent) != null && !getFallbackAccount(intent).isNullOrBlank()

    fun copyTo(target: Intent, source: Intent) {
        val data = getLoginData(source) ?: return
        // Nothing is written to target unless both values read back successfully.
        val account = getFallbackAccount(source) ?: return
        put(target, data, account)
    }
}
