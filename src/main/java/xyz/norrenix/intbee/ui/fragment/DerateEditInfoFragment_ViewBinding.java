/*
 * Looks up edit_info in an inflated layout and assigns it as an EditText to the fragment's
 * editInfo, throwing if it is absent or of another type. unbind nulls that field and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class DerateEditInfoFragment_ViewBinding implements Unbinder {
  private DerateEditInfoFragment target;

  @UiThread
  public DerateEditInfoFragment_ViewBinding(DerateEditInfoFragment target, View source) {
    this.target = target;

    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DerateEditInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInfo = null;
  }
}
