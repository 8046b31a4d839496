/*
 * Settings screen that routes six tappable rows through a single onClick switch, leading to other
 * fragments, cache clearing or a logout confirmation. It toggles push delivery through
 * JPushInterface and shows a cache size computed on an RxJava IO thread. On data load it checks
 * the server's Android version and replaces the version label with an update or beta notice in
 * red. Cache work runs on Schedulers.io(), and label updates return to the main thread.
 */
package xyz.norrenix.intbee.ui.main.profile.setting;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;

import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import cn.jpush.android.api.JPushInterface;

import com.umeng.socialize.UMShareAPI;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.LogoutManager;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.PackVersionResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.ui.account.AccountManageFragment;
import xyz.norrenix.intbee.ui.address.AddressListFragment;
import xyz.norrenix.intbee.ui.homepage.edit.EditUserFragment;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.CacheManager;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.TitleBar;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.noticeSwitchV)
    SwitchCompat noticeSwitchV;
    @BindView(R.id.aboutFl)
    FrameLayout aboutFl;
    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.userInfoV)
    TextView userInfoV;
    @BindView(R.id.clearCache)
    View clearCache;
    @BindView(R.id.accountTv)
    TextView accountTv;
    @BindView(R.id.clearSizeV)
    TextView clearSizeV;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initViews() {

    }

    private String getVersionName() {
        String versionName = AgentUtils.getPackageInfo2(getActivity()).versionName;
        return versionName;
    }

    /**
     * Unlike the About screen, this stores nothing and only relabels versionTv. A newer release
     * takes precedence over a beta: 121 on the server against 120 installed shows the update
     * notice without any beta check.
     */
    private void checkVersion() {
        showDefaultProgress();
        new ShopApiClient().fetchVersion(new ResultCallback<Result<PackVersionResp>>() {
            @Override
            public void onFailure(ApiException ex) {
                reportError(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(Result<PackVersionResp> result) {
                dismissProgress();
                VersionResp latestVersion = result.getData().getAndroid();
                if (latestVersion != null) {
                    int versionCode = AgentUtils.getPackageInfo2(getActivity()).versionCode;
                    if (latestVersion.getVersionCode() > versionCode) {
                        versionTv.setText("发现最新版本");
                        versionTv.setTextColor(CommonUtils.getColor(getContext(), R.color.accent_red));
                    } else {
                        showBetaHint(latestVersion, versionCode);
                    }
                }
            }
        });
    }

    private void performLogout() {
        LogoutManager.Companion.logout(getActivity());
    }

    private void onLogoutConfirmed(MaterialDialog dialog, DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            performLogout();
        }
    }

    /**
     * onAny sends every button press to onLogoutConfirmed, which acts only on the positive one.
     */
    private void showLogoutDialog() {
        new MaterialDialog.Builder(getContext())
                .content(getString(R.string.logout_confirm))
                .positiveText("退出")
                .negativeText("取消")
                .contentColor(CommonUtils.getColor(getContext(), R.color.text_primary))
                .positiveColor(CommonUtils.getColor(getContext(), R.color.dialog_button_logout))
                .negativeColor(CommonUtils.getColor(getContext(), R.color.text_primary))
                .onAny(this::onLogoutConfirmed)
                .build()
                .show();
    }

    /**
     * Checked resumes push delivery and unchecked stops it. Both calls use the application
     * context.
     */
    private void onNoticeToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            JPushInterface.resumePush(getActivity().getApplicationContext());
        } else {
            JPushInterface.stopPush(getActivity().getApplicationContext());
        }
    }

    private void initNoticeSwitch() {
        // The checked state is set before the listener is attached, so this initial setChecked
        // does not fire onNoticeToggled.
        noticeSwitchV.setChecked(!JPushInterface.isPushStopped(getActivity().getApplicationContext()));
        noticeSwitchV.setOnCheckedChangeListener(this::onNoticeToggled);
    }

    /**
     * computeCacheSize runs on an IO thread and emits one size, which is formatted on the main
     * thread. Errors are swallowed, so on failure the label keeps its layout text.
     */
    private void loadCacheSize() {
        Observable.create(this::computeCacheSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Long cacheSize) {
                        clearSizeV.setText(CacheManager.Companion.formatSize(cacheSize));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Emits exactly one value and then completes. An exception thrown by getCacheSize reaches the
     * observer's onError through Observable.create.
     */
    private void computeCacheSize(ObservableEmitter<Long> emitter) throws Exception {
        long totalSize = CacheManager.Companion.getCacheSize(getActivity());
        emitter.onNext(totalSize);
        emitter.onComplete();
    }

    /**
     * Shows the beta prompt only for a cached beta-tester user whose beta code exceeds curVersion.
     * With no cached user, the label keeps the plain version name.
     */
    private void showBetaHint(VersionResp latestVersion, int curVersion) {
        UserResp userResp = AppCache.getInstance().getUserInfo();
        if (userResp == null) return;
        if (latestVersion.getBetaVersion() > curVersion && userResp.isBetaTester()) {
            versionTv.setText("参与内测");
            versionTv.setTextColor(CommonUtils.getColor(getContext(), R.color.accent_red));
        }
    }

    /**
     * Progress stays up until the IO work completes or fails, and both paths dismiss it. Only
     * success resets the label, to the fixed text 0KB, without measuring the cache again.
     */
    private void clearCache() {
        showProgress("正在清理缓存");
        Observable.create(this::clearCacheFiles)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object empty) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        clearSizeV.setText("0KB");
                        dismissProgress();
                    }
                });
    }

    /**
     * Emits no items, so the observer's onNext never runs and onComplete alone signals success.
     */
    private void clearCacheFiles(ObservableEmitter<Object> emitter) throws Exception {
        CacheManager.Companion.clearCache(getActivity());
        emitter.onComplete();
    }

    @Override
    protected void loadData() {
        checkVersion();
    }

    @Override
    protected void initData(View view) {
        new TitleBar(getActivity()).setCenterText("设置");
        address.setOnClickListener(this);
        aboutFl.setOnClickListener(this);
        logout.setOnClickListener(this);
        userInfoV.setOnClickListener(this);
        clearCache.setOnClickListener(this);
        accountTv.setOnClickListener(this);
        // Starts as the plain version name; checkVersion may later replace it with an update or
        // beta prompt.
        versionTv.setText(getVersionName());
        initNoticeSwitch();
        loadCacheSize();
    }

    @Override
    public void onClick(View v) {
        // Each of the six ids belongs to a view given this fragment as its listener in initData.
        // Any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.address:
                startFragment(AddressListFragment.class);
                break;
            case R.id.aboutFl:
                startFragment(AboutFragment.class);
                break;
            case R.id.accountTv:
                startFragment(AccountManageFragment.class);
                break;
            case R.id.userInfoV:
                startFragment(EditUserFragment.class);
                break;
            case R.id.clearCache:
                clearCache();
                break;
            case R.id.logout:
                showLogoutDialog();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the UMShareAPI instance for the hosting activity before the fragment's own
        // teardown.
        UMShareAPI.get(getActivity()).release();
        super.onDestroy();
    }

}
