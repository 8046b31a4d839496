/*
 * Puts the four views of the third-party-login phone screen into the activity's fields, finding
 * each by id under a root view, and sets those fields back to null on unbind.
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

public class ThirdLoginPhoneActivity_ViewBinding implements Unbinder {
  private ThirdLoginPhoneActivity target;

  @UiThread
  public ThirdLoginPhoneActivity_ViewBinding(ThirdLoginPhoneActivity target) {
    // The one-argument form uses the activity window's decor view as the root for the lookup, so
    // the layout must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdLoginPhoneActivity_ViewBinding(ThirdLoginPhoneActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ItemPhoneLayout.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.tc = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdLoginPhoneActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.phoneLayout = null;
    target.nextBtn = null;
    target.tc = null;
  }
}
