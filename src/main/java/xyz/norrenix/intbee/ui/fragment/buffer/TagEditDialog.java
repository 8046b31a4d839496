/*
 * Shows a centred dialog with one text field and OK and cancel buttons. Input in the field goes
 * through a MaxBytesTextWatcher with a limit of 12. A tap on either button forwards to the
 * ButtonCall the caller set, then dismisses the dialog; if no ButtonCall is set, neither button
 * does anything.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.BaseDialog;
import xyz.norrenix.intbee.widget.MaxBytesTextWatcher;

public class TagEditDialog extends BaseDialog implements View.OnClickListener {

    private ButtonCall buttonCall;

    public TagEditDialog(Context context) {
        super(context);
    }

    private EditText edit;
    private TextView cancel;
    private TextView ok;
    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean hasWindowAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buffer_tag_edit_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edit = findViewById(R.id.edit);
        cancel= findViewById(R.id.cancel);
        ok= findViewById(R.id.ok);
        // The watcher is attached in onCreate, after the layout is inflated, so it is in place
        // before any typing.
        edit.addTextChangedListener(new MaxBytesTextWatcher(12,edit));
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
    }
    /**
     * Both callbacks receive the dialog itself. ok also receives the EditText, so the caller can
     * read the text before dismiss runs.
     */
    public interface ButtonCall {
        void ok(Dialog dialog, EditText editText);

        void cancel(Dialog dialog);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // A null buttonCall means the tap neither calls back nor dismisses, leaving the
                // dialog open.
                if (buttonCall != null) {
                    buttonCall.ok(this, edit);
                    dismiss();
                }
                break;
            case R.id.cancel:
                if (buttonCall != null) {
                    buttonCall.cancel(this);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
    public ButtonCall getButtonCall() {
        return buttonCall;
    }

    public void setButtonCall(ButtonCall buttonCall) {
        this.buttonCall = buttonCall;
    }
}
