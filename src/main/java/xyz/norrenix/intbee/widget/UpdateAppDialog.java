/*
 * Themed dialog asking the user to update, stretched to the full screen width, which neither an
 * outside touch nor the back key can close. A tap on update_tv calls the registered
 * OnUpdateClickListener, if any, and the dialog does not dismiss itself.
 */
package xyz.norrenix.intbee.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import xyz.norrenix.intbee.R;

public class UpdateAppDialog extends Dialog {



    public interface OnUpdateClickListener {

        void update();

    }

    private OnUpdateClickListener listener;

    /**
     * The listener may be set after construction; the click handler reads the field at tap time,
     * so a null listener makes the tap do nothing.
     */
    public void setOnUpdateClickListener(OnUpdateClickListener lis) {
        listener = lis;
    }


    public UpdateAppDialog(@NonNull Context context) {
        super(context, R.style.VersionUpdateDialogTheme);
        init(context);
    }

    private void init(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_version_update_dialog, null);
        TextView updateTv = (TextView) view.findViewById(R.id.update_tv);
        updateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.update();
                }
            }
        });

        setContentView(view);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the dialog stays open; other keys return
                // false and get default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp  = dialogWindow.getAttributes();
        // Width is the display's full pixel width and height wraps the content; the changed
        // attributes are then written back with setAttributes.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 1;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

}
