/*
 * Links each view field of AddWishCardFragment to the view with the matching id inside source, and
 * clears those fields again in unbind. Binding and unbinding must pair: calling unbind on an
 * instance whose target was already cleared throws IllegalStateException.
 */
package xyz.norrenix.intbee.ui.fragment.wishcard;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import xyz.norrenix.intbee.R;

public class AddWishCardFragment_ViewBinding implements Unbinder {
  private AddWishCardFragment target;

  @UiThread
  public AddWishCardFragment_ViewBinding(AddWishCardFragment target, View source) {
    // The target is kept only so unbind can later null its fields.
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view has another type, so a layout lacking any of these ids breaks binding.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.addLabelIv = Utils.findRequiredViewAsType(source, R.id.add_label_iv, "field 'addLabelIv'", ImageView.class);
    target.addLabelLl = Utils.findRequiredViewAsType(source, R.id.add_label_ll, "field 'addLabelLl'", LinearLayout.class);
    target.labelFl = Utils.findRequiredViewAsType(source, R.id.label_fl, "field 'labelFl'", FlexboxLayout.class);
    target.editLabelTv = Utils.findRequiredViewAsType(source, R.id.edit_label_tv, "field 'editLabelTv'", TextView.class);
    target.labelLl = Utils.findRequiredViewAsType(source, R.id.label_ll, "field 'labelLl'", LinearLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.textNumTv = Utils.findRequiredViewAsType(source, R.id.text_num_tv, "field 'textNumTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWishCardFragment target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks this binding as spent.
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding on to those
    // views.
    target.leftItem = null;
    target.centerItem = null;
    target.addLabelIv = null;
    target.addLabelLl = null;
    target.labelFl = null;
    target.editLabelTv = null;
    target.labelLl = null;
    target.contentEt = null;
    target.textNumTv = null;
    target.recyclerView = null;
    target.submitTv = null;
  }
}
