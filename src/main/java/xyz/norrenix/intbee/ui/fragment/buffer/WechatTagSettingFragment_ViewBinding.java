/*
 * Connects WechatTagSettingFragment's tag and delete fields to the TextViews with those ids under
 * the source view. unbind clears them and allows only one call.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WechatTagSettingFragment_ViewBinding implements Unbinder {
  private WechatTagSettingFragment target;

  @UiThread
  public WechatTagSettingFragment_ViewBinding(WechatTagSettingFragment target, View source) {
    this.target = target;

    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatTagSettingFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.delete = null;
  }
}
