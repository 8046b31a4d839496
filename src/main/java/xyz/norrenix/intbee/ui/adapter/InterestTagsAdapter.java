/*
 * Binds interest labels into one of three layouts. A single edit-mode flag decides whether tag
 * rows show a delete icon, and setEditMode redraws every row so the change applies at once.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.LabelEntity;

public class InterestTagsAdapter extends BaseAdapter<LabelEntity> {

    /**
     * Both tag layouts are bound identically below, while the tips layout gets nothing from
     * convertItem.
     */
    public static final int ITEM_TYPE_TAG_SELECTED = R.layout.item_interest_tags_selected;

    public static final int ITEM_TYPE_TAG = R.layout.item_interest_tags_add;
    public static final int ITEM_TYPE_ADD = R.layout.item_interest_tips;

    /**
     * Shared by all rows and false at start, so delete icons stay hidden until setEditMode(true)
     * is called.
     */
    private boolean editMode = false;

    public InterestTagsAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, LabelEntity item, int itemType) {
        if (itemType == ITEM_TYPE_TAG_SELECTED || itemType == ITEM_TYPE_TAG) {
            if (editMode) {
                // The delete icon is registered for child clicks only in edit mode, so in normal
                // mode it is hidden and not wired.
                helper.setText(R.id.name_tv, item.getSlug())
                        .setVisible(R.id.del_iv, true)
                        .addOnClickListener(R.id.del_iv);
            } else {
                helper.setText(R.id.name_tv, item.getSlug())
                        .setVisible(R.id.del_iv, false);
            }
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // A full refresh is needed because rows already on screen would otherwise keep their old
        // delete-icon visibility.
        notifyDataSetChanged();
    }
}
