/*
 * Binds the single container FrameLayout of AgreementCommonFragment from a root view and clears it
 * on unbind. The lookup throws if the id is missing or the view is not a FrameLayout. unbind may
 * be called only once; a second call throws IllegalStateException.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class AgreementCommonFragment_ViewBinding implements Unbinder {
  private AgreementCommonFragment target;

  @UiThread
  public AgreementCommonFragment_ViewBinding(AgreementCommonFragment target, View source) {
    this.target = target;

    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'webViewContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewContainer = null;
  }
}
