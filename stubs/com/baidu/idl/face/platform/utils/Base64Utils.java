// Stand-in for Baidu face SDK's Base64 helper (commercial SDK, not served): decodes with android.util.Base64.
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decode(String data, int flags) {
        return Base64.decode(data, flags);
    }
}
