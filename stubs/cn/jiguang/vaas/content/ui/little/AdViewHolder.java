// Stand-in for the JG content SDK's core (not served): an ad page among the short videos; no ads are served, so it is empty.
package cn.jiguang.vaas.content.ui.little;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.data.entity.AdInfo;

public class AdViewHolder extends BaseViewHolder3<AdInfo> {
    public AdViewHolder(Context context, ViewGroup parent) {
        super(context, new FrameLayout(context));
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
