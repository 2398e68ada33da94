// Stand-in for the JG content SDK's core (not served): an ad row among related videos; no ads are served, so it shows nothing.
package cn.jiguang.vaas.content.videodetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jiguang.vaas.content.data.entity.AdInfo;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;

public class RelatedVideoHolder extends BaseItemHolder<AdInfo> {
    public RelatedVideoHolder(Context context, ViewGroup parent) {
        super(context, new FrameLayout(context));
        itemView.setVisibility(View.GONE);
    }
}
