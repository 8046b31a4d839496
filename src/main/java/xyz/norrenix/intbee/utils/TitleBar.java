/*
 * Drives a title bar inside an activity's layout made of three views with ids leftItem (an
 * ImageView), centerItem and rightItem (TextViews). Every setter looks its view up again with
 * findViewById and returns this, so calls chain, e.g. new
 * TitleBar(this).setCenterText(title).hideRightItem(). The constructor already touches leftItem,
 * so the layout holding these views must be set on the activity before a TitleBar is built.
 */
package xyz.norrenix.intbee.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import xyz.norrenix.intbee.R;

public class TitleBar {
    /**
     * Owning activity; all view lookups, the default back action and keyboard hiding go through
     * it.
     */
    private Activity activity;

    public TitleBar(Activity activity) {
        this.activity = activity;
        initLeftItem();
    }

    /**
     * Default left action: hide the keyboard, then finish the activity. Any later setter that
     * passes a listener for leftItem replaces it.
     */
    private void initLeftItem() {
        ImageView leftItem = this.activity.findViewById(R.id.leftItem);
        leftItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                activity.finish();
            }
        });
    }

    /**
     * true shows the item; false sets it to GONE, so it takes no space in the layout.
     */
    public TitleBar setLeftItemVisible(boolean flag){
        ImageView leftItem = this.activity.findViewById(R.id.leftItem);
        leftItem.setVisibility(flag ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Here flag true hides the item and false shows it, the reverse of setLeftItemVisible. Either
     * way, the listener replaces the default back action.
     */
    public TitleBar setLeftItem(boolean flag, View.OnClickListener clickListener){
        ImageView leftItem = this.activity.findViewById(R.id.leftItem);
        leftItem.setVisibility(flag ? View.GONE : View.VISIBLE);
        leftItem.setOnClickListener(clickListener);
        return this;
    }

    /**
     * Does nothing when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN, or when
     * no view has focus, since hiding needs the focused view's window token. HIDE_NOT_ALWAYS keeps
     * a keyboard that was shown with SHOW_FORCED.
     */
    protected void hideSoftInput() {
        if (this.activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (this.activity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public TitleBar hideRightItem() {
        TextView rightItem = this.activity.findViewById(R.id.rightItem);
        rightItem.setVisibility(View.GONE);
        return this;
    }

    /**
     * Puts the drawable to the right of the title text and clears the other three sides; 0 removes
     * the icon.
     */
    public TitleBar setCenterIcon(int icon) {
        TextView centerItem = this.activity.findViewById(R.id.centerItem);
        centerItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        return this;
    }


    /**
     * Replaces the default back action set by the constructor.
     */
    public TitleBar setLeftClickListener(View.OnClickListener clickListener) {
        ImageView leftItem = this.activity.findViewById(R.id.leftItem);
        leftItem.setOnClickListener(clickListener);
        return this;
    }

    public TitleBar setLeftImage(int icon) {
        ImageView leftItem = this.activity.findViewById(R.id.leftItem);
        leftItem.setImageResource(icon);
        return this;
    }


    /**
     * Sets both image and listener, and the listener replaces the default back action.
     */
    public TitleBar setLeftImageWithClick(int icon, View.OnClickListener clickListener) {
        ImageView leftItem = this.activity.findViewById(R.id.leftItem);
        leftItem.setImageResource(icon);
        leftItem.setOnClickListener(clickListener);
        return this;
    }

    /**
     * Same right-side placement as setCenterIcon, applied to rightItem; 0 clears it.
     */
    public TitleBar setRightIcon(int icon) {
        TextView rightItem = this.activity.findViewById(R.id.rightItem);
        rightItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        return this;
    }

    public TitleBar setRightIconWithClick(int icon, View.OnClickListener clickListener) {
        TextView rightItem = this.activity.findViewById(R.id.rightItem);
        rightItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        rightItem.setOnClickListener(clickListener);
        return this;
    }

    public TitleBar setRightClickListener(View.OnClickListener clickListener) {
        TextView rightItem = this.activity.findViewById(R.id.rightItem);
        rightItem.setOnClickListener(clickListener);
        return this;
    }

    /**
     * Resolves the string resource and delegates to setRightTextWithClick, so the click listener
     * is replaced too.
     */
    public TitleBar setRightTextRes(int text, View.OnClickListener clickListener) {
        String rightText = activity.getString(text);
        this.setRightTextWithClick(rightText, clickListener);
        return this;
    }

    /**
     * Changes the text only; the current click listener stays.
     */
    public TitleBar setRightText(String text) {
        TextView cancelText = this.activity.findViewById(R.id.rightItem);
        cancelText.setText(text);
        return this;
    }

    public TitleBar setRightTextWithClick(String text, View.OnClickListener clickListener) {
        TextView rightItem = this.activity.findViewById(R.id.rightItem);
        rightItem.setText(text);
        rightItem.setOnClickListener(clickListener);
        return this;
    }

    /**
     * A disabled item stops delivering clicks; its visibility is unchanged.
     */
    public TitleBar setRightEnabled(boolean enabled) {
        TextView rightItem = this.activity.findViewById(R.id.rightItem);
        rightItem.setEnabled(enabled);
        return this;
    }

    /**
     * Expects a resolved ARGB color, not a color resource id.
     */
    public TitleBar setRightTextColor(int color) {
        TextView rightItem = this.activity.findViewById(R.id.rightItem);
        rightItem.setTextColor(color);
        return this;
    }

    /**
     * Takes a string resource id, while setCenterText takes the string itself.
     */
    public TitleBar setCenterTextRes(int text) {
        final TextView cancelText = this.activity.findViewById(R.id.centerItem);
        cancelText.setText(text);
        return this;
    }

    public TitleBar setCenterText(String text) {
        final TextView cancelText = this.activity.findViewById(R.id.centerItem);
        cancelText.setText(text);
        return this;
    }

    /**
     * Expects an ARGB color value, as setRightTextColor does.
     */
    public TitleBar setCenterTextColor(int color) {
        final TextView cancelText = this.activity.findViewById(R.id.centerItem);
        cancelText.setTextColor(color);
        return this;
    }

    /**
     * Takes a drawable resource id; 0 removes the background.
     */
    public TitleBar setCenterBackground(int background) {
        final TextView cancelText = this.activity.findViewById(R.id.centerItem);
        cancelText.setBackgroundResource(background);
        return this;
    }

    /**
     * Counterpart of hideRightItem; makes rightItem visible again.
     */
    public TitleBar showRightItem() {
        TextView rightItem = this.activity.findViewById(R.id.rightItem);
        rightItem.setVisibility(View.VISIBLE);
        return this;
    }
}
