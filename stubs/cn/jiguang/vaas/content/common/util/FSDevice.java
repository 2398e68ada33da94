// Stand-in for the JG content SDK's core (not served): device and app identity.
package cn.jiguang.vaas.content.common.util;

import android.content.Context;

public final class FSDevice {
    public static final FSDevice INSTANCE = new FSDevice();

    private FSDevice() {
    }

    /** No SDK access key is issued here. */
    public String getAccessKey() {
        return "";
    }

    public static final class Info {
        /** The app key is the host's package name; the SDK needs no registration here. */
        public static String getAppKey() {
            Context context = AppContextProvider.getContext();
            return context != null ? context.getPackageName() : "";
        }
    }

    public static final class AgentInfo {
        public static String getAgentName(Context context) {
            return context.getPackageName();
        }
    }
}
