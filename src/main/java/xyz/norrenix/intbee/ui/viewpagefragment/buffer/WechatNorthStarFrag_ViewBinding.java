/*
 * Looks up every view the fragment displays or listens on from the inflated layout and assigns
 * each to the matching field. unbind clears them all, so the fragment stops holding the views
 * afterwards.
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

public class WechatNorthStarFrag_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private WechatNorthStarFrag target;

  @UiThread
  public WechatNorthStarFrag_ViewBinding(WechatNorthStarFrag target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing from the layout or the view is not of the
    // requested type. A layout change that drops or retypes a view therefore surfaces here rather
    // than as a null later.
    target.thisWeekNum = Utils.findRequiredViewAsType(source, R.id.this_week_num, "field 'thisWeekNum'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.lastWeekNum = Utils.findRequiredViewAsType(source, R.id.last_week_num, "field 'lastWeekNum'", TextView.class);
    target.thisMonthNum = Utils.findRequiredViewAsType(source, R.id.this_month_num, "field 'thisMonthNum'", TextView.class);
    target.lastMonthNum = Utils.findRequiredViewAsType(source, R.id.last_month_num, "field 'lastMonthNum'", TextView.class);
    target.yesterdayBtn = Utils.findRequiredViewAsType(source, R.id.yesterday_btn, "field 'yesterdayBtn'", TextView.class);
    target.sevenBtn = Utils.findRequiredViewAsType(source, R.id.seven_btn, "field 'sevenBtn'", TextView.class);
    target.monthBtn = Utils.findRequiredViewAsType(source, R.id.month_btn, "field 'monthBtn'", TextView.class);
    target.partakeWebview = Utils.findRequiredViewAsType(source, R.id.partake_webview, "field 'partakeWebview'", WebView.class);
    target.dateBtnView = Utils.findRequiredViewAsType(source, R.id.date_btn_view, "field 'dateBtnView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatNorthStarFrag target = this.target;
    // Guards against a second unbind; this.target is cleared before the fields, so the guard holds
    // on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thisWeekNum = null;
    target.intro = null;
    target.lastWeekNum = null;
    target.thisMonthNum = null;
    target.lastMonthNum = null;
    target.yesterdayBtn = null;
    target.sevenBtn = null;
    target.monthBtn = null;
    target.partakeWebview = null;
    target.dateBtnView = null;
  }
}
