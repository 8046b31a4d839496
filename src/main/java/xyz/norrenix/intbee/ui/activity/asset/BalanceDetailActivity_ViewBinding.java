/*
 * Binds the six views BalanceDetailActivity uses into its annotated fields, looking each up by id
 * in the given view and requiring it to exist with the stated type. The one-argument constructor
 * searches the activity window's decor view. unbind nulls those fields and the stored activity,
 * and throws IllegalStateException when called a second time.
 */
package xyz.norrenix.intbee.ui.activity.asset;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
    private BalanceDetailActivity activity;

    @UiThread
    public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target, View source) {
        this.activity = target;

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
        BalanceDetailActivity target = this.activity;
        // The stored activity is null after a first unbind, so a second call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.leftItem = null;
        target.centerItem = null;
        target.rightItem = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.dataSelectIv = null;
    }
}
