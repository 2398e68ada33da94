// Stand-in for the JG content SDK's core (not served): the row of followed creators atop the follow feed; a name opens the creator.
package cn.jiguang.vaas.content.ui.follow;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.ui.cp.CpDetailActivity;
import cn.jiguang.vaas.content.ui.cp.CpFollowActivity;

import java.util.List;

public class FollowHeaderHolder extends BaseViewHolder3<Object> {
    public FollowHeaderHolder(Context context, ViewGroup parent) {
        super(context, new LinearLayout(context));
        int pad = DensityUtil2.dp2px(12);
        itemView.setPadding(pad, pad, pad, pad);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bind(List<Provider> providers) {
        LinearLayout row = (LinearLayout) itemView;
        row.removeAllViews();
        for (final Provider provider : providers) {
            TextView name = new TextView(context);
            name.setText(provider.getName());
            name.setPadding(0, 0, DensityUtil2.dp2px(12), 0);
            name.setOnClickListener(v -> CpDetailActivity.start(context, provider, provider.getType()));
            row.addView(name);
        }
        TextView all = new TextView(context);
        all.setText("全部关注");
        all.setOnClickListener(v -> CpFollowActivity.start(context));
        row.addView(all);
    }
}
