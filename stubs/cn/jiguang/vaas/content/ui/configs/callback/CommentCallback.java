// Stand-in for the JG content SDK's core (not served): the host's hooks on comments.
package cn.jiguang.vaas.content.ui.configs.callback;

public interface CommentCallback {
    void onCommentSend(String videoId);

    void onCommentClick(String videoId);

    /** True when the host shows the comments itself. */
    boolean onCommentShow(String videoId);
}
