// Stand-in for ZXingLite 1.x (com.king.zxing, API mismatch: served zxing-lite 2.x/3.x lack it): receives a scanned code.
package com.king.zxing;

public interface OnCaptureCallback {

    /** Returns true when the caller handles the result itself. */
    boolean onResultCallback(String result);
}
