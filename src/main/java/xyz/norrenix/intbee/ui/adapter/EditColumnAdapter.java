/*
 * Provides the layouts and bindings for a drag-box widget that shows two kinds of column entries:
 * draggable ones in item_edit_custom_column and fixed ones in item_edit_sys_column. Each kind has
 * a normal binding and an editing binding, and all four show the slug as the label. In editing,
 * draggable entries show a delete icon and register its click. Fixed entries only switch their
 * text color, from #444444 when normal to #999999 when editing.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.graphics.Color;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.ColumnDragEntity;
import xyz.norrenix.intbee.widget.dragboxview.DragBoxViewAdapter;
import xyz.norrenix.intbee.widget.dragboxview.DragBoxViewHolder;

public class EditColumnAdapter
    implements DragBoxViewAdapter<ColumnDragEntity> {

    @Override
    public void convertDragItem(DragBoxViewHolder holder, ColumnDragEntity columnDragEntity) {
        // The delete icon is hidden outside editing, and no click is registered for it here.
        holder.setText(R.id.custom_column_name_tv, columnDragEntity.getSlug())
            .setVisible(R.id.del_iv, false);
    }

    @Override
    public int getDragLayoutId() {
        return R.layout.item_edit_custom_column;
    }

    @Override
    public void convertDragEditing(DragBoxViewHolder holder, ColumnDragEntity columnDragEntity) {
        // The delete click is registered only in editing, while the icon is visible.
        holder.setText(R.id.custom_column_name_tv, columnDragEntity.getSlug())
            .setVisible(R.id.del_iv, true)
            .addOnClickListener(R.id.del_iv);
    }

    @Override
    public void convertNoDragItem(DragBoxViewHolder holder, ColumnDragEntity columnDragEntity) {
        holder.setText(R.id.sys_column_name_tv, columnDragEntity.getSlug())
            .setTextColor(R.id.sys_column_name_tv, Color.parseColor("#444444"));
    }

    @Override
    public void convertNoDragEditing(DragBoxViewHolder holder, ColumnDragEntity columnDragEntity) {
        holder.setText(R.id.sys_column_name_tv, columnDragEntity.getSlug())
            .setTextColor(R.id.sys_column_name_tv, Color.parseColor("#999999"));
    }

    @Override
    public int getNoDragLayoutId() {
        return R.layout.item_edit_sys_column;
    }
}
