/*
 * Wires ShoppeInventoryFragment's annotated fields to views found in the inflated layout and
 * routes clicks on the create button to onViewClicked through a debouncing listener. unbind()
 * clears the fields and that listener, and refuses a second call.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.norrenix.intbee.R;

public class ShoppeInventoryFragment_ViewBinding implements Unbinder {
    private ShoppeInventoryFragment target;

    /**
     * Kept so unbind() can remove the click listener it set.
     */
    private View viewCreateInventory;

    @UiThread
    public ShoppeInventoryFragment_ViewBinding(final ShoppeInventoryFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The same view fills the createInventory field and carries the click handler.
        view = Utils.findRequiredView(source, R.id.create_inventory, "field 'createInventory' and method 'onViewClicked'");
        target.createInventory = Utils.castView(view, R.id.create_inventory, "field 'createInventory'", TextView.class);
        viewCreateInventory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.smartRefreshLayoutHome = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_home, "field 'smartRefreshLayoutHome'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppeInventoryFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.createInventory = null;
        target.smartRefreshLayoutHome = null;

        viewCreateInventory.setOnClickListener(null);
        viewCreateInventory = null;
    }
}
