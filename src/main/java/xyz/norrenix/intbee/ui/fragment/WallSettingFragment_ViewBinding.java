/*
 * Connects the images layout and the custom-background text view of WallSettingFragment to views
 * in its inflated layout, by id. It fails if either view is missing or has the wrong type. unbind
 * nulls both fields, and throws IllegalStateException if called a second time, because the first
 * call already cleared target.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WallSettingFragment_ViewBinding implements Unbinder {
  private WallSettingFragment target;

  @UiThread
  public WallSettingFragment_ViewBinding(WallSettingFragment target, View source) {
    this.target = target;

    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", LinearLayout.class);
    target.customBg = Utils.findRequiredViewAsType(source, R.id.custom_bg, "field 'customBg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.images = null;
    target.customBg = null;
  }
}
