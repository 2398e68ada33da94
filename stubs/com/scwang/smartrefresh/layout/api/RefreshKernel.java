// Stand-in for SmartRefreshLayout 1.x's RefreshKernel (com.scwang.smartrefresh, not served in 1.x): the layout handle given to a header or footer when it is attached.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
