/*
 * Binds PrivilegeInstructionFragment's views with Butter Knife. The constructor finds the
 * leftItem, centerItem and container views in source and stores them in the target's fields. It
 * also sets a debounced click listener on leftItem that calls onViewClicked. unbind nulls those
 * fields and removes the listener. It may run once per binding.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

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

public class PrivilegeInstructionFragment_ViewBinding implements Unbinder {
  private PrivilegeInstructionFragment target;

  private View leftItemView;

  @UiThread
  public PrivilegeInstructionFragment_ViewBinding(final PrivilegeInstructionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.leftItem, "field 'leftItem' and method 'onViewClicked'");
    target.leftItem = Utils.castView(view, R.id.leftItem, "field 'leftItem'", ImageView.class);
    // The view is also kept here so unbind can remove its listener after the target field is
    // cleared.
    leftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeInstructionFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.container = null;

    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
