/*
 * Shows a centered message with a title, body text and an optional action button, filled from a
 * ValueTaskMsgEntity when the dialog is created. The button appears only when the entity has a
 * URI. Tapping it opens that URI as an activity intent if its scheme is intbee, and closes the
 * dialog either way. A close icon simply dismisses.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.ValueTaskMsgEntity;

public class TaskMessageDialog extends BaseDialog {

    private Context context;

    private ValueTaskMsgEntity entity;

    private TextView titleView;

    private TextView contentView;

    private TextView actionView;

    public TaskMessageDialog(Context context, ValueTaskMsgEntity entity){
        super(context);
        this.context = context;
        this.entity = entity;
    }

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
        return R.layout.value_task_msg;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView closeIV = findViewById(R.id.closeIv);
        titleView = findViewById(R.id.titleTv);
        contentView = findViewById(R.id.textTv);
        actionView = findViewById(R.id.actionBtn);

        titleView.setText(entity.getTitle());
        contentView.setText(entity.getContent());
        // An empty or null URI hides the action button, so its label and click handler are never
        // set.
        if (TextUtils.isEmpty(entity.getUri())) {
            actionView.setVisibility(View.GONE);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(entity.getBtnText());
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Parsing or starting the activity can throw, for example
                    // ActivityNotFoundException when no activity handles the URI; the error is
                    // printed and the dialog still dismisses.
                    try {
                        Uri uri = Uri.parse(entity.getUri());
                        // Other schemes are ignored; the dialog still closes below without opening
                        // anything.
                        if ("intbee".equals(uri.getScheme())) {
                            Intent intent = new Intent();
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(uri);
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            });
        }

        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
