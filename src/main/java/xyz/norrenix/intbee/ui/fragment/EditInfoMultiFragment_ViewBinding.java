/*
 * Finds edit_view in the inflated layout and assigns it as a RelativeLayout to editView, throwing
 * if it is absent or of another type. unbind nulls that field and the target, so a repeat call
 * throws. Only this subclass field is handled here.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class EditInfoMultiFragment_ViewBinding implements Unbinder {
  private EditInfoMultiFragment target;

  @UiThread
  public EditInfoMultiFragment_ViewBinding(EditInfoMultiFragment target, View source) {
    this.target = target;

    target.editView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoMultiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editView = null;
  }
}
