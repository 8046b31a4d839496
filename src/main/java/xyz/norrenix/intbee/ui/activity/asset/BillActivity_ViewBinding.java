/*
 * Binds BillActivity's seven @BindView fields to views in its layout and clears them again. The
 * one-argument constructor looks the views up under the window's decor view. Butterknife's
 * required-view helper throws when an id is missing or its view has another type. unbind nulls
 * every field and may run only once.
 */
package xyz.norrenix.intbee.ui.activity.asset;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class BillActivity_ViewBinding implements Unbinder {
    private BillActivity target;

    @UiThread
    public BillActivity_ViewBinding(BillActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout is
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillActivity_ViewBinding(BillActivity target, View source) {
        this.target = target;

        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
        target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.dataSelectIv = Utils.findRequiredViewAsType(source, R.id.data_select_iv, "field 'dataSelectIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillActivity target = this.target;
        // Clearing the target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleRl = null;
        target.leftItem = null;
        target.centerItem = null;
        target.rightItem = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.dataSelectIv = null;
    }
}
