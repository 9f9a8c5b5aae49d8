/*
 * Image view that loads a named image, either from the assetImageName XML attribute at inflation
 * or through setAssetImageName. It first asks the config manager, when one exists, for a remote
 * file with that name and decodes it. If there is no such file, or decoding throws, it falls back
 * to the bundled assets under image/.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.dravaza.ai.R
import com.dravaza.ai.config.ConfigManager

import timber.log.Timber

/**
 * 支持从 XML 绑定 [R.attr.assetImageName]。
 *
 * 加载顺序：
 * 1. [ConfigManager.getOrNull]?.findRemoteImage
 * 2. 资产 image/ 目录
 */
class AssetImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AssetImageView)
        val name = array.getString(R.styleable.AssetImageView_assetImageName)
        // The array is recycled before loading starts, since only the name string is needed.
        array.recycle()
        if (!name.isNullOrBlank()) setAssetImageName(name)
    }

    fun setAssetImageName(imageName: String) {
        if (imageName.isBlank()) return
        ConfigManager.getOrNull()?.findRemoteImage(imageName)?.let { file ->
            runCatching {
                setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
            }.onFailure {
                Timber.w(it, "Failed to decode remote image: ${file.absolutePath}")
            }.onSuccess { return }
        }

        // "logo.png" becomes "image/logo.png", while "image/logo.png" is kept as is and not
        // prefixed twice.
        val assetName = if (imageName.startsWith("image/")) imageName else "image/$imageName"
        runCatching {
            context.assets.open(assetName).use { input ->
                setImageBitmap(BitmapFactory.decodeStream(input))
            }
        }.onFailure { error ->
            Timber.e(error, "Failed to load asset image: $assetName")
        }
    }
}
