/*
 * Placeholder view that switches one inflated layout (image, hint text, reload button, progress
 * bar) between error, loading, empty-data and hidden displays. setShowType picks the display,
 * records it in state and sets child visibility and text. The custom drawables and error hint from
 * the setters are read only at that point, so they must be set before the matching setShowType
 * call. Any path that makes the view GONE records STATE_HIDDEN, including hide, STATE_HIDDEN and
 * direct setVisibility calls. This keeps isError, isLoading and getState in line with what is
 * shown. A tap on the reload button calls the reload listener if one is set.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import xyz.norrenix.intbee.R;

/**
 * description: Empty view
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener{

    /**
     * Values for setShowType and getState. state starts at 0, which matches none of them until a
     * state is set.
     */
    public static final int STATE_ERROR = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_HIDDEN = 4;

    /**
     * 0 means the built-in drawable for that state is used.
     */
    private int networkErrorRes;
    private int noDataRes;
    /**
     * Used only by the error state. A null or empty value falls back to the default error string.
     */
    private String hintMessage;

    private int state;
    private final Context context;
    private ProgressBar progressBar;
    public ImageView errorImage;
    private TextView reloadButton, hintTextView;
    private OnReloadListener reloadListener;

    public interface OnReloadListener{
        void onReload();
    }

    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    public EmptyLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initView();
    }

    //初始化EmptyLayout
    private void initView() {
        // Inflated without a parent and then added, so the whole layout becomes one child of this
        // LinearLayout.
        View view = View.inflate(context, R.layout.view_emptyview, null);
        errorImage = (ImageView) view.findViewById(R.id.error_iv);
        hintTextView = (TextView) view.findViewById(R.id.hint_tv);
        reloadButton = (TextView) view.findViewById(R.id.reLoad_tv);
        reloadButton.setOnClickListener(this);
        progressBar = (ProgressBar) view.findViewById(R.id.animProgress);
        addView(view);
    }

    public void hide() {
        state = STATE_HIDDEN;
        setVisibility(GONE);
    }

    public boolean isError() {
        return state == STATE_ERROR;
    }

    public boolean isLoading(){
        return state == STATE_LOADING;
    }

    public int getState() {
        return state;
    }

    @Override
    public void onClick(View v) {
        // Only the reload button is registered with this listener.
        switch (v.getId()) {
            case R.id.reLoad_tv:
                if(reloadListener!=null){
                    reloadListener.onReload();
                }
                break;

            default:
                break;
        }
    }

    public void setHintText(String hintText){
        hintMessage =hintText;
    }

    public void setNetworkErrRes(@DrawableRes int networkErrRes){
        this.networkErrorRes =networkErrRes;
    }

    public void setNoDataRes(@DrawableRes int noDataRes){
        this.noDataRes = noDataRes;
    }

    public void setOnReloadButtonClickListener(OnReloadListener reloadButtonClickListener){
        this.reloadListener = reloadButtonClickListener;
    }

    //根据情况设置EmptyLayout显示
    public void setShowType(int i) {
        setVisibility(VISIBLE);
        // Reset on every call because the loading branch switches the hint to a different colour.
        hintTextView.setTextColor(context.getResources().getColor(R.color.gray1));
        switch (i) {
            case STATE_ERROR:
                state = STATE_ERROR;
                if(TextUtils.isEmpty(hintMessage)){
                    hintTextView.setText(R.string.net_null_error);
                }else{
                    hintTextView.setText(hintMessage);
                }
                reloadButton.setVisibility(View.VISIBLE);
                if(networkErrorRes!=0){
                    errorImage.setBackgroundResource(networkErrorRes); //为emptylayout设置noNetWorkBackground 背景
                }else{
                    errorImage.setBackgroundResource(R.drawable.icon_no_network);
                }
                errorImage.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                break;
            case STATE_LOADING: //加载中
                state = STATE_LOADING;
                progressBar.setVisibility(View.VISIBLE);
                errorImage.setVisibility(GONE);
                reloadButton.setVisibility(GONE);
                hintTextView.setTextColor(context.getResources().getColor(R.color.primary_mainDark));
                hintTextView.setText(R.string.loading_loading);
                break;
            case STATE_EMPTY: //暂无数据
                state = STATE_EMPTY;
                if(noDataRes!=0){
                    errorImage.setBackgroundResource(noDataRes);
                }else{
                    errorImage.setBackgroundResource(R.drawable.icon_no_data);
                }
                errorImage.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                hintTextView.setText(R.string.no_data);
                break;
            case STATE_HIDDEN:
                // Goes through the override below, which records STATE_HIDDEN.
                setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // VISIBLE and INVISIBLE leave the recorded state unchanged.
        if(visibility == View.GONE){
            state = STATE_HIDDEN;
        }
        super.setVisibility(visibility);
    }
}
