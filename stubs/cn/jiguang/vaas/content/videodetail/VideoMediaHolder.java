// Stand-in for the JG content SDK's core (not served): a related video row of the video page.
package cn.jiguang.vaas.content.videodetail;

import android.content.Context;
import android.view.ViewGroup;

import cn.jiguang.vaas.content.adapter.MediaRowView;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;

import java.util.List;

public class VideoMediaHolder extends BaseItemHolder<MediaInfo> {
    public VideoMediaHolder(Context context, ViewGroup parent) {
        super(context, new MediaRowView(context, 9 / 16f));
    }

    @Override
    public void bind(MediaInfo data, List<MediaInfo> datas) {
        ((MediaRowView) itemView).bind(data);
    }
}
