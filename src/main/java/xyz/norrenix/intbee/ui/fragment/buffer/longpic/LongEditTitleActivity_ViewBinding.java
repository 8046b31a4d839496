/*
 * Points the activity's two header buttons, its editor and its count label at views. When no root
 * is given, it searches the window's decor view. Unbind nulls all four fields.
 */
package xyz.norrenix.intbee.ui.fragment.buffer.longpic;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class LongEditTitleActivity_ViewBinding implements Unbinder {
  private LongEditTitleActivity target;

  @UiThread
  public LongEditTitleActivity_ViewBinding(LongEditTitleActivity target) {
    // Searching from the decor view covers the whole window, not just the content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongEditTitleActivity_ViewBinding(LongEditTitleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of a different type.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongEditTitleActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.rightItem = null;
    target.content = null;
    target.numTv = null;
  }
}
