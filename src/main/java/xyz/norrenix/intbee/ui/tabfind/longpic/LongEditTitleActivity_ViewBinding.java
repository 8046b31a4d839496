/*
 * Connects the annotated view fields of LongEditTitleActivity to the views in its layout and
 * clears them again on unbind. Each lookup fails if the id is missing or the view has the wrong
 * type.
 */
package xyz.norrenix.intbee.ui.tabfind.longpic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class LongEditTitleActivity_ViewBinding implements Unbinder {
  private LongEditTitleActivity target;

  @UiThread
  public LongEditTitleActivity_ViewBinding(LongEditTitleActivity target) {
    // Uses the decor view, the root of the activity's window, as the source to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongEditTitleActivity_ViewBinding(LongEditTitleActivity target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongEditTitleActivity target = this.target;
    // unbind may run only once per binding; a second call throws because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.rightItem = null;
    target.content = null;
    target.numTv = null;
  }
}
