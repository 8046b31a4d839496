/*
 * The contract a caller implements to supply the two item layouts and bind items; the item's
 * draggable flag and the current edit mode pick which convert method runs.
 */
package xyz.norrenix.intbee.widget.dragboxview;

public interface DragBoxViewAdapter<T extends DragBoxItem>{
    
    void convertDragEditing(DragBoxViewHolder helper, T item);
    
    void convertNoDragEditing(DragBoxViewHolder helper, T item);

    /**
     * 可以拖动item的布局Id
     */
    int getDragLayoutId();
    
    void convertDragItem(DragBoxViewHolder helper, T item);
    
    void convertNoDragItem(DragBoxViewHolder helper, T item);


    /**
     * 不可拖动item的布局Id
     */
    int getNoDragLayoutId();
}
