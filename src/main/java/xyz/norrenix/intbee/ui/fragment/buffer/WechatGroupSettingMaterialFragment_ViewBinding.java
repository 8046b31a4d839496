/*
 * Assigns the material fragment's recycler view and swipe-refresh layout from views found by id in
 * the given root, and clears them again on unbind. Unbinding drops the fragment reference first,
 * so a second unbind call throws IllegalStateException instead of clearing the fields twice.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WechatGroupSettingMaterialFragment_ViewBinding implements Unbinder {
  private WechatGroupSettingMaterialFragment target;

  @UiThread
  public WechatGroupSettingMaterialFragment_ViewBinding(WechatGroupSettingMaterialFragment target,
      View source) {
    this.target = target;

    // A missing view, or one of another class, fails here at bind time rather than later at first
    // use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatGroupSettingMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
