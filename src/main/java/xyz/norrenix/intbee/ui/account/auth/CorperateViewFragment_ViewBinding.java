/*
 * Connects CorperateViewFragment's five view fields to views in an inflated layout. The
 * constructor finds each one by id and casts it, and unbind sets the same five fields back to
 * null; a binding can be unbound only once.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class CorperateViewFragment_ViewBinding implements Unbinder {
  private CorperateViewFragment target;

  @UiThread
  public CorperateViewFragment_ViewBinding(CorperateViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.busiName = Utils.findRequiredViewAsType(source, R.id.busi_name, "field 'busiName'", TextView.class);
    target.busiNo = Utils.findRequiredViewAsType(source, R.id.busi_no, "field 'busiNo'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.acctNo = Utils.findRequiredViewAsType(source, R.id.acct_no, "field 'acctNo'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so a second unbind throws
    // instead of clearing the fields again.
    CorperateViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.busiName = null;
    target.busiNo = null;
    target.bankName = null;
    target.acctNo = null;
    target.image = null;
  }
}
