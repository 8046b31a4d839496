/*
 * Binds the fragment's recycler view, its save and preview text views and its back icon by id when
 * constructed, failing if any is missing or of the wrong type. unbind clears those four fields and
 * the target, so a second call throws.
 */
package xyz.norrenix.intbee.ui.fragment.buffer.longpic;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class LongImageTextFragment_ViewBinding implements Unbinder {
  private LongImageTextFragment target;

  @UiThread
  public LongImageTextFragment_ViewBinding(LongImageTextFragment target, View source) {
    this.target = target;

    // Each lookup carries the field name, so a failure message names the view that is missing or
    // of the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", TextView.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongImageTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.save = null;
    target.preview = null;
    target.leftItem = null;
  }
}
