/*
 * Connects WechatTagListFragment's four bound fields to views found by id under the source view
 * and clears them again in unbind. findRequiredViewAsType fails when a view is missing or has the
 * wrong type, and its message names the field.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WechatTagListFragment_ViewBinding implements Unbinder {
  private WechatTagListFragment target;

  @UiThread
  public WechatTagListFragment_ViewBinding(WechatTagListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.allFollower = Utils.findRequiredViewAsType(source, R.id.all_follower, "field 'allFollower'", TextView.class);
    target.starFollower = Utils.findRequiredViewAsType(source, R.id.star_follower, "field 'starFollower'", TextView.class);
    target.blackFollower = Utils.findRequiredViewAsType(source, R.id.black_follower, "field 'blackFollower'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatTagListFragment target = this.target;
    // Unbinding works only once. The first call sets target to null, so any later call ends here
    // with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's view references once bindings are cleared.
    target.recyclerView = null;
    target.allFollower = null;
    target.starFollower = null;
    target.blackFollower = null;
  }
}
