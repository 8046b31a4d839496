/*
 * Binds the notice list screen's title and right-hand views into its fields and routes clicks on
 * the left, centre and right items to onViewClicked. Each click uses a debouncing listener, which
 * filters rapid repeat clicks. The views are kept in fields so unbind can detach the listeners and
 * drop the references. The one-argument constructor searches the activity's decor view.
 */
package xyz.norrenix.intbee.ui.notice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  private View centerItemView;
  private View rightItemView;
  private View leftItemView;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.centerItem, "field 'centerItem' and method 'onViewClicked'");
    target.centerItem = Utils.castView(view, R.id.centerItem, "field 'centerItem'", TextView.class);
    centerItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightItem, "field 'rightItem' and method 'onViewClicked'");
    target.rightItem = Utils.castView(view, R.id.rightItem, "field 'rightItem'", TextView.class);
    rightItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left item has no field on the activity, so it is looked up only to attach the click
    // handler; the lookup still throws if the id is missing.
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
    NoticeListActivity target = this.target;
    // A second unbind throws. Listeners are removed as well as fields cleared, so the views no
    // longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;
    target.rightItem = null;

    centerItemView.setOnClickListener(null);
    centerItemView = null;
    rightItemView.setOnClickListener(null);
    rightItemView = null;
    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
