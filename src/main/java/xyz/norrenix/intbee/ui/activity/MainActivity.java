/*
 * Hosts the four-tab main screen: a ViewPager filled by MainPagerAdapter with home, find, task and
 * profile fragments, driven by MainTabLayout. initViews sets things up in a fixed order:
 * components (permission request, push alias, sharing, delayed advert fetch), then the pager, then
 * the tab listener. It then posts runStartupChecks to run after the current frame and selects tab
 * 0. The startup checks chain a version check, the agreement step, the user-tag check, target-page
 * routing and a publicity popup, and each step can end the chain. An int page code under
 * EXTRA_TO_BEFORE_PAGE, read from the launching or newest intent, picks a tab or a follow-up
 * activity. Guests tapping tabs 1 to 3 are sent to one-click login carrying the matching code.
 */
package xyz.norrenix.intbee.ui.activity;

import xyz.norrenix.intbee.common.session.AppCache;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DownLoadApkManager;
import xyz.norrenix.intbee.common.LaunchAdvertManager;
import xyz.norrenix.intbee.common.OneClickLogin;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.PrivacyManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.PublicityEntity;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.UploadRepository;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.ui.spreaderprofile.SpreaderProfileActivity;
import xyz.norrenix.intbee.ui.tabfind.findtab.v2.FindTabFragmentV2;
import xyz.norrenix.intbee.ui.main.home.HomeTabFragmentV2;
import xyz.norrenix.intbee.ui.tabprofile.profiletab.ProfileTabFragmentV2;
import xyz.norrenix.intbee.ui.tabtask.tasktab.v2.TaskTabFragmentV2;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.util.ClickThrottle;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.ShareInitializer;
import xyz.norrenix.intbee.util.ViewUtils;
import xyz.norrenix.intbee.widget.MainTabLayout;
import xyz.norrenix.intbee.widget.ImageDialog;
import xyz.norrenix.intbee.widget.UpdateDialog;
import xyz.norrenix.intbee.ui.cardtask.manufacturer.ManufacturerActivity;
import xyz.norrenix.intbee.ui.homepage.edit.SelectLabelActivity;

@RuntimePermissions
public class MainActivity extends BaseActivity {

    /**
     * Page codes carried under EXTRA_TO_BEFORE_PAGE. handleTargetPage maps the codes it handles to
     * a tab index or an activity, and treats 0 or any other code as "no routing".
     */
    public static final int PAGE_SELECT_LABEL = 1001;
    public static final int PAGE_PROFILE_TAB = 1002;
    public static final int PAGE_HOME_REFRESH = 1003;
    public static final int PAGE_FIND_TAB = 1005;
    public static final int PAGE_MANUFACTURER = 1006;
    public static final int PAGE_UNUSED_1008 = 1008;
    public static final int PAGE_SPREADER_PROFILE = 1009;
    public static final int PAGE_HOME_TAB = 1010;
    public static final int PAGE_CARD_TASK_DETAIL = 1011;
    public static final int PAGE_WEB_VIEW = 1012;
    public static final int PAGE_TASK_TAB = 1004;
    /**
     * Intent extra key for the page code. The tab listener writes it into the login bundle and
     * handleTargetPage reads it from getIntent().
     */
    public static final String EXTRA_TO_BEFORE_PAGE = "TO_BEFORE_PAGE";
    /**
     * Request code for SelectLabelActivity. When that screen returns, onActivityResult runs
     * handleTargetPage again.
     */
    private static final int REQUEST_SELECT_LABEL = 17;

