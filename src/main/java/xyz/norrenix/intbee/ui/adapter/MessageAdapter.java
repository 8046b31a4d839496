/*
 * Fills each message row with the action name as title, or a blank title when the message has no
 * action. It also sets the notice text and the creation time, formatted as a Unix date-time, and
 * wires two click targets to the listener set through setMessageOnActionListener.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.MessageEntity;
import xyz.norrenix.intbee.ui.activity.interfac.MessageOnActionListener;
import xyz.norrenix.intbee.utils.DateUtils;

/**
 * Message rows: a tap on the row opens the message and the delete button removes it, both through
 * the listener with the row's index in the data list.
 */
public class MessageAdapter extends BaseAdapter<MessageEntity> {

    private MessageOnActionListener listener;

    public MessageAdapter(@NonNull Context context) {
        super(context);
    }

    public void setMessageOnActionListener(MessageOnActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MessageEntity item, int itemViewType) {
        helper.setText(R.id.titleTv, item.getAction() != null ? item.getAction().getName() : "")
                .setText(R.id.msgTv, item.getNoticeContent())
                .setText(R.id.dateTv, DateUtils.formatUnixDateTime(item.getCreationTime()));
        // The index is read when the click happens, not when the row is bound. While no listener
        // is set, taps do nothing.
        helper.getView(R.id.content).setOnClickListener(v -> {
            if (listener != null) listener.onActionDetail(item, getDataPosition(helper));
        });
        helper.getView(R.id.right).setOnClickListener(v -> {
            if (listener != null) listener.onActionDelete(item, getDataPosition(helper));
        });
    }
}
