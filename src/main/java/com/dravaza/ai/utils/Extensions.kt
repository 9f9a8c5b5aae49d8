/*
 * Kotlin extension helpers for contexts, views and strings: toasts through AppToast, a
 * connectivity check, snackbars, visibility setters, image loading through ImageLoader, and digit
 * and email string checks.
 */
package com.dravaza.ai.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

fun Context.showToast(
    message: String,
    type: AppToastType = AppToastType.SUCCESS,
    style: AppToastStyle = AppToastStyle.DARK
) {
    AppToast.show(
        context = this,
        message = message,
        type = type,
        style = style,
        duration = Toast.LENGTH_SHORT
    )
}

fun Context.showLongToast(
    message: String,
    type: AppToastType = AppToastType.SUCCESS,
    style: AppToastStyle = AppToastStyle.DARK
) {
    AppToast.show(
        context = this,
        message = message,
        type = type,
        style = style,
        duration = Toast.LENGTH_LONG
    )
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Returns true only when the active network reports the internet capability; this does not
    // require the platform's validated capability.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun View.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(this, message, duration).show()
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout, while invisible below keeps its space.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun ImageView.loadImage(url: String?) {
    ImageLoader.load(this, url)
}

fun ImageView.loadCircleImage(url: String?) {
    ImageLoader.loadCircle(this, url)
}

/** The digits of this string, each as its ASCII 0-9, whatever script it was typed in. */
fun String.toAsciiDigits(): String = filter { it.isDigit() }.map { '0' + it.digitToInt() }.joinToString("")

fun String.isValidEmail(): Boolean {
    // Returns false for blank text, otherwise the result of a full match against Android's
    // Patterns.EMAIL_ADDRESS, which checks form only.
    return !isBlank() &&
            Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
