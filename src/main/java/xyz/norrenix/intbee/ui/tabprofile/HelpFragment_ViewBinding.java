/*
 * Butter Knife binding for HelpFragment. It assigns the webview, centerItem and rightItem fields
 * from the inflated layout. It also attaches debouncing click listeners to rightItem and leftItem
 * that both forward to onViewClicked. The clicked views are kept in fields of their own so unbind
 * can detach those listeners after clearing the fragment's fields.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  private View rightItemView;

  private View leftItemView;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightItem, "field 'rightItem' and method 'onViewClicked'");
    target.rightItem = Utils.castView(view, R.id.rightItem, "field 'rightItem'", TextView.class);
    rightItemView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive before the previous click has
    // been processed, so one burst of taps opens feedback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.centerItem = null;
    target.rightItem = null;

    rightItemView.setOnClickListener(null);
    rightItemView = null;
    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
