/*
 * Connects the search field, the search_by_tv icon, the cancel button and the list of
 * WechatFollowerSearchFragment to its fields, and clears them on unbind.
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
import xyz.norrenix.intbee.widget.CustomEditText;

public class WechatFollowerSearchFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a second unbind finds it null.
   */
  private WechatFollowerSearchFragment target;

  @UiThread
  public WechatFollowerSearchFragment_ViewBinding(WechatFollowerSearchFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a CustomEditText.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", CustomEditText.class);
    target.searchByTv = Utils.findRequiredViewAsType(source, R.id.search_by_tv, "field 'searchByTv'", ImageView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatFollowerSearchFragment target = this.target;
    // Prevents a second unbind from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references once the fragment's views are gone.
    target.search = null;
    target.searchByTv = null;
    target.cancel = null;
    target.recyclerView = null;
  }
}
