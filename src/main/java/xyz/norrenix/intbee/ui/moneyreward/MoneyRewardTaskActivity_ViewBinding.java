/*
 * Binds the activity's annotated fields and click handler to its views. The constructor finds each
 * id in the source view, checks the view's type and assigns it to the matching field. For the four
 * clickable ids it also attaches debouncing listeners that call onViewClicked. unbind nulls every
 * bound field and detaches those listeners, and it can succeed only once per binding.
 */
package xyz.norrenix.intbee.ui.moneyreward;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class MoneyRewardTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private MoneyRewardTaskActivity target;

  /**
   * Kept along with the other clickable views so unbind can detach their listeners.
   */
  private View rightItemView;

  private View shareBtnTvView;

  private View ruleTvView;

  private View leftItemView;

  @UiThread
  public MoneyRewardTaskActivity_ViewBinding(MoneyRewardTaskActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyRewardTaskActivity_ViewBinding(final MoneyRewardTaskActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, and the message names the field.
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    View view;
    // rightItem is both a field and a click target, so it is fetched as a plain View first, then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.rightItem, "field 'rightItem' and method 'onViewClicked'");
    target.rightItem = Utils.castView(view, R.id.rightItem, "field 'rightItem'", TextView.class);
    rightItemView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.countDownTv, "field 'countDownTv'", TextView.class);
    target.countDownLl = Utils.findRequiredViewAsType(source, R.id.countDownLl, "field 'countDownLl'", LinearLayout.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bgIv, "field 'bgIv'", ImageView.class);
    target.informationTitleTv = Utils.findRequiredViewAsType(source, R.id.informationTitleTv, "field 'informationTitleTv'", TextView.class);
    target.informationMsgTv = Utils.findRequiredViewAsType(source, R.id.informationMsgTv, "field 'informationMsgTv'", TextView.class);
    target.containerLl = Utils.findRequiredViewAsType(source, R.id.containerLl, "field 'containerLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shareBtnTv, "field 'shareBtnTv' and method 'onViewClicked'");
    target.shareBtnTv = Utils.castView(view, R.id.shareBtnTv, "field 'shareBtnTv'", TextView.class);
    shareBtnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalAwardTv = Utils.findRequiredViewAsType(source, R.id.totalAwardTv, "field 'totalAwardTv'", TextView.class);
    target.guideContainer = Utils.findRequiredViewAsType(source, R.id.guideContainer, "field 'guideContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ruleTv, "field 'ruleTv' and method 'onViewClicked'");
    target.ruleTv = Utils.castView(view, R.id.ruleTv, "field 'ruleTv'", TextView.class);
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskDecsTv = Utils.findRequiredViewAsType(source, R.id.taskDecsTv, "field 'taskDecsTv'", TextView.class);
    target.summaryLl = Utils.findRequiredViewAsType(source, R.id.summaryLl, "field 'summaryLl'", LinearLayout.class);
    // Bound as a plain View, so no cast is needed.
    target.bottomLineV = Utils.findRequiredView(source, R.id.bottomLineV, "field 'bottomLineV'");
    // leftItem gets only a listener; the activity has no field for it.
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
    MoneyRewardTaskActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest, so a repeated call hits the guard.
    this.target = null;

    target.centerItem = null;
    target.rightItem = null;
    target.countDownTv = null;
    target.countDownLl = null;
    target.bgIv = null;
    target.informationTitleTv = null;
    target.informationMsgTv = null;
    target.containerLl = null;
    target.shareBtnTv = null;
    target.totalAwardTv = null;
    target.guideContainer = null;
    target.ruleTv = null;
    target.taskDecsTv = null;
    target.summaryLl = null;
    target.bottomLineV = null;

    // Detaching the listeners stops these views from reaching the activity through the anonymous
    // listeners after unbinding.
    rightItemView.setOnClickListener(null);
    rightItemView = null;
    shareBtnTvView.setOnClickListener(null);
    shareBtnTvView = null;
    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
