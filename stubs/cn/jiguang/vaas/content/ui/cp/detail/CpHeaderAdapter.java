// Stand-in for the JG content SDK's core (not served): the creator header (name, about, fans, follow button) atop their videos.
package cn.jiguang.vaas.content.ui.cp.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.Provider;

public class CpHeaderAdapter extends BaseViewHolder3<Object> {
    private final TextView name;
    private final TextView desc;
    private final TextView fans;
    private final TextView follow;
    private final TextView mode;
    private CpHeaderClickListener listener;

    public CpHeaderAdapter(Context context, RecyclerView list) {
        super(context, new LinearLayout(context));
        LinearLayout header = (LinearLayout) itemView;
        header.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtil2.dp2px(16);
        header.setPadding(pad, pad, pad, pad);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        name = new TextView(context);
        desc = new TextView(context);
        fans = new TextView(context);
        follow = new TextView(context);
        follow.setId(R.id.iv_follow);
        mode = new TextView(context);
        header.addView(name);
        header.addView(desc);
        header.addView(fans);
        header.addView(follow);
        header.addView(mode);
        follow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHeaderClick(v);
            }
        });
    }

    public void setHeaderClickListener(CpHeaderClickListener listener) {
        this.listener = listener;
    }

    /** 2: videos in a grid, else one per row. */
    public void setSpanMode(int spanCount) {
        mode.setText(spanCount == 2 ? "作品" : "视频");
    }

    public void updateProvider(Provider provider) {
        name.setText(provider.getName());
        desc.setText(provider.getDesc());
        bindProvider(provider);
    }

    /** Fans and the follow state. */
    public void bindProvider(Provider provider) {
        fans.setText(provider.getFans() + "粉丝");
        follow.setText(provider.isFollowd() ? "已关注" : "关注");
    }
}
