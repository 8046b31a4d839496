package xyz.norrenix.intbee.ui.cardtask.detailv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.junit.Rule;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.api.TaskApi;
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq;
import xyz.norrenix.intbee.network.ApiClient;
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivity;
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.PendingPayTaskActivity;
import xyz.norrenix.intbee.ui.cardtask.detailv2.share.ShareCardSuccessActivity;
import xyz.norrenix.intbee.ui.cardtask.taskapply.CardTaskApplyActivity;
import xyz.norrenix.intbee.widget.ShareDialog;

/**
 * The task detail screen opened for a task id. A failed request shows the retry page; a retry that
 * the stand-in answers with "task gone" (3099: it has no task 42) closes the screen. The accept
 * button's branches against the stand-in's tasks: sharing a CPS task, the deposit and the unpaid
 * task refusals, and the apply form, under the days left to apply; a share from the task's share
 * dialog is recorded on the user's task; a CPS share opens the share result screen with four 高佣 tasks,
 * others on 换一批, and the user's count of shared tasks.
 */
@RunWith(BackendTestRunner.class)
public class TaskDetailActivityTest {

    private final AtomicInteger detailRequests = new AtomicInteger();
    private final AtomicBoolean answerGone = new AtomicBoolean(false);
    private final CountDownLatch answerNow = new CountDownLatch(1);
    private final AtomicReference<String> taskSuccess = new AtomicReference<>();
    private final Interceptor detail = chain -> {
        if (chain.request().url().encodedPath().equals("/mapi/v3/task/success")) {
            Response answer = chain.proceed(chain.request());
            taskSuccess.set(answer.peekBody(1024).string());
            return answer;
        }
        if (!chain.request().url().encodedPath().equals("/mapi/v3/card/42")) {
            return chain.proceed(chain.request());
        }
        detailRequests.incrementAndGet();
        if (!answerGone.get()) {
            throw new java.net.ConnectException("connection cut");
        }
        try {
            answerNow.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return chain.proceed(chain.request());
    };

    @Rule
    public final AppClientStub appClient = new AppClientStub(detail);

    @Test
    public void failedLoadShowsTheRetryPageAndAGoneTaskClosesTheScreen() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra(TaskDetailActivity.EXTRA_CARD_ID_KEY, 42L);
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        View page = screen.findViewById(R.id.loadingPage);
        View failView = page.findViewById(R.id.failView);
        View loadingView = page.findViewById(R.id.loadingView);
        View share = screen.findViewById(R.id.actionBar).findViewById(R.id.shareContainer);

        // The cached copy is tried first, then the network; both fail.
        await(() -> failView.getVisibility() == View.VISIBLE);
        assertTrue("the card was asked for", detailRequests.get() >= 1);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, loadingView.getVisibility());
        assertEquals("no sharing without a task", View.GONE, share.getVisibility());
        assertFalse("a network failure keeps the screen open", screen.isFinishing());

        // Retry: the page turns to loading and asks again.
        int before = detailRequests.get();
        answerGone.set(true);
        page.findViewById(R.id.reloadBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, loadingView.getVisibility());
        assertEquals(View.GONE, failView.getVisibility());
        answerNow.countDown();
        await(screen::isFinishing);
        assertEquals(before + 1, detailRequests.get());
        assertEquals("the server's reason is shown", "任务已下架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptButtonSharesAcpsTaskOrRefusesForDepositAndUnpaidTaskElseOpensTheApplyForm() throws Exception {
        SignedIn.as("13800000301");
        // A CPS task: accepting records a share in the stand-in and the share dialog opens after two
        // requests and their loading dialogs: waiting for the share dialog itself keeps a late loading
        // dialog of this task from being taken, on a slow machine, for the next task's dialog.
        TaskDetailActivity cps = open(7001L);
        cps.findViewById(R.id.bottomBtn).performClick();
        await(() -> Backend.json("shares").contains("\"card_id\":7001"));
        await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());

        // A deposit task without a deposit: 2003011, and the dialog leads to the deposit page.
        clickAcceptAndConfirm(open(7003L), CppDepositActivity.class);

        // An auto-passed task that is paid for stays unpaid; the next task answers 2003000.
        TaskDetailActivity trial = open(7002L);
        String left = ((TextView) trial.findViewById(R.id.cutOffTimeV)).getText().toString();
        assertTrue(left, left.matches("\\d+天 \\d+小时 \\d+分"));
        assertEquals(CardTaskApplyActivity.class.getName(), acceptOpens(trial));
        TaskApi api = ApiClient.Companion.getInstance().createService(TaskApi.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> api.applyTask(7004L, new ApplyCpmTaskReq(), done));
        clickAcceptAndConfirm(open(7002L), PendingPayTaskActivity.class);
    }

    @Test
    public void aShareFromTheTasksShareDialogIsRecordedOnTheUsersTask() {
        long me = SignedIn.as("13800000302").getId();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // a share-reward task: accepting applies for it and opens its share dialog
        open(7005L).findViewById(R.id.bottomBtn).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.shareRv);
        await(() -> channels.findViewHolderForAdapterPosition(1) != null);
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> Backend.json("shares").contains("\"card_id\":7005,\"user_id\":" + me));
    }

    @Test
    public void aCpsShareOpensTheShareResultWithFourHighCommissionTasksAndAnotherBatch() {
        SignedIn.as("13800000303");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ActivityController<TaskDetailActivity> detail = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra(TaskDetailActivity.EXTRA_CARD_ID_KEY, 7001L)).setup();
        await(() -> ((TextView) detail.get().findViewById(R.id.bottomBtnText)).getText().length() > 0);
        detail.get().findViewById(R.id.bottomBtn).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.shareRv);
        await(() -> channels.findViewHolderForAdapterPosition(1) != null);
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        // back from the share, the share result screen opens
        detail.pause().resume();
        await(() -> shadowOf(detail.get()).peekNextStartedActivity() != null);
        ShareCardSuccessActivity result = Robolectric.buildActivity(ShareCardSuccessActivity.class,
                shadowOf(detail.get()).getNextStartedActivity()).setup().get();
        ViewGroup rows = result.findViewById(R.id.productLi);
        await(() -> rows.getChildCount() == 2 && ((ViewGroup) rows.getChildAt(1)).getChildCount() == 2);
        TextView first = rows.getChildAt(0).findViewById(R.id.productNameTv);
        String before = first.getText().toString();
        result.findViewById(R.id.refreshLl).performClick();
        await(() -> !before.contentEquals(first.getText()));
        // the screen's count of the user's shared tasks: 7001
        await(() -> taskSuccess.get() != null);
        assertTrue(taskSuccess.get(), taskSuccess.get().contains("\"code\":0") && taskSuccess.get().contains("\"data\":1"));
    }

    private static TaskDetailActivity open(long cardId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra(TaskDetailActivity.EXTRA_CARD_ID_KEY, cardId);
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        View share = screen.findViewById(R.id.actionBar).findViewById(R.id.shareContainer);
        TextView button = screen.findViewById(R.id.bottomBtnText);
        // the share icon shows from the start; the button reads its action once the task is in
        await(() -> share.getVisibility() == View.VISIBLE && button.getText().length() > 0);
        AppClientStub.idle();
        return screen;
    }

    private static String acceptOpens(TaskDetailActivity screen) {
        screen.findViewById(R.id.bottomBtn).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    private static void clickAcceptAndConfirm(TaskDetailActivity screen, Class<?> next) {
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.bottomBtn).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppClientStub.idle();
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
