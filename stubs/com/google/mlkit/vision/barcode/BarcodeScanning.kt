/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit.vision.barcode and its InputImage and
 * Barcode types). ML Kit's detector is a native library that cannot load on the JVM, so this
 * stand-in keeps the members the app calls and hands the work to ZXing (served): process() reads
 * the QR codes in the image on a background thread and completes a Google Play services Task
 * (the real play-services-tasks library) with them. Only QR codes are looked for, the one format
 * the app acts on.
 */
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object BarcodeScanning {

    /** One daemon thread for every scanner, as the app makes a scanner per camera start. */
    internal val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "barcode-scanning").apply { isDaemon = true }
    }

    @JvmStatic
    fun getClient(): BarcodeScanner = BarcodeScanner()
}

class BarcodeScanner internal constructor() : AutoCloseable {

    @Volatile
    private var closed = false

    fun process(image: InputImage): Task<List<Barcode>> {
        val source = TaskCompletionSource<List<Barcode>>()
        BarcodeScanning.executor.execute {
            try {
                check(!closed) { "The barcode scanner is closed" }
                source.setResult(readQrCodes(image))
            } catch (error: Exception) {
                source.setException(error)
            }
        }
        return source.task
    }

    override fun close() {
        closed = true
    }

    private fun readQrCodes(image: InputImage): List<Barcode> {
        val bitmap = BinaryBitmap(HybridBinarizer(image.luminance))
        val results = try {
            QRCodeMultiReader().decodeMultiple(bitmap, mapOf(DecodeHintType.TRY_HARDER to true))
        } catch (_: NotFoundException) {
            emptyArray()
        }
        return results.map { Barcode(Barcode.FORMAT_QR_CODE, it.text) }
    }
}
