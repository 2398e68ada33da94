// Stand-in for the JG content SDK's core (not served): the SDK's UI entry and its settings.
package cn.jiguang.vaas.content.ui;

import cn.jiguang.vaas.content.ui.configs.JGUIConfig;

public final class ContentUi {
    private static final ContentUi INSTANCE = new ContentUi();

    public static ContentUi getInstance() {
        return INSTANCE;
    }

    public JGUIConfig getConfig() {
        return JGUIConfig.getInstance();
    }
}
