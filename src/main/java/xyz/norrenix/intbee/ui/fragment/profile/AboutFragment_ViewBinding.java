/*
 * Binds the four annotated views of AboutFragment from the inflated layout in the constructor and
 * clears them again in unbind. Each lookup uses ButterKnife's required-view check, so a missing id
 * or a view of the wrong type fails at bind time with a message naming the field.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.ver = Utils.findRequiredViewAsType(source, R.id.ver, "field 'ver'", TextView.class);
    target.latestVer = Utils.findRequiredViewAsType(source, R.id.latest_ver, "field 'latestVer'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.intbeeGzQrcode = Utils.findRequiredViewAsType(source, R.id.intbee_gz_qrcode, "field 'intbeeGzQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A binding can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ver = null;
    target.latestVer = null;
    target.nextBtn = null;
    target.intbeeGzQrcode = null;
  }
}
