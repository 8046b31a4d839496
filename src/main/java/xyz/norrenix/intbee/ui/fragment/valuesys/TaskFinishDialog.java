/*
 * Shows a small centered dialog, without window animation, that reports points just earned and
 * closes when its next button is tapped. BaseDialog inflates the layout named by getLayoutId, and
 * onCreate then binds the two text views. Because of that, setPoint works only after show() has
 * run onCreate, which is the order ValueTaskFragment uses.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.BaseDialog;

public class TaskFinishDialog extends BaseDialog {

    /**
     * Bound in onCreate and null until the dialog has been shown, which is why setPoint must
     * follow show().
     */
    private TextView point;
    private TextView nextBtn;

    public TaskFinishDialog(@NonNull Context context) {
        super(context);
    }

    public TaskFinishDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TaskFinishDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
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
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_task_finish;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean hasWindowAnimation() {
        return false;
    }


    public void setPoint(int point) {
        // The int is formatted with a leading plus and the point label, so 30 becomes "+30"
        // followed by that label.
        this.point.setText(String.format("+%s个价值点", point));
    }
}
