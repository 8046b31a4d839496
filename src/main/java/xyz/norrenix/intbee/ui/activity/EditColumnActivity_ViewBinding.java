/*
 * Assigns the five view fields of EditColumnActivity from views found by id under a root view, and
 * nulls them again in unbind, as ButterKnife's Unbinder requires. The one-argument constructor
 * uses the activity window's decor view as that root.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.dragboxview.DragBoxView;

public class EditColumnActivity_ViewBinding implements Unbinder {
  private EditColumnActivity target;

  @UiThread
  public EditColumnActivity_ViewBinding(EditColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditColumnActivity_ViewBinding(EditColumnActivity target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    // DragBoxView is matched by its raw class, so the field's type argument is not checked by this
    // lookup.
    target.dragBoxView = Utils.findRequiredViewAsType(source, R.id.flex_box_view, "field 'dragBoxView'", DragBoxView.class);
    target.switchTv = Utils.findRequiredViewAsType(source, R.id.switch_tv, "field 'switchTv'", TextView.class);
    target.addColumnIv = Utils.findRequiredViewAsType(source, R.id.add_column_iv, "field 'addColumnIv'", ImageView.class);
    target.dargHintTv = Utils.findRequiredViewAsType(source, R.id.drag_hint_tv, "field 'dargHintTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditColumnActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these views sees null.
    target.leftItem = null;
    target.dragBoxView = null;
    target.switchTv = null;
    target.addColumnIv = null;
    target.dargHintTv = null;
  }
}
