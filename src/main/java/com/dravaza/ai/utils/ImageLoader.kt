package com.dravaza.ai.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.dravaza.ai.R
import com.dravaza.ai.config.ConfigManager

import timber.log.Timber

/**
 * Images by name or URL.
 *
 * A name is looked up the way [com.dravaza.ai.ui.widget.AssetImageView] does it: first among the
 * files of the downloaded resource packs ([ConfigManager.findRemoteImage]), then under `image/` in
 * the app's assets. URLs relative to the config's image server are made absolute with
 * [ConfigManager.imageUrl]. Remote images go through Glide.
 */
object ImageLoader {

    private const val ASSET_IMAGE_DIR = "image/"
    private const val PLACEHOLDER_SIZE_DP = 48

    /** The named image as a drawable, or null when neither a resource pack nor the assets hold it. */
    fun assetDrawable(context: Context, name: String): Drawable? {
        if (name.isBlank()) return null
        ConfigManager.getOrNull()?.findRemoteImage(name)?.let { file ->
            BitmapFactory.decodeFile(file.absolutePath)?.let { return BitmapDrawable(context.resources, it) }
        }
        return runCatching {
            context.assets.open(assetPath(name)).use { BitmapFactory.decodeStream(it) }
        }.onFailure {
            Timber.e(it, "Failed to load asset image: $name")
        }.getOrNull()?.let { BitmapDrawable(context.resources, it) }
    }

    /**
     * An absolute http(s) URL is returned as it is; a relative one is joined to the config's image
     * server. Null gives "", and without an image server the relative path is returned unchanged.
     */
    fun toFullImageUrl(url: String?): String {
        val path = url?.trim().orEmpty()
        if (path.isEmpty() || isHttpUrl(path)) return path
        val base = ConfigManager.getOrNull()?.imageUrl?.trim().orEmpty()
        if (base.isEmpty()) return path
        return base.trimEnd('/') + "/" + path.trimStart('/')
    }

    /**
     * A Glide model for an app logo: an http(s) URL as it is, a downloaded pack image as its file,
     * an asset image as its android_asset URI, any other path on the config's image server. Null
     * when the logo is blank, or is a relative path and no image server is configured.
     */
    fun resolveAppLogoModel(context: Context, appLogo: String?): Any? {
        val logo = appLogo?.trim().orEmpty()
        if (logo.isEmpty()) return null
        if (isHttpUrl(logo)) return logo
        ConfigManager.getOrNull()?.findRemoteImage(logo)?.let { return it }
        val assetPath = assetPath(logo)
        if (runCatching { context.assets.open(assetPath).close() }.isSuccess) {
            return Uri.parse("file:///android_asset/$assetPath")
        }
        return toFullImageUrl(logo).takeIf { isHttpUrl(it) }
    }

    /** The image shown while nothing else is: a plain disc in the border colour. */
    fun placeholderDrawable(context: Context): Drawable {
        val size = (PLACEHOLDER_SIZE_DP * context.resources.displayMetrics.density).toInt()
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(context.getColor(R.color.ui_border))
            setSize(size, size)
        }
    }

    /** Loads [url] (absolute or relative to the image server) into [imageView]. */
    fun load(imageView: ImageView, url: String?) {
        request(imageView, url)?.into(imageView)
    }

    /** Same as [load], cropped to a circle. */
    fun loadCircle(imageView: ImageView, url: String?) {
        request(imageView, url)?.circleCrop()?.into(imageView)
    }

    /** Null (with the placeholder shown) when there is no URL. */
    private fun request(imageView: ImageView, url: String?): RequestBuilder<Drawable>? {
        val placeholder = placeholderDrawable(imageView.context)
        val fullUrl = toFullImageUrl(url)
        if (fullUrl.isEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(placeholder)
            return null
        }
        return Glide.with(imageView).load(fullUrl).placeholder(placeholder).error(placeholder)
    }

    /** "logo.png" becomes "image/logo.png"; "image/logo.png" is kept as is. */
    private fun assetPath(name: String): String =
        if (name.startsWith(ASSET_IMAGE_DIR)) name else ASSET_IMAGE_DIR + name

    private fun isHttpUrl(value: String): Boolean =
        value.startsWith("http://", ignoreCase = true) || value.startsWith("https://", ignoreCase = true)
}
