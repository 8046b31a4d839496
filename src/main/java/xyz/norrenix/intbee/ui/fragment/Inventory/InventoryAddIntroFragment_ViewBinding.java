/*
 * Connects the four annotated view fields of InventoryAddIntroFragment to views in its inflated
 * layout, and clears them again on unbind. The constructor looks up each id in source and fails if
 * a view is missing or has the wrong type. unbind nulls the fields and can succeed only once: a
 * second call finds target already cleared and throws IllegalStateException.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class InventoryAddIntroFragment_ViewBinding implements Unbinder {
  private InventoryAddIntroFragment target;

  @UiThread
  public InventoryAddIntroFragment_ViewBinding(InventoryAddIntroFragment target, View source) {
    this.target = target;

    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.productNum = Utils.findRequiredViewAsType(source, R.id.product_num, "field 'productNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryAddIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEt = null;
    target.remarkEt = null;
    target.recyclerView = null;
    target.productNum = null;
  }
}
