// Stand-in for the JG content SDK's core (not served): a scheduled task that can be called off.
package cn.jiguang.vaas.content.async;

public interface CancelableTask {
    void cancel();
}
