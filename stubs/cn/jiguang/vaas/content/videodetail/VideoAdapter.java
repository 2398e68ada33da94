// Stand-in for the JG content SDK's core (not served): the video page's detail header: title, creator (tappable) and likes.
package cn.jiguang.vaas.content.videodetail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;

public class VideoAdapter extends BaseItemHolder<Object> {
    private final TextView title;
    private final TextView creator;
    private final TextView likes;
    private final FrameLayout container;
    private final FrameLayout overlay;
    private OnChildClickListener listener;

    public VideoAdapter(Context context, RecyclerView list) {
        super(context, new LinearLayout(context));
        LinearLayout header = (LinearLayout) itemView;
        header.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtil2.dp2px(12);
        header.setPadding(pad, pad, pad, pad);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title = new TextView(context);
        creator = new TextView(context);
        likes = new TextView(context);
        container = new FrameLayout(context);
        overlay = new FrameLayout(context);
        header.addView(title);
        header.addView(creator);
        header.addView(likes);
        header.addView(container);
        header.addView(overlay);
        creator.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildClick(v, 0);
            }
        });
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public void setMediaInfo(MediaInfo media) {
        title.setText(media.getTitle());
        likes.setText("赞 " + media.getLike_count() + " · 评论 " + media.getComment_count());
    }

    public void setProvider(Provider provider) {
        creator.setText(provider == null ? "" : provider.getName() + (provider.isFollowd() ? " · 已关注" : ""));
    }

    /** Room under the header for what the page adds (e.g. an ad). */
    public ViewGroup getContainer() {
        return container;
    }

    public ViewGroup getOverlayContainer() {
        return overlay;
    }
}
