/*
 * Contract for feed holders that take their data as untyped arguments.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.content.Context;

public interface TuiJianBaseViewHolderInter {
    void setViewData(Context mContext, Object... viewData);

}
