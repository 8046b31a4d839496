/*
 * Butter Knife view binding for CorperateValidateFragment. It assigns the hint, amount and
 * next-button views to the fragment by id, throwing if any view is missing or of another type, and
 * unbind nulls them again.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class CorperateValidateFragment_ViewBinding implements Unbinder {
  private CorperateValidateFragment target;

  @UiThread
  public CorperateValidateFragment_ViewBinding(CorperateValidateFragment target, View source) {
    this.target = target;

    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.tranAmount = Utils.findRequiredViewAsType(source, R.id.tran_amount, "field 'tranAmount'", EditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorperateValidateFragment target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintTv = null;
    target.tranAmount = null;
    target.nextBtn = null;
  }
}
