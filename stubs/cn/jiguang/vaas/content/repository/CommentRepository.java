// Stand-in for the JG content SDK's core (not served): comments and sign-in over the local content source.
package cn.jiguang.vaas.content.repository;

import android.text.TextUtils;

import cn.jiguang.vaas.content.async.AsyncExecutor;
import cn.jiguang.vaas.content.common.executor.Dispatcher;
import cn.jiguang.vaas.content.common.net.BaseEntity;
import cn.jiguang.vaas.content.common.net.CommentResponseCallback;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.entity.comment.AddCommentEntity;
import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.data.entity.user.TokenValidWrapper;
import cn.jiguang.vaas.content.data.entity.user.UserEntity;
import cn.jiguang.vaas.content.data.entity.user.UserWrapper;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.data.user.JGUser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class CommentRepository {
    private static final CommentRepository INSTANCE = new CommentRepository();

    private CommentRepository() {
    }

    public static CommentRepository getInstance() {
        return INSTANCE;
    }

    /** Reads the content source now rather than on the first request. */
    public static void init() {
        ContentRepository.instance.store();
    }

    public static void getVideoById(String videoId, final CommentResponseCallback callback) {
        final MediaInfo video = ContentRepository.instance.getVideo(videoId);
        AsyncExecutor.execute(Dispatcher.MAIN, new Runnable() {
            @Override
            public void run() {
                if (video != null) {
                    callback.onSuccess(video);
                } else {
                    callback.onError(404, "video not found", "视频不存在");
                }
            }
        });
    }

    /** Issues a new token for the user. */
    public static void loginUser(String nickname, String avatar, String phone, String userId, ResponseCallback<UserWrapper> callback) {
        String token = UUID.randomUUID().toString();
        UserEntity user = new UserEntity(nickname, avatar, token, Integer.toHexString(userId.hashCode()));
        user.setUserId(userId);
        ContentRepository.instance.store().users.put(token, user);
        ContentRepository.deliver(callback, new UserWrapper(user));
    }

    public static void validateToken(String token, ResponseCallback<TokenValidWrapper> callback) {
        ContentRepository.deliver(callback, new TokenValidWrapper(ContentRepository.instance.store().users.containsKey(token)));
    }

    private static UserEntity currentUser() {
        return ContentRepository.instance.store().users.get(JGUser.getInstance().getToken());
    }

    /**
     * Posts a comment (commentType 1, replyId "0") or a reply (commentType 2) as the signed-in user.
     * contentType is 1 for text, the only kind taken.
     */
    public void addComment(String videoId, String content, int contentType, String replyId, int commentType,
                           final CommentResponseCallback<AddCommentEntity> callback) {
        final UserEntity user = currentUser();
        final MediaInfo video = ContentRepository.instance.video(videoId);
        final String error = user == null ? "not signed in" : video == null ? "video not found"
                : TextUtils.isEmpty(content) ? "empty comment" : contentType != 1 ? "unsupported content" : null;
        if (error != null) {
            AsyncExecutor.execute(Dispatcher.MAIN, new Runnable() {
                @Override
                public void run() {
                    callback.onError(user == null ? 401 : 400, error, error);
                }
            });
            return;
        }
        ContentRepository.Store store = ContentRepository.instance.store();
        String parent = commentType == 2 && !TextUtils.isEmpty(replyId) ? replyId : "0";
        VideoCommentEntity comment = new VideoCommentEntity("n" + store.nextCommentId++, videoId, parent,
                user.getUserId(), user.getNickname(), user.getAvatar(), content, System.currentTimeMillis());
        store.comments.add(comment);
        if ("0".equals(parent)) {
            video.setComment_count(video.getComment_count() + 1);
        }
        final AddCommentEntity reply = new AddCommentEntity(ContentRepository.copy(comment));
        AsyncExecutor.execute(Dispatcher.MAIN, new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(reply);
            }
        });
    }

    /** Comments on a video (replyId "0") or replies to a comment, newest first, by 1-based page. */
    public void getComments(String videoId, String replyId, int page, int size, ResponseCallback<List<VideoCommentEntity>> callback) {
        List<VideoCommentEntity> found = new ArrayList<>();
        List<VideoCommentEntity> all = ContentRepository.instance.store().comments;
        for (int i = all.size() - 1; i >= 0; i--) {
            VideoCommentEntity comment = all.get(i);
            if (TextUtils.equals(videoId, comment.getVideoId()) && TextUtils.equals(replyId, comment.getReply_id())) {
                found.add(comment);
            }
        }
        ContentRepository.deliver(callback, ContentRepository.page(found, page, size));
    }

    private static VideoCommentEntity stored(VideoCommentEntity comment) {
        for (VideoCommentEntity stored : ContentRepository.instance.store().comments) {
            if (TextUtils.equals(stored.getComment_id(), comment.getComment_id())) {
                return stored;
            }
        }
        return null;
    }

    /** A like counts once per comment. */
    public void likeComment(VideoCommentEntity comment, ResponseCallback<BaseEntity> callback) {
        VideoCommentEntity stored = stored(comment);
        if (currentUser() == null || stored == null) {
            ContentRepository.fail(callback, currentUser() == null ? 401 : 404, currentUser() == null ? "not signed in" : "no such comment");
            return;
        }
        if (!stored.isLike()) {
            stored.setLike(true);
            stored.setLike_count(stored.getLike_count() + 1);
        }
        ContentRepository.deliver(callback, new BaseEntity());
    }

    /** Only the author may delete a comment. */
    public void deleteComment(VideoCommentEntity comment, ResponseCallback<BaseEntity> callback) {
        UserEntity user = currentUser();
        VideoCommentEntity stored = stored(comment);
        if (user == null || stored == null || !TextUtils.equals(user.getUserId(), stored.getUser_id())) {
            ContentRepository.fail(callback, 403, "not the author");
            return;
        }
        ContentRepository.instance.store().comments.remove(stored);
        MediaInfo video = ContentRepository.instance.video(stored.getVideoId());
        if (video != null && "0".equals(stored.getReply_id())) {
            video.setComment_count(video.getComment_count() - 1);
        }
        ContentRepository.deliver(callback, new BaseEntity());
    }
}
