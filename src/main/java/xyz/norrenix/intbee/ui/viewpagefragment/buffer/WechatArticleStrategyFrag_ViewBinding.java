/*
 * ButterKnife binder that fills the fragment's WebView field from the inflated view and clears it
 * again on unbind. The view lookup is required, so a layout without the month_article_webview id
 * fails at bind time.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WechatArticleStrategyFrag_ViewBinding implements Unbinder {
  private WechatArticleStrategyFrag target;

  @UiThread
  public WechatArticleStrategyFrag_ViewBinding(WechatArticleStrategyFrag target, View source) {
    this.target = target;

    target.monthArticleWebview = Utils.findRequiredViewAsType(source, R.id.month_article_webview, "field 'monthArticleWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatArticleStrategyFrag target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthArticleWebview = null;
  }
}
