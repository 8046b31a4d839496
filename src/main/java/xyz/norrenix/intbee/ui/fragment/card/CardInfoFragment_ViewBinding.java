/*
 * Binds the five views of the sliding info layout into CardInfoFragment's fields from a given
 * source view. unbind nulls them and the fragment reference, and throws if called a second time.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.SlideDetailsLayout;
import xyz.norrenix.intbee.widget.VerticalScrollView;

public class CardInfoFragment_ViewBinding implements Unbinder {
  private CardInfoFragment target;

  /**
   * There is no single-argument form here, so the caller must pass the root view to search.
   */
  @UiThread
  public CardInfoFragment_ViewBinding(CardInfoFragment target, View source) {
    this.target = target;

    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", TextView.class);
    // These two scroll views are the panes that CardInfoFragment fills with its child fragments
    // and watches for scrolling.
    target.slideDetailFront = Utils.findRequiredViewAsType(source, R.id.slide_detail_front, "field 'slideDetailFront'", VerticalScrollView.class);
    target.slideDetailBehind = Utils.findRequiredViewAsType(source, R.id.slide_detail_behind, "field 'slideDetailBehind'", VerticalScrollView.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.dragLayout, "field 'dragLayout'", SlideDetailsLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.bottom = null;
    target.slideDetailFront = null;
    target.slideDetailBehind = null;
    target.dragLayout = null;
  }
}
