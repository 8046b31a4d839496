/*
 * Connects the six views CardDataActivity adds to its layout, on top of the bindings set up by the
 * CardDetailActivity binding. The single-argument constructor binds against the window's decor
 * view. unbind clears those fields and then calls the parent's unbind.
 */
package xyz.norrenix.intbee.ui.fragment.card.data;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity_ViewBinding;

public class CardDataActivity_ViewBinding extends CardDetailActivity_ViewBinding {
  private CardDataActivity target;

  @UiThread
  public CardDataActivity_ViewBinding(CardDataActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDataActivity_ViewBinding(CardDataActivity target, View source) {
    // The parent binds first, so the inherited views exist before these fields are set.
    super(target, source);

    this.target = target;

    target.sendFriend = Utils.findRequiredViewAsType(source, R.id.send_friend, "field 'sendFriend'", TextView.class);
    target.buySelf = Utils.findRequiredViewAsType(source, R.id.buy_self, "field 'buySelf'", TextView.class);
    target.acceptBtnView = Utils.findRequiredViewAsType(source, R.id.accept_btn_view, "field 'acceptBtnView'", LinearLayout.class);
    target.shoppingCar = Utils.findRequiredViewAsType(source, R.id.shopping_car, "field 'shoppingCar'", RelativeLayout.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    target.stopCard = Utils.findRequiredViewAsType(source, R.id.stop_card, "field 'stopCard'", TextView.class);
  }

  @Override
  public void unbind() {
    CardDataActivity target = this.target;
    // A second unbind fails because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendFriend = null;
    target.buySelf = null;
    target.acceptBtnView = null;
    target.shoppingCar = null;
    target.carNum = null;
    target.stopCard = null;

    super.unbind();
  }
}
