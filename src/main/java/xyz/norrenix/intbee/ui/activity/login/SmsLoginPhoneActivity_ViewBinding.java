/*
 * Binds the four view fields of SmsLoginPhoneActivity to views found by id, and sets them back to
 * null on unbind. The one-argument constructor searches the window's decor view, so it must run
 * after the activity's content view is set. Each lookup is required, so a missing id or a view of
 * the wrong type makes it fail.
 */
package xyz.norrenix.intbee.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ItemPhoneLayout;

public class SmsLoginPhoneActivity_ViewBinding implements Unbinder {
  private SmsLoginPhoneActivity target;

  @UiThread
  public SmsLoginPhoneActivity_ViewBinding(SmsLoginPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsLoginPhoneActivity_ViewBinding(SmsLoginPhoneActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ItemPhoneLayout.class);
    target.tc = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tc'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsLoginPhoneActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.phoneLayout = null;
    target.tc = null;
    target.nextBtn = null;
  }
}
