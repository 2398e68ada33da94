// Stand-in for the JG content SDK's core (not served): a cell of the short-video grid.
package cn.jiguang.vaas.content.ui.littlevideo;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.image.ImageLoader2;

import java.util.List;

public class VideoItemHolder extends BaseViewHolder3<MediaInfo> {
    private ImageView cover;
    private TextView title;
    private SpanHelper spanHelper;

    public VideoItemHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void initView() {
        cover = itemView.findViewById(R.id.iv_cover);
        title = itemView.findViewById(R.id.tv_title);
    }

    public void setSpanHelper(SpanHelper spanHelper) {
        this.spanHelper = spanHelper;
    }

    @Override
    public void bind(MediaInfo data, List<MediaInfo> datas) {
        if (spanHelper != null) {
            cover.getLayoutParams().height = spanHelper.coverHeight(data);
        }
        title.setText(data.getTitle());
        ImageLoader2.load(cover, data.getImage(), 0);
    }
}
