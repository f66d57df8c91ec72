package com.king.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.BaseCameraScanActivity;
import com.king.view.viewfinderview.ViewfinderView;

import java.util.List;

/**
 * Stand-in for the MLKit library's BarcodeCameraScanActivity: a camera scan screen whose results are
 * barcodes, with the finder overlay ({@link ViewfinderView}, id "viewfinderView").
 */
public abstract class BarcodeCameraScanActivity extends BaseCameraScanActivity<List<Barcode>> {
    protected ViewfinderView viewfinderView;

    @Override
    public void initUI() {
        int id = idOf("viewfinderView");
        if (id != 0) {
            viewfinderView = findViewById(id);
        }
        super.initUI();
    }
}
