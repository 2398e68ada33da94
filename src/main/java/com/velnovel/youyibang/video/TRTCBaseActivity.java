package com.velnovel.youyibang.video;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dratezo.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the TRTC video screens: checkPermission() asks for the camera and microphone a call
 * needs, and onPermissionGranted() follows once the user has granted both.
 */
public abstract class TRTCBaseActivity extends BaseActivity {
    private static final int REQ_PERMISSION_CODE = 0x1000;

    protected abstract void onPermissionGranted();

    /**
     * True when the camera and microphone are already granted; otherwise asks for the missing ones.
     */
    protected boolean checkPermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQ_PERMISSION_CODE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQ_PERMISSION_CODE || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showToast("需要相机和麦克风权限才能视频通话");
                return;
            }
        }
        onPermissionGranted();
    }
}
