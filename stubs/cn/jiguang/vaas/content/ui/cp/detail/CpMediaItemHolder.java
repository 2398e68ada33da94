// Stand-in for the JG content SDK's core (not served): one of a creator's videos.
package cn.jiguang.vaas.content.ui.cp.detail;

import android.content.Context;
import android.view.ViewGroup;

import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.adapter.MediaRowView;
import cn.jiguang.vaas.content.data.entity.MediaInfo;

import java.util.List;

public class CpMediaItemHolder extends BaseViewHolder3<MediaInfo> {
    public CpMediaItemHolder(Context context, ViewGroup parent) {
        super(context, new MediaRowView(context, 9 / 16f));
    }

    /** 1: short videos, shown as upright covers. */
    public void setVideoType(int videoType) {
        ((MediaRowView) itemView).setRatio(videoType == 1 ? 4 / 3f : 9 / 16f);
    }

    @Override
    public void bind(MediaInfo data, List<MediaInfo> datas) {
        ((MediaRowView) itemView).bind(data);
    }
}
