// Stand-in for the JG content SDK's core (not served): the handler player work is queued on.
package cn.jiguang.vaas.content.thread;

import android.os.Handler;

public interface HandlerProvider {
    Handler getHandler();
}
