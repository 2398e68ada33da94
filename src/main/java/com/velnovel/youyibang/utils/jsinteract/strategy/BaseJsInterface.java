/*
 * Shared helpers for the bridge handlers. A subclass stores the current call's callback and
 * handled flag in the public fields; commonEvent then claims the action and replies with a JSON
 * object. The fragment lookups find the page whose bars are changed.
 */
package com.velnovel.youyibang.utils.jsinteract.strategy;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.jsbridge.CallBackFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目名称:youyibang_android
 */
public class BaseJsInterface {

    public CallBackFunction callback;
    public boolean[] isHandled;

    /**
     * Arguments are read as alternating keys and values and passed to GsonTools.createGsonString:
     * commonEvent("height", 72) replies {"height":72}, while no arguments or an odd count such as
     * three reply with an empty object.
     */
    public void commonEvent(Object... args) {
        if (isHandled != null) {
            isHandled[0] = true;
        }

        if (callback != null) {
            Map<Object, Object> map = new HashMap<>();

            if (args != null && args.length % 2 == 0) {
                for (int i = 0; i < args.length; i += 2) {
                    map.put(args[i], args[i + 1]);
                }
            }

            callback.onCallBack(GsonTools.createGsonString(map));
        }
    }

    /**
     * Casts context to AppCompatActivity and returns the first non-null visible fragment that the
     * activity's support fragment manager lists, or null.
     */
    public Fragment getVisibleFragment(Context context) {
        List<Fragment> fragmentList = ((AppCompatActivity) context).getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }

        return null;
    }

    /** The page (fragment) whose view holds the web view that made the call, or null outside a fragment. */
    public Fragment getCallingFragment(View webView) {
        // Turning the not-in-a-fragment exception into null lets callers skip the change with a
        // plain null check.
        try {
            return FragmentManager.findFragment(webView);
        } catch (IllegalStateException notInAFragment) {
            return null;
        }
    }
}
