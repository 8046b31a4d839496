/*
 * Centered hint dialog with no window animation, built from its own week-chart layout. Its one
 * changeable part is the date TextView, which is looked up when the dialog is created.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.BaseDialog;

public class WeiboChartWeekHintDialog extends BaseDialog implements View.OnClickListener {

    private TextView chartDate;

    public WeiboChartWeekHintDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The date view exists only after onCreate, so callers must show or create the dialog
        // before calling setDate, or chartDate is still null.
        chartDate = ((TextView) findViewById(R.id.date));
    }

    public void setDate(String date) {
        chartDate.setText(date);
    }

    /**
     * Empty click handler; the dialog reacts to no clicks through it.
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
        return R.layout.buffer_weibo_chart_week_hint_dialog;
    }
}
