/*
 * Part of the ML Kit barcode scanning stand-in (see com.google.mlkit.vision.barcode.BarcodeScanning):
 * an image to scan, kept as the grey levels ZXing reads.
 */
package com.google.mlkit.vision.common

import android.content.Context
import android.graphics.BitmapFactory
import android.media.Image
import android.net.Uri
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import java.io.IOException

class InputImage private constructor(internal val luminance: LuminanceSource) {

    companion object {

        /** Decodes the picture at [uri]; a file that is no picture throws IOException. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Cannot decode an image from $uri")
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return InputImage(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
        }

        /**
         * A camera frame in YUV_420_888: its Y plane is the grey image. The rotation is not
         * needed, since a QR code reads the same way up or turned.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate()
            val luma = ByteArray(image.width * image.height)
            for (row in 0 until image.height) {
                for (column in 0 until image.width) {
                    luma[row * image.width + column] = buffer.get(row * plane.rowStride + column * plane.pixelStride)
                }
            }
            return InputImage(PlanarYUVLuminanceSource(luma, image.width, image.height, 0, 0, image.width, image.height, false))
        }
    }
}
