package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/** Stand-in for CameraX's PreviewView: the camera preview surface. No camera here, so no frame. */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public Bitmap getBitmap() {
        // Always null here; CameraX returns the shown frame once a preview is streaming.
        return null;
    }
}
