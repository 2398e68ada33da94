/*
 * Hooks a row holder gets when its drag selection starts and ends.
 */
package com.velnovel.youyibang.customView.listItemDraghelper;

import android.content.Context;

public interface ItemTouchHelperViewHolder {

    void onItemSelected(Context context);

    void onItemClear(Context context);
}
