// Stand-in for the JG content SDK's core (not served): colours of the creator pages.
package cn.jiguang.vaas.content.ui.configs;

public final class JGUIConfig {
    private static final JGUIConfig INSTANCE = new JGUIConfig();

    public static JGUIConfig getInstance() {
        return INSTANCE;
    }

    public int getCpHeadBackColor() {
        return android.R.color.black;
    }

    public int getCpContentColor() {
        return android.R.color.white;
    }

    /** 2 hides the device-info copy gesture; this build uses source 1. */
    public int getVideoSource() {
        return 1;
    }
}
