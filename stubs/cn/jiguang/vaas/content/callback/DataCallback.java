// Stand-in for the JG content SDK's core (not served): hands back one result.
package cn.jiguang.vaas.content.callback;

public interface DataCallback<T> {
    void onResult(T data);
}
