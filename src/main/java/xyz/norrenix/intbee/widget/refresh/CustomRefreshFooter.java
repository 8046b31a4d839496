/*
 * A load-more footer for SmartRefreshLayout that shows one of three child views: an initial
 * prompt, a loading animation or an end view. onStateChanged switches visibility as the layout
 * moves through load states. onStartAnimator starts the frame animation and onFinish stops it.
 * setLoadmoreFinished moves to the end view and sets the noMoreData flag. The release, animator
 * and state callbacks all do nothing while that flag is set. onMeasure adds vertical padding only
 * when the height is not fixed.
 */
package xyz.norrenix.intbee.widget.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import xyz.norrenix.intbee.R;

/**
 * description 自定义上拉刷新底部视图
 */
public class CustomRefreshFooter extends RelativeLayout implements RefreshFooter {

    private View loadMoreInitView;//上拉加载更多初始布局
    private View loadFailView;//加载失败布局
    private View loadEndView;//刷新完成、加载完成布局
    private ImageView loadingImage;//加载中的动画

    /**
     * Read on each getSpinnerStyle call; Translate moves the footer with the drag rather than
     * stretching it.
     */
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;//Translate Scale // 设置偏移模式（是否拉伸和平移）
    /**
     * Once true, the state callback ignores every state, and only setLoadmoreFinished changes it.
     */
    protected boolean noMoreData = false; //有没有更多数据
    /**
     * Plain pixel values, not dp, applied in onMeasure.
     */
    protected int footerPaddingTop = 20;//顶部间距
    protected int footerPaddingBottom = 20;//底部间距

    public CustomRefreshFooter(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CustomRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CustomRefreshFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    /**
     * 初始化视图
     */
    private void initView(Context context, AttributeSet attrs, int defStyle) {
        // The layout is inflated into this view, so every id below must exist in it or the later
        // visibility calls fail.
        inflate(context, R.layout.widget_custom_refresh_footer, this);
        loadMoreInitView = findViewById(R.id.load_more_init_view);
        loadFailView = findViewById(R.id.load_more_load_fail_view);
        loadEndView = findViewById(R.id.load_more_load_end_view);
        loadingImage = findViewById(R.id.loading_image);
    }

    @Override
    public void onLoadmoreReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // After no-more-data, a release leaves the end view in place.
        if (!noMoreData){
            loadMoreInitView.setVisibility(VISIBLE);
            loadingImage.setVisibility(GONE);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Log.i("RefreshLayout", "onStartAnimator");
        if (!noMoreData) {
            // Requires the loading image's drawable to be an AnimationDrawable.
            AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getDrawable();
            animationDrawable.start();
        }
    }

    @Override
    public boolean setLoadmoreFinished(boolean noMoreData) {
        Log.i("RefreshLayout", "setLoadmoreFinished");
        // Only a real change does anything, so repeated calls with the same value are no-ops.
        // Passing false after true also shows the end view; the next None or pull state then
        // restores the prompt.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            loadMoreInitView.setVisibility(GONE);
            loadingImage.setVisibility(GONE);
            loadEndView.setVisibility(VISIBLE);
        }
        // Reports the call as handled whatever the argument.
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // LoadFinish only hides the image. Stopping the animation happens in onFinish.
        if (!noMoreData){
            Log.i("RefreshLayout", newState.name());
            switch (newState) {
                case None:
                    loadMoreInitView.setVisibility(VISIBLE);
                    loadEndView.setVisibility(GONE);
                    break;
                case PullToUpLoad://上拉开始去加载
                    loadMoreInitView.setVisibility(VISIBLE);
                    loadEndView.setVisibility(GONE);
                    break;
                case ReleaseToLoad://释放立刻加载
                    loadMoreInitView.setVisibility(VISIBLE);
                    loadEndView.setVisibility(GONE);
                    break;
                case Loading://正在刷新
                // Loading and LoadReleased share this branch, so the spinner appears as soon as
                // the finger is released.
                case LoadReleased://释放开始加载
                    loadMoreInitView.setVisibility(GONE);
                    loadEndView.setVisibility(GONE);
                    loadingImage.setVisibility(VISIBLE);//显示动画
                    break;
                case LoadFinish://刷新完成
                    loadingImage.setVisibility(GONE);//隐藏动画
                    break;
            }
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        Log.i("RefreshLayout", "onFinish");
        // Runs whether or not noMoreData is set; the null and isRunning checks make stopping an
        // idle or missing animation harmless.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getDrawable();
        if(animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        // Returns the delay before the footer closes; 0 means no extra wait.
        return 0;
    }

    @Override
    public void onPullReleasing(float percent, int offset, int height, int maxDragHeight) {}

    @Override
    public boolean isSupportHorizontalDrag() {return false;}

    @Override
    @NonNull
    public View getView() {return this;}

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    /**
     * 设置主题颜色
     */
    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a fixed height, e.g. an exact 60px, padding is 0 top and bottom so the content
        // fits; otherwise 20px is added on each side.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            //高度固定时不加上下间距
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), footerPaddingTop, getPaddingRight(), footerPaddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onPullingUp(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }
}
