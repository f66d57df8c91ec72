package com.king.camera.scan.util;

import android.graphics.Point;

/** Stand-in for the camera-scan library's PointUtils: maps a point of the analysed image onto the view. */
public final class PointUtils {
    private PointUtils() {
    }

    public static Point transform(int x, int y, int srcWidth, int srcHeight, int destWidth, int destHeight) {
        float widthRatio = srcWidth == 0 ? 1f : destWidth * 1.0f / srcWidth;
        float heightRatio = srcHeight == 0 ? 1f : destHeight * 1.0f / srcHeight;
        return new Point((int) (x * widthRatio), (int) (y * heightRatio));
    }
}
