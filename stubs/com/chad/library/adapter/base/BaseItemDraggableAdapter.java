// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseItemDraggableAdapter: rows that an ItemTouchHelper drags to reorder the data.
package com.chad.library.adapter.base;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.List;

/**
 * A drag starts from a row's toggle view (the view with the id given to enableDragItem), on a long
 * press or on touch. The toggle view carries its holder as the tag R.id.BaseQuickAdapter_viewholder_support,
 * so that listeners a subclass sets can hand it to the ItemTouchHelper.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    // read and set by subclasses that start drags their own way (see setToggleDragOnLongPress)
    protected ItemTouchHelper mItemTouchHelper;
    protected boolean itemDragEnabled;
    protected boolean mDragOnLongPress = true;
    protected View.OnTouchListener mOnToggleViewTouchListener;
    protected View.OnLongClickListener mOnToggleViewLongClickListener;
    private int toggleViewId;
    private OnItemDragListener dragListener;

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (!itemDragEnabled || mItemTouchHelper == null || isFixedViewType(holder.getItemViewType())) {
            return;
        }
        View toggle = toggleViewId == 0 ? null : holder.getView(toggleViewId);
        if (toggle == null) {
            return;
        }
        toggle.setTag(R.id.BaseQuickAdapter_viewholder_support, holder);
        toggle.setOnLongClickListener(mDragOnLongPress ? mOnToggleViewLongClickListener : null);
        toggle.setOnTouchListener(mDragOnLongPress ? null : mOnToggleViewTouchListener);
    }

    /** Makes the toggle view listeners: a drag starts on a long press, or else as soon as the toggle view is touched. */
    public void setToggleDragOnLongPress(boolean longPress) {
        mDragOnLongPress = longPress;
        mOnToggleViewLongClickListener = v -> {
            if (mItemTouchHelper != null && itemDragEnabled) {
                mItemTouchHelper.startDrag((RecyclerView.ViewHolder) v.getTag(R.id.BaseQuickAdapter_viewholder_support));
            }
            return true;
        };
        mOnToggleViewTouchListener = (v, event) -> {
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN || mItemTouchHelper == null || !itemDragEnabled) {
                return false;
            }
            mItemTouchHelper.startDrag((RecyclerView.ViewHolder) v.getTag(R.id.BaseQuickAdapter_viewholder_support));
            return true;
        };
    }

    public void enableDragItem(ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        mItemTouchHelper = itemTouchHelper;
        this.toggleViewId = toggleViewId;
        itemDragEnabled = true;
        setToggleDragOnLongPress(dragOnLongPress);
    }

    public void disableDragItem() {
        itemDragEnabled = false;
        mItemTouchHelper = null;
    }

    public boolean isItemDraggable() {
        return itemDragEnabled;
    }

    public void setOnItemDragListener(OnItemDragListener listener) {
        dragListener = listener;
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() - getHeaderLayoutCount();
    }

    // called by ItemDragAndSwipeCallback

    public void onItemDragStart(RecyclerView.ViewHolder holder) {
        if (dragListener != null && itemDragEnabled) {
            dragListener.onItemDragStart(holder, dataPosition(holder));
        }
    }

    /** Moves the dragged item to the target's place in the data and in the list. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = dataPosition(source);
        int to = dataPosition(target);
        if (from < 0 || to < 0 || from >= mData.size() || to >= mData.size()) {
            return;
        }
        mData.add(to, mData.remove(from));
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        if (dragListener != null && itemDragEnabled) {
            dragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder holder) {
        if (dragListener != null && itemDragEnabled) {
            dragListener.onItemDragEnd(holder, dataPosition(holder));
        }
    }
}
