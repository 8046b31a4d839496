/*
 * Butter Knife binding that assigns NoticeFragment's two switch fields from the inflated layout by
 * id, requiring each view to exist as a Switch. unbind clears them.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.emailSwitch = Utils.findRequiredViewAsType(source, R.id.email_switch, "field 'emailSwitch'", Switch.class);
    target.noticeSettingSw = Utils.findRequiredViewAsType(source, R.id.noticeSettingSw, "field 'noticeSettingSw'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeat unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailSwitch = null;
    target.noticeSettingSw = null;
  }
}
