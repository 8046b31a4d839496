/*
 * Connects InventoryCreateFragment's six view fields to the views with matching ids under the
 * given root, and clears them all on unbind, so the fragment holds no view references afterwards.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class InventoryCreateFragment_ViewBinding implements Unbinder {
    private InventoryCreateFragment target;

    @UiThread
    public InventoryCreateFragment_ViewBinding(InventoryCreateFragment target, View source) {
        this.target = target;

        // Each lookup throws if its view is absent or of another type, so the layout must contain
        // all six ids.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.addProduct = Utils.findRequiredViewAsType(source, R.id.add_product, "field 'addProduct'", ImageView.class);
        target.remarkView = Utils.findRequiredViewAsType(source, R.id.remark_view, "field 'remarkView'", LinearLayout.class);
        target.addView = Utils.findRequiredViewAsType(source, R.id.add_view, "field 'addView'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryCreateFragment target = this.target;
        // A second unbind throws, because the first call sets target to null before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null, so the fragment keeps no references to views that are
        // gone.
        target.title = null;
        target.remark = null;
        target.addProduct = null;
        target.remarkView = null;
        target.addView = null;
        target.recyclerView = null;
    }
}
