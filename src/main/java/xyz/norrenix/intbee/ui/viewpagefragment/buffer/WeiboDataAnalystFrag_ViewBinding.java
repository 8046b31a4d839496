/*
 * Binds the fragment's nine annotated view fields to views in its layout and later clears them.
 * The constructor looks up each id under source and casts it to the field's declared type. unbind
 * nulls every field so the fragment no longer holds the views, and it may run only once per
 * binding.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WeiboDataAnalystFrag_ViewBinding implements Unbinder {
  private WeiboDataAnalystFrag target;

  @UiThread
  public WeiboDataAnalystFrag_ViewBinding(WeiboDataAnalystFrag target, View source) {
    this.target = target;

    target.blogEffectWebview = Utils.findRequiredViewAsType(source, R.id.blog_effect_webview, "field 'blogEffectWebview'", WebView.class);
    target.blogTypeWebview = Utils.findRequiredViewAsType(source, R.id.blog_type_webview, "field 'blogTypeWebview'", WebView.class);
    target.sevenBtn = Utils.findRequiredViewAsType(source, R.id.seven_btn, "field 'sevenBtn'", TextView.class);
    target.monthBtn = Utils.findRequiredViewAsType(source, R.id.month_btn, "field 'monthBtn'", TextView.class);
    target.dateBtnView = Utils.findRequiredViewAsType(source, R.id.date_btn_view, "field 'dateBtnView'", LinearLayout.class);
    target.blogWeekWebview = Utils.findRequiredViewAsType(source, R.id.blog_week_webview, "field 'blogWeekWebview'", WebView.class);
    target.blogHourWebview = Utils.findRequiredViewAsType(source, R.id.blog_hour_webview, "field 'blogHourWebview'", WebView.class);
    target.titleWeek = Utils.findRequiredViewAsType(source, R.id.title_week, "field 'titleWeek'", RelativeLayout.class);
    target.titleHour = Utils.findRequiredViewAsType(source, R.id.title_hour, "field 'titleHour'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiboDataAnalystFrag target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blogEffectWebview = null;
    target.blogTypeWebview = null;
    target.sevenBtn = null;
    target.monthBtn = null;
    target.dateBtnView = null;
    target.blogWeekWebview = null;
    target.blogHourWebview = null;
    target.titleWeek = null;
    target.titleHour = null;
  }
}
