/*
 * Looks up the fragment's three views by id, type-checks them and assigns them to its fields, then
 * clears those fields when unbind is called.
 */
package xyz.norrenix.intbee.ui.fragment.buffer.longpic;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ObservableWebView;

public class LongImageTextDetailFragment_ViewBinding implements Unbinder {
  private LongImageTextDetailFragment target;

  @UiThread
  public LongImageTextDetailFragment_ViewBinding(LongImageTextDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id or the view has
    // another type.
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.buttonTop = Utils.findRequiredViewAsType(source, R.id.button_top, "field 'buttonTop'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ObservableWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongImageTextDetailFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightItem = null;
    target.buttonTop = null;
    target.webview = null;
  }
}
