/*
 * Lets contexts and fragments look up localized strings by key; every lookup goes to
 * LanguageManager, and the fragment forms need an attached fragment because of requireContext.
 */
package com.dravaza.ai.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.dravaza.ai.manager.LanguageManager

fun Context.lang(key: String): String = LanguageManager.getString(key)

fun Context.lang(key: String, vararg args: Any): String = LanguageManager.getString(key, *args)

fun Fragment.lang(key: String): String = requireContext().lang(key)

fun Fragment.lang(key: String, vararg args: Any): String = requireContext().lang(key, *args)
