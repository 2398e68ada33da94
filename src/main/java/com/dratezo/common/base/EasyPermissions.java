/*
 * Static helpers around the platform permission calls. hasPermissions checks whether permissions
 * are granted. The two requestPermissions overloads ask for them, showing the reason toast at most
 * once per call. onRequestPermissionsResult is called from the activity's or fragment's own result
 * callback. It folds the grant results into one granted-or-denied answer for each receiver that
 * implements PermissionCallbacks. The request code passes through unchanged, so receivers can
 * match an answer to its request.
 */
package com.dratezo.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permissions: whether they are granted, asking for them with a reason, and telling the receivers the answer.
 */
public class EasyPermissions {

    /** Implemented by a receiver of onRequestPermissionsResult. */
    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, String[] perms);

        void onPermissionsDenied(int requestCode, String[] perms);
    }

    /**
     * Returns true for an empty list, and false as soon as one permission is not granted.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Shows the reason when the user has refused before, then asks for the permissions. */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        for (String perm : perms) {
            // This is true only after the user has refused this permission before; the break keeps
            // it to one toast even when several permissions qualify.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show();
                break;
            }
        }
        // The request goes out whether or not the reason was shown, so the toast and the system
        // dialog appear together.
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /** As above, from a fragment: the answer goes to the fragment's onRequestPermissionsResult. */
    public static void requestPermissions(Fragment fragment, String rationale, int requestCode, String... perms) {
        for (String perm : perms) {
            if (fragment.shouldShowRequestPermissionRationale(perm)) {
                Toast.makeText(fragment.getContext(), rationale, Toast.LENGTH_LONG).show();
                break;
            }
        }
        fragment.requestPermissions(perms, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        // Empty results, as when the request is interrupted, count as denied. Otherwise every
        // result must be granted, so one refusal out of three makes the whole answer denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Receivers that don't implement PermissionCallbacks are skipped without notice. The
        // others get the full permissions array, not only the refused ones.
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (granted) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, permissions);
                } else {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, permissions);
                }
            }
        }
    }
}
