// Stand-in for ZXingLite 1.x (com.king.zxing, API mismatch: served zxing-lite 2.x/3.x lack it): decoding of an image file.
package com.king.zxing.util;

public final class CodeUtils {

    private CodeUtils() {
    }

    /**
     * The text of the code in the image at path, or null when none is found. No barcode decoder is
     * in the build (com.google.zxing:core is not served here), so no image yields a code.
     */
    public static String parseCode(String path) {
        return null;
    }
}
