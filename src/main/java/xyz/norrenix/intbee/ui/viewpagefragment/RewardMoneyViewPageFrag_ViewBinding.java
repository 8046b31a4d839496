/*
 * Binds RewardMoneyViewPageFrag's four @BindView fields to views under the given root, and
 * releases them again. The constructor looks up each id with findRequiredViewAsType, which fails
 * when the view is absent or of another type. unbind nulls the fields and drops the target.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class RewardMoneyViewPageFrag_ViewBinding implements Unbinder {
  private RewardMoneyViewPageFrag target;

  @UiThread
  public RewardMoneyViewPageFrag_ViewBinding(RewardMoneyViewPageFrag target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", ImageView.class);
    target.getMoney = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'getMoney'", TextView.class);
    target.willGetMoney = Utils.findRequiredViewAsType(source, R.id.will_get_money, "field 'willGetMoney'", TextView.class);
    target.rewardMoneyView = Utils.findRequiredViewAsType(source, R.id.reward_money_view, "field 'rewardMoneyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardMoneyViewPageFrag target = this.target;
    // Because target is cleared right after this check, a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.getMoney = null;
    target.willGetMoney = null;
    target.rewardMoneyView = null;
  }
}
