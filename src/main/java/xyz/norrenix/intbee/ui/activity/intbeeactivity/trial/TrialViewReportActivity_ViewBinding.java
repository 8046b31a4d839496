/*
 * Binds the twelve views that TrialViewReportActivity marks with @BindView: each is looked up by
 * id in a source view and stored in the matching field. unbind sets those fields back to null and
 * can run only once per binding.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class TrialViewReportActivity_ViewBinding implements Unbinder {
  private TrialViewReportActivity target;

  @UiThread
  public TrialViewReportActivity_ViewBinding(TrialViewReportActivity target) {
    // Without a source view, ids are looked up in the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrialViewReportActivity_ViewBinding(TrialViewReportActivity target, View source) {
    this.target = target;

    // Each lookup is required and checked for its type; the description string names the field in
    // the error raised when the id is missing or the view has a different type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.productIv = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'productIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.productPriceTv = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'productPriceTv'", TextView.class);
    target.couponMark = Utils.findRequiredViewAsType(source, R.id.coupon_mark, "field 'couponMark'", ImageView.class);
    target.shareNumTv = Utils.findRequiredViewAsType(source, R.id.share_num_tv, "field 'shareNumTv'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'shareTv'", ImageView.class);
    target.rewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'rewardTv'", TextView.class);
    target.shareLl = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
    target.labelIv = Utils.findRequiredViewAsType(source, R.id.label_iv, "field 'labelIv'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialViewReportActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the binding is undone.
    target.webview = null;
    target.share = null;
    target.productIv = null;
    target.productNameTv = null;
    target.productPriceTv = null;
    target.couponMark = null;
    target.shareNumTv = null;
    target.shareTv = null;
    target.rewardTv = null;
    target.shareLl = null;
    target.labelIv = null;
    target.cardView = null;
  }
}
