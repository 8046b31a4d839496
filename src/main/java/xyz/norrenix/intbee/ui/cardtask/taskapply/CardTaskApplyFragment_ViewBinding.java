/*
 * Looks up the fragment's views inside a given root view and stores each one in the matching field
 * of the target fragment. It also wires seven of those views to the fragment's onViewClicked(View)
 * through debounced click listeners. The constructor does all of this at once and throws if any
 * required id is missing or has the wrong type, so the layout must contain every id listed here.
 * The click-bound views are also kept in this object's own fields. That lets unbind() detach their
 * listeners after it clears the fragment's fields, and unbind() may run only once per binding.
 */
package xyz.norrenix.intbee.ui.cardtask.taskapply;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public class CardTaskApplyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private CardTaskApplyFragment target;

  /**
   * Click-bound views are held here, apart from the fragment fields, because unbind() clears the
   * fragment fields first and still needs these references to remove the listeners.
   */
  private View submitTvView;

  private View weiboBindView;

  private View weChatBindView;

  private View douYinBindView;

  private View redBookBindView;

  private View visitingCardInfoView;

  private View leftItemView;

  /**
   * Runs on the UI thread. The source argument is the root view the fragment's layout was inflated
   * into, and every lookup below searches within it.
   */
  @UiThread
  public CardTaskApplyFragment_ViewBinding(final CardTaskApplyFragment target, View source) {
    this.target = target;

    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    View view;
    // The description string is used only in the exception message when the id is absent. castView
    // then checks that the view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    // Every listener passes the clicked view through, so the single handler onViewClicked(View)
    // must tell the seven views apart by their ids. The debouncing base class drops rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weiboBindFl, "field 'weiboBindFl' and method 'onViewClicked'");
    target.weiboBindFl = Utils.castView(view, R.id.weiboBindFl, "field 'weiboBindFl'", FrameLayout.class);
    weiboBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weChatBindFl, "field 'weChatBindFl' and method 'onViewClicked'");
    target.weChatBindFl = Utils.castView(view, R.id.weChatBindFl, "field 'weChatBindFl'", FrameLayout.class);
    weChatBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.douYinBindFl, "field 'douYinBindFl' and method 'onViewClicked'");
    target.douYinBindFl = Utils.castView(view, R.id.douYinBindFl, "field 'douYinBindFl'", FrameLayout.class);
    douYinBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.redBookBindFl, "field 'redBookBindFl' and method 'onViewClicked'");
    target.redBookBindFl = Utils.castView(view, R.id.redBookBindFl, "field 'redBookBindFl'", FrameLayout.class);
    redBookBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponFl = Utils.findRequiredViewAsType(source, R.id.couponFl, "field 'couponFl'", FrameLayout.class);
    target.couponContainer = Utils.findRequiredViewAsType(source, R.id.couponContainer, "field 'couponContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.visitingCardInfoTv, "field 'visitingCardInfoTv' and method 'onViewClicked'");
    target.visitingCardInfoTv = Utils.castView(view, R.id.visitingCardInfoTv, "field 'visitingCardInfoTv'", TextView.class);
    visitingCardInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.measureInfoContainer = Utils.findRequiredViewAsType(source, R.id.measureInfoContainer, "field 'measureInfoContainer'", LinearLayout.class);
    target.standardFl = Utils.findRequiredViewAsType(source, R.id.standardFl, "field 'standardFl'", FrameLayout.class);
    target.standardTv = Utils.findRequiredViewAsType(source, R.id.standardTv, "field 'standardTv'", TextView.class);
    target.addLl = Utils.findRequiredViewAsType(source, R.id.addLl, "field 'addLl'", LinearLayout.class);
    target.receiveRl = Utils.findRequiredViewAsType(source, R.id.receiveRl, "field 'receiveRl'", RelativeLayout.class);
    target.receiveNameTv = Utils.findRequiredViewAsType(source, R.id.receiveNameTv, "field 'receiveNameTv'", TextView.class);
    target.receiveMobileTv = Utils.findRequiredViewAsType(source, R.id.receiveMobileTv, "field 'receiveMobileTv'", TextView.class);
    target.receiveAddressTv = Utils.findRequiredViewAsType(source, R.id.receiveAddressTv, "field 'receiveAddressTv'", TextView.class);
    target.couponUseTagTv = Utils.findRequiredViewAsType(source, R.id.couponUseTagTv, "field 'couponUseTagTv'", SuperTextView.class);
    // leftItem is found only for its click handler. The fragment has no field for it, so unbind()
    // clears nothing in the target for this view.
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called exactly once. A second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CardTaskApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;
    target.submitTv = null;
    target.endTimeTv = null;
    target.weiboBindFl = null;
    target.weChatBindFl = null;
    target.douYinBindFl = null;
    target.redBookBindFl = null;
    target.couponFl = null;
    target.couponContainer = null;
    target.visitingCardInfoTv = null;
    target.measureInfoContainer = null;
    target.standardFl = null;
    target.standardTv = null;
    target.addLl = null;
    target.receiveRl = null;
    target.receiveNameTv = null;
    target.receiveMobileTv = null;
    target.receiveAddressTv = null;
    target.couponUseTagTv = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it reachable.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    weiboBindView.setOnClickListener(null);
    weiboBindView = null;
    weChatBindView.setOnClickListener(null);
    weChatBindView = null;
    douYinBindView.setOnClickListener(null);
    douYinBindView = null;
    redBookBindView.setOnClickListener(null);
    redBookBindView = null;
    visitingCardInfoView.setOnClickListener(null);
    visitingCardInfoView = null;
    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
