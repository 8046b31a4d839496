// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout, not served): a footer shown below the content when it is pulled up to load more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** While the finger pulls up: percent is offset / height. */
    void onPullingUp(float percent, int offset, int footerHeight, int maxDragHeight);

    /** While the footer moves after the finger let go. */
    void onPullReleasing(float percent, int offset, int footerHeight, int maxDragHeight);

    /** The finger let go far enough: loading is about to start. */
    void onLoadmoreReleased(RefreshLayout layout, int footerHeight, int maxDragHeight);

    /** Tells the footer whether all data is loaded; returns whether it shows that state. */
    boolean setLoadmoreFinished(boolean finished);
}
