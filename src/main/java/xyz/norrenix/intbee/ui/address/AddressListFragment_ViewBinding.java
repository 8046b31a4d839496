/*
 * Generated ButterKnife binder that assigns the title bar items, the RecyclerView and the add
 * button of AddressListFragment, and nulls them on unbind.
 */
package xyz.norrenix.intbee.ui.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class AddressListFragment_ViewBinding implements Unbinder {
    private AddressListFragment target;

    @UiThread
    public AddressListFragment_ViewBinding(AddressListFragment target, View source) {
        this.target = target;

        target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressListFragment target = this.target;
        // target is nulled on the first unbind, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftItem = null;
        target.centerItem = null;
        target.recyclerView = null;
        target.addBtn = null;
    }
}
