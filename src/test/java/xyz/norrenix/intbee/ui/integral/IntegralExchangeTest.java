/*
 * Walks the points flow against the back-end runner's stored tables: the user's balance, the
 * exchange list, a product's exchange through its detail screen and confirm dialog, and the
 * exchange records. The same signed-in user is used throughout, so the first exchange's cost
 * carries into the refused second one. Outcomes are checked both by toast text and by the points
 * kept in the stored user row.
 */
package xyz.norrenix.intbee.ui.integral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.ui.balance.BalanceActivityTest.shown;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;

/** Points: the user's points, the exchange list, a product's exchange (refused when too few), the records. */
@RunWith(BackendTestRunner.class)
public class IntegralExchangeTest {

    @Test
    public void exchangeTakesPointsAndTooFewAreRefused() {
        SignedIn.as("13800000403");
        MyIntegralActivity mine = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        // This user starts with 150 points, as the points screen shows them.
        await(() -> "150".equals(((TextView) mine.findViewById(R.id.integralTv)).getText().toString()));

        IntegralExchangeActivity shop = Robolectric.buildActivity(IntegralExchangeActivity.class).setup().get();
        RecyclerView products = shop.findViewById(R.id.recyclerView);
        await(() -> shown(shop.getWindow().getDecorView()).contains("无线充电器"));
        // The first product row starts its detail screen; the recorded intent is replayed into
        // that screen by exchange().
        products.getChildAt(0).performClick();
        exchange(shadowOf(shop).getNextStartedActivity());
        await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful exchange leaves 50 of the 150 points in the stored user row.
        assertEquals(50, xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivityTest.user("13800000403").get("points").getAsInt());

        // Product 4302 needs more than the 50 points left, so the exchange is refused and the
        // balance stays 50.
        exchange(new Intent().putExtra("PRODUCT_ID", 4302L));
        await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(50, xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivityTest.user("13800000403").get("points").getAsInt());

        // The records screen lists the user's exchanges, checked by one of its item titles.
        IntegralExchangeDetailActivity records = Robolectric.buildActivity(IntegralExchangeDetailActivity.class).setup().get();
        await(() -> shown(records.getWindow().getDecorView()).contains("视频会员月卡"));
    }

    /**
     * setClass retargets any intent, the shop's own or a bare one carrying only PRODUCT_ID, at the
     * product detail screen; the name check waits for the product to load, and the exchange is
     * confirmed through the dialog's positive button.
     */
    private static void exchange(Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), IntegralProductDetailActivity.class);
        IntegralProductDetailActivity detail = Robolectric.buildActivity(IntegralProductDetailActivity.class, intent).setup().get();
        await(() -> !((TextView) detail.findViewById(R.id.productNameTv)).getText().toString().isEmpty());
        detail.findViewById(R.id.exchangeBtn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }
}
