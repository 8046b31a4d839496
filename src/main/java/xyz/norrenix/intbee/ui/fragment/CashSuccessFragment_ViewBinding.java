/*
 * Finds the back icon, the title text and the back button under the source view and stores them on
 * CashSuccessFragment; a missing id or a wrong type throws. unbind nulls those fields and then
 * refuses to run again.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class CashSuccessFragment_ViewBinding implements Unbinder {
  private CashSuccessFragment target;

  @UiThread
  public CashSuccessFragment_ViewBinding(CashSuccessFragment target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashSuccessFragment target = this.target;
    // target was nulled by the first unbind, so a repeat call throws here before touching any
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.backBtn = null;
  }
}
