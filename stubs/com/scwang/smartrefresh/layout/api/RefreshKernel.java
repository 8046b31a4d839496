// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout, not served): the handle a refresh layout gives its header and footer when they are set up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
