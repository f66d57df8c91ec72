package com.king.mlkit.vision.barcode;

/** Stand-in for the MLKit library's QRCodeCameraScanActivity (a barcode scan screen for QR codes). */
public abstract class QRCodeCameraScanActivity extends BarcodeCameraScanActivity {
}
