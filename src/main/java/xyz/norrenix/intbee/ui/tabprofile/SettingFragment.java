/*
 * Drives the profile settings screen. It routes menu rows to other screens, shows the masked phone
 * number and the app version, and keeps two switches in step. The server-backed switch is read in
 * loadData and written on each click, and the value stored is always the inverse of its checked
 * state. The notice switch only stops or resumes JPush on the device. Logout asks for confirmation
 * and calls the server, then clears the local cache, the SDK and analytics user, the push alias
 * and the WeChat and Sina OAuth before opening login, whatever the server answered. Between
 * initViews and onDestroyView the fragment listens on EventBus for account changes to refresh the
 * phone number.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.SdkManager;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.event.AccountChangedEvent;
import xyz.norrenix.intbee.api.BindPresenter;
import xyz.norrenix.intbee.repository.LoginRepository;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.ui.address.AddressListFragment;
import xyz.norrenix.intbee.ui.account.phonebind.PhoneBindSettingActivity;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.CacheManager;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.aboutFl)
    FrameLayout aboutFl;
    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.switchV)
    SwitchCompat switchV;
    @BindView(R.id.noticeSwitchV)
    SwitchCompat noticeSwitchV;
    @BindView(R.id.update_pwd)
    TextView updatePwd;
    @BindView(R.id.phoneFl)
    FrameLayout phoneFl;
    @BindView(R.id.phoneNumTv)
    TextView phoneNumTv;
    @BindView(R.id.clearCache)
    TextView clearCache;
    /**
     * Created here and again in initViews, so later calls go through the instance made in
     * initViews.
     */
    BindPresenter settingService =new BindPresenter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    /**
     * Runs on the main thread, so the phone TextView can be set directly; it only fires while the
     * fragment is registered, from initViews until onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountChangedEvent event) {
        refreshPhoneNumber();
    }

    private void refreshPhoneNumber() {
        phoneNumTv.setText(getMaskedPhone());
    }

    /**
     * Shared click handler for the rows registered in initData; noticeSwitchV is absent because it
     * reacts through a checked-change listener instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aboutFl:
                startFragment(AboutFragment.class);
                break;
            case R.id.address:
                startFragment(AddressListFragment.class);
                break;
            case R.id.update_pwd:
                startFragment(PasswordFragment.class);
                break;
            case R.id.logout://退出
                showLogoutDialog();
                break;
            case R.id.phoneFl:
                startActivity(PhoneBindSettingActivity.class);
                break;
            // A CompoundButton toggles its checked state before its click listener runs, so
            // updateSwitchState reads the new state.
            case R.id.switchV:
                updateSwitchState();
                break;
            case R.id.clearCache:
                clearAppCache();
                break;

        }
    }

    /**
     * The cache wipe runs on an io thread and the observer runs on the main thread, so the
     * progress dialog is dismissed after completion and after an error alike.
     */
    private void clearAppCache() {
        showProgress("正在清理缓存");
        Observable.create(emitter -> {
            CacheManager.Companion.clearCache(getActivity());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgress();
                    }
                });
    }

    /**
     * Revokes the WeChat and Sina authorizations held by the Umeng share API; no listener is
     * passed, so the outcome is not observed.
     */
    private void deleteOauthAccounts() {
        UMShareAPI.get(getActivity()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.get(getActivity()).deleteOauth(getActivity(), SHARE_MEDIA.SINA, null);
    }

    @Override
    protected void initViews() {
        settingService = new BindPresenter();
        registerEventBus();
    }

    @Override
    protected void initData(View view) {
        new TitleBarHelper(getActivity()).setTitle("设置");
        updatePwd.setOnClickListener(this);
        address.setOnClickListener(this);
        aboutFl.setOnClickListener(this);
        logout.setOnClickListener(this);
        phoneFl.setOnClickListener(this);
        switchV.setOnClickListener(this);
        clearCache.setOnClickListener(this);

        // Reads the mobile number from LocalCache's user info and passes it to
        // TextSpanUtils.maskPhone with 3 and 6.
        phoneNumTv.setText(getMaskedPhone());
        versionTv.setText(getVersionText());
        initNoticeSwitch();
    }

    private String getMaskedPhone() {
        return TextSpanUtils.maskPhone(LocalCache.getInstance().getUserInfo().getMobile(), 3, 6);
    }

    @Override
    protected void loadData() {
        loadSwitchState();
    }

    /**
     * Shows progress, then checks the switch with the inverse of the server's boolean: a server
     * value of true leaves it unchecked, and false checks it.
     */
    private void loadSwitchState() {
        showDefaultProgress();
        settingService.getSwitchState(new ResultCallback<Result<Boolean>>() {
            @Override
            public void onSuccess(Result<Boolean> result) {

                switchV.setChecked(!result.getData());
                dismissProgress();

            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Prefixes the versionName returned by AgentUtils.getPackageInfo for the hosting activity.
     */
    private String getVersionText() {
        return "版本号v" + AgentUtils.getPackageInfo(getActivity()).versionName;
    }


    /**
     * Both callbacks do the full local sign-out, so a failed server call still clears the cache,
     * SDK user, analytics profile, push alias and OAuth accounts, finishes the host activity and
     * opens login. The two paths run the same steps in different orders.
     */
    private void performLogout() {
        new LoginRepository().logout(new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                LocalCache.getInstance().clearCache();
                clearLoginSession();
                resetPushAlias();
                deleteOauthAccounts();
                getActivity().finish();
                ViewUtils.startLogin(getContext());
            }

            @Override
            public void onError(ApiException e) {
                IntLog.verbose("JPushInterface－－out--onFailure");
                dismissProgress();
                LocalCache.getInstance().clearCache();
                deleteOauthAccounts();
                resetPushAlias();
                clearLoginSession();
                getActivity().finish();
                ViewUtils.startLogin(getContext());
            }
        });
    }

    /**
     * If push was stopped through the notice switch it is resumed here, so after logout push runs
     * again whatever that switch showed; then the device alias is deleted.
     */
    private void resetPushAlias() {
        //重置推送;
        Context appContext = getActivity().getApplicationContext();
        if (JPushInterface.isPushStopped(appContext)) {
            JPushInterface.resumePush(appContext);
        }
        JPushInterface.deleteAlias(appContext, 2);
    }

    /**
     * Passes null to SdkManager.bindSdkUser and tells Umeng analytics that the profile has signed
     * off.
     */
    private void clearLoginSession() {
        SdkManager.bindSdkUser(null);
        MobclickAgent.onProfileSignOff();
    }

    /**
     * Only the positive action does anything: it shows progress, which performLogout dismisses in
     * either callback. Any other action is ignored.
     */
    private void showLogoutDialog() {
        new MaterialDialog.Builder(getContext())
                .content(((CharSequence) getString(R.string.hint_quit)))
                .positiveText("退出")
                .negativeText("取消")
                .contentColor(ViewUtils.getColor(getContext(), R.color.text_333333))
                .positiveColor(ViewUtils.getColor(getContext(), R.color.text_EA596A))
                .negativeColor(ViewUtils.getColor(getContext(), R.color.text_333333))
                .onAny(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        if (action == DialogAction.POSITIVE) {
                            showDefaultProgress();
                            performLogout();
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Maps the switch's new state to the server value: checked sends 0 and unchecked sends 1.
     * Example: the server returned true, so the switch was unchecked; the user taps it, it becomes
     * checked, and 0 is sent.
     */
    private void updateSwitchState() {
        showDefaultProgress();
        // the switch shows the inverse of the value sent to the server
        int status = 1;
        if (switchV.isChecked()) {
            status = 0;
        } else {
            status = 1;
        }
        settingService.setSwitchState(status, new ResultCallback<Result<Object>>() {

            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                showToast("设置成功!");
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());

                // On failure the switch is flipped back, so it again shows the value the server
                // last accepted.
                switchV.setChecked(!switchV.isChecked());
            }
        });
    }

    /**
     * The initial state is set before the listener is attached, so restoring it calls neither
     * stopPush nor resumePush. Later, checking resumes JPush and unchecking stops it, with no
     * server call.
     */
    private void initNoticeSwitch() {
        noticeSwitchV.setChecked(!JPushInterface.isPushStopped(getActivity().getApplicationContext()));
        noticeSwitchV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//消息推送
                    JPushInterface.resumePush(getActivity().getApplicationContext());
                } else {
                    JPushInterface.stopPush(getActivity().getApplicationContext());
                }
            }
        });
    }

    /**
     * Ends the EventBus registration started in initViews before the base class tears the view
     * down.
     */
    @Override
    public void onDestroyView() {
        unregisterEventBus();
        super.onDestroyView();
    }
}
