/*
 * Walks the certification screens under Robolectric and checks what they sent by reading the test
 * back end's stored records through Backend.json. Each screen is run by open, and the screen a
 * step starts is taken from the starter's shadow by next and opened the same way. This carries
 * each flow from the type chooser to the form, then to validation where there is one, then to the
 * display screen. One test drives the same company flow through CertificationApi calls, without
 * screens, before opening the account screen. The last test calls AuthModel directly. Each test
 * signs in with its own number.
 */
package xyz.norrenix.intbee.ui.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.ui.balance.BalanceActivityTest.row;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.CertificationApi;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.request.CorperateReq;
import xyz.norrenix.intbee.data.response.SingleImageResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AuthModel;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.account.AccountManageFragment;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.main.MainActivity;

/**
 * Identity certification from the type chooser: an individual's is verified at once and shown
 * masked; a company's, with its bank picked from the bank list, waits for the small amount paid to
 * its account, a wrong amount is refused, the right one verifies it and the company is shown.
 */
@RunWith(BackendTestRunner.class)
public class CertificationTest {

    /**
     * The chooser starts the personal form for a result. Filling in name, ID number and account,
     * then clicking the protocol container and next, submits the certification. The wait is on the
     * stored record, not on the UI, because the request finishes asynchronously.
     */
    @Test
    public void anIndividualIsCertifiedAndShown() {
        SignedIn.as("13800000180");
        Activity type = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", AuthTypeFragment.class));
        type.findViewById(R.id.personal).performClick();
        Activity add = open(shadowOf(type).getNextStartedActivityForResult().intent);
        type(add, R.id.name, "张三");
        type(add, R.id.id_code, "110101199001011234");
        type(add, R.id.acct_no, "6222020200001234");
        add.findViewById(R.id.protocolContainer).performClick();
        add.findViewById(R.id.next_btn).performClick();
        AppClientStub.await(() -> Backend.json("certs").contains("110101199001011234"));

        Activity view = open(next(add));
        assertTrue(Backend.json("certs").contains("\"real_name\":\"张三\""));
        String name = ((TextView) view.findViewById(R.id.name)).getText().toString();
        // The shown name must end in the last character but must not equal the full name. A masked
        // form such as *三 passes; the plain 张三 fails.
        assertTrue(name, name.endsWith("三") && !name.equals("张三"));
    }

    @Test
    public void aCompanyIsValidatedByTheAmountPaidAndShown() throws Exception {
        SignedIn.as("13800000181");
        Activity type = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", AuthTypeFragment.class));
        type.findViewById(R.id.company).performClick();
        Activity add = open(shadowOf(type).getNextStartedActivityForResult().intent);
        type(add, R.id.busi_name, "示例科技有限公司");
        type(add, R.id.busi_no, "91110000MA0000000X");
        type(add, R.id.acct_no, "11001234567890");

        // the bank from the picker's list (a file the stand-in serves as the CDN)
        add.findViewById(R.id.select_bank).performClick();
        // The bank picker is started for a result, so the test opens its intent itself. It then
        // waits for the row, clicks it and waits for the picker to finish.
        ShadowActivity.IntentForResult bankRequest = shadowOf(add).getNextStartedActivityForResult();
        Activity banks = open(bankRequest.intent);
        RecyclerView bankList = banks.findViewById(R.id.recycler_view);
        // The rows fill asynchronously from a served file, so clicking before the row exists would
        // fail.
        AppClientStub.await(() -> row(bankList, "中国工商银行") != null);
        row(bankList, "中国工商银行").performClick();
        AppClientStub.await(banks::isFinishing);
        // Robolectric does not pass results between separately built activities. receiveResult
        // hands the picker's result code and intent to the form, as onActivityResult would get
        // them.
        shadowOf(add).receiveResult(bankRequest.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());

        // the licence image: the picker stand-in's answer, uploaded through the Qiniu stand-in
        add.findViewById(R.id.auth_add_image).findViewById(R.id.image).performClick();
        ShadowActivity.IntentForResult pickRequest = shadowOf(add).getNextStartedActivityForResult();
        File image = new File(add.getCacheDir(), "licence.png");
        // The picked path must name a file that exists so the upload can read it. The last test
        // shows that a missing file ends in failure.
        Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(image.getPath(), "image/png"));
        // The picture library's result list goes under its RESULT_LIST extra, in the shape the
        // form reads after picking.
        shadowOf(add).receiveResult(pickRequest.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.luck.picture.lib.RESULT_LIST", picked));
        // next is clicked only once it becomes enabled. The upload runs in the background, so the
        // button may not be enabled straight after the pick.
        AppClientStub.await(() -> add.findViewById(R.id.next_btn).isEnabled());
        add.findViewById(R.id.next_btn).performClick();
        AppClientStub.await(() -> Backend.json("company_certs").contains("示例科技有限公司"));

        Activity validate = open(next(add));
        // Splitting the stored records at the company name and searching only the text after it
        // takes this company's auth_money, not an earlier record's. The group captures digits and
        // dots; for example "auth_money":"0.37" gives 0.37.
        Matcher paid = Pattern.compile("\"auth_money\":\"([\\d.]+)\"").matcher(Backend.json("company_certs").split("示例科技有限公司")[1]);
        assertTrue(paid.find());
        // A wrong amount must raise the stored error_count to 1 and leave the validation screen
        // open.
        type(validate, R.id.tran_amount, "0.00");
        validate.findViewById(R.id.next_btn).performClick();
        AppClientStub.await(() -> Backend.json("company_certs").contains("\"error_count\":1"));
        assertFalse(validate.isFinishing());

        // Entering the exact amount from the record finishes validation, which then starts the
        // display screen.
        type(validate, R.id.tran_amount, paid.group(1));
        validate.findViewById(R.id.next_btn).performClick();
        AppClientStub.await(validate::isFinishing);
        Activity view = open(next(validate));
        assertEquals("示例科技有限公司", ((TextView) view.findViewById(R.id.busi_name)).getText().toString());
        // Both checks read the personal certs record, which the company validation updates with
        // the verified flag and the picked bank's number.
        assertTrue(Backend.json("certs").contains("\"is_verify\":1"));
        assertTrue(Backend.json("certs").contains("\"bank_no\":\"102\""));
    }

