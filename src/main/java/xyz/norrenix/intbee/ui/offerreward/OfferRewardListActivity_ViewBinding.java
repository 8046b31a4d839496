/*
 * Connects OfferRewardListActivity to its views. The constructor looks up centerItem and stores it
 * in the activity's field, then wires clicks on the leftItem view to onViewClicked. unbind undoes
 * both. The two-argument constructor takes the root view to search, and the one-argument form
 * searches the window's decor view.
 */
package xyz.norrenix.intbee.ui.offerreward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class OfferRewardListActivity_ViewBinding implements Unbinder {
  private OfferRewardListActivity target;

  private View leftItemView;

  @UiThread
  public OfferRewardListActivity_ViewBinding(OfferRewardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferRewardListActivity_ViewBinding(final OfferRewardListActivity target,
                                             View source) {
    this.target = target;

    View view;
    // Throws if the layout has no centerItem TextView, so the activity never runs with that field
    // null after binding.
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftItemView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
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
    OfferRewardListActivity target = this.target;
    // unbind works once; target is nulled right after, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;

    // Removing the listener drops its reference to the activity held through the captured target.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
