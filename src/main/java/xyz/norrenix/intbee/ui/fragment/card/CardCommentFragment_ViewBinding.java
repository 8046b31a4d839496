/*
 * Butter Knife binding for CardCommentFragment. The constructor looks up the two tab labels and
 * the pager in the given root view and writes them into the fragment's fields, and unbind sets
 * those fields back to null.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class CardCommentFragment_ViewBinding implements Unbinder {
  private CardCommentFragment target;

  @UiThread
  public CardCommentFragment_ViewBinding(CardCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view is of another type.
    target.customerTabTv = Utils.findRequiredViewAsType(source, R.id.customer_tab_tv, "field 'customerTabTv'", TextView.class);
    target.sharerTabTv = Utils.findRequiredViewAsType(source, R.id.sharer_tab_tv, "field 'sharerTabTv'", TextView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind call throws instead of running
    // again.
    this.target = null;

    target.customerTabTv = null;
    target.sharerTabTv = null;
    target.viewPage = null;
  }
}
