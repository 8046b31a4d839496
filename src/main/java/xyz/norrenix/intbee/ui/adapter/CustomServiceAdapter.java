/*
 * Renders contact channels into item_custom_service rows, formatting each item's content into a
 * string resource chosen by its type and setting up the action button. Phone rows get a call
 * action on a blue background and return early. Every other type, including an unrecognised one,
 * falls through to a copy action. The action button is registered as a child click in both cases,
 * so the click is handled by whoever listens for child clicks on this adapter.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.CustomServiceEntity;

public class CustomServiceAdapter extends BaseAdapter<CustomServiceEntity> {
    /**
     * Type constants are matched with equals against item.getType(), so the comparison is
     * case-sensitive and a null type matches none of them.
     */
    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_QQ = "qq";
    public static final String TYPE_MAIL = "mail";
    public static final String TYPE_ONLINE = "online";

    public static final int ITEM_LAYOUT = R.layout.item_custom_service;

    public CustomServiceAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, CustomServiceEntity item, int itemType) {
        if (itemType == ITEM_LAYOUT) {

            // The divider is hidden on the row judged to be last; with no headers and four items,
            // lastPosition is 3 and only the row at layout position 3 loses its divider.
            int lastPosition = getData().size() - 1;
            if (helper.getLayoutPosition() + getHeaderLayoutCount() == lastPosition) {
                helper.setVisible(R.id.line_v, false);
            } else {
                helper.setVisible(R.id.line_v, true);
            }

            if (TYPE_PHONE.equals(item.getType())) {
                helper.setText(R.id.content_tv, String.format(context.getString(R.string.custom_content_phone), item.getContent()))
                        .setText(R.id.action_tv, R.string.custom_call_action)
                        .setBackgroundRes(R.id.action_tv, R.drawable.selector_button_blue_bg)
                        .addOnClickListener(R.id.action_tv);
                // Returning here skips the copy setup below, which would otherwise overwrite the
                // call text and the blue background.
                return;
            } else if (TYPE_QQ.equals(item.getType())) {
                helper.setText(R.id.content_tv, String.format(context.getString(R.string.custom_content_qq), item.getContent()));
            } else if (TYPE_MAIL.equals(item.getType())) {
                helper.setText(R.id.content_tv, String.format(context.getString(R.string.custom_content_mail), item.getContent()));
            } else if (TYPE_ONLINE.equals(item.getType())) {
                helper.setText(R.id.content_tv, String.format(context.getString(R.string.custom_content_online), item.getContent()));
            }

            // Reached for every non-phone type; an unrecognised type leaves content_tv unchanged
            // in this pass but still gets the copy action.
            helper.setText(R.id.action_tv, R.string.common_copy_action)
                    .setBackgroundRes(R.id.action_tv, R.drawable.shape_card_bg_with_pressed)
                    .addOnClickListener(R.id.action_tv);
        }
    }
}
