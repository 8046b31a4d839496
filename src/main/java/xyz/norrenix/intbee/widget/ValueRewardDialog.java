package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.text.TextUtils;

import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.entity.ValueTaskMsgEntity;

/**
 * Tells the user about a value reward: the message's title and content, with its button text
 * ("知道了" when it has none).
 */
public class ValueRewardDialog {
    private final Context context;
    private final ValueTaskMsgEntity entity;

    public ValueRewardDialog(Context context, ValueTaskMsgEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    public void show() {
        String button = TextUtils.isEmpty(entity.getBtnText()) ? "知道了" : entity.getBtnText();
        DialogHelper.showTitledPositiveDialog(context, entity.getTitle(), entity.getContent(), button, null).show();
    }
}
