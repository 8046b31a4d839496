/*
 * Drives a fixed title bar inside an Activity: a left ImageView (leftItem), a center TextView
 * (centerItem) and a right TextView (rightItem). The constructor makes the left view hide the soft
 * keyboard and finish the Activity, so it must run after the layout holding leftItem has been set.
 * Each setter looks its view up again by id, changes one property and returns this, so calls can
 * be chained. Later listener setters for the left view replace that default back behaviour.
 */
package xyz.norrenix.intbee.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import xyz.norrenix.intbee.R;

/**
 * title栏辅助类
 */
public class ActionBarHelper {
    /**
     * Activity whose content view holds the three bar views; it is used both for view lookups and
     * for finish().
     */
    private Activity mContext;

    public ActionBarHelper(Activity context) {
        mContext = context;
        setBackDefault();
    }

    /**
     * 默认返回
     */
    private void setBackDefault() {
        // findViewById returns null when leftItem is absent from the current layout, and the next
        // line then throws.
        ImageView back = (ImageView) mContext.findViewById(R.id.leftItem);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, while the focused view can still supply a window
                // token.
                hideKeyboard();
                mContext.finish();
            }
        });
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard() {
        // Skips only when the whole softInputMode value equals SOFT_INPUT_STATE_HIDDEN; a focused
        // view is also required because its window token identifies the window whose keyboard is
        // closed.
        if (mContext.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (mContext.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        mContext.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

    /**
     * 设置中间标题
     */
    public ActionBarHelper setTitle(String title) {
        TextView tv = (TextView) mContext.findViewById(R.id.centerItem);
        tv.setText(title);
        return this;
    }

    /**
     * 设置中间标题带图标
     */
    public ActionBarHelper setTitleIcon(int resId) {
        TextView tv = (TextView) mContext.findViewById(R.id.centerItem);
        // Sets the drawable as the TextView background, not as a compound icon, so any title text
        // is drawn on top of it.
        tv.setBackgroundResource(resId);
        return this;
    }

    /**
     * 设置中间标题图标
     */
    public ActionBarHelper setIcon(int resId) {
        TextView tv = (TextView) mContext.findViewById(R.id.centerItem);
        // Places the drawable to the right of the title text at its intrinsic size; passing 0 for
        // the other three sides clears them.
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        return this;
    }

    /**
     * 设置中间标题
     */
    public ActionBarHelper setTitle(int resId) {
        TextView tv = (TextView) mContext.findViewById(R.id.centerItem);
        tv.setText(resId);
        return this;
    }

    /**
     * 设置中间标题颜色
     */
    public ActionBarHelper setTitleColor(int c) {
        TextView tv = (TextView) mContext.findViewById(R.id.centerItem);
        tv.setTextColor(c);
        return this;
    }


    /**
     * 是否显示返回按钮
     */
    public ActionBarHelper hideBack(boolean visible) {
        ImageView back = (ImageView) mContext.findViewById(R.id.leftItem);
        // The flag is inverted: true makes the back view GONE and false makes it VISIBLE.
        back.setVisibility(visible ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 是否显示返回按钮,带回调
     */
    public ActionBarHelper hideBack(boolean visible,
                                    View.OnClickListener listener) {
        ImageView back = (ImageView) mContext.findViewById(R.id.leftItem);
        back.setVisibility(visible ? View.GONE : View.VISIBLE);
        // Replaces the default back listener, so the Activity is finished and the keyboard hidden
        // only if the given listener does so itself.
        back.setOnClickListener(listener);
        return this;
    }


    /**
     * 设置右边
     */
    public ActionBarHelper setRightIcon(int resId) {
        TextView tv = ((TextView) mContext.findViewById(R.id.rightItem));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);

        return this;
    }

    /**
     * 设置左边点击事件
     */
    public ActionBarHelper setLeft(View.OnClickListener listener) {
        ((ImageView) mContext.findViewById(R.id.leftItem))
                .setOnClickListener(listener);

        return this;
    }

    /**
     * 返回按钮点击事件,带回调
     */
    public ActionBarHelper setLeftIcon(int resId, View.OnClickListener listener) {
        ImageView back = (ImageView) mContext.findViewById(R.id.leftItem);
        back.setImageResource(resId);
        back.setOnClickListener(listener);
        return this;
    }

    /**
     * Changes only the image; the current click listener, default or custom, is kept.
     */
    public ActionBarHelper setLeftIcon(int resId) {
        ((ImageView) mContext.findViewById(R.id.leftItem))
                .setImageResource(resId);
        return this;
    }


    /**
     * 右边按钮icon加listener
     */
    public ActionBarHelper setRightIcon(int resId,
                                        View.OnClickListener listener) {
        TextView tv = ((TextView) mContext.findViewById(R.id.rightItem));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        // Icon and listener go on the same TextView that setRightText uses, so any text set
        // earlier stays beside the icon.
        tv.setOnClickListener(listener);
        return this;
    }

    /**
     * 右边修改文字
     */
    public ActionBarHelper setRightText(String text,
                                        View.OnClickListener listener) {
        TextView tv = (TextView) mContext.findViewById(R.id.rightItem);
        tv.setText(text);
        tv.setOnClickListener(listener);
        return this;
    }

    /**
     * 右边按钮文字
     */
    public ActionBarHelper setRightText(String text) {
        ((TextView) mContext.findViewById(R.id.rightItem)).setText(text);
        return this;
    }

    /**
     * 右边按钮监听
     */
    public ActionBarHelper setRightListener(View.OnClickListener listener) {
        TextView tv = (TextView) mContext.findViewById(R.id.rightItem);
        tv.setOnClickListener(listener);
        return this;
    }

    /**
     * 右边文字颜色
     */
    public ActionBarHelper setRightTextColor(int c) {
        TextView tv = (TextView) mContext.findViewById(R.id.rightItem);
        tv.setTextColor(c);
        return this;
    }

    /**
     * 右边按钮是否能够点击
     */
    public ActionBarHelper setRightText(boolean enable) {
        TextView tv = (TextView) mContext.findViewById(R.id.rightItem);
        // Despite its name, this overload sets no text: it enables or disables clicks on the right
        // view.
        tv.setEnabled(enable);
        return this;
    }

    /**
     * 右边按钮
     */
    public ActionBarHelper setRightText(int resId,
                                        View.OnClickListener listener) {
        // Resolves the string resource through the Activity and delegates, so text and listener
        // are set together.
        setRightText(mContext.getString(resId), listener);
        return this;
    }

    /**
     * 显示右边按钮
     */
    public ActionBarHelper showRightIcon() {
        ((TextView) mContext.findViewById(R.id.rightItem)).setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 隐藏右边按钮
     */
    public ActionBarHelper hideRightIcon() {
        ((TextView) mContext.findViewById(R.id.rightItem)).setVisibility(View.GONE);
        return this;
    }
}
