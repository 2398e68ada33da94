// Stand-in for vlayout (com.alibaba.android:vlayout, API mismatch: the served 1.3.0 is built on android.support): a grid of spanCount columns.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {

    private final int spanCount;
    private int vGap;
    private int hGap;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    @Override
    protected int getSpanCount() {
        return spanCount;
    }

    @Override
    protected int getVGap() {
        return vGap;
    }

    @Override
    protected int getHGap() {
        return hGap;
    }
}
