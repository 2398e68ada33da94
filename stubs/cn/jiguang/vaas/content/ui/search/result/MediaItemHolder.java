// Stand-in for the JG content SDK's core (not served): a result cell of the search grid.
package cn.jiguang.vaas.content.ui.search.result;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.image.ImageLoader2;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;

import java.util.List;

public class MediaItemHolder extends BaseItemHolder<MediaInfo> {
    private ImageView cover;
    private TextView title;
    private GridLayoutManager layoutManager;

    public MediaItemHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    @Override
    protected void initView() {
        cover = itemView.findViewById(R.id.iv_cover);
        title = itemView.findViewById(R.id.tv_title);
    }

    /** Cells are as wide as a grid column, covers 4:3 upright. */
    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void bind(MediaInfo data, List<MediaInfo> datas) {
        if (layoutManager != null) {
            cover.getLayoutParams().height = DensityUtil2.getScreenWidth() / layoutManager.getSpanCount() * 4 / 3;
        }
        title.setText(data.getTitle());
        ImageLoader2.load(cover, data.getImage(), 0);
    }
}
