/*
 * Binds SettingFragment's nine view fields from the inflated layout and sets them back to null on
 * unbind. Eight are looked up with a type check; clearCache uses findRequiredView because its
 * field is a plain View, so any view type is accepted for that id.
 */
package xyz.norrenix.intbee.ui.main.profile.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Each lookup throws when its id is missing from source, so a layout without one of the nine ids
   * fails at bind time rather than leaving a null field.
   */
  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.noticeSwitchV = Utils.findRequiredViewAsType(source, R.id.noticeSwitchV, "field 'noticeSwitchV'", SwitchCompat.class);
    target.aboutFl = Utils.findRequiredViewAsType(source, R.id.aboutFl, "field 'aboutFl'", FrameLayout.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.userInfoV = Utils.findRequiredViewAsType(source, R.id.userInfoV, "field 'userInfoV'", TextView.class);
    target.clearCache = Utils.findRequiredView(source, R.id.clearCache, "field 'clearCache'");
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.accountTv, "field 'accountTv'", TextView.class);
    target.clearSizeV = Utils.findRequiredViewAsType(source, R.id.clearSizeV, "field 'clearSizeV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw IllegalStateException instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.noticeSwitchV = null;
    target.aboutFl = null;
    target.versionTv = null;
    target.logout = null;
    target.userInfoV = null;
    target.clearCache = null;
    target.accountTv = null;
    target.clearSizeV = null;
  }
}
