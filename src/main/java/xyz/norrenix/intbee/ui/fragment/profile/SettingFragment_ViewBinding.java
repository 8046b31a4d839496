/*
 * Binds SettingFragment's five menu text views by ID and type when constructed, and nulls them on
 * unbind. The constructor must run before initData registers click listeners on these fields. A
 * missing or mistyped view in the layout fails at bind time, naming the field in the quoted
 * description.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.updatePwd = Utils.findRequiredViewAsType(source, R.id.update_pwd, "field 'updatePwd'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.aboutApp = Utils.findRequiredViewAsType(source, R.id.about_app, "field 'aboutApp'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the stored target before nulling the fields, so a second unbind throws rather than
    // repeating the work.
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updatePwd = null;
    target.address = null;
    target.notice = null;
    target.aboutApp = null;
    target.logout = null;
  }
}
