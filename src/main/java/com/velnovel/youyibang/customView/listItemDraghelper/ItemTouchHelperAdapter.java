package com.velnovel.youyibang.customView.listItemDraghelper;

/**
 * Contract for a list adapter whose rows can be reordered by drag or removed by swipe; positions
 * are adapter positions at the time of the gesture.
 */
public interface ItemTouchHelperAdapter {
    /**
     * Called when an item has been dragged far enough to trigger a move.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition   The resolved position of the moved item.
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * Called when an item has been dismissed.
     *
     * @param position The position of the item dismissed.
     */
    void onItemDismiss(int position);
}
