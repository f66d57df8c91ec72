package com.king.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the MLKit library's BarcodeDecoder. ML Kit's barcode model is not available on this
 * host, so decoding a picture finds no code: the task succeeds with an empty list.
 */
public final class BarcodeDecoder {
    private BarcodeDecoder() {
    }

    public static Task<List<Barcode>> process(InputImage inputImage) {
        // The image is ignored here; the library scans it with ML Kit.
        return Tasks.forResult(Collections.<Barcode>emptyList());
    }
}
