// Stand-in for HandyGridView (com.huxq17:handygridview, not served): adapter callback for a dragged item.
package com.huxq17.handygridview.scrollrunner;

public interface OnItemMovedListener {

    void onItemMoved(int from, int to);

    /** A fixed item can neither be dragged nor displaced. */
    boolean isFixed(int position);
}
