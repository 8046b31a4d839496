/*
 * Connects ValuePointDescFragment's view fields to its inflated layout and releases them again.
 * The constructor looks up each view by id in source, checks it against the expected class and
 * assigns it to the fragment. unbind clears those same fields and can run only once per binder.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ValuePointDescFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ValuePointDescFragment target;

  @UiThread
  public ValuePointDescFragment_ViewBinding(ValuePointDescFragment target, View source) {
    this.target = target;

    // The quoted field name labels the error raised when the id is missing from source or the view
    // has another type.
    target.levelData = Utils.findRequiredViewAsType(source, R.id.level_data, "field 'levelData'", LinearLayout.class);
    target.curPoint = Utils.findRequiredViewAsType(source, R.id.cur_point, "field 'curPoint'", TextView.class);
    target.valuePointBar = Utils.findRequiredViewAsType(source, R.id.value_point_bar, "field 'valuePointBar'", ProgressBar.class);
    target.nextPoint = Utils.findRequiredViewAsType(source, R.id.next_point, "field 'nextPoint'", TextView.class);
    target.getValuePoint = Utils.findRequiredViewAsType(source, R.id.get_value_point, "field 'getValuePoint'", TextView.class);
    target.levelScroll = Utils.findRequiredViewAsType(source, R.id.level_scroll, "field 'levelScroll'", HorizontalScrollView.class);
    target.curDesc = Utils.findRequiredViewAsType(source, R.id.cur_desc, "field 'curDesc'", TextView.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValuePointDescFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the released view hierarchy be collected while the fragment instance
    // itself stays alive.
    target.levelData = null;
    target.curPoint = null;
    target.valuePointBar = null;
    target.nextPoint = null;
    target.getValuePoint = null;
    target.levelScroll = null;
    target.curDesc = null;
    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
  }
}
