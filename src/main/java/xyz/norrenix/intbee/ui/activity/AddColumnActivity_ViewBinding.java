/*
 * Connects the add-column screen's annotated view fields to the views in its layout. The
 * constructor assigns each field from a lookup under a root view; the one-argument form uses the
 * window's decor view as that root. unbind nulls the same four fields and throws if it is called
 * again.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomEditText;

public class AddColumnActivity_ViewBinding implements Unbinder {
  private AddColumnActivity target;

  @UiThread
  public AddColumnActivity_ViewBinding(AddColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddColumnActivity_ViewBinding(AddColumnActivity target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    // The text field must be a CustomEditText, or the lookup throws.
    target.addColumnEt = Utils.findRequiredViewAsType(source, R.id.add_column_et, "field 'addColumnEt'", CustomEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddColumnActivity target = this.target;
    // Repeated unbinding is reported by throwing, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.addColumnEt = null;
    target.recyclerView = null;
  }
}
