/*
 * Computes per-item offsets for a GridLayoutManager list in which full-width items split the list
 * into sections. For a grid cell it walks outwards to find its section's first and last cells,
 * then derives the cell's row and column. It splits the outer padding and the gaps between columns
 * into equal per-cell shares. Full-width items, and lists with another layout manager, get no
 * offset.
 */
package com.velnovel.youyibang.homeModule.view.toolbar.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a sectioned grid: rows spanning the whole width are section headers; the cells
 * between two headers get the same horizontal and vertical gap, and the section's edges their own
 * padding (all four values in dp), so every column ends up the same width.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeHPaddingDp;
    private final float sectionEdgeVPaddingDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp, float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanCount = manager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // NO_POSITION occurs for a view whose adapter position is gone, e.g. while it animates
        // out. Such views and full-width rows keep the zero rect.
        if (position == RecyclerView.NO_POSITION || lookup.getSpanSize(position) == spanCount) {
            return;
        }
        float density = parent.getResources().getDisplayMetrics().density;
        // dp values are scaled by screen density and truncated; for example, 8dp at density 2.75
        // gives 22px.
        int gapH = (int) (gapHorizontalDp * density);
        int gapV = (int) (gapVerticalDp * density);
        int edgeH = (int) (sectionEdgeHPaddingDp * density);
        int edgeV = (int) (sectionEdgeVPaddingDp * density);

        int first = position;
        // Scans back to just after the previous full-width item, and the next loop scans forward
        // to just before the next one. Each item is counted as one column.
        while (first > 0 && lookup.getSpanSize(first - 1) != spanCount) {
            first--;
        }
        int last = position;
        while (last + 1 < itemCount && lookup.getSpanSize(last + 1) != spanCount) {
            last++;
        }
        int indexInSection = position - first;
        int column = indexInSection % spanCount;
        int row = indexInSection / spanCount;
        int lastRow = (last - first) / spanCount;

        // Each cell gives up perItem pixels in total. With spanCount 3, edgeH 16 and gapH 8,
        // perItem is 16, and the columns get left/right offsets of 16/0, 8/8 and 0/16.
        // Neighbouring offsets then add up to 8 and the outer edges to 16.
        int perItem = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
        int left = edgeH + column * (gapH - perItem);
        outRect.left = left;
        outRect.right = perItem - left;
        // Only the section's first row gets the edge padding on top, and only its last row at the
        // bottom; 7 cells in 3 columns give rows 0 to 2.
        outRect.top = row == 0 ? edgeV : gapV;
        outRect.bottom = row == lastRow ? edgeV : 0;
    }
}
