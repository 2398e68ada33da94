/*
 * Declares one method that fills a holder from a context and untyped values.
 */
package com.dratezo.common.base;

import android.content.Context;

public interface BaseViewHolderInter {
    public void setViewData(Context context, Object... objs);
}
