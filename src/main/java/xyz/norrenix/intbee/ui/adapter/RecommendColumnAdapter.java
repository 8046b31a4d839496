/*
 * Each row sets the column's slug on sys_column_name_tv in the item_edit_sys_column layout; no
 * click handling is wired here.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.ColumnEntity;

/**
 * Recommended column names, one tag each, in the layout of a system column tag.
 */
public class RecommendColumnAdapter extends BaseAdapter<ColumnEntity> {

    public RecommendColumnAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(ColumnEntity item) {
        return R.layout.item_edit_sys_column;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ColumnEntity item, int itemViewType) {
        // The tag text is the slug rather than a separate display name.
        helper.setText(R.id.sys_column_name_tv, item.getSlug());
    }
}
