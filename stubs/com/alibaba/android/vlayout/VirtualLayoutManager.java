// Stand-in for vlayout (com.alibaba.android:vlayout, API mismatch: the served 1.3.0 is built on android.support): the layout manager of a DelegateAdapter: a vertical grid whose span sizes the adapter sets per section.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class VirtualLayoutManager extends GridLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }
}
