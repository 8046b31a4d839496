/*
 * Base callback for drag events with empty bodies; items passed in are looked up by position from
 * the view's current data list.
 */
package xyz.norrenix.intbee.widget.dragboxview;

   public class DragBoxItemDragListener {
        public void onDragEnd(DragBoxItem item, int pos){

        }
        public void onDragMoving(DragBoxItem from ,int fromPos,
                                 DragBoxItem to, int toPos){

        }
        public void onDragStart(DragBoxItem item, int pos){

        }
}
