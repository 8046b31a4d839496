package xyz.norrenix.intbee.ui.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;

/**
 * The wallet: the balance and its bills, and the red-packet audit and withdrawal history it opens,
 * each row dated when it was made (November 2023 in the seed), not in 1970.
 */
@RunWith(BackendTestRunner.class)
public class BalanceActivityTest {

    @Test
    public void showsBalanceBillsAuditsAndCashHistory() {
        SignedIn.as("13800000405");
        BalanceActivity wallet = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.balanceTv);
        await(() -> "88.50".equals(balance.getText().toString()));
        await(() -> shown(wallet.getWindow().getDecorView()).contains("支付任务：蓝牙耳机"));
        assertDated(wallet);

        wallet.findViewById(R.id.auditV).performClick();
        Activity audits = open(wallet);
        await(() -> shown(audits.getWindow().getDecorView()).contains("新人红包"));
        assertDated(audits);

        assertEquals("提现记录", ((TextView) wallet.findViewById(R.id.rightItem)).getText().toString());
        wallet.findViewById(R.id.rightItem).performClick();
        Activity cash = open(wallet);
        await(() -> shown(cash.getWindow().getDecorView()).contains("20元"));
        assertDated(cash);
    }

    private static void assertDated(Activity screen) {
        String texts = shown(screen.getWindow().getDecorView());
        assertTrue(texts, texts.contains("2023-11-1") && !texts.contains("1970"));
    }

    private static Activity open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays out every list under {@code root} on a 1080 x 1920 screen, then gives every text it shows. */
    public static String shown(View root) {
        layOutLists(root);
        return text(root);
    }

    private static void layOutLists(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOutLists(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The row of {@code list} that shows {@code text}, laid out on a 1080 x 1920 screen; null if none. */
    public static View row(RecyclerView list, String text) {
        layOutLists(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Every text the view and its children show, one after another. */
    public static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return all.toString();
    }
}
