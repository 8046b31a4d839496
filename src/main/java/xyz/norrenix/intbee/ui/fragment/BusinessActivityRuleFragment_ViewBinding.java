/*
 * Binds the title text and content container of BusinessActivityRuleFragment from a root view and
 * wires the left title-bar item to onViewClicked. The clicked view is kept in its own field
 * because the fragment has no field for it, which lets unbind detach the listener later. unbind
 * nulls the fragment's fields, removes the listener, and throws if called a second time.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class BusinessActivityRuleFragment_ViewBinding implements Unbinder {
  private BusinessActivityRuleFragment target;

  private View leftItemView;

  @UiThread
  public BusinessActivityRuleFragment_ViewBinding(final BusinessActivityRuleFragment target, View source) {
    this.target = target;

    View view;
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // The description names the handler method, so a missing leftItem reports which method needed
    // it.
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftItemView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its reset runs, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessActivityRuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;
    target.container = null;

    // Clearing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
