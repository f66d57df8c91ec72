package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for ML Kit's InputImage: an image to run a detector on, here read from a content Uri. */
public class InputImage {
    private final Uri uri;

    private InputImage(Uri uri) {
        this.uri = uri;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        // Only checks that the Uri opens; ML Kit also decodes the image and throws when that
        // fails.
        in.close();
        return new InputImage(uri);
    }

    public Uri getUri() {
        return uri;
    }
}
