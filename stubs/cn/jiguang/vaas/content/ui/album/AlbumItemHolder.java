// Stand-in for the JG content SDK's core (not served): an episode row of the album pop-up; the one playing is marked.
package cn.jiguang.vaas.content.ui.album;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.data.entity.MediaInfo;

import java.util.List;

public class AlbumItemHolder extends BaseViewHolder3<MediaInfo> {
    private TextView title;
    private int style;
    private MediaInfo playingMedia;

    public AlbumItemHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    @Override
    protected void initView() {
        title = itemView.findViewById(R.id.tv_title);
    }

    /** 1: over the video page; 2: over the short-video album page. */
    public void setStyle(int style) {
        this.style = style;
    }

    public void setPlayingMedia(MediaInfo playingMedia) {
        this.playingMedia = playingMedia;
    }

    @Override
    public void bind(MediaInfo data, List<MediaInfo> datas) {
        boolean playing = playingMedia != null && TextUtils.equals(playingMedia.getVideo_id(), data.getVideo_id());
        int index = data.getAlbumInfo() != null ? data.getAlbumInfo().getIndex() : getItemIndex() + 1;
        title.setText(String.format("%s第%s集 %s", playing ? "▶ " : "", index, data.getTitle()));
        title.setTextColor(style == 2 ? 0xFFFFFFFF : 0xFF333333);
    }
}
