/*
 * Decodes an image from a URI and returns only the QR codes that ML Kit detects in it.
 */
package com.dravaza.ai.ui.otp

import android.net.Uri

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

fun AddOtpActivity.scanAlbumQrCodes(uri: Uri): List<Barcode> {
    val scanner = BarcodeScanning.getClient()
    return try {
        val image = InputImage.fromFilePath(this, uri)
        // Tasks.await blocks the calling thread until detection ends, so this must not run on the
        // main thread, and any failure propagates after the finally block runs.
        val barcodes = Tasks.await(scanner.process(image))
        barcodes.filter { it.format == Barcode.FORMAT_QR_CODE }
    } finally {
        scanner.close()
    }
}
