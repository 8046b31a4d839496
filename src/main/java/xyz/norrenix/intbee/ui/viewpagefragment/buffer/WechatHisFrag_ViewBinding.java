/*
 * Connects the seven views of the send-history layout to the fields of a WechatHisFrag, and clears
 * them again. The constructor resolves each id under the given root view and checks its class.
 * unbind nulls the same fields and the stored target, and throws if called a second time.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WechatHisFrag_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is the guard against unbinding twice.
     */
    private WechatHisFrag target;

    @UiThread
    public WechatHisFrag_ViewBinding(WechatHisFrag target, View source) {
        this.target = target;

        // A missing id, or a view of another class, raises an exception that names the field. The
        // list, refresh layout, sort headers and date labels must all exist in the layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.sortSendNum = Utils.findRequiredViewAsType(source, R.id.sort_send_num, "field 'sortSendNum'", TextView.class);
        target.sortReadNum = Utils.findRequiredViewAsType(source, R.id.sort_read_num, "field 'sortReadNum'", TextView.class);
        target.sortShareNum = Utils.findRequiredViewAsType(source, R.id.sort_share_num, "field 'sortShareNum'", TextView.class);
        target.beginDateTv = Utils.findRequiredViewAsType(source, R.id.begin_date_tv, "field 'beginDateTv'", TextView.class);
        target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatHisFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the views so the fragment no longer keeps them reachable.
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.sortSendNum = null;
        target.sortReadNum = null;
        target.sortShareNum = null;
        target.beginDateTv = null;
        target.endDateTv = null;
    }
}
