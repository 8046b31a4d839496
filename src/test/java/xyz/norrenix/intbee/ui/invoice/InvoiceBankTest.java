/*
 * Signs a user in, certifies and validates a company for them through the certification API, then
 * caches the refreshed user so the invoice form sees it; the user cached beforehand is put back
 * after each test. Each test opens InvoiceAddFragment inside FragmentBackHolderActivity with one
 * bill number and an amount. The bank test then drives a full start-for-result round trip: the
 * form's intent opens the picker, a row click finishes the picker with a BankEntity, and that
 * result is handed back to the form.
 */
package xyz.norrenix.intbee.ui.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.CertificationApi;
import xyz.norrenix.intbee.api.UserApi;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.entity.BankEntity;
import xyz.norrenix.intbee.data.request.CorperateReq;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.fragment.InvoiceAddFragment;

/**
 * A verified company's VAT invoice form: its bank picker lists the stand-in's banks by name, and the
 * bank tapped there comes back to the form. The electronic form can be sent once all its fields are
 * typed, in any order.
 */
@RunWith(BackendTestRunner.class)
public class InvoiceBankTest {

    /**
     * Whatever LocalCache held before setup, possibly null; restore writes it back so later tests
     * in the same process don't inherit this company user.
     */
    private UserResp previousUser;

    @Before
    public void verifiedCompany() {
        previousUser = LocalCache.getInstance().getUserInfo();
        SignedIn.as("13800002802");
        // Each blockingFirst waits for the first answer, so certification, the cache read and
        // validation run strictly in order on the test thread.
        CertificationApi api = ApiClient.Companion.getInstance().createService(CertificationApi.class);
        CorperateReq.Add company = new CorperateReq.Add();
        company.setBusi_name("示例贸易有限公司");
        company.setBusi_no("91110000MA01234567");
        company.setBusiness_license("https://upload.example/license.png");
        company.setBank_name("招商银行");
        company.setBank_no("308");
        company.setAcct_no("6214830000000002");
        api.certCompany(company).blockingFirst();
        CorperateReq.Validate paid = new CorperateReq.Validate();
        // The validation amount is read from the company record that certCompany just created, so
        // it matches whatever amount the back end chose.
        paid.setTran_amount(api.getCompanyCache().blockingFirst().getData().getAuthMoney());
        api.validateCompany(paid).blockingFirst();
        // as the profile's screens keep the signed-in user for the older ones
        LocalCache.getInstance().saveUserInfo(ApiClient.Companion.getInstance().createService(UserApi.class).getUser().blockingFirst().getData());
    }

    @After
    public void restore() {
        LocalCache.getInstance().saveUserInfo(previousUser);
    }

    @Test
    public void aTappedBankComesBackToTheForm() {
        // The form reads this bundle as its fragment_data: one bill number under "bill_no" and its
        // amount, 128.56, under "bill_free".
        Bundle bills = new Bundle();
        bills.putStringArrayList("bill_no", new ArrayList<>(Collections.singletonList("SB1001")));
        bills.putDouble("bill_free", 128.56);
        Activity form = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", InvoiceAddFragment.class).putExtra("fragment_data", bills));

        // The appreciation option is clicked before the bank view; only then is the bank view
        // clicked and its start-for-result read.
        form.findViewById(R.id.appreciation).performClick();
        form.findViewById(R.id.bank_view).performClick();
        // The returned intent is used twice: to build the picker, and later to match the result in
        // receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity banks = open(pick.intent);
        RecyclerView list = banks.findViewById(R.id.recycler_view);
        // The adapter is set asynchronously, so this waits until it exists and holds the six banks
        // the back end serves.
        await(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 6);
        // A RecyclerView binds holders only for positions it has laid out, so the test scrolls to
        // index 2 and waits for that holder.
        list.scrollToPosition(2);
        await(() -> list.findViewHolderForAdapterPosition(2) != null);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("中国银行", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.performClick();

        // The row click alone must finish the picker and set its result.
        assertTrue(banks.isFinishing());
        Intent picked = shadowOf(banks).getResultIntent();
        // The chosen bank travels as a Serializable BankEntity under "EXTRA_DATA"; its code here
        // is "104".
        assertEquals("104", ((BankEntity) picked.getSerializableExtra("EXTRA_DATA")).getCode());
        // Robolectric does not carry results between separately built activities, so the test
        // delivers RESULT_OK with the picker's intent itself.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertEquals("中国银行", ((TextView) form.findViewById(R.id.bank)).getText().toString());
    }

    @Test
    public void theElectronicFormCanBeSentOnceTheTaxNumberIsTypedLast() {
        Bundle bills = new Bundle();
        bills.putStringArrayList("bill_no", new ArrayList<>(Collections.singletonList("SB1001")));
        bills.putDouble("bill_free", 128.56);
        Activity form = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", InvoiceAddFragment.class).putExtra("fragment_data", bills));

        ((EditText) form.findViewById(R.id.invoice_title)).setText("示例贸易有限公司");
        ((EditText) form.findViewById(R.id.email)).setText("finance@example.com");
        ((EditText) form.findViewById(R.id.electronic_tax)).setText("91110000MA01234567");
        // The tax number is the last field typed, so the button's enabled state must also react to
        // changes in that field.
        assertTrue(form.findViewById(R.id.next_btn).isEnabled());
    }

    /**
     * Builds the holder activity through setup, then runs AppClientStub.idle so work queued during
     * setup is done before the caller reads views.
     */
    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(FragmentBackHolderActivity.class, intent).setup().get();
        AppClientStub.idle();
        return activity;
    }
}
