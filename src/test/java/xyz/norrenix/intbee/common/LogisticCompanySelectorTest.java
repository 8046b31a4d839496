package xyz.norrenix.intbee.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.AppClientStub.idle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.activity.IndexBarActivity;
import xyz.norrenix.intbee.ui.invoice.InvoiceSubmitActivity;

/**
 * The courier field of the invoice form: LogisticCompanySelector fetches the company list, opens
 * IndexBarActivity with it and maps the index the picker returns back to the company. With no back
 * end, the app's client answers the list request in place of the network once it is told to; until
 * then the request goes out and fails.
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticCompanySelectorTest {

    private static final String COMPANIES = "["
            + "{\"company\":\"顺丰速运\",\"company_no\":\"SF\",\"category\":\"常用\"},"
            + "{\"company\":\"EMS\",\"company_no\":\"EMS\",\"category\":\"E\"},"
            + "{\"company\":\"中通快递\",\"company_no\":\"ZTO\",\"category\":\"Z\"}]";

    private final AtomicInteger listRequests = new AtomicInteger();
    private final AtomicBoolean answer = new AtomicBoolean(false);
    private final Interceptor carrierList = chain -> {
        if (!chain.request().url().encodedPath().endsWith("carrier_category.min.json")) {
            return chain.proceed(chain.request());
        }
        listRequests.incrementAndGet();
        if (!answer.get()) {
            return chain.proceed(chain.request());
        }
        return AppClientStub.json(chain.request(), COMPANIES);
    };

    @Rule
    public final AppClientStub appClient = new AppClientStub(carrierList);

    @Test
    public void pickedCompanyFromTheIndexBarFillsTheCourierField() {
        InvoiceSubmitActivity form = Robolectric.buildActivity(InvoiceSubmitActivity.class).setup().get();
        ShadowActivity formShadow = shadowOf(form);

        // Without a back end the list fails: no picker opens.
        form.findViewById(R.id.transportFl).performClick();
        await(() -> listRequests.get() == 1);
        idle(Duration.ofSeconds(1));
        assertNull("no picker after a failed load", formShadow.getNextStartedActivityForResult());

        // The failed load was not cached: the next tap asks again, and this time gets the list.
        answer.set(true);
        form.findViewById(R.id.transportFl).performClick();
        ShadowActivity.IntentForResult picker = awaitPicker(formShadow);
        assertEquals(2, listRequests.get());
        assertEquals(InvoiceSubmitActivity.REQUEST_CODE_COMPANY, picker.requestCode);
        assertEquals(IndexBarActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals("选择物流", picker.intent.getStringExtra(IndexBarActivity.TITLE_EXTRA_KEY));
        ArrayList<?> items = (ArrayList<?>) picker.intent.getSerializableExtra(IndexBarActivity.DATA_EXTRA_KEY);
        assertEquals(3, items.size());

        // The user taps the second company in the picker.
        IndexBarActivity indexBar = Robolectric.buildActivity(IndexBarActivity.class, picker.intent).setup().get();
        RecyclerView list = indexBar.findViewById(R.id.recyclerView);
        assertEquals("the picker lists every company", 3, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView row = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.contentTv);
        assertEquals("EMS", row.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(indexBar).getResultCode());
        Intent result = shadowOf(indexBar).getResultIntent();
        assertEquals(1, result.getIntExtra(IndexBarActivity.RETURN_SELECT_INDEX_KEY, -1));

        formShadow.receiveResult(picker.intent, Activity.RESULT_OK, result);
        assertEquals("EMS", ((TextView) form.findViewById(R.id.transportTv)).getText().toString());

        // A cancelled picker leaves the choice as it was.
        formShadow.receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals("EMS", ((TextView) form.findViewById(R.id.transportTv)).getText().toString());

        // The loaded list is kept: the next tap opens the picker without asking again.
        form.findViewById(R.id.transportFl).performClick();
        idle(Duration.ofMillis(200));
        assertNotNull("picker opened from the kept list", formShadow.getNextStartedActivityForResult());
        assertEquals(2, listRequests.get());
    }

    private static ShadowActivity.IntentForResult awaitPicker(ShadowActivity from) {
        for (int i = 0; i < 100; i++) {
            idle();
            ShadowActivity.IntentForResult next = from.getNextStartedActivityForResult();
            if (next != null) return next;
        }
        throw new AssertionError("no picker opened");
    }
}
