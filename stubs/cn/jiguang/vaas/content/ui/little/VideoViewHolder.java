// Stand-in for the JG content SDK's core (not served): a full-screen short-video page: cover, title, creator, like and comment.
package cn.jiguang.vaas.content.ui.little;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.image.ImageLoader2;

import java.util.List;

public class VideoViewHolder extends BaseViewHolder3<MediaInfo> {
    private final ImageView cover;
    private final TextView title;
    private final TextView creator;
    private final TextView like;
    private final TextView comment;
    private Callback callback;
    private JGLittleType littleType;

    public VideoViewHolder(Context context, ViewGroup parent) {
        super(context, new FrameLayout(context));
        FrameLayout page = (FrameLayout) itemView;
        page.setBackgroundColor(Color.BLACK);
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cover = new ImageView(context);
        cover.setId(R.id.little_video_cover);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout ui = new LinearLayout(context);
        ui.setId(R.id.little_ui_view);
        ui.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtil2.dp2px(12);
        ui.setPadding(pad, pad, pad, pad * 3);
        ui.setBackgroundColor(0x99000000);  // a dark strip: the white words read over any frame of the video
        title = text(context, ui);
        creator = text(context, ui);
        like = text(context, ui);
        comment = text(context, ui);
        page.addView(ui, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        like.setOnClickListener(v -> performLike());
        comment.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCommentClick(getAdapterPosition(), getData());
            }
        });
        creator.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCreatorClick(getData());
            }
        });
    }

    private static TextView text(Context context, LinearLayout parent) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        parent.addView(view);
        return view;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** An album page names the episode in its title. */
    public void setLittleType(JGLittleType littleType) {
        this.littleType = littleType;
    }

    @Override
    public void bind(MediaInfo data, List<MediaInfo> datas) {
        boolean episode = littleType == JGLittleType.ALBUM && data.getAlbumInfo() != null;
        title.setText(episode ? String.format("第%s集 %s", data.getAlbumInfo().getIndex(), data.getTitle()) : data.getTitle());
        creator.setText(data.getProvider() != null ? "@" + data.getProvider().getName() : "");
        like.setText((data.isLike() ? "已赞 " : "赞 ") + data.getLike_count());
        comment.setText("评论 " + data.getComment_count());
        cover.setVisibility(View.VISIBLE);
        ImageLoader2.load(cover, data.getImage(), 0);
    }

    /** What a page's buttons ask of its presenter. */
    public interface Callback {
        void onCommentClick(int position, MediaInfo media);

        void onCreatorClick(MediaInfo media);
    }
}
