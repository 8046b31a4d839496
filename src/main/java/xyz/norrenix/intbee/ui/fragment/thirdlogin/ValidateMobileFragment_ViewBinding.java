package xyz.norrenix.intbee.ui.fragment.thirdlogin;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

/**
 * Butter Knife binding that finds the mobile input and the next button in the inflated view and
 * assigns them to ValidateMobileFragment's fields. A missing or mistyped view makes the lookup
 * fail. unbind nulls both fields and throws IllegalStateException if it is called again after the
 * bindings are cleared.
 */
public class ValidateMobileFragment_ViewBinding implements Unbinder {
  private ValidateMobileFragment target;

  @UiThread
  public ValidateMobileFragment_ViewBinding(ValidateMobileFragment target, View source) {
    this.target = target;

    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateMobileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobile = null;
    target.nextBtn = null;
  }
}
