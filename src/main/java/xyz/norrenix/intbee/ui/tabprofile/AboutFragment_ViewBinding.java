/*
 * Connects AboutFragment's seven view fields to the inflated layout. The constructor finds each
 * view by id in source, checks its type and assigns it to the fragment's package-private field;
 * unbind nulls those fields again. The binding holds the fragment in target until unbind, and a
 * second unbind call throws IllegalStateException because target is already null.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type, so the layout and these fields must stay in step.
    target.ver = Utils.findRequiredViewAsType(source, R.id.ver, "field 'ver'", TextView.class);
    target.latestVer = Utils.findRequiredViewAsType(source, R.id.latest_ver, "field 'latestVer'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.intbeeGzQrcode = Utils.findRequiredViewAsType(source, R.id.intbee_gz_qrcode, "field 'intbeeGzQrcode'", ImageView.class);
    target.copyRightTv = Utils.findRequiredViewAsType(source, R.id.copyRightTv, "field 'copyRightTv'", TextView.class);
    target.privacyTv = Utils.findRequiredViewAsType(source, R.id.privacyTv, "field 'privacyTv'", TextView.class);
    target.buildTime = Utils.findRequiredViewAsType(source, R.id.buildTime, "field 'buildTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ver = null;
    target.latestVer = null;
    target.nextBtn = null;
    target.intbeeGzQrcode = null;
    target.copyRightTv = null;
    target.privacyTv = null;
    target.buildTime = null;
  }
}
