// Stand-in for the JG content SDK's core (not served): ad settings; there are none to fetch.
package cn.jiguang.vaas.content.jgad.service;

import cn.jiguang.vaas.content.ui.configs.JGUIConfig;

public final class AdConfigService {
    public static final AdConfigService service = new AdConfigService();

    public void refreshAdConfig(JGUIConfig config) {
    }
}
