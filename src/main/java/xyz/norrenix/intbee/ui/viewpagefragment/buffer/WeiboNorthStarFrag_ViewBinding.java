/*
 * Assigns each view field of WeiboNorthStarFrag from an inflated root view and clears those fields
 * again. The constructor looks up every view by id and type and assigns it to the matching field.
 * unbind sets all of these fields to null once and fails on a second call.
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

public class WeiboNorthStarFrag_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private WeiboNorthStarFrag target;

  @UiThread
  public WeiboNorthStarFrag_ViewBinding(WeiboNorthStarFrag target, View source) {
    this.target = target;

    target.thisWeekNum = Utils.findRequiredViewAsType(source, R.id.this_week_num, "field 'thisWeekNum'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.lastWeekNum = Utils.findRequiredViewAsType(source, R.id.last_week_num, "field 'lastWeekNum'", TextView.class);
    target.thisMonthNum = Utils.findRequiredViewAsType(source, R.id.this_month_num, "field 'thisMonthNum'", TextView.class);
    target.lastMonthNum = Utils.findRequiredViewAsType(source, R.id.last_month_num, "field 'lastMonthNum'", TextView.class);
    target.yesterdayBtn = Utils.findRequiredViewAsType(source, R.id.yesterday_btn, "field 'yesterdayBtn'", TextView.class);
    target.sevenBtn = Utils.findRequiredViewAsType(source, R.id.seven_btn, "field 'sevenBtn'", TextView.class);
    target.monthBtn = Utils.findRequiredViewAsType(source, R.id.month_btn, "field 'monthBtn'", TextView.class);
    target.dateBtnView = Utils.findRequiredViewAsType(source, R.id.date_btn_view, "field 'dateBtnView'", LinearLayout.class);
    target.blogEffectWebview = Utils.findRequiredViewAsType(source, R.id.blog_effect_webview, "field 'blogEffectWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiboNorthStarFrag target = this.target;
    // A second unbind throws instead of silently doing nothing.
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
    target.dateBtnView = null;
    target.blogEffectWebview = null;
  }
}
