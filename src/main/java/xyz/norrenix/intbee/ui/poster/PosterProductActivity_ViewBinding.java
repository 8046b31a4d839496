/*
 * Binds centerItem and rightItem on PosterProductActivity and sends rightItem and leftItem clicks
 * to onViewClicked through debouncing listeners. unbind, allowed once, clears both fields and
 * removes both listeners.
 */
package xyz.norrenix.intbee.ui.poster;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class PosterProductActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it so that a repeated unbind can be detected.
   */
  private PosterProductActivity target;

  private View rightClickView;

  /**
   * leftItem has no activity field. This reference only lets unbind remove its listener.
   */
  private View leftClickView;

  @UiThread
  public PosterProductActivity_ViewBinding(PosterProductActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterProductActivity_ViewBinding(final PosterProductActivity target, View source) {
    this.target = target;

    View view;
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    // rightItem is both a field and a click source, so it is found once, then cast.
    view = Utils.findRequiredView(source, R.id.rightItem, "field 'rightItem' and method 'onViewClicked'");
    target.rightItem = Utils.castView(view, R.id.rightItem, "field 'rightItem'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftClickView = view;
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
    PosterProductActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;
    target.rightItem = null;

    // Removing the listeners drops the views' references to listeners that hold the activity.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
  }
}
