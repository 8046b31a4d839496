/*
 * Pull-to-refresh header for SmartRefreshLayout, built in code as a horizontal row of a 20 dp
 * progress spinner and a status text. onStateChanged sets the text and the spinner for each pull
 * state, and onFinish shows the result. The remaining callbacks leave the view as it is.
 */
package xyz.norrenix.intbee.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * description 自定义下拉刷新头部视图: a spinner and a line of text that follow the pull state.
 */
public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar progressBar;
    private final TextView stateText;

    public CustomRefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 15 dp above and below, converted with the screen density, sets the header's height
        // around its content.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(size, size));
        // The spinner is hidden until a refresh starts, and GONE frees its place in the row.
        progressBar.setVisibility(GONE);
        stateText = new TextView(context);
        stateText.setText("下拉刷新");
        addView(stateText);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                progressBar.setVisibility(GONE);
                stateText.setText("下拉刷新");
                break;
            // The spinner keeps whatever it showed before; after a pull it is still hidden.
            case ReleaseToRefresh:
                stateText.setText("释放立即刷新");
                break;
            // The spinner shows as soon as the finger is released, not only once refreshing runs.
            case RefreshReleased:
            case Refreshing:
                progressBar.setVisibility(VISIBLE);
                stateText.setText("正在刷新");
                break;
            case RefreshFinish:
                progressBar.setVisibility(GONE);
                stateText.setText("刷新完成");
                break;
            // Any other state changes nothing.
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(GONE);
        stateText.setText(success ? "刷新完成" : "刷新失败");
        return 0;
    }

    /**
     * Pull and release progress are ignored: the text changes only with the states.
     */
    @Override
    public void onPullingDown(float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void onRefreshReleased(RefreshLayout layout, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    /**
     * Horizontal drags are not reported to this header.
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate means the header moves down with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    /**
     * Theme colours from the layout are ignored.
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }
}
