// Stand-in for Tencent's TUICalling module (not served): its call screen, without a UI of its own; it marks itself open in Status.
package com.tencent.liteav.trtccalling.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseCallActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Status.isActivityRunning = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Status.isActivityRunning = false;
    }
}
