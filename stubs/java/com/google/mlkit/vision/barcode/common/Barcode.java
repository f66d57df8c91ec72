package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

import androidx.annotation.Nullable;

/** Stand-in for ML Kit's Barcode: one code found in an image, its text and where it lies. */
public class Barcode {
    private final String rawValue;
    private final Rect boundingBox;

    public Barcode(@Nullable String rawValue, @Nullable Rect boundingBox) {
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
    }

    @Nullable
    public String getRawValue() {
        return rawValue;
    }

    @Nullable
    public String getDisplayValue() {
        // Same as the raw value here; ML Kit may format it for display.
        return rawValue;
    }

    @Nullable
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
