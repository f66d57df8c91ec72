package com.king.camera.scan;

/**
 * Stand-in for the camera-scan library's CameraScan (jenly1314 CameraScan): the camera is a device
 * this host does not have. It keeps the settings the app makes; results reach the activity through
 * {@link OnScanResultCallback}, as the real analyzer delivers them.
 */
public abstract class CameraScan<T> {
    /** Intent extra under which a scanning activity returns the scanned text. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private boolean playBeep;
    private boolean vibrate;
    private boolean analyzeImage = true;
    private boolean torchEnabled;

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan<T> setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** While false, frames are not analysed and no result is delivered. */
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public boolean isAnalyzeImage() {
        return analyzeImage;
    }

    public boolean isPlayBeep() {
        return playBeep;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    /**
     * Only records the flag here; the library's CameraScan switches the camera's torch on or off.
     */
    public void enableTorch(boolean torch) {
        this.torchEnabled = torch;
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }

    /** Receives what the analyzer found in a camera frame. */
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }
}
