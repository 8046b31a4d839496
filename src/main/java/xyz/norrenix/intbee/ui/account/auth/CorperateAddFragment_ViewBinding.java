/*
 * Butter Knife view binding for CorperateAddFragment. The constructor looks up each bound view in
 * the inflated layout by id and assigns it to the matching fragment field, and unbind later sets
 * those fields back to null. A missing view, or a view of the wrong type, makes
 * findRequiredViewAsType throw with the field name in its message.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.DeleteImageLayout;

public class CorperateAddFragment_ViewBinding implements Unbinder {
  private CorperateAddFragment target;

  @UiThread
  public CorperateAddFragment_ViewBinding(CorperateAddFragment target, View source) {
    this.target = target;

    target.busiName = Utils.findRequiredViewAsType(source, R.id.busi_name, "field 'busiName'", EditText.class);
    target.busiNo = Utils.findRequiredViewAsType(source, R.id.busi_no, "field 'busiNo'", EditText.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bankNo'", TextView.class);
    target.selectBank = Utils.findRequiredViewAsType(source, R.id.select_bank, "field 'selectBank'", RelativeLayout.class);
    target.acctNo = Utils.findRequiredViewAsType(source, R.id.acct_no, "field 'acctNo'", EditText.class);
    target.authAddImage = Utils.findRequiredViewAsType(source, R.id.auth_add_image, "field 'authAddImage'", DeleteImageLayout.class);
    target.imageDesc = Utils.findRequiredViewAsType(source, R.id.image_desc, "field 'imageDesc'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorperateAddFragment target = this.target;
    // Unbinding twice throws, because the first call clears target before nulling the fields.
    // After unbind the fragment's view fields are null, which getLicenseUrlOrEmpty tolerates.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.busiName = null;
    target.busiNo = null;
    target.bankNo = null;
    target.selectBank = null;
    target.acctNo = null;
    target.authAddImage = null;
    target.imageDesc = null;
    target.nextBtn = null;
  }
}
