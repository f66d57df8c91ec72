package com.king.camera.scan;

import android.graphics.Bitmap;

/**
 * Stand-in for the camera-scan library's AnalyzeResult: what the analyzer found in one frame, with
 * the frame's size. Without a camera there is no frame bitmap.
 */
public class AnalyzeResult<T> {
    private final int imageWidth;
    private final int imageHeight;
    private final T result;

    public AnalyzeResult(int imageWidth, int imageHeight, T result) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.result = result;
    }

    public Bitmap getBitmap() {
        return null;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public T getResult() {
        return result;
    }
}
