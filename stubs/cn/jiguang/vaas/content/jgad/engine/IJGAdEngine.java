// Stand-in for the JG content SDK's core (not served): an ad source that fills a container.
package cn.jiguang.vaas.content.jgad.engine;

import android.widget.FrameLayout;

public interface IJGAdEngine {
    void request(FrameLayout container);
}
