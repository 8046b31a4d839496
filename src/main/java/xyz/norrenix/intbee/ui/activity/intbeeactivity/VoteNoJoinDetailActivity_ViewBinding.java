/*
 * Binds the five views of VoteNoJoinDetailActivity into its fields: the back icon, the title and
 * the right title item, the fragment container and the submit button. unbind sets all of them to
 * null again. It runs only once and throws if called a second time.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class VoteNoJoinDetailActivity_ViewBinding implements Unbinder {
  private VoteNoJoinDetailActivity target;

  @UiThread
  public VoteNoJoinDetailActivity_ViewBinding(VoteNoJoinDetailActivity target) {
    // Searches the decor view, so the layout from getLayoutId must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteNoJoinDetailActivity_ViewBinding(VoteNoJoinDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, naming the field in the
    // message.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteNoJoinDetailActivity target = this.target;
    // The check guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.container = null;
    target.submitTv = null;
  }
}
