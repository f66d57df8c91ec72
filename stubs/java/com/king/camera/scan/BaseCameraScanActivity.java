package com.king.camera.scan;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

/**
 * Stand-in for the camera-scan library's BaseCameraScanActivity. It lays out the screen
 * ({@link #getLayoutId()}), finds the preview, sets up the {@link CameraScan} and calls
 * {@link #initUI()} as the library does. There is no camera on this host, so no frame is ever
 * analysed: a scanned code reaches the screen only through
 * {@link #onScanResultCallback(AnalyzeResult)}, the callback the analyzer calls.
 */
public abstract class BaseCameraScanActivity<T> extends AppCompatActivity
        implements CameraScan.OnScanResultCallback<T> {

    protected PreviewView previewView;
    protected View ivFlashlight;
    private CameraScan<T> cameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    public void initUI() {
        previewView = findViewById(idOf("previewView"));
        int flashId = idOf("ivFlashlight");
        if (flashId != 0) {
            ivFlashlight = findViewById(flashId);
        }
        initCameraScan(getCameraScan());
    }

    /** The library's ids live in the app's resources under the same names. */
    protected int idOf(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    public void initCameraScan(CameraScan<T> cameraScan) {
    }

    public CameraScan<T> getCameraScan() {
        if (cameraScan == null) {
            cameraScan = new CameraScan<T>() { };
        }
        return cameraScan;
    }

    public void toggleTorchState() {
        CameraScan<T> scan = getCameraScan();
        scan.enableTorch(!scan.isTorchEnabled());
        if (ivFlashlight != null) {
            ivFlashlight.setSelected(scan.isTorchEnabled());
        }
    }

    @Override
    public abstract void onScanResultCallback(AnalyzeResult<T> result);
}
