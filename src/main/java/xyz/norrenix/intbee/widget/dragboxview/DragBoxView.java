/*
 * A RecyclerView that lays items out in a wrapping row flexbox and lets the user reorder them by
 * dragging, with layouts and binding supplied by a DragBoxViewAdapter. setFlexBoxAdapter must be
 * called first: it builds the inner adapter, wires its click and drag events to the registered
 * listeners, and attaches an ItemTouchHelper. setData then supplies the list, and enableDrag or
 * disableDrag switch the edit mode, which rebinds every item. Each item's draggable flag picks one
 * of two view types. Only the draggable type gets the drag id that the touch listeners check
 * before a drag can start.
 */
package xyz.norrenix.intbee.widget.dragboxview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;
import java.util.Objects;

import xyz.norrenix.intbee.R;

/**
 * Description: 拖拽式的流布局，可以拖拽换位置.
 */
public class DragBoxView<T extends DragBoxItem> extends RecyclerView {

    /**
     * Null until setFlexBoxAdapter runs; most public methods throw IllegalStateException while it
     * is null.
     */
    private DragBoxItemAdapter adapter;
    /**
     * Created in setFlexBoxAdapter and handed to the inner adapter each time enableDrag is called.
     */
    private ItemTouchHelper itemTouchHelper;
    private ItemDragAndSwipeCallback itemDragCallback;
    private DragBoxItemClickListener clickListener;
    private DragBoxItemDragListener dragListener;
    /**
     * The list last passed to setData, null before that; every listener callback indexes into it
     * with the adapter position it receives.
     */
    private List<T> data;

    public DragBoxView(Context context) {
        this(context, null);
    }

