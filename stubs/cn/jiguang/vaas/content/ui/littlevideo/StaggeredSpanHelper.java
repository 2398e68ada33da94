// Stand-in for the JG content SDK's core (not served): staggered cells as tall as each video's shape (within 1:1 to 16:9 upright).
package cn.jiguang.vaas.content.ui.littlevideo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;

public class StaggeredSpanHelper implements SpanHelper {
    private final int columnWidth;

    public StaggeredSpanHelper(RecyclerView.LayoutManager layoutManager) {
        columnWidth = DensityUtil2.getScreenWidth() / ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
    }

    @Override
    public int coverHeight(MediaInfo media) {
        float ratio = media.getVideo_w() > 0 ? (float) media.getVideo_h() / media.getVideo_w() : 1f;
        return (int) (columnWidth * Math.max(1f, Math.min(16 / 9f, ratio)));
    }
}
