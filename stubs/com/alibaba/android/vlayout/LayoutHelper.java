// Stand-in for vlayout (com.alibaba.android:vlayout, API mismatch: the served 1.3.0 is built on android.support): how one section of a DelegateAdapter is laid out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    int bgColor;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    /** Items side by side in one row. */
    protected int getSpanCount() {
        return 1;
    }

    protected int getVGap() {
        return 0;
    }

    protected int getHGap() {
        return 0;
    }
}
