/*
 * Renders text as a QR code Bitmap. ZXing encodes the content into a bit matrix at the requested
 * size with a one-module quiet zone, and each set cell is painted black and every other cell
 * white. Blank content, a non-positive size or any exception during encoding yields null.
 */
package com.dravaza.ai.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

object QrCodeEncoder {
    private const val QUIET_ZONE_MODULES = 1

    fun encode(content: String, sizePx: Int): Bitmap? {
        if (content.isBlank() || sizePx <= 0) {
            return null
        }
        return runCatching {
            val matrix = MultiFormatWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                sizePx,
                sizePx,
                mapOf(EncodeHintType.MARGIN to QUIET_ZONE_MODULES)
            )
            val width = matrix.width
            val height = matrix.height
            // The bitmap takes its dimensions from the matrix rather than from sizePx. RGB_565 has
            // no alpha channel, and this opaque two-colour image needs none.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(
                        x,
                        y,
                        if (matrix[x, y]) Color.BLACK else Color.WHITE
                    )
                }
            }
            bitmap
        }.getOrNull()
    }
}
