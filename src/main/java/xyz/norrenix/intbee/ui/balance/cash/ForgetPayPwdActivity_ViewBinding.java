/*
 * Binds the reset screen's title-bar views, both password grids and the next button into the
 * activity's fields. unbind nulls them and may run only once.
 */
package xyz.norrenix.intbee.ui.balance.cash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;

import xyz.norrenix.intbee.R;

public class ForgetPayPwdActivity_ViewBinding implements Unbinder {
  private ForgetPayPwdActivity target;

  @UiThread
  public ForgetPayPwdActivity_ViewBinding(ForgetPayPwdActivity target) {
    // Without an explicit root, lookups use the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPwdActivity_ViewBinding(ForgetPayPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is another type, and names the field in
    // the message.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", GridPasswordView.class);
    target.newPwdConfirm = Utils.findRequiredViewAsType(source, R.id.new_pwd_confirm, "field 'newPwdConfirm'", GridPasswordView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPayPwdActivity target = this.target;
    // Rejects a repeated unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.newPwd = null;
    target.newPwdConfirm = null;
    target.nextBtn = null;
  }
}
