/*
 * Connects QrCodeDownloadFragment to its inflated layout. The constructor finds user_icon,
 * qrcode_iv and content_rl in source and assigns them as typed views, throwing if one is missing
 * or of the wrong type. unbind clears the stored target before nulling the three fields, so a
 * second unbind fails the null check and throws IllegalStateException.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class QrCodeDownloadFragment_ViewBinding implements Unbinder {
  private QrCodeDownloadFragment target;

  @UiThread
  public QrCodeDownloadFragment_ViewBinding(QrCodeDownloadFragment target, View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.qrcodeIv = null;
    target.contentRl = null;
  }
}
