/*
 * Base callback for item clicks with empty bodies, so subclasses override only what they need; the
 * edit variants fire while the view is in drag mode.
 */
package xyz.norrenix.intbee.widget.dragboxview;

import android.view.View;

public class DragBoxItemClickListener {
        public void onEditChildClick(View view, DragBoxItem item, int position){

        }
        public void onChildClick(View view, DragBoxItem item, int position){

        }
        public void onEditItemClick(DragBoxItem item, int position){

        }
        public void onItemClick(DragBoxItem item, int position){

        }
}
