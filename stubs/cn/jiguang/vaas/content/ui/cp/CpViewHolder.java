// Stand-in for the JG content SDK's core (not served): a followed creator's row, with its follow button.
package cn.jiguang.vaas.content.ui.cp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.Provider;

import java.util.List;

public class CpViewHolder extends BaseViewHolder3<Provider> {
    private final TextView name;
    private final TextView fans;
    private final TextView follow;
    private OnFollowClickListener listener;

    public CpViewHolder(Context context, ViewGroup parent) {
        super(context, new LinearLayout(context));
        LinearLayout row = (LinearLayout) itemView;
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = DensityUtil2.dp2px(12);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        name = new TextView(context);
        fans = new TextView(context);
        follow = new TextView(context);
        follow.setId(R.id.iv_follow);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(fans);
        row.addView(follow);
        follow.setOnClickListener(v -> {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onChildClick(v, getAdapterPosition());
            }
        });
    }

    public void setOnFollowClickListener(OnFollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(Provider data, List<Provider> datas) {
        name.setText(data.getName());
        fans.setText(data.getFans() + "粉丝");
        follow.setText(data.isFollowd() ? "已关注" : "关注");
    }

    /** A button inside a row was tapped. */
    public interface OnFollowClickListener {
        void onChildClick(View v, int position);
    }
}
