/*
 * Connects the bind screen's eight views to the activity by id. Clicks on leftItem, labelTv and
 * next_btn are routed to onViewClicked through debouncing listeners. Those three clickable views
 * are also kept here, so unbind can remove their listeners after setting the activity's fields to
 * null. Calling unbind a second time throws instead of clearing again.
 */
package xyz.norrenix.intbee.ui.activity.media;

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

public class CommonBindActivity_ViewBinding implements Unbinder {
  private CommonBindActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The activity's own field for it is
   * cleared separately.
   */
  private View leftItemView;

  private View labelTvView;

  private View nextBtnView;

  @UiThread
  public CommonBindActivity_ViewBinding(CommonBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonBindActivity_ViewBinding(final CommonBindActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears in the library's error if the id is missing, naming both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.leftItem, "field 'leftItem' and method 'onViewClicked'");
    target.leftItem = Utils.castView(view, R.id.leftItem, "field 'leftItem'", ImageView.class);
    leftItemView = view;
    // The debouncing listener drops clicks that come in quick succession. A fast double tap on
    // next therefore does not normally reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logoIv, "field 'logoIv'", ImageView.class);
    target.typeNameTV = Utils.findRequiredViewAsType(source, R.id.typeNameTV, "field 'typeNameTV'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.labelTv, "field 'labelTv' and method 'onViewClicked'");
    target.labelTv = Utils.castView(view, R.id.labelTv, "field 'labelTv'", TextView.class);
    labelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pageEt = Utils.findRequiredViewAsType(source, R.id.pageEt, "field 'pageEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonBindActivity target = this.target;
    // The same guard as in the other bindings: once target is null, a repeat call fails.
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

    // Listeners are removed through the saved views, since the activity's fields were set to null
    // just above.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
    labelTvView.setOnClickListener(null);
    labelTvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
