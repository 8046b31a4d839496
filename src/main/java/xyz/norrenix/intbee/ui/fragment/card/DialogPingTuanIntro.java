/*
 * Shows the group-buy rules for one activity. onCreate binds the text view and wires the next
 * button to dismiss. The caller then passes the activity to setPingtuanText, which writes the time
 * range and the number of friends to invite, with that number highlighted.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class DialogPingTuanIntro extends BaseDialog {

    private TextView pingtuanTv;

    public DialogPingTuanIntro(Context context) {
        super(context);
    }

    public DialogPingTuanIntro(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogPingTuanIntro(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pingtuanTv = findViewById(R.id.pingtuan);
        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Writes to pingtuanTv, which is assigned in onCreate, so this must be called after the dialog
     * has been created. A null activity clears the text.
     */
    public void setPingtuanText(CardDetailEntity.ActivityBosEntity spellBo) {
        if (spellBo != null) {
            // The count of friends to invite is one less than the target size; for example, a
            // target of 3 gives "2名".
            int number = spellBo.getTargetNum() - 1;
            String start_time = DateUtils.formatUnixTime(spellBo.getBeginTime(), "yyyy.MM.dd HH:mm");
            String end_time = DateUtils.formatUnixTime(spellBo.getEndTime(), "yyyy.MM.dd HH:mm");
            String fightGroup = String.format("%s名", number);
            // A carriage return and line feed puts the instructions on the line below the time
            // range.
            String temp = "活动时间: " + start_time + "-" + end_time + "\r\n支付并邀请" + fightGroup + "好友参团，活动结束拼团不成功自动退款。仅限网页版可参加，请在分享的链接中参加活动。";
            SpannableString desc = StringUtils.colorizeFirst(getContext(), R.color.text_f48f19, temp, fightGroup);
            pingtuanTv.setText(desc);
        } else {
            pingtuanTv.setText("");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activity_pingtuan_intro;
    }

}
