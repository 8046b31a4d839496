/*
 * Signs a user in, opens InvoiceManageActivity, and finds among its fragments the
 * InvoiceListFragment whose "status" argument is 0, waiting until that list's adapter holds data.
 * Robolectric records started activities without launching them, so each next screen (detail,
 * how-to, submit form) is built by hand from the captured intent. The text and layout helpers
 * force a fixed 1080×1920 measure and layout so the RecyclerView creates holders that can be read.
 */
package xyz.norrenix.intbee.ui.invoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;

/**
 * The invoice list from the profile: the pending tab lists the user's invoice from the stand-in, its
 * button opens the detail with the invoice's fields, which opens the how-to page and the submit form.
 */
@RunWith(BackendTestRunner.class)
public class InvoiceManageActivityTest {

    @Test
    public void pendingInvoiceOpensItsDetailAndForm() {
        SignedIn.as("13800000701");
        InvoiceManageActivity manage = Robolectric.buildActivity(InvoiceManageActivity.class).setup().get();
        // A one-element array lets the polling lambda store the found list, since locals it
        // captures must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
                // Several list fragments can exist, one per tab; "status" 0 picks the pending one,
                // and the null view check skips fragments whose view isn't created yet.
                if (f instanceof InvoiceListFragment && f.getView() != null && f.getArguments().getInt("status") == 0) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return list[0] != null && !((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().isEmpty();
        });
        // Without this layout pass findViewHolderForAdapterPosition would return null, because
        // nothing has been laid out off screen.
        View row = layout(list[0]).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("蜂巢日用品有限公司", ((TextView) row.findViewById(R.id.manuNameTv)).getText().toString());
        assertEquals("去开票", ((TextView) row.findViewById(R.id.actionBtn)).getText().toString());
        row.findViewById(R.id.actionBtn).performClick();

        // getNextStartedActivity removes the intent from the queue, so each captured start is read
        // only once.
        Intent open = shadowOf(manage).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), open.getComponent().getClassName());
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, open).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // The detail loads asynchronously; text returns null until the row exists, so the wait
        // polls until the invoice type appears.
        await(() -> "增值税普通发票".equals(text(rows, R.id.invoiceTypeTv)));
        assertEquals("¥128.56", text(rows, R.id.moneyTv));
        assertEquals("已申请", text(rows, R.id.statusTv));

        detail.findViewById(R.id.howTv).performClick();
        Intent how = shadowOf(detail).getNextStartedActivity();
        InvoiceHowOpenActivity howOpen = Robolectric.buildActivity(InvoiceHowOpenActivity.class, how).setup().get();
        assertEquals(2, ((ViewPager) howOpen.findViewById(R.id.viewPager)).getAdapter().getCount());

        detail.findViewById(R.id.submitTv).performClick();
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(InvoiceSubmitActivity.class.getName(), form.getComponent().getClassName());
        // The invoice id passes as a String extra, here "9001".
        assertEquals("9001", form.getStringExtra(InvoiceSubmitActivity.EXTRA_INVOICE_ID));
    }

    /**
     * Lays the list out, then takes the first view with this id anywhere in it; null when no row
     * has it yet.
     */
    private static String text(RecyclerView rows, int id) {
        TextView view = layout(rows).findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * A fixed size with EXACTLY specs makes the list lay out rows even with no window; the list is
     * returned for chaining.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