    /**
     * Created lazily by getBackNavigator on the first guest tab tap, so it stays null until then.
     */
    @Nullable
    private OneClickLogin backNavigator;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.main_tab_layout)
    MainTabLayout mainTabLayout;

    private MainPagerAdapter pagerAdapter;
    /**
     * Overwritten from LocalCache every time hasLoggedInUser runs; ensureUserTags reads it right
     * after that call.
     */
    private UserResp currentUser;
    /**
     * Set in the MainPagerAdapter constructor. It is still null if handleTargetPage runs before
     * setupViewPager, hence the null check there.
     */
    private HomeTabFragmentV2 homeTabFragment;
    /**
     * Set true by checkVersionThen when it opens an update dialog. The startup callback then stops
     * before the agreement, tag and publicity steps. Only the no-version-info branch sets it back
     * to false.
     */
    private boolean updateDialogShowing;


    /**
     * Steps run in order, and each early return ends the chain. For a guest, only the agreement
     * check runs, and its result decides whether publicity loads. A logged-in user gets an
     * agreement prefetch, then must have tags. After that, a routed target page takes precedence
     * over the publicity popup.
     */
    private void runStartupChecks() {
        CardTaskTracker.checkVersionWithPermission(this, () -> {
            if (updateDialogShowing) {
                return;
            }
            if (ViewUtils.isGuest()) {
                checkAgreement();
                return;
            } else {
                prefetchAgreement();
            }
            if (!ensureUserTags()) {
                return;
            }
            if (handleTargetPage()) {
                return;
            }
            loadPublicity();
        });
    }

    /**
     * Asks for "home_window" publicity and shows only the first entry. Null or empty data, and any
     * failure, show nothing.
     */
    private void loadPublicity() {
        new UploadRepository().fetchPublicity("home_window", new ResultCallback<Result<List<PublicityEntity>>>() {
            @Override
            public void onSuccess(Result<List<PublicityEntity>> result) {
                if (result.getData() == null || result.getData().isEmpty()) {
                    return;
                }
                showPublicity(result.getData().get(0));
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Lazily builds the navigator with this activity, so callers never see null.
     */
    @NotNull
    private OneClickLogin getBackNavigator() {
        if (backNavigator == null) {
            backNavigator = new OneClickLogin(this);
        }
        return backNavigator;
    }

    protected void onPreInit() {
        initComponents();
    }

    /**
     * Runs inside initViews after view binding, which initPostLaunchTasks needs because it posts
     * on viewPage.
     */
    private void initComponents() {
        CardTaskTracker.requestStartupPermissions(this);
        bindPushAlias();
        initShare();
        initPostLaunchTasks();
    }

    private void initShare() {
        ShareInitializer.init(this);
    }

    @Override
    protected void initData() {

    }

    private void setupTabListener() {
        mainTabLayout.setViewPager(viewPage);
        // Every tab change is tracked. A guest is handed to one-click login for tabs 1 to 3
        // unless ClickThrottle reports a fast click within its 1000 ms window.
        mainTabLayout.setOnTabChangedListener(new MainTabLayout.OnTabChangedListener() {
            @Override
            public void onTabChanged(int position) {
                // Tracking runs on every tab change, including tab 0, before the guest check.
                trackTabClick(position);
                if (!ClickThrottle.isFastClick(1_000) && ViewUtils.isGuest()) {
                    Bundle bundle;
                    switch (position) {
                        case 0:
                            //首页页面,我已经在这里了，啥也不用做
                            break;
                        // Each code written below is one handleTargetPage maps back to the same
                        // index: PAGE_FIND_TAB to tab 1, PAGE_TASK_TAB to tab 2, PAGE_PROFILE_TAB
                        // to tab 3.
                        case 1:
                            //发现页面
                            bundle = new Bundle();
                            bundle.putInt(MainActivity.EXTRA_TO_BEFORE_PAGE, MainActivity.PAGE_FIND_TAB);
                            getBackNavigator().startOneClickLogin(bundle);
                            break;
                        case 2:
                            //我的任务页面
                            bundle = new Bundle();
                            bundle.putInt(MainActivity.EXTRA_TO_BEFORE_PAGE, MainActivity.PAGE_TASK_TAB);
                            getBackNavigator().startOneClickLogin(bundle);
                            break;
                        case 3:
                            //我的页面
                            bundle = new Bundle();
                            bundle.putInt(MainActivity.EXTRA_TO_BEFORE_PAGE, MainActivity.PAGE_PROFILE_TAB);
                            getBackNavigator().startOneClickLogin(bundle);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Registers an alias only when a cached user exists and push is not disabled. The alias is the
     * user's uuid, with 1 as the sequence argument.
     */
    private void bindPushAlias() {
        final UserResp userResp = LocalCache.getInstance().getUserInfo();

        if (userResp != null && !LocalCache.getInstance().isPushDisabled()) {
            IntLog.verboseTag("JPush", "RegistrationID: " + JPushInterface.getRegistrationID(this));
            JPushInterface.setAlias(this, 1, userResp.getUuid());
        }
    }

    /**
     * The offscreen limit equals the page count (4), so every tab fragment is kept alive once
     * created. The adapter is also registered as page listener, though its callbacks do nothing.
     */
    private void setupViewPager() {
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());

        viewPage.setAdapter(pagerAdapter);
        viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPage.addOnPageChangeListener(pagerAdapter);
    }

    /**
     * Side effect: refreshes currentUser, which ensureUserTags depends on.
     */
    private boolean hasLoggedInUser() {
        currentUser = LocalCache.getInstance().getUserInfo();
        return currentUser != null;
    }

    /**
     * Returns true (continue startup) when no user is logged in or the user has tags. Null or
     * empty tags open SelectLabelActivity and return false, which stops startup. On return,
     * onActivityResult only re-runs routing, so publicity is skipped on that path.
     */
    private boolean ensureUserTags() {
        if (!hasLoggedInUser()) {
            return true;
        }
        if (TextUtils.isEmpty(currentUser.getUserTags())) {
            startActivityForResult(SelectLabelActivity.class, REQUEST_SELECT_LABEL);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Waits 1000 ms after posting on viewPage before initializing the advert manager and fetching
     * ads; init must come before fetchAds.
     */
    private void initPostLaunchTasks() {
        viewPage.postDelayed(new Runnable() {
            @Override
            public void run() {
                LaunchAdvertManager.getInstance().init(MainActivity.this);
                LaunchAdvertManager.getInstance().fetchAds();
            }
        }, 1000);
    }

    private void saveLaunchFlag() {
        AppCache.getInstance().markAppStarted();
    }

    /**
     * Calls a Kotlin suspend function from Java through a hand-built Continuation. resumeWith
     * receives the raw result object. Publicity loads only for a Boolean false, and any
     * non-Boolean result is ignored.
     */
    private void checkAgreement() {
        PrivacyManager.Companion.getInstance().checkAgreement(this, new Continuation<Boolean>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                // The continuation runs in whatever context the activity's getCoroutineContext
                // supplies.
                return getCoroutineContext();
            }

            @Override
            public void resumeWith(@NotNull Object o) {
                if (o instanceof Boolean) {
                    if (!((Boolean) o)) {
                        loadPublicity();
                    }
                }
            }
        });
    }

    /**
     * Fetches the agreement for a logged-in user and ignores the result.
     */
    private void prefetchAgreement() {
        PrivacyManager.Companion.getInstance().fetchAgreement(new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return getCoroutineContext();
            }

            @Override
            public void resumeWith(@NotNull Object o) {

            }
        });
    }

    /**
     * Returns true when the code was handled so the startup chain stops; 0 and unlisted codes
     * return false. Tab codes select an index (HOME 0, FIND 1, TASK 2, PROFILE 3). Activity codes
     * forward the whole intent extras bundle. It reads getIntent(), so onNewIntent must call
     * setIntent first.
     */
    private boolean handleTargetPage() {
        int page = getIntent().getIntExtra(EXTRA_TO_BEFORE_PAGE, 0);
        switch (page) {
            case 0:
                return false;
            case PAGE_TASK_TAB:
                mainTabLayout.setTabCurrentItem(2);
                break;
            case PAGE_SPREADER_PROFILE:
                startActivityWithExtras(SpreaderProfileActivity.class, getIntent().getExtras());
                break;
            case PAGE_MANUFACTURER:
                startActivityWithExtras(ManufacturerActivity.class, getIntent().getExtras());
                break;
            case PAGE_FIND_TAB:
                mainTabLayout.setTabCurrentItem(1);
                break;
            case PAGE_PROFILE_TAB:
                mainTabLayout.setTabCurrentItem(3);
                break;
            case PAGE_HOME_REFRESH:
                if (homeTabFragment != null) {
                    homeTabFragment.refresh();
                }
                break;
            case PAGE_HOME_TAB:
                mainTabLayout.setTabCurrentItem(0);
                break;
            case PAGE_CARD_TASK_DETAIL:
                startActivityWithExtras(TaskDetailActivity.class, getIntent().getExtras());
                break;
            case PAGE_WEB_VIEW:
                openWebViewPage();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * The launch flag is stored before the web view opens.
     */
    private void openWebViewPage() {
        saveLaunchFlag();
        startActivityWithExtras(WebViewActivity.class, getIntent().getExtras());
    }

    /**
     * Maps tab to event code: 1 to 17, 2 to 18, 3 to 16, and 0 or any other index to 19.
     */
    private void trackTabClick(final int tab) {
        int eventCode = 19;
        switch (tab) {
            case 1:
                eventCode = 17;
                break;
            case 2:
                eventCode = 18;
                break;
            case 3:
                eventCode = 16;
            default:
        }
        report(new UserBehaviorEvent(eventCode));
    }

    /**
     * notifyCode identifies the target APK. If that APK is already downloaded, the message changes
     * and confirm installs it. Otherwise confirm downloads the dialog's URL, and the startDownload
     * result picks the action: 2 in-progress toast, 1 install now, 0 started toast, anything else
     * an error toast. The dialog closes after confirm only when noMoreTips is false.
     */
    private void showUpdateDialog(int notifyCode) {
        final UpdateDialog updateDialog = new UpdateDialog(this);
        final DownLoadApkManager downLoadApkManager = new DownLoadApkManager(this, notifyCode);
        final boolean finished = DownLoadApkManager.isApkDownloaded(notifyCode);
        if (finished) {
            updateDialog.setUpdateMsg("最新安装包已经下载完毕，请安装！");
        }
        updateDialog.setOnConfirmListener((dialog, url, noMoreTips) -> {
            if (finished) {
                DownLoadApkManager.installDownloadedApk(this, notifyCode);
                if (!noMoreTips) {
                    dialog.dismiss();
                }
                return;
            }
            int res = downLoadApkManager.startDownload(url);
            if (res == 2) {
                showToast("正在下载安装包");
            } else if (res == 1) {
                DownLoadApkManager.installDownloadedApk(this, notifyCode);
            } else if (res == 0) {
                showToast("开始下载安装包");
            } else {
                showToast("发生错误！");
            }
            if (!noMoreTips) {
                dialog.dismiss();
            }
        });
        updateDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // UMShareAPI gets every result so share flows can finish. A returning label selection
        // resumes routing only.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SELECT_LABEL) {
            handleTargetPage();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                moveTaskToBack(true);
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            setIntent(intent);
            handleTargetPage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and grant results to CardTaskTracker after the base class
        // handles them.
        CardTaskTracker.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * The startup checks are posted, so they run after this method returns and after tab 0 is
     * selected.
     */
    @Override
    protected void initViews() {
        onPreInit();
        setupViewPager();
        setupTabListener();

        viewPage.post(()-> runStartupChecks());

        mainTabLayout.setTabCurrentItem(0);
    }

    @NeedsPermission("android.permission.READ_PHONE_STATE")
    public void onReadPhoneStateGranted() {
        // Initializes device info once the phone-state permission is granted.
        IntbeeApplication.getInstance().initDeviceInfo();
    }

    /**
     * Public entry for switching back to the home tab.
     */
    public void selectHomeTab() {
        mainTabLayout.setTabCurrentItem(0);
    }

    private void showPublicity(PublicityEntity messageEntity) {
        // Publicity shows only when intervalTimer has passed since the last showing, with both
        // values in DateUtils.getServerTime() units. For example, last 1000 and interval 600 hide it until
        // now reaches 1600. The time is stored before the dialog opens.
        long time = LocalCache.getInstance().getLastPublicityTime();
        long nowTime = DateUtils.getServerTime();
        if (nowTime < time + messageEntity.getIntervalTimer()) {
            return;
        }
        LocalCache.getInstance().setLastPublicityTime(nowTime);

        ImageDialog noviceGuideDialog = new ImageDialog(this);
        noviceGuideDialog.setImageUrl(messageEntity.getImageUrl());
        // A click on the image records event 23, then opens the entry's target.
        noviceGuideDialog.setImageClickListener((View.OnClickListener) view -> {
            trackPublicityClick(23, messageEntity);
            messageEntity.jump(this);
        });
        // Event 8 is recorded as the dialog is shown.
        trackPublicityClick(8, messageEntity);
        noviceGuideDialog.show();
    }

    /**
     * When params are missing, title and url are sent as empty strings.
     */
    private void trackPublicityClick(int eventType, PublicityEntity publicityEntity) {
        String title = publicityEntity.getParams() != null ? publicityEntity.getParams().getTitle() : "";
        String url = publicityEntity.getParams() != null ? publicityEntity.getParams().getUrl() : "";
        report(new UserBehaviorEvent(eventType).put("source_name", title).put("url", url));
    }

    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    public void checkVersionThen(Runnable runnable) {
        VersionResp versionResp = LocalCache.getInstance().getVersionInfo();
        if (versionResp == null) {
            updateDialogShowing = false;
            runnable.run();
            return;
        }
        int versionCode = AgentUtils.getPackageInfo((Context) this).versionCode;
        if (versionResp.getLowestCode() > versionCode) {
            showUpdateDialog(versionResp.getNotifyCode());
            updateDialogShowing = true;
        } else if (versionResp.getNotifyCode() > versionCode) {
            //有新版本
            if (DownLoadApkManager.isApkDownloaded(versionResp.getNotifyCode())) {
                showUpdateDialog(versionResp.getNotifyCode());
                updateDialogShowing = true;
            } else {
                int lastNotifyCode = LocalCache.getInstance().getLastNotifyCode();
                if (versionResp.getNotifyCode() > lastNotifyCode) {
                    showUpdateDialog(versionResp.getNotifyCode());
                    updateDialogShowing = true;
                    LocalCache.getInstance().setLastNotifyCode(versionResp.getNotifyCode());
                }
            }
        } else {
            if (DownLoadApkManager.isApkDownloaded(versionCode)) {
                final DownLoadApkManager downLoadApkManager = new DownLoadApkManager(this, versionCode);
                downLoadApkManager.deleteOldApk();
            }
        }
        runnable.run();
    }

    /**
     * Creates all four fragments in the constructor, and getItem returns those same instances.
     * Indices match the tab positions used by handleTargetPage and the tab listener: 0 home, 1
     * find, 2 task, 3 profile.
     */
    private class MainPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
        List<Fragment> fragments = new ArrayList<>();

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);

            homeTabFragment = HomeTabFragmentV2.newInstance();
            fragments.add(homeTabFragment);
            fragments.add(FindTabFragmentV2.newInstance());
            fragments.add(TaskTabFragmentV2.newInstance());
            fragments.add(ProfileTabFragmentV2.newInstance());
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    protected void initListeners() {
    }
}
