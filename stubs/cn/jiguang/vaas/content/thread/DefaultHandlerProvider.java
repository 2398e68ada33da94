// Stand-in for the JG content SDK's core (not served): a handler on the main thread.
package cn.jiguang.vaas.content.thread;

import android.os.Handler;
import android.os.Looper;

public class DefaultHandlerProvider implements HandlerProvider {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public Handler getHandler() {
        return handler;
    }
}
