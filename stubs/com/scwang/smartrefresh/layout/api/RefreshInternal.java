// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout, not served): what a header or footer of the refresh layout is told when it is set up, started and finished.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {

    /** The view that is shown above (header) or below (footer) the content. */
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Once, when the layout has measured the part: its height and the furthest it can be pulled. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** Refreshing or loading has started. */
    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    /** Refreshing or loading has finished; returns how many ms to show the result before closing. */
    int onFinish(RefreshLayout layout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();
}
