/*
 * ButterKnife binder that finds the three views of UserIdInfoActivity by id in the source view and
 * stores them in its fields, requiring each view to exist with the stated type; unbind nulls those
 * fields again.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class UserIdInfoActivity_ViewBinding implements Unbinder {
  private UserIdInfoActivity target;

  @UiThread
  public UserIdInfoActivity_ViewBinding(UserIdInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIdInfoActivity_ViewBinding(UserIdInfoActivity target, View source) {
    this.target = target;

    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.idCardNo = Utils.findRequiredViewAsType(source, R.id.id_card_no, "field 'idCardNo'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIdInfoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextBtn = null;
    target.idCardNo = null;
    target.name = null;
  }
}
