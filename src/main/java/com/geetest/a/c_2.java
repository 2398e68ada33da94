/*
 * Holds a lazily built singleton in a nested holder class; a(Context) forwards to
 * d.a().a(context).
 */
package com.geetest.a;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static c_2 a() {
        return a.a;
    }

    public String a(Context context) {
        return d.a().a(context);
    }

    private static class a {

        private static final c_2 a = new c_2();
    }
}
