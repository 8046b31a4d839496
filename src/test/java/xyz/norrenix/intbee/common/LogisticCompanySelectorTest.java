/*
 * Drives the invoice form's courier field from end to end under Robolectric. A tap on the courier
 * row requests the company list, and the form starts the index-bar picker for a result. The index
 * the picker returns is mapped back to a company name, which is shown on the form and later sent
 * with the paper invoice. The carrierList interceptor counts each list request and fails it until
 * answer is set, so the test can check that a failed load opens no picker and is retried, while a
 * good load is kept. The steps must run in this order, since each relies on the request count and
 * form state left by the one before.
 */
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.Backend;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.activity.IndexBarActivity;
import xyz.norrenix.intbee.ui.invoice.InvoiceSubmitActivity;

/**
 * The courier field of the invoice form: LogisticCompanySelector fetches the company list (the
 * stand-in's CDN file), opens IndexBarActivity with it and maps the index the picker returns back to
 * the company; the paper invoice is then submitted with it. The app's client fails the first list
 * request in place of the network; later ones reach the stand-in.
 */
@RunWith(BackendTestRunner.class)
public class LogisticCompanySelectorTest {

    /**
     * Counts only requests for the company list file, because other paths return before it is
     * touched; the later checks for 1 and 2 read it.
     */
    private final AtomicInteger listRequests = new AtomicInteger();
    /**
     * While false, every list request gets a locally built 503 and never reaches the backend; the
     * test sets it to true before its second tap.
     */
    private final AtomicBoolean answer = new AtomicBoolean(false);
    /**
     * Matches on the end of the encoded path, so any host or prefix serving that file name is
     * caught, and every other call goes down the chain unchanged.
     */
    private final Interceptor carrierList = chain -> {
        if (!chain.request().url().encodedPath().endsWith("carrier_category.min.json")) {
            return chain.proceed(chain.request());
        }
        listRequests.incrementAndGet();
        if (!answer.get()) {
            // A 503 with an empty body gives the form a server failure without any network call.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503)
                    .message("Unavailable").body(ResponseBody.create("", null)).build();
        }
        return chain.proceed(chain.request());
    };

    /**
     * Passes carrierList to AppClientStub as a JUnit rule, so the interceptor is in place for the
     * whole test.
     */
    @Rule
    public final AppClientStub appClient = new AppClientStub(carrierList);

    @Test
    public void pickedCompanyFromTheIndexBarFillsTheCourierField() {
        SignedIn.as("13800000702");
        Intent open = new Intent().putExtra(InvoiceSubmitActivity.EXTRA_INVOICE_ID, "9002");
        InvoiceSubmitActivity form = Robolectric.buildActivity(InvoiceSubmitActivity.class, open).setup().get();
        ShadowActivity formShadow = shadowOf(form);

        // A failed list request: no picker opens.
        form.findViewById(R.id.transportFl).performClick();
        // Waits until the failing request has been made, then idles a further second so that a
        // picker, had the form started one after the failure, would already be recorded.
        await(() -> listRequests.get() == 1);
        idle(Duration.ofSeconds(1));
        // getNextStartedActivityForResult returns null when nothing was started for a result since
        // the last read.
        assertNull("no picker after a failed load", formShadow.getNextStartedActivityForResult());

        // The failed load was not cached: the next tap asks again, and this time gets the list.
        answer.set(true);
        form.findViewById(R.id.transportFl).performClick();
        // The list loads asynchronously, so the picker is polled for rather than read once.
        ShadowActivity.IntentForResult picker = awaitPicker(formShadow);
        // Two requests, the failed one and this one: the failure was not cached.
        assertEquals(2, listRequests.get());
        assertEquals(InvoiceSubmitActivity.REQUEST_CODE_COMPANY, picker.requestCode);
        assertEquals(IndexBarActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals("选择物流", picker.intent.getStringExtra(IndexBarActivity.TITLE_EXTRA_KEY));
        ArrayList<?> items = (ArrayList<?>) picker.intent.getSerializableExtra(IndexBarActivity.DATA_EXTRA_KEY);
        // The picker gets all three companies the backend serves, passed as a serializable list
        // extra.
        assertEquals(3, items.size());

        // The user taps the second company in the picker.
        IndexBarActivity indexBar = Robolectric.buildActivity(IndexBarActivity.class, picker.intent).setup().get();
        RecyclerView list = indexBar.findViewById(R.id.recyclerView);
        assertEquals("the picker lists every company", 3, list.getAdapter().getItemCount());
        // The list is measured and laid out at a fixed 1080 by 1920 so that its rows are bound;
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView row = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.contentTv);
        assertEquals("EMS", row.getText().toString());
        // Clicking the row makes the picker finish with RESULT_OK and the row's adapter position,
        // 1, as the returned index.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(indexBar).getResultCode());
        Intent result = shadowOf(indexBar).getResultIntent();
        assertEquals(1, result.getIntExtra(IndexBarActivity.RETURN_SELECT_INDEX_KEY, -1));

        // receiveResult hands the picker's reply to the form as if the picker had returned; index
        // 1 maps back to the second company, EMS.
        formShadow.receiveResult(picker.intent, Activity.RESULT_OK, result);
        assertEquals("EMS", ((TextView) form.findViewById(R.id.transportTv)).getText().toString());

        // A cancelled picker leaves the choice as it was.
        formShadow.receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        // A RESULT_CANCELED with no data must leave the text unchanged rather than clear it.
        assertEquals("EMS", ((TextView) form.findViewById(R.id.transportTv)).getText().toString());

        // The loaded list is kept: the next tap opens the picker without asking again.
        form.findViewById(R.id.transportFl).performClick();
        // No request is needed this time, so a short idle is enough for the picker to start.
        idle(Duration.ofMillis(200));
        assertNotNull("picker opened from the kept list", formShadow.getNextStartedActivityForResult());
        // Still two: the kept list served this tap without a third request.
        assertEquals(2, listRequests.get());

        // The paper invoice goes out with the chosen courier once the dialog is confirmed.
        form.findViewById(R.id.paperTypeLl).performClick();
        ((EditText) form.findViewById(R.id.numberEt)).setText("EA123456789CN");
        // Submit only shows a confirmation dialog; the send starts on its positive button.
        form.findViewById(R.id.submitBtn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The form finishes once the submit call has returned.
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject invoice = null;
        // Backend.json("invoices") gives the stored invoices as a JSON array, and the one with id
        // 9002 is picked out; if none matches, invoice stays null and the next assertion throws.
        for (JsonElement stored : JsonParser.parseString(Backend.json("invoices")).getAsJsonArray()) {
            if ("9002".equals(stored.getAsJsonObject().get("invoice_id").getAsString())) invoice = stored.getAsJsonObject();
        }
        assertEquals(1, invoice.get("invoice_status").getAsInt());
        assertEquals("EMS", invoice.get("express_type").getAsString());
        assertEquals("EA123456789CN", invoice.get("express_number").getAsString());
    }

    /**
     * Polls up to 100 times, calling idle() before each check, and returns the first intent
     * started for a result; it throws an AssertionError if none appears.
     */
    private static ShadowActivity.IntentForResult awaitPicker(ShadowActivity from) {
        for (int i = 0; i < 100; i++) {
            idle();
            ShadowActivity.IntentForResult next = from.getNextStartedActivityForResult();
            if (next != null) return next;
        }
        throw new AssertionError("no picker opened");
    }
}
