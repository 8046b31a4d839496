// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout, not served): a header shown above the content when it is pulled down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {

    /** While the finger pulls down: percent is offset / height. */
    void onPullingDown(float percent, int offset, int headerHeight, int maxDragHeight);

    /** While the header moves after the finger let go. */
    void onReleasing(float percent, int offset, int headerHeight, int maxDragHeight);

    /** The finger let go far enough: refreshing is about to start. */
    void onRefreshReleased(RefreshLayout layout, int headerHeight, int maxDragHeight);
}
