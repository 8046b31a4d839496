/*
 * Butter Knife binding for WeChatPublishBindActivity. It fills the title and QR image fields and
 * routes clicks on leftItem and saveBtnTv to onViewClicked through debouncing listeners. It keeps
 * those two views so their listeners can be removed on unbind.
 */
package xyz.norrenix.intbee.ui.activity.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WeChatPublishBindActivity_ViewBinding implements Unbinder {
  private WeChatPublishBindActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View leftItemView;

  private View saveBtnView;

  @UiThread
  public WeChatPublishBindActivity_ViewBinding(WeChatPublishBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatPublishBindActivity_ViewBinding(final WeChatPublishBindActivity target,
      View source) {
    this.target = target;

    View view;
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qrCodeIv, "field 'qrCodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftItemView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on save does not launch
    // the save-and-jump twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtnTv, "method 'onViewClicked'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatPublishBindActivity target = this.target;
    // The binding is single-use; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;
    target.qrCodeIv = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
