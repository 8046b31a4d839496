/*
 * Shows the user's available points and the expiring-points text, loaded once from UserRepository
 * while a progress indicator is shown. The count is kept in integral, so IntegralChange events
 * adjust it without another request. These events come from the EventBus, on the main thread,
 * between initData and onDestroy. Clicks close the screen, open the points-detail fragment or open
 * a rules web page.
 */
package xyz.norrenix.intbee.ui.integral;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivityKt;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.IntegralShowResp;
import xyz.norrenix.intbee.event.IntegralChange;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.util.ViewUtils;

public class MyIntegralActivity extends BaseActivityKt {
    @BindView(R.id.integralTv)
    TextView integralTv;
    @BindView(R.id.expireTv)
    TextView expireTv;
    private UserRepository integralService = new UserRepository();
    /**
     * Last known available points; it stays 0 until the server reply arrives and is then changed
     * by event deltas.
     */
    private int integral;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void initData() {
        registerEventBus();
    }

    @Override
    protected void initListeners() {

    }

    private void openDetailPage() {
        startFragment(IntegralDetailListFragment.class);
    }

    private void openRulesPage() {
        ViewUtils.openWebPage(this, "intbee-008", "积分规则");
    }

    private void showIntegral(IntegralShowResp resp) {
        integral = resp.getAvailableIntegral();
        updateIntegralText(resp.getAvailableIntegral());
        expireTv.setText(resp.getExpirationIntegralDetail());
    }

    private void updateIntegralText(int integral) {
        // Renders the int as plain decimal text, so 1500 becomes "1500".
        integralTv.setText(String.format("%s", integral));
    }

    private void loadIntegral() {
        integralService.getIntegralInfo(new ResultCallback<Result<IntegralShowResp>>() {
            @Override
            public void onSuccess(Result<IntegralShowResp> result) {
                dismissProgress();
                showIntegral(result.getData());
            }

            @Override
            public void onError(ApiException exception) {
                reportError(exception.getCode(), exception.getMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        showDefaultProgress();
        loadIntegral();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, which ends the subscription made in initData
        // together with this activity.
        unregisterEventBus();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntegralChange event){
        // Adds the signed change to the stored total and shows the new sum in one step: 120 plus a
        // change of -20 stores and shows 100. If an event arrives before the load reply,
        // showIntegral later overwrites the total with the server value.
        updateIntegralText(integral += event.getChangeIntegral());
    }

    @OnClick({R.id.leftItem, R.id.rightItem, R.id.explainIv})
    public void onViewClicked(View view) {
        // Views with any other id are ignored.
        switch (view.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.rightItem:
                openDetailPage();
                break;

            case R.id.explainIv:
                onExplainClick();
                break;
        }
    }

    private void onExplainClick() {
        openRulesPage();
    }
}
