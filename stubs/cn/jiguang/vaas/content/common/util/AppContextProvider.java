// Stand-in for the JG content SDK's core (not served): the application context.
package cn.jiguang.vaas.content.common.util;

import android.content.Context;

public final class AppContextProvider {
    private AppContextProvider() {
    }

    /** The running application, read from the framework so no init call is needed. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
