package com.milatro.jsbridge.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.milatro.jsbridge.utils.file.Utils;

/**
 * Base of the bridge's web screens: starts following the activity in front (Utils.getCurrentActivity).
 */
public class FHBaseJsBridgeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.init(this);
    }
}
