// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout, not served): the refresh layout as its listeners and parts see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a running refresh; the header shows the result and then closes. */
    RefreshLayout finishRefresh(boolean success);

    /** Ends a running load-more; the footer shows the result and then closes. */
    RefreshLayout finishLoadmore(boolean success);
}
