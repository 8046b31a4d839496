/*
 * Wires the views of one inflated layout into the fields of a WechatDataAnalystFrag, and clears
 * them again later. The constructor finds each view by its resource id under the given root view
 * and assigns it to the matching field on the target. unbind nulls the same fields and drops the
 * target, so each binding can be unbound only once.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WechatDataAnalystFrag_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields were filled. It becomes null in unbind, and that null is how
     * a second unbind call is detected.
     */
    private WechatDataAnalystFrag target;

    @UiThread
    public WechatDataAnalystFrag_ViewBinding(WechatDataAnalystFrag target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is absent from the layout
        // or the view is not of the requested class. A layout change that drops or retypes one of
        // these views therefore fails here, at binding time.
        target.increaseNum = Utils.findRequiredViewAsType(source, R.id.increase_num, "field 'increaseNum'", TextView.class);
        target.followNum = Utils.findRequiredViewAsType(source, R.id.follow_num, "field 'followNum'", TextView.class);
        target.newIncreaseNum = Utils.findRequiredViewAsType(source, R.id.new_increase_num, "field 'newIncreaseNum'", TextView.class);
        target.cancelNum = Utils.findRequiredViewAsType(source, R.id.cancel_num, "field 'cancelNum'", TextView.class);
        target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
        target.shareNum = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'shareNum'", TextView.class);
        target.collectNum = Utils.findRequiredViewAsType(source, R.id.collect_num, "field 'collectNum'", TextView.class);
        target.fansWebview = Utils.findRequiredViewAsType(source, R.id.fans_webview, "field 'fansWebview'", WebView.class);
        target.partakeWebview = Utils.findRequiredViewAsType(source, R.id.partake_webview, "field 'partakeWebview'", WebView.class);
        target.funnelWebview = Utils.findRequiredViewAsType(source, R.id.funnel_webview, "field 'funnelWebview'", WebView.class);
        target.sevenBtn = Utils.findRequiredViewAsType(source, R.id.seven_btn, "field 'sevenBtn'", TextView.class);
        target.monthBtn = Utils.findRequiredViewAsType(source, R.id.month_btn, "field 'monthBtn'", TextView.class);
        target.dateBtnView = Utils.findRequiredViewAsType(source, R.id.date_btn_view, "field 'dateBtnView'", LinearLayout.class);
        target.dateRange = Utils.findRequiredViewAsType(source, R.id.date_range, "field 'dateRange'", TextView.class);
        target.funnelTitle = Utils.findRequiredViewAsType(source, R.id.funnel_title, "field 'funnelTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatDataAnalystFrag target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding no longer refers to the fragment
        // after this call.
        this.target = null;

        // Nulling every bound field means the fragment no longer holds references to these views,
        // text labels and web views alike.
        target.increaseNum = null;
        target.followNum = null;
        target.newIncreaseNum = null;
        target.cancelNum = null;
        target.readNum = null;
        target.shareNum = null;
        target.collectNum = null;
        target.fansWebview = null;
        target.partakeWebview = null;
        target.funnelWebview = null;
        target.sevenBtn = null;
        target.monthBtn = null;
        target.dateBtnView = null;
        target.dateRange = null;
        target.funnelTitle = null;
    }
}
