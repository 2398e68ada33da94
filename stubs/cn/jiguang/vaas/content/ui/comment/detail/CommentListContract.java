// Stand-in for the JG content SDK's core (not served): what the comment list is told by its presenter.
package cn.jiguang.vaas.content.ui.comment.detail;

import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

public interface CommentListContract {

    interface CommentListView {
        void onCommentsLoaded();

        void onCommentChanged(int position);

        void onCommentRemoved(int oldPosition, VideoCommentEntity response);

        void onLoadFailed(LoadingView.Type type);
    }
}
