/*
 * Connects ShakeProductActivity's panel, grid, hint text and back item, and disconnects them
 * again. The constructor finds each id under the source view, sets the three view fields and keeps
 * the back view, whose listener calls onViewClicked. unbind clears those fields and the listener,
 * and it may run only once.
 */
package xyz.norrenix.intbee.ui.tabfind;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ShakeProductActivity_ViewBinding implements Unbinder {
  private ShakeProductActivity target;

  private View leftItemView;

  @UiThread
  public ShakeProductActivity_ViewBinding(ShakeProductActivity target) {
    // The window's decor view is used as the search root so that ids from the whole content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShakeProductActivity_ViewBinding(final ShakeProductActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if its id is missing or its view is of a
    // different type.
    target.shakeMiddleFl = Utils.findRequiredViewAsType(source, R.id.shakeMiddleFl, "field 'shakeMiddleFl'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hintTv, "field 'hintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftItemView = view;
    // Repeated back taps made before the first is handled are dropped, so finish runs once per tap
    // burst.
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
    ShakeProductActivity target = this.target;
    // target doubles as the marker that bindings exist, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shakeMiddleFl = null;
    target.recyclerView = null;
    target.hintTv = null;

    // Removing the listener releases the activity that the anonymous listener class refers to.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
