// Stand-in for the JG content SDK's core (not served): the outcome of a comment request.
package cn.jiguang.vaas.content.common.net;

public interface CommentResponseCallback<T> {
    void onSuccess(T result);

    void onError(int code, String message, String parsedMessage);

    void onErrorWithInfo(int code, String message, String info, String parsedMessage, String parsedInfo);
}