    public DragBoxView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the layout manager is set here; the view shows nothing until setFlexBoxAdapter and
     * setData are called.
     */
    public DragBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutManager(context);
    }

    /**
     * Row direction with wrapping makes items flow left to right and continue on a new line when
     * the width is used up.
     */
    private void initLayoutManager(Context context) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        setLayoutManager(flexboxLayoutManager);
    }

    /**
     * The listeners read clickListener and dragListener when an event arrives, so listeners set
     * after this call still receive events.
     */
    private void initAdapter(DragBoxViewAdapter<T> flexBoxAdapter) {
        adapter = new DragBoxItemAdapter(flexBoxAdapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (clickListener != null){
                    // The outer field is named explicitly because the callback's own adapter
                    // parameter shadows it; the current drag mode picks the edit or normal
                    // callback.
                    if (DragBoxView.this.adapter.isDragMode()){
                        clickListener.onEditItemClick(data.get(position), position);
                    }else {
                        clickListener.onItemClick(data.get(position), position);
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (clickListener !=null){
                    if (DragBoxView.this.adapter.isDragMode()){
                        clickListener.onEditChildClick(view, data.get(position), position);
                    }else {
                        clickListener.onChildClick(view, data.get(position), position);
                    }
                }
            }
        });

        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                if (dragListener != null){
                    dragListener.onDragStart(data.get(pos), pos);
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder from, int fromPos, RecyclerView.ViewHolder to, int toPos) {
                if (dragListener != null){
                    // Both ends of the move are looked up in data, so fromPos and toPos must each
                    // be valid indexes into that list.
                    dragListener.onDragMoving(data.get(fromPos), fromPos, data.get(toPos), toPos);
                }
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                if (dragListener != null){
                    dragListener.onDragEnd(data.get(pos), pos);
                }
            }
        });
    }

    /**
     * Throws if no adapter is set, but silently does nothing when setData has never been called or
     * the item is null.
     */
    public void addItem(T data){
        if (adapter == null){
            throw new IllegalStateException("not setting flexBoxAdapter!");
        }
        if (this.data != null && data != null){
            adapter.addData(data);
        }
    }

    /**
     * Leaves edit mode and rebinds all items with their normal layouts.
     */
    public void disableDrag(){
        if (adapter == null){
            throw  new IllegalStateException("not setting flexBoxAdapter!");
        }
        adapter.disableDrag();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Unlike the other public methods, this reports false instead of throwing when no adapter has
     * been set yet.
     */
    public boolean isDragMode(){
        return adapter == null ? false : adapter.isDragMode();
    }

    /**
     * Enters edit mode using the helper created in setFlexBoxAdapter, so that call must come
     * first.
     */
    public void enableDrag(){
        if (adapter == null){
            throw new IllegalStateException("not setting flexBoxAdapter!");
        }
        adapter.enableDrag(itemTouchHelper);
    }

    public void removeItem(int position){
        if (adapter == null){
            throw  new IllegalStateException("not setting flexBoxAdapter!");
        }
        adapter.remove(position);
    }

    /**
     * A null list is ignored, and the previous data and display are kept.
     */
    public void setData(List<T> data) {
        if (adapter == null){
            throw new IllegalStateException("not setting flexBoxAdapter!");
        }
        if (data != null){
            this.data = data;
            adapter.setNewData(data);
        }
    }

  /**
   * The inner adapter has to exist before the ItemDragAndSwipeCallback wraps it, and the helper
   * attaches to this view last.
   */
  public void setFlexBoxAdapter(DragBoxViewAdapter<T> flexBoxAdapter){
        Objects.requireNonNull(flexBoxAdapter, "flexBoxAdapter is null!");
        initAdapter(flexBoxAdapter);
        setAdapter(adapter);
        itemDragCallback = new ItemDragAndSwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(itemDragCallback);
        itemTouchHelper.attachToRecyclerView(this);
  }

  public void setOnDragBoxItemClickListener(DragBoxItemClickListener listener){
        clickListener = listener;
  }

  public void setOnDragBoxItemDragListener(DragBoxItemDragListener listener){
        dragListener = listener;
  }

  /**
   * Turns the caller's DragBoxViewAdapter into a draggable BaseQuickAdapter, choosing the layout
   * and binding method per item and per mode.
   */
  private class DragBoxItemAdapter extends BaseItemDraggableAdapter<T, DragBoxViewHolder>{

      /**
       * View type codes that stand for an item's draggable flag; each is mapped to one of the
       * caller's two layout ids.
       */
      private static final int dragItemType = 1001;
      private static final int noDragItemType = 1002;

      /**
       * When true, items are bound with the caller's editing methods instead of the normal ones.
       */
      private boolean dragMode = false;

      private DragBoxViewAdapter<T>  flexAdapter;

      /**
       * Starts with no data. A layout id of 0 is taken as unset and fails here rather than at
       * inflation time.
       */
      public DragBoxItemAdapter(DragBoxViewAdapter<T> adapter) {
          super(null);
          Objects.requireNonNull(adapter, "FlexBoxAdapter is null!");
          this.flexAdapter = adapter;
          // An item whose getDraggable returns true gets the draggable view type, and any other
          // item gets the non-draggable one.
          setMultiTypeDelegate(new MultiTypeDelegate<T>() {
              @Override
              protected int getItemType(T t) {
                  if (t.getDraggable()){
                      return dragItemType;
                  }
                  return noDragItemType;
              }
          });
          if (adapter.getDragLayoutId() == 0 || adapter.getNoDragLayoutId() == 0){
              throw  new IllegalStateException("dragLayoutId or " +
                      "noDragLayoutId is not setting!");
          }
          getMultiTypeDelegate().registerItemType(dragItemType,adapter.getDragLayoutId())
                .registerItemType(noDragItemType, adapter.getNoDragLayoutId());
      }

      @Override
      public void setToggleDragOnLongPress(boolean toggleDragOnLongPress) {
          //只有itemView的id为flex_box_drag_view_id的item才会开始拖拽
          mDragOnLongPress = toggleDragOnLongPress;
          // In long-press mode a long click starts the drag; otherwise a touch-down starts it
          // right away.
          if(mDragOnLongPress) {
              mOnToggleViewTouchListener = null;
              mOnToggleViewLongClickListener = new OnLongClickListener() {
                  @Override
                  public boolean onLongClick(View v) {
                      // Nothing starts unless the base adapter has a touch helper and dragging is
                      // enabled, so no drag can begin before enableDrag.
                      if (mItemTouchHelper != null && itemDragEnabled) {
                          RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag(R.id.BaseQuickAdapter_viewholder_support);
                          if (viewHolder.itemView.getId() == R.id.flex_box_drag_view_id){
                              mItemTouchHelper.startDrag(viewHolder);
                          }
                      }
                      // Consumes the long press even when the item is not draggable, so it is not
                      // also handled as an ordinary long click.
                      return true;
                  }
              };
          } else {
              mOnToggleViewTouchListener = new OnTouchListener() {
                  @Override
                  public boolean onTouch(View v, MotionEvent event) {
                      // Only ACTION_DOWN is consumed; every other action returns false and reaches
                      // the view as usual.
                      if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN
                              && !mDragOnLongPress) {
                          if (mItemTouchHelper != null && itemDragEnabled) {
                              RecyclerView.ViewHolder viewHolder =
                                      (RecyclerView.ViewHolder) v.getTag(R.id.BaseQuickAdapter_viewholder_support);
                              if (viewHolder.itemView.getId() == R.id.flex_box_drag_view_id){
                                  mItemTouchHelper.startDrag(viewHolder);
                              }
                          }
                          return true;
                      }
                      return false;
                  }
              };
              mOnToggleViewLongClickListener = null;
          }
      }

      /**
       * The view type decides draggable or not, and dragMode decides normal or editing; for
       * example, a draggable item bound while dragMode is true goes to convertDragEditing.
       */
      @Override
      protected void convert(DragBoxViewHolder helper, T item) {
          switch (helper.getItemViewType()){
              case dragItemType:
                  if (!dragMode){
                      flexAdapter.convertDragItem(helper, item);
                  }else {
                      flexAdapter.convertDragEditing(helper, item);
                  }
                  break;
              case noDragItemType:
                  if (!dragMode){
                      flexAdapter.convertNoDragItem(helper, item);
                  }else {
                      flexAdapter.convertNoDragEditing(helper, item);
                  }
                  break;
          }
      }

      /**
       * The mode flag is cleared before the rebind, so convert picks the non-editing methods; then
       * item dragging is turned off.
       */
      public void disableDrag(){
          dragMode = false;
          notifyDataSetChanged();
          disableDragItem();
      }

      public boolean isDragMode() {
          return dragMode;
      }

      @Override
      public void onBindViewHolder(DragBoxViewHolder holder, int positions) {
          super.onBindViewHolder(holder, positions);
      }

      @Override
      public DragBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          DragBoxViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
          //可拖拽的item统一设置此id，拖拽监听据此判断是否可拖拽
          if (viewType == dragItemType){
              viewHolder.itemView.setId(R.id.flex_box_drag_view_id);
          }
          return viewHolder;
      }

      /**
       * The flag is set before notifyDataSetChanged so the rebind uses the editing methods; the
       * true argument asks for drags to start on long press.
       */
      public void enableDrag(ItemTouchHelper itemTouchHelper){
             dragMode = true;
             notifyDataSetChanged();
             enableDragItem(itemTouchHelper, R.id.flex_box_drag_view_id,true);
      }
  }
}
