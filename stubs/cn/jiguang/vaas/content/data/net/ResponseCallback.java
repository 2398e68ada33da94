// Stand-in for the JG content SDK's core (not served): the outcome of a content-source request.
package cn.jiguang.vaas.content.data.net;

import cn.jiguang.vaas.content.common.net.BaseEntity;

public interface ResponseCallback<T> {
    void onSuccess(T data);

    /** Callers of the raw type may also override this; replies are delivered through onSuccess(T). */
    default void onSuccess(BaseEntity result) {
    }

    void onError(int code, String message, String debugMessage);
}
