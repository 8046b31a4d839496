/*
 * Dialog that shows one activity's per-item discount and its start and end times, and closes on
 * its next button. onCreate finds the text view, so setFentuanText must be called after the dialog
 * has been created, for example after show.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.content.Context;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class DialogFengTuanIntro extends BaseDialog {
    private TextView fengTuanTv;

    public DialogFengTuanIntro(Context context) {
        super(context);
    }

    public DialogFengTuanIntro(Context context, int theme) {
        super(context, theme);
    }

    protected DialogFengTuanIntro(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fengTuanTv = (TextView) findViewById(R.id.fengtuan);
        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activity_fengtuan_intro;
    }

    /**
     * A null argument blanks the text instead of failing. Otherwise the result is two lines joined
     * by CRLF: the discount line, then a line with the begin and end times formatted as month.day
     * hour:minute and joined by a hyphen.
     */
    public void setFentuanText(CardDetailEntity.ActivityBosEntity activityBos) {
        if (activityBos != null) {
            // The amount goes through formatTwoDecimal and gets a yuan sign in front, and the text
            // template below also appends 元 after it.
            String price = "¥" +NumberFormatKt.formatTwoDecimal(activityBos.getPreferential());
            String  startDate  =  DateUtils.formatUnixTime(activityBos.getBeginTime(),"MM.dd HH:mm");
            String  endDate  =  DateUtils.formatUnixTime(activityBos.getEndTime(),"MM.dd HH:mm");
            String text = "每件优惠"+price+"元\r\n活动时间: " + startDate+"-"+endDate;
            fengTuanTv.setText(text);
        } else {
            fengTuanTv.setText("");
        }
    }
}
