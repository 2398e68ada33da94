// Stand-in for the JG content SDK's core (not served): a handler on its own named thread.
package cn.jiguang.vaas.content.thread;

import android.os.Handler;
import android.os.HandlerThread;

import cn.jiguang.vaas.content.common.executor.Dispatcher;

public class HandlerThreadProvider implements HandlerProvider {
    private final Handler handler;

    public HandlerThreadProvider(String name, boolean daemon, Dispatcher dispatcher) {
        HandlerThread thread = new HandlerThread(name);
        thread.setDaemon(daemon);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public Handler getHandler() {
        return handler;
    }
}
