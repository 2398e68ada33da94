// Stand-in for the JG content SDK's core (not served): a landscape video of the follow feed.
package cn.jiguang.vaas.content.ui.follow;

import android.content.Context;
import android.view.ViewGroup;

import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.adapter.MediaRowView;
import cn.jiguang.vaas.content.data.entity.MediaInfo;

import java.util.List;

public class MediaNormalHolder extends BaseViewHolder3<MediaInfo> {
    public MediaNormalHolder(Context context, ViewGroup parent) {
        super(context, new MediaRowView(context, 9 / 16f));
    }

    @Override
    public void bind(MediaInfo data, List<MediaInfo> datas) {
        ((MediaRowView) itemView).bind(data);
    }
}
