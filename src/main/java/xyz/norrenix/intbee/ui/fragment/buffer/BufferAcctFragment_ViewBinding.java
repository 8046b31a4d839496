/*
 * Finds the fragment's list, name, avatar and type-icon views in the root view and stores them in
 * its fields. A missing view, or one of the wrong type, fails with a message naming the field.
 * unbind clears those fields once; calling it a second time throws.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class BufferAcctFragment_ViewBinding implements Unbinder {
  private BufferAcctFragment target;

  @UiThread
  public BufferAcctFragment_ViewBinding(BufferAcctFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType checks the view's presence and type together.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.curName = Utils.findRequiredViewAsType(source, R.id.cur_name, "field 'curName'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.typeIcon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'typeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BufferAcctFragment target = this.target;
    // target is set to null after the first unbind, so a second call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.curName = null;
    target.icon = null;
    target.typeIcon = null;
  }
}
