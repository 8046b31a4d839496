/*
 * Centered hint dialog with no window animation. It only shows its own layout and has no fields,
 * and its click handler does nothing.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.BaseDialog;

public class WeiboChartProductHintDialog extends BaseDialog implements View.OnClickListener {

    public WeiboChartProductHintDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to BaseDialog's creation; the layout comes from getLayoutId.
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty, so any click routed to this dialog is ignored.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean hasWindowAnimation() {
        return false;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buffer_weibo_chart_product_hint_dialog;
    }
}
