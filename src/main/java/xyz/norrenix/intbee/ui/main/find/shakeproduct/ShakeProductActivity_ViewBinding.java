/*
 * Looks up ShakeProductActivity's strip, grid and hint views from a view tree, and wires
 * leftItem's clicks to onViewClicked; unbind undoes both. Every lookup is required, so a layout
 * missing any of these ids fails when the binding is made rather than leaving a null field.
 */
package xyz.norrenix.intbee.ui.main.find.shakeproduct;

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

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View leftItemView;

  @UiThread
  public ShakeProductActivity_ViewBinding(ShakeProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShakeProductActivity_ViewBinding(final ShakeProductActivity target, View source) {
    this.target = target;

    View view;
    target.shakeMiddleFl = Utils.findRequiredViewAsType(source, R.id.shakeMiddleFl, "field 'shakeMiddleFl'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hintTv, "field 'hintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftItemView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding to
    // the activity.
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
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.shakeMiddleFl = null;
    target.recyclerView = null;
    target.hintTv = null;

    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
