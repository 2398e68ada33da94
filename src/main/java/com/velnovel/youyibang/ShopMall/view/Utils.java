/*
 * Static helpers that work from a Context or Activity: read the display height in pixels, close
 * the soft keyboard for the focused view, and load an asset file into a string. None of them keep
 * state between calls.
 */
package com.velnovel.youyibang.ShopMall.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Screen helpers of the mall and forms: screen height, hide the soft keyboard, read a text asset.
 */
public class Utils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void hideKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        // Without a focused view there is no window token to pass, so nothing is hidden.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The asset's text (UTF-8), or "" when it can't be read.
     */
    public static String readAssert(Context context, String fileName) {
        // Try-with-resources closes the stream; any IOException from open or read, including a
        // missing asset, gives the empty string rather than partial text.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are gathered first and decoded once, so a multi-byte UTF-8 character split
            // across two 4096-byte reads still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
