/*
 * Connects WechatGroupSettingFragment's sendTime and settingBtn fields to the required TextViews
 * in the layout, and sets them to null on unbind.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WechatGroupSettingFragment_ViewBinding implements Unbinder {
  private WechatGroupSettingFragment target;

  @UiThread
  public WechatGroupSettingFragment_ViewBinding(WechatGroupSettingFragment target, View source) {
    this.target = target;

    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.settingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'settingBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatGroupSettingFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendTime = null;
    target.settingBtn = null;
  }
}
