/*
 * Fills the six view fields of IntBeeActivityNoJoinViewPageFrag from the inflated layout and
 * clears them again in unbind. The constructor looks up each id with findRequiredViewAsType, which
 * fails if an id is missing or the view has a different type. Once unbind has run, the fragment's
 * fields are null, and callbacks that run later must check for that.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.intbeeactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class IntBeeActivityNoJoinViewPageFrag_ViewBinding implements Unbinder {
    private IntBeeActivityNoJoinViewPageFrag target;

    @UiThread
    public IntBeeActivityNoJoinViewPageFrag_ViewBinding(IntBeeActivityNoJoinViewPageFrag target, View source) {
        this.target = target;

        // Each lookup gives a field name that is used in the error message if the id is not found.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
        target.voteNameTab = Utils.findRequiredViewAsType(source, R.id.vote_name_tab, "field 'voteNameTab'", TextView.class);
        target.storeNameTab = Utils.findRequiredViewAsType(source, R.id.store_name_tab, "field 'storeNameTab'", TextView.class);
        target.timeTab = Utils.findRequiredViewAsType(source, R.id.time_tab, "field 'timeTab'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntBeeActivityNoJoinViewPageFrag target = this.target;
        // target is set to null before the fields are cleared, so a second call to unbind throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.emptyLayout = null;
        target.voteNameTab = null;
        target.storeNameTab = null;
        target.timeTab = null;
    }
}
