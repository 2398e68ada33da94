/*
 * Contract for filling a holder's views from a context and arguments.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;

public interface BaseViewHolderInter {

    void setViewData(Context context, Object... objects);


}
