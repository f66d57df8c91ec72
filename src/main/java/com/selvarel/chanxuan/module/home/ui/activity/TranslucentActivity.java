/*
 * Shows no screen of its own: when created it opens home, routes any link carried by the launching
 * intent, then finishes itself.
 */
package com.selvarel.chanxuan.module.home.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvarel.chanxuan.global.ActivityLauncher;
import com.selvarel.chanxuan.utils.CommonKtxKt;

import androidx.annotation.Nullable;

public final class TranslucentActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);



        // Home is opened before routing. When the intent has both a "cxapp" extra and a data URI,
        // both are routed, the extra first.
        ActivityLauncher.INSTANCE.openHome(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            CommonKtxKt.routeUri(this, extras.getString("cxapp"), false);
        }

        Uri data = getIntent().getData();
        if (data != null) {
            CommonKtxKt.routeUri(this, data.toString(), false);
        }
        finish();
    }
}
