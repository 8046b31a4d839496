/*
 * Binds the label fragment's view fields from an inflated layout and clears them again. The
 * constructor looks up each view by id with findRequiredViewAsType, which fails at bind time if a
 * view is missing or has another type, and assigns it to the fragment's package-visible fields.
 * unbind sets those fields to null so the fragment drops its view references.
 */
package xyz.norrenix.intbee.ui.fragment.wishcard;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import xyz.norrenix.intbee.R;

public class WishCardLabelFragment_ViewBinding implements Unbinder {
  private WishCardLabelFragment target;

  @UiThread
  public WishCardLabelFragment_ViewBinding(WishCardLabelFragment target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.labelInputEt = Utils.findRequiredViewAsType(source, R.id.label_input_et, "field 'labelInputEt'", EditText.class);
    target.customLabelFl = Utils.findRequiredViewAsType(source, R.id.custom_label_fl, "field 'customLabelFl'", FlexboxLayout.class);
    target.customLabelLl = Utils.findRequiredViewAsType(source, R.id.custom_label_ll, "field 'customLabelLl'", LinearLayout.class);
    target.sysLabelFl = Utils.findRequiredViewAsType(source, R.id.sys_label_fl, "field 'sysLabelFl'", FlexboxLayout.class);
    target.sysLabelLl = Utils.findRequiredViewAsType(source, R.id.sys_label_ll, "field 'sysLabelLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishCardLabelFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.labelInputEt = null;
    target.customLabelFl = null;
    target.customLabelLl = null;
    target.sysLabelFl = null;
    target.sysLabelLl = null;
  }
}
