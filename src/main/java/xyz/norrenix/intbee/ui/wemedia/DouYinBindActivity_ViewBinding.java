/*
 * Wires the activity's view fields and click handlers to views under a given root, and later tears
 * that wiring down. The one-argument constructor uses the window's decor view as the root. Each
 * required view is looked up by id and cast, and the lookup fails with the quoted field or method
 * name in its message when the view is absent. Three views route clicks to onViewClicked, and
 * their references are kept only so unbind can detach those listeners.
 */
package xyz.norrenix.intbee.ui.wemedia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class DouYinBindActivity_ViewBinding implements Unbinder {
  private DouYinBindActivity target;

  private View leftItemView;

  private View nextBtnView;

  /**
   * helpTv has no activity field; this reference exists only so unbind can clear its listener.
   */
  private View helpTvView;

  @UiThread
  public DouYinBindActivity_ViewBinding(DouYinBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouYinBindActivity_ViewBinding(final DouYinBindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftItem, "field 'leftItem' and method 'onViewClicked'");
    target.leftItem = Utils.castView(view, R.id.leftItem, "field 'leftItem'", ImageView.class);
    leftItemView = view;
    // Debounced listener, so rapid repeat taps are dropped instead of each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logoIv, "field 'logoIv'", ImageView.class);
    target.typeNameTV = Utils.findRequiredViewAsType(source, R.id.typeNameTV, "field 'typeNameTV'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.labelTv, "field 'labelTv'", TextView.class);
    target.pageEt = Utils.findRequiredViewAsType(source, R.id.pageEt, "field 'pageEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.helpTv, "method 'onViewClicked'");
    helpTvView = view;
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
    DouYinBindActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.logoIv = null;
    target.typeNameTV = null;
    target.nameEt = null;
    target.labelTv = null;
    target.pageEt = null;
    target.nextBtn = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners that capture it.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    helpTvView.setOnClickListener(null);
    helpTvView = null;
  }
}
