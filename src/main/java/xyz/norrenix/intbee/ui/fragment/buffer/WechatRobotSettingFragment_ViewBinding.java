/*
 * Connects WechatRobotSettingFragment's switch and its name, followed-reply and default-reply text
 * views to views in its layout. The constructor finds each one by id with findRequiredViewAsType,
 * which fails if a view is missing or not of the stated type. unbind clears the fragment's
 * references to those views and may run only once per binding.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WechatRobotSettingFragment_ViewBinding implements Unbinder {
  private WechatRobotSettingFragment target;

  @UiThread
  public WechatRobotSettingFragment_ViewBinding(WechatRobotSettingFragment target, View source) {
    this.target = target;

    target.robotName = Utils.findRequiredViewAsType(source, R.id.robot_name, "field 'robotName'", TextView.class);
    target.robotFollowReply = Utils.findRequiredViewAsType(source, R.id.robot_follow_reply, "field 'robotFollowReply'", TextView.class);
    target.robotDefaultReply = Utils.findRequiredViewAsType(source, R.id.robot_default_reply, "field 'robotDefaultReply'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatRobotSettingFragment target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.robotName = null;
    target.robotFollowReply = null;
    target.robotDefaultReply = null;
    target.open = null;
  }
}
