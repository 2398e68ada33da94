// Stand-in for the JG content SDK's core (not served): runs work on the main thread or a background pool.
package cn.jiguang.vaas.content.async;

import android.os.Handler;
import android.os.Looper;

import cn.jiguang.vaas.content.common.executor.Dispatcher;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AsyncExecutor {
    public static final AsyncExecutor INSTANCE = new AsyncExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ScheduledExecutorService IO = Executors.newScheduledThreadPool(2);

    private AsyncExecutor() {
    }

    public static void execute(Dispatcher dispatcher, Runnable task) {
        INSTANCE.schedule(dispatcher, task, 0);
    }

    public void execute(Dispatcher dispatcher, Runnable task, long delayMillis) {
        schedule(dispatcher, task, delayMillis);
    }

    public CancelableTask schedule(Dispatcher dispatcher, final Runnable task, long delayMillis) {
        if (dispatcher == Dispatcher.MAIN) {
            MAIN.postDelayed(task, delayMillis);
            return new CancelableTask() {
                @Override
                public void cancel() {
                    MAIN.removeCallbacks(task);
                }
            };
        }
        final ScheduledFuture<?> future = IO.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        return new CancelableTask() {
            @Override
            public void cancel() {
                future.cancel(false);
            }
        };
    }
}
