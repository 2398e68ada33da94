// Stand-in for the JG content SDK's core (not served): a video's comments, newest first, with an entry to write one.
package cn.jiguang.vaas.content.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.repository.CommentRepository;
import cn.jiguang.vaas.content.ui.comment.add.AddCommentFragment;
import cn.jiguang.vaas.content.uibase.ui.adapter.CommentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentDialog extends Dialog {
    private final List<VideoCommentEntity> comments = new ArrayList<>();
    private final CommentListAdapter adapter = new CommentListAdapter();

    /** commentType 1: a sheet over the video; pageSize: comments shown. */
    public CommentDialog(Activity activity, final FragmentManager fragmentManager, final String videoId, int commentType, int pageSize) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText("评论");
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setItems(comments);
        list.setAdapter(adapter);
        TextView write = new TextView(activity);
        write.setText("写评论…");
        write.setPadding(0, DensityUtil2.dp2px(12), 0, DensityUtil2.dp2px(12));
        write.setOnClickListener(v -> {
            AddCommentFragment add = AddCommentFragment.createForVideo(videoId);
            add.setDismissListener(new AddCommentFragment.CommentDismissListener() {
                @Override
                public void onCommentDismiss(int type, VideoCommentEntity origin, VideoCommentEntity newComment) {
                    if (newComment != null) {
                        comments.add(0, newComment);
                        adapter.notifyItemInserted(0);
                    }
                }
            });
            add.show(fragmentManager, "add_comment");
        });
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil2.dp2px(360)));
        root.addView(write);
        setContentView(root);
        CommentRepository.getInstance().getComments(videoId, "0", 1, pageSize, new ResponseCallback<List<VideoCommentEntity>>() {
            @Override
            public void onSuccess(List<VideoCommentEntity> data) {
                comments.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
            }
        });
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
    }
}
