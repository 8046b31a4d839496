/*
 * Binds AboutFragment's view fields. The constructor looks each id up in the inflated view and
 * assigns the matching field, and unbind sets those fields back to null so the fragment stops
 * holding its views.
 */
package xyz.norrenix.intbee.ui.main.profile.setting;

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

  /**
   * findRequiredViewAsType throws when an id is missing from source or its view has another type.
   * A layout change that drops or retypes any of these seven views therefore fails here, at bind
   * time.
   */
  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    target.latestVersionTv = Utils.findRequiredViewAsType(source, R.id.latestVersionTv, "field 'latestVersionTv'", TextView.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.downloadBtn, "field 'downloadBtn'", TextView.class);
    target.intbeeGzQrcode = Utils.findRequiredViewAsType(source, R.id.intbee_gz_qrcode, "field 'intbeeGzQrcode'", ImageView.class);
    target.copyRightTv = Utils.findRequiredViewAsType(source, R.id.copyRightTv, "field 'copyRightTv'", TextView.class);
    target.privacyTv = Utils.findRequiredViewAsType(source, R.id.privacyTv, "field 'privacyTv'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logoIv, "field 'logoIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again on
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTv = null;
    target.latestVersionTv = null;
    target.downloadBtn = null;
    target.intbeeGzQrcode = null;
    target.copyRightTv = null;
    target.privacyTv = null;
    target.logoIv = null;
  }
}
