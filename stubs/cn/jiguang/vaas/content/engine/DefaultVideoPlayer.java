// Stand-in for the JG content SDK's core (not served): the player a PlayerEngineView makes for itself.
package cn.jiguang.vaas.content.engine;

import android.view.ViewGroup;

public class DefaultVideoPlayer extends PlayerController {
    public DefaultVideoPlayer(ViewGroup container) {
        super(container.getContext());
        setContainer(container);
    }
}