    @Test
    public void skippingCertificationOpensTheHomeScreen() {
        SignedIn.as("13800000182");
        Activity type = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", AuthTypeFragment.class));
        type.findViewById(R.id.rightItem).performClick();
        Intent home = shadowOf(type).getNextStartedActivity();
        // A missing intent gives null here, so the assertion fails with a message instead of a
        // NullPointerException.
        assertEquals(MainActivity.class.getName(), home == null ? null : home.getComponent().getClassName());
    }

    /**
     * Certifies and validates through the API with blockingFirst, so each call completes before
     * the next. It then puts the fetched identity in AppCache before the account screen opens. The
     * screen is expected to fill the cached company draft beside it.
     */
    @Test
    public void theAccountScreenCachesACertifiedCompanysDraftBesideItsIdentity() {
        SignedIn.as("13800000183");
        CertificationApi api = ApiClient.Companion.getInstance().createService(CertificationApi.class);
        CorperateReq.Add company = new CorperateReq.Add();
        company.setBusi_name("示例商贸有限公司");
        company.setBusi_no("91110000MA0000001X");
        company.setAcct_no("11001234567891");
        company.setBank_name("中国工商银行");
        company.setBank_no("102");
        api.certCompany(company).blockingFirst();
        Matcher paid = Pattern.compile("\"auth_money\":\"([\\d.]+)\"").matcher(Backend.json("company_certs").split("示例商贸有限公司")[1]);
        assertTrue(paid.find());
        CorperateReq.Validate amount = new CorperateReq.Validate();
        amount.setTran_amount(paid.group(1));
        api.validateCompany(amount).blockingFirst();
        AppCache.getInstance().setIdentityInfo(api.getIdentityInfo().blockingFirst().getData());

        open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", AccountManageFragment.class));
        AppClientStub.await(() -> AppCache.getInstance().getCacheIdentityInfo() != null);
        assertEquals("示例商贸有限公司", AppCache.getInstance().getCacheIdentityInfo().getCompany_name());
        assertTrue(AppCache.getInstance().getIdentityInfo().isVerify());
    }

    /**
     * Passes once onFailure has run at least once for a path with no file behind it. onSuccess
     * adds nothing, so a success would never end the wait.
     */
    @Test
    public void aCompanyImageWhoseFileIsGoneIsReportedAsFailed() {
        List<ApiException> failures = new ArrayList<>();
        new AuthModel().uploadCorperateImage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath(),
                new ApiCallBack<Result<SingleImageResp>>() {
                    @Override
                    public void onSuccess(Result<SingleImageResp> result) {
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        failures.add(ex);
                    }
                });
        AppClientStub.await(() -> !failures.isEmpty());
    }

    /**
     * Every intent is run in FragmentBackHolderActivity, whatever activity it names. setup takes
     * it through create, start and resume, and idle then runs queued work before the screen is
     * used.
     */
    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(FragmentBackHolderActivity.class, intent).setup().get();
        AppClientStub.idle();
        return activity;
    }

    /** The screen {@code from} started last. */
    private static Intent next(Activity from) {
        // peek leaves the intent in place while polling, and get then takes it, so no started
        // intent is consumed before it is returned.
        AppClientStub.await(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        return started.intent;
    }

    /**
     * setText fires any text listeners, and idle runs what they queued before the next step reads
     * the screen.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        AppClientStub.idle();
    }
}
