/*
 * Binds InviteCodeFragment's code field and next button to views found by id, and sets them back
 * to null on unbind.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class InviteCodeFragment_ViewBinding implements Unbinder {
  private InviteCodeFragment target;

  @UiThread
  public InviteCodeFragment_ViewBinding(InviteCodeFragment target, View source) {
    this.target = target;

    // Both lookups are required; ButterKnife throws when the id is absent or the view has another
    // class.
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", EditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above.
    this.target = null;

    target.inviteCode = null;
    target.nextBtn = null;
  }
}
