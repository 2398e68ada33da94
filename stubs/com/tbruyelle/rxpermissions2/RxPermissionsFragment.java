// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): headless fragment that asks the system and reports the answer.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class RxPermissionsFragment extends Fragment {

    private static final String TAG = "RxPermissionsFragment";

    public interface Callback {
        void onResult(boolean allGranted);
    }

    private final Map<Integer, Callback> pending = new HashMap<>();
    private int nextCode = 1;

    public static void request(Activity activity, String[] permissions, Callback callback) {
        FragmentManager fm = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        int code = fragment.nextCode++;
        fragment.pending.put(code, callback);
        fragment.requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Callback callback = pending.remove(requestCode);
        if (callback == null) {
            return;
        }
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.onResult(all);
    }
}
