/*
 * Connects MyIntegralActivity to its views. integralTv and expireTv are looked up as TextViews.
 * The leftItem, rightItem and explainIv views each get a debounced click listener that passes the
 * clicked view to onViewClicked, which switches on its id. The three clickable views are kept in
 * fields so unbind can detach their listeners and drop the references.
 */
package xyz.norrenix.intbee.ui.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  private View view7f090400;

  private View view7f090689;

  private View view7f0902af;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // With only the activity given, the search starts from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing from the
    // layout.
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integralTv, "field 'integralTv'", TextView.class);
    target.expireTv = Utils.findRequiredViewAsType(source, R.id.expireTv, "field 'expireTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    view7f090400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightItem, "method 'onViewClicked'");
    view7f090689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.explainIv, "method 'onViewClicked'");
    view7f0902af = view;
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
    MyIntegralActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralTv = null;
    target.expireTv = null;

    view7f090400.setOnClickListener(null);
    view7f090400 = null;
    view7f090689.setOnClickListener(null);
    view7f090689 = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
  }
}
