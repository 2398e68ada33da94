// Stand-in for the JG content SDK's core (not served): a comment and its replies, page by page; liking and deleting them.
package cn.jiguang.vaas.content.ui.comment.detail;

import android.content.Context;

import cn.jiguang.vaas.content.common.net.BaseEntity;
import cn.jiguang.vaas.content.common.util.ToastUtil2;
import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.repository.CommentRepository;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailPresenter {
    static final int PAGE_SIZE = 10;
    private final Context context;
    private final CommentListContract.CommentListView view;
    private final List<VideoCommentEntity> comments = new ArrayList<>();
    private int page;
    private boolean hasMore;
    private boolean loading;

    public CommentDetailPresenter(Context context, CommentListContract.CommentListView view) {
        this.context = context;
        this.view = view;
    }

    public void init() {
        comments.clear();
        page = 0;
        hasMore = true;
    }

    /** The comment itself first, then its replies, newest first. */
    public List<VideoCommentEntity> getComments() {
        return comments;
    }

    public boolean hasMoreData() {
        return hasMore;
    }

    public void loadComments(final VideoCommentEntity comment) {
        if (comment == null) {
            hasMore = false;
            view.onLoadFailed(LoadingView.Type.NODATA);
            return;
        }
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        CommentRepository.getInstance().getComments(comment.getVideoId(), comment.getComment_id(), page + 1, PAGE_SIZE,
                new ResponseCallback<List<VideoCommentEntity>>() {
                    @Override
                    public void onSuccess(List<VideoCommentEntity> replies) {
                        loading = false;
                        if (page == 0) {
                            comments.add(comment);
                        }
                        page++;
                        hasMore = replies.size() == PAGE_SIZE;
                        comments.addAll(replies);
                        view.onCommentsLoaded();
                    }

                    @Override
                    public void onError(int code, String message, String debugMessage) {
                        loading = false;
                        view.onLoadFailed(LoadingView.Type.NONET);
                    }
                });
    }

    public void likeComment(final VideoCommentEntity comment, final int position) {
        if (comment.isLike()) {
            return;
        }
        CommentRepository.getInstance().likeComment(comment, new ResponseCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                comment.setLike(true);
                comment.setLike_count(comment.getLike_count() + 1);
                view.onCommentChanged(position);
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                ToastUtil2.show(context, message);
            }
        });
    }

    public void deleteComment(final VideoCommentEntity comment, final int position) {
        CommentRepository.getInstance().deleteComment(comment, new ResponseCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                int index = comments.indexOf(comment);
                if (index >= 0) {
                    comments.remove(index);
                    view.onCommentRemoved(index, comment);
                }
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                ToastUtil2.show(context, message);
            }
        });
    }
}
