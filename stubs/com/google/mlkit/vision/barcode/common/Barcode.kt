/*
 * Part of the ML Kit barcode scanning stand-in (see com.google.mlkit.vision.barcode.BarcodeScanning):
 * one code found in an image.
 */
package com.google.mlkit.vision.barcode.common

class Barcode(val format: Int, val rawValue: String?) {

    companion object {
        const val FORMAT_QR_CODE = 256
    }
}
