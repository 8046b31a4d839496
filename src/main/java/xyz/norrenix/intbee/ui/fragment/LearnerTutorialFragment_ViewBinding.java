/*
 * Binds the tutorial fragment's web view and left image view from an inflated layout into its
 * fields, and clears them again on unbind; the fragment only sees these fields set between
 * construction and unbind.
 */
package xyz.norrenix.intbee.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class LearnerTutorialFragment_ViewBinding implements Unbinder {
  private LearnerTutorialFragment target;

  @UiThread
  public LearnerTutorialFragment_ViewBinding(LearnerTutorialFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnerTutorialFragment target = this.target;
    // A second unbind throws, since the first one has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.leftItem = null;
  }
}
