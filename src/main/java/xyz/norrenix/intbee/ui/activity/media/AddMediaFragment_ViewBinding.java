/*
 * Connects AddMediaFragment's four view fields to views found by id under the given root view, and
 * fails if any id is missing or holds a view of the wrong type. The constructor fills the fields
 * and unbind sets the same fields back to null.
 */
package xyz.norrenix.intbee.ui.activity.media;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class AddMediaFragment_ViewBinding implements Unbinder {
  private AddMediaFragment target;

  @UiThread
  public AddMediaFragment_ViewBinding(AddMediaFragment target, View source) {
    this.target = target;

    target.platformName = Utils.findRequiredViewAsType(source, R.id.platform_name, "field 'platformName'", EditText.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.platformUrl = Utils.findRequiredViewAsType(source, R.id.platform_url, "field 'platformUrl'", EditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMediaFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platformName = null;
    target.nickname = null;
    target.platformUrl = null;
    target.nextBtn = null;
  }
}
