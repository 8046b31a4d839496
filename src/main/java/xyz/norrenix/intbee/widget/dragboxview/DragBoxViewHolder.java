/*
 * A view holder whose getView falls back to the item view itself for the drag id, so the whole
 * item serves as the drag toggle when no child has that id.
 */
package xyz.norrenix.intbee.widget.dragboxview;

import android.view.View;

import androidx.annotation.IdRes;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;

public class DragBoxViewHolder extends BaseViewHolder {
    public DragBoxViewHolder(View view) {
        super(view);
    }
    @Override
    public <T extends View> T getView(@IdRes int viewId) {
        View view = super.getView(viewId);
        if (view == null && viewId == R.id.flex_box_drag_view_id){
            view = itemView;
        }
        return (T) view;
    }
}
