// Stand-in for vlayout (com.alibaba.android:vlayout, API mismatch: the served 1.3.0 is built on android.support): one item per row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
