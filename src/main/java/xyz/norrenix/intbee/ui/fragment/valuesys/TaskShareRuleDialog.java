/*
 * Displays the sharing-task rules in a dialog that closes on its next button. onCreate binds the
 * views and fills the rule line itself, so callers only construct and show it. Gravity and window
 * animation come from BaseDialog's defaults, since neither is overridden here.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class TaskShareRuleDialog extends BaseDialog{
    private TextView point;
    private TextView nextBtn;

    public TaskShareRuleDialog(@NonNull Context context) {
        super(context);
    }

    public TaskShareRuleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TaskShareRuleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        point = findViewById(R.id.point);
        nextBtn = findViewById(R.id.next_btn);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The literal "30" handed to colorizeFirst with the color resource is the reward figure
        // inside this sentence, so changing one means changing the other.
        String result = "1.单日分享奖励：每天做完分享任务即可领取30个价值点；";
        point.setText(StringUtils.colorizeFirst(getContext(),R.color.text_f48f19,result,"30"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_task_share_rule;
    }
}
