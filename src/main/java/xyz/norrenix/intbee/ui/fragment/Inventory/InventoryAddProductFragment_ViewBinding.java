/*
 * Connects InventoryAddProductFragment's recycler view and swipe-refresh layout to the views with
 * matching ids under the given root, and clears both fields again on unbind.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class InventoryAddProductFragment_ViewBinding implements Unbinder {
    private InventoryAddProductFragment target;

    @UiThread
    public InventoryAddProductFragment_ViewBinding(InventoryAddProductFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryAddProductFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
