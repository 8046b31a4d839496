/*
 * Shows a centred points message built from an IntegralMgsEntity: the points value, a title, an
 * optional button label, and an action that may open a link. The entity is read only in onCreate.
 * The action and close buttons both dismiss, and outside touches do not cancel.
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
import xyz.norrenix.intbee.data.entity.IntegralMgsEntity;

public class IntegralDialog extends BaseDialog {

    private Context context;

    private IntegralMgsEntity entity;

    public IntegralDialog(Context context, IntegralMgsEntity entity) {
        super(context);
        this.context = context;
        this.entity = entity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        TextView integralValueTv = findViewById(R.id.integralValueTv);
        TextView contentTv = findViewById(R.id.contentTv);
        TextView actionTv = findViewById(R.id.actionTv);
        ImageView closeIv = findViewById(R.id.closeIv);

        // Formatting with %s turns any value type into text. A null value would show as "null".
        integralValueTv.setText(String.format("%s", entity.getIntegralValue()));
        contentTv.setText(entity.getTitle());

        // With empty button text, the label from the layout stays.
        if (!TextUtils.isEmpty(entity.getBtnText())) {
            actionTv.setText(entity.getBtnText());
        }

        actionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(entity.getUri())) {
                    try {
                        Uri uri = Uri.parse(entity.getUri());
                        if ("intbee".equals(uri.getScheme())) {
                            Intent intent = new Intent();
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(uri);
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs whether or not a link was opened, so the action button always closes the
                // dialog.
                dismiss();
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected boolean hasWindowAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_integral;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
