// Stand-in for the JG content SDK's core (not served): a feed row; the player plays over its cover.
package cn.jiguang.vaas.content.ui.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.adapter.MediaRowView;
import cn.jiguang.vaas.content.data.entity.MediaInfo;

import java.util.List;

public class FeedVideoHolder extends BaseViewHolder3<MediaInfo> {
    final View coverView;
    final ViewGroup playerContainer;

    public FeedVideoHolder(Context context, ViewGroup parent) {
        super(context, new MediaRowView(context, 9 / 16f));
        MediaRowView row = (MediaRowView) itemView;
        row.cover.setId(R.id.layout_content);
        coverView = row.cover;
        playerContainer = row.coverBox;
    }

    @Override
    public void bind(MediaInfo data, List<MediaInfo> datas) {
        ((MediaRowView) itemView).bind(data);
    }
}
