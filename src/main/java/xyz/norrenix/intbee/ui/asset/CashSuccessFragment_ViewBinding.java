/*
 * Looks up the three views CashSuccessFragment needs inside a given root view and stores them in
 * its fields, then nulls them on unbind. Each lookup throws if the id is absent or the view has a
 * different type, and the field description goes into that exception message. Calling unbind a
 * second time throws IllegalStateException because the target was already cleared.
 */
package xyz.norrenix.intbee.ui.asset;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.backBtn = null;
  }
}
