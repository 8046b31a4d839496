/*
 * Connects IndividualAddFragment's seven view fields to views in an inflated layout. The
 * constructor finds each one by id and casts it to the field's type, and unbind sets all seven
 * back to null. The binding keeps a reference to the fragment until unbind, which can run only
 * once.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class IndividualAddFragment_ViewBinding implements Unbinder {
  private IndividualAddFragment target;

  @UiThread
  public IndividualAddFragment_ViewBinding(IndividualAddFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type;
    // the quoted text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idCode = Utils.findRequiredViewAsType(source, R.id.id_code, "field 'idCode'", EditText.class);
    target.acctNo = Utils.findRequiredViewAsType(source, R.id.acct_no, "field 'acctNo'", EditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocolTv, "field 'protocolTv'", TextView.class);
    target.protocolContainer = Utils.findRequiredViewAsType(source, R.id.protocolContainer, "field 'protocolContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before being cleared, so a second unbind finds it null and
    // throws.
    IndividualAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.idCode = null;
    target.acctNo = null;
    target.nextBtn = null;
    target.checkBox = null;
    target.protocolTv = null;
    target.protocolContainer = null;
  }
}
