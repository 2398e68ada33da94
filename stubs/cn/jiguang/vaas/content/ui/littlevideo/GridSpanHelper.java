// Stand-in for the JG content SDK's core (not served): grid cells of equal height (3:4 upright covers).
package cn.jiguang.vaas.content.ui.littlevideo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;

public class GridSpanHelper implements SpanHelper {
    private final int columnWidth;

    public GridSpanHelper(RecyclerView.LayoutManager layoutManager) {
        columnWidth = DensityUtil2.getScreenWidth() / ((GridLayoutManager) layoutManager).getSpanCount();
    }

    @Override
    public int coverHeight(MediaInfo media) {
        return columnWidth * 4 / 3;
    }
}
