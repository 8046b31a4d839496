/*
 * Serializable base type for items, carrying one mutable flag that decides whether the item gets
 * the draggable layout and can be dragged.
 */
package xyz.norrenix.intbee.widget.dragboxview;

import java.io.Serializable;

public class DragBoxItem implements Serializable {
      private boolean draggable;

      public DragBoxItem(boolean draggable) {
            this.draggable = draggable;
      }

      public boolean getDraggable() {
            return draggable;
      }

      public void setDraggable(boolean draggable) {
            this.draggable = draggable;
      }
}
