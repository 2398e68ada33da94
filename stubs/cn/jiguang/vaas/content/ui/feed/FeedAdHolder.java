// Stand-in for the JG content SDK's core (not served): an ad row of the feed; no ads are served, so it shows nothing.
package cn.jiguang.vaas.content.ui.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.data.entity.AdInfo;

public class FeedAdHolder extends BaseViewHolder3<AdInfo> {
    public FeedAdHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
        itemView.setVisibility(View.GONE);
    }
}
