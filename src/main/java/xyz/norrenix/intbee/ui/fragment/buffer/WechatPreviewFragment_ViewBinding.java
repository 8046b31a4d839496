/*
 * Connects WechatPreviewFragment's input field, list and history container to views in its layout,
 * and clears them on unbind. The constructor looks up each view by id with findRequiredViewAsType,
 * which fails if the view is missing or of another type; the quoted field names appear in that
 * error. unbind must run only once per binding.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WechatPreviewFragment_ViewBinding implements Unbinder {
  private WechatPreviewFragment target;

  @UiThread
  public WechatPreviewFragment_ViewBinding(WechatPreviewFragment target, View source) {
    this.target = target;

    target.weixinno = Utils.findRequiredViewAsType(source, R.id.weixinno, "field 'weixinno'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cacheView = Utils.findRequiredViewAsType(source, R.id.cache_view, "field 'cacheView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatPreviewFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching a
    // detached fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixinno = null;
    target.recyclerView = null;
    target.cacheView = null;
  }
}
