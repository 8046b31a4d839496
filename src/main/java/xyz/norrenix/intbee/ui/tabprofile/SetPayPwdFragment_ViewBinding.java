/*
 * Looks up the new_pwd and new_pwd_confirm grids and the next_btn TextView in the given layout and
 * stores them in SetPayPwdFragment's matching fields. The lookups are required, so the layout must
 * contain each id with that type. unbind sets the three fields back to null.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;

import xyz.norrenix.intbee.R;

public class SetPayPwdFragment_ViewBinding implements Unbinder {
  private SetPayPwdFragment target;

  @UiThread
  public SetPayPwdFragment_ViewBinding(SetPayPwdFragment target, View source) {
    this.target = target;

    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", GridPasswordView.class);
    target.newPwdConfirm = Utils.findRequiredViewAsType(source, R.id.new_pwd_confirm, "field 'newPwdConfirm'", GridPasswordView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwdFragment target = this.target;
    // The first unbind clears target, so any later call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPwd = null;
    target.newPwdConfirm = null;
    target.nextBtn = null;
  }
}
