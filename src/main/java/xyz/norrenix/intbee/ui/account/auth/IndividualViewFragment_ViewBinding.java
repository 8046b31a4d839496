/*
 * Connects IndividualViewFragment's three text views to views in an inflated layout by id, casting
 * each to TextView, and clears them again on unbind.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class IndividualViewFragment_ViewBinding implements Unbinder {
  private IndividualViewFragment target;

  @UiThread
  public IndividualViewFragment_ViewBinding(IndividualViewFragment target, View source) {
    this.target = target;

    // Throws if an id is missing or the view is not a TextView; the quoted string names the field
    // in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idCode = Utils.findRequiredViewAsType(source, R.id.id_code, "field 'idCode'", TextView.class);
    target.acctNo = Utils.findRequiredViewAsType(source, R.id.acct_no, "field 'acctNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndividualViewFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.idCode = null;
    target.acctNo = null;
  }
}
