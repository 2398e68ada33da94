package com.dratezo.common.utils.jsbridge;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs a script from the app's assets in a web page.
 */
public class BridgeUtil {

    /** Evaluates assets/{path} in the page; does nothing when the asset can't be read. */
    public static void webViewLoadLocalJs(WebView view, String path) {
        String js = assetFileAsString(view.getContext(), path);
        if (js != null) {
            view.evaluateJavascript(js, null);
        }
    }

    public static String assetFileAsString(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }
}
