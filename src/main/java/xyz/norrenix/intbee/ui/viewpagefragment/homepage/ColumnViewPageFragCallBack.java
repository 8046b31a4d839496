/*
 * Page fragments implement this so Helper can read their title and list and start their refresh.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.homepage;

import androidx.recyclerview.widget.RecyclerView;

public interface ColumnViewPageFragCallBack {

    String getTitle();

    void setColumnViewPageFragController(ColumnViewPageFragController columnViewPageFragController);

    void onRefresh();

    RecyclerView getRecyclerView();
}
