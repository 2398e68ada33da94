// Stand-in for the JG content SDK's core (not served): the "episodes" row of the video page; tapping opens the album.
package cn.jiguang.vaas.content.videodetail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;

public class MoreItemHolder extends BaseItemHolder<Object> {
    private OnChildClickListener listener;

    public MoreItemHolder(Context context, ViewGroup parent) {
        super(context, new TextView(context));
        TextView text = (TextView) itemView;
        text.setText("选集");
        text.setPadding(DensityUtil2.dp2px(12), DensityUtil2.dp2px(8), 0, DensityUtil2.dp2px(8));
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildClick(v, getAdapterPosition());
            }
        });
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }
}
