/*
 * Binds the title and QR image fields of the authorization activity and routes back and save taps
 * to its onViewClicked, using the window's decor view as root unless another is given. Neither
 * clickable view has an activity field, so their references are kept only for unbind.
 */
package xyz.norrenix.intbee.ui.wemedia;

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

  private View leftItemView;

  private View saveBtnTvView;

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
    // Debounced listener, so rapid repeat taps on back or save are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtnTv, "method 'onViewClicked'");
    saveBtnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatPublishBindActivity target = this.target;
    // A second unbind call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;
    target.qrCodeIv = null;

    // Detaching the listeners drops their hold on the captured activity.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
    saveBtnTvView.setOnClickListener(null);
    saveBtnTvView = null;
  }
}
