/*
 * Butterknife binder for NoticeFragment: the constructor finds the required email_switch view in
 * the layout and assigns it to the fragment's field. unbind clears that field and the stored
 * target, and throws IllegalStateException if it is called a second time.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.emailSwitch = Utils.findRequiredViewAsType(source, R.id.email_switch, "field 'emailSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailSwitch = null;
  }
}
