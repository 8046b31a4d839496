/*
 * Hosts the main screen: a ViewPager of four fragments (home, find, task, profile) linked to
 * MainTabLayout. initViews runs init, which sets up the SDKs and posts startupSequence; initData
 * builds the pager and tabs and selects the home tab. startupSequence registers push and logs into
 * IM, initializes device ids, and schedules ad loading and clipboard handling. It then checks the
 * app signature and any pending update before deciding which HomePageDialogEvent to post. The
 * updateShowing flag, written by checkForUpdate, gates that final decision.
 */
package xyz.norrenix.intbee.ui.main

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import cn.jpush.android.api.JPushInterface
import io.openim.android.sdk.listener.OnBase
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivity
import xyz.norrenix.intbee.common.ClipboardLinkHandler
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.common.LaunchAdvertManager
import xyz.norrenix.intbee.common.OneClickLogin
import xyz.norrenix.intbee.common.SdkManager
import xyz.norrenix.intbee.common.im.OpenImManager
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.entity.PushRegistrationIdEntity
import xyz.norrenix.intbee.event.HomePageDialogEvent
import xyz.norrenix.intbee.event.UnreadCountEvent
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.ui.main.find.FindTabFragment
import xyz.norrenix.intbee.ui.main.home.HomeTabFragmentV2
import xyz.norrenix.intbee.ui.main.profile.ProfileTabFragmentV3
import xyz.norrenix.intbee.ui.main.task.TaskTabFragment
import xyz.norrenix.intbee.util.postRunnable
import xyz.norrenix.intbee.util.postRunnableDelayed
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.utils.DeviceIdUtils
import xyz.norrenix.intbee.utils.SignatureVerifier
import xyz.norrenix.intbee.utils.ThrottleUtils
import xyz.norrenix.intbee.widget.MainTabLayout
import xyz.norrenix.intbee.widget.UpdateDialog
import kotlin.system.exitProcess

class MainActivity : BaseActivity() {

    @BindView(R.id.main_tab_layout)
    @JvmField
    var mainTabLayout: MainTabLayout? = null

    @BindView(R.id.view_page)
    @JvmField
    var viewPage: ViewPager? = null

    private var updateShowing: Boolean = false
    private var helper: OneClickLogin? = null

    companion object {
        const val TAB_HOME = 0
        const val TAB_FIND = 1
        const val TAB_TASK = 2
        const val TAB_PROFILE = 3
        /**
         * Read by selectTabFromIntent; values outside TAB_HOME..TAB_PROFILE are ignored there.
         */
        const val EXTRA_TAB_INDEX_KEY = "EXTRA_TAB_INDEX"

        @JvmStatic
        fun start(context: Context, tabIndex: Int) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP with
                // SINGLE_TOP delivers the intent to an existing instance through onNewIntent
                // rather than creating a second one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra(EXTRA_TAB_INDEX_KEY, tabIndex)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun shouldUseImmersionBar(): Boolean = false

    override fun initViews() {
        init()
    }

    override fun initData() {
        setupViewPager()
        setupTabs()
        mainTabLayout!!.setTabCurrentItem(TAB_HOME)
    }

    override fun initListeners() {
    }

    private fun init() {
        setupSdk()
        postRunnable(Runnable { startupSequence(this) })
    }

    private fun registerPush() {
        val userInfo = AppCache.getInstance().userInfo
        // The alias is the cached user's uuid, and it is set only while a user is cached and the
        // cache reports no alias set yet.
        if (userInfo != null && !AppCache.getInstance().isSetJPushAlias) {
            setPushAlias(userInfo.uuid)
        }
        val registrationId = JPushInterface.getRegistrationID(this)
        // For a logged-out user uuid is null, and the registration id is still sent with it.
        val uuid = userInfo?.uuid
        launch {
            // Failures are swallowed so that startup continues without push registration.
            try {
                val userRepository = UserRepository()
                userRepository.registerPushId(PushRegistrationIdEntity(registrationId, uuid))
            } catch (e: Exception) {
                // silently ignore push registration failure
            }
        }
    }

    private fun setupSdk() {
        SdkManager.initSdk(this)
        SdkManager.clearSdkState()
    }

    private fun setupViewPager() {
        viewPage!!.adapter = TabPagerAdapter(supportFragmentManager)
        // A limit of 4 is at least count minus one (3) for four pages, so every tab fragment stays
        // alive once created.
        viewPage!!.offscreenPageLimit = 4
    }

    private fun startImListener() {
        // IM login is skipped entirely without a token.
        if (CommonUtils.isTokenEmpty()) return
        OpenImManager.getLazyInstance()
            .login(object : OnBase<String> {
                override fun onError(code: Int, error: String) {
                    UnreadCountEvent.post()
                }
                override fun onSuccess(data: String?) {
                    UnreadCountEvent.post()
                }
            })
    }
    private fun postDelayedEvent(show: Boolean) {
        // After 500 ms, HomePageDialogEvent(show) is posted on the application event bus.
        postRunnableDelayed(Runnable {
            postUpdateEvent(show)
        }, 500L)
    }

    private fun postUpdateEvent(show: Boolean) {
        IntbeeApplication.getInstance().eventBus.post(HomePageDialogEvent(show))
    }

    private fun schedulePermissionCheck() {
        // Uses the bound ViewPager's handler, so viewPage must be bound already; after 1000 ms it
        // initializes LaunchAdvertManager and fetches ads.
        viewPage!!.postDelayed(Runnable { requestPermissions(this) }, 1000L)
    }

    private fun requestPermissions(activity: MainActivity) {
        LaunchAdvertManager.getInstance().init(activity)
        LaunchAdvertManager.getInstance().fetchAds()
    }

    private fun setPushAlias(alias: String) {
        // The second argument is the sequence number JPush passes back with the alias result.
        JPushInterface.setAlias(this, 1, alias)
    }

    private fun scheduleDelayedTasks() {
        postRunnableDelayed(Runnable { runDelayedTask() }, 1000L)
    }

    private fun runDelayedTask() {
        ClipboardLinkHandler.instance.register()
    }

    private fun trackTabBehavior(position: Int) {
        // Any position not matched, including TAB_HOME, is reported as a home click.
        val behaviorKey = when (position) {
            TAB_FIND -> UserBehavior.clickFindButton
            TAB_TASK -> UserBehavior.clickTaskButton
            TAB_PROFILE -> UserBehavior.clickMyButton
            else -> UserBehavior.clickHomeButton
        }
        report(BehaviorData(behaviorKey))
    }

    private fun isAuthorized(): Boolean {
        val verifier = SignatureVerifier(this)
        // Compares the app's signing certificate with a fixed fingerprint through
        // SignatureVerifier.
        val authorized = verifier.matchesSignature("EF:99:6F:FB:03:0A:EE:0B:89:3E:46:F8:AE:5D:A6:CE:12:02:78:42")
        if (!authorized) {
            val dialog = DialogHelper.showCenteredOkDialog(this, getString(R.string.authorization_fail_tip_unauth_app)) { _, _ -> exitApp() }
            // Returning true for the back key consumes it; together with the outside-touch
            // setting, this leaves OK, which ends the process, as the only way out.
            dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        return authorized
    }

    /**
     * Declared Nothing because exitProcess never returns.
     */
    private fun exitApp(): Nothing {
        exitProcess(0)
    }

    private fun checkVersionAndStart() {
        if (!isAuthorized()) return
        // checkForUpdate runs the callback synchronously in both branches, so decideLaunchRoute
        // sees the updateShowing value just written.
        checkForUpdate(Runnable { decideLaunchRoute(this) })
    }

    private fun decideLaunchRoute(activity: MainActivity) {
        // Trace: a visible update dialog posts nothing. If PageLauncher.launch returns true, true
        // is posted. Otherwise a tab extra of -1 or 0 posts false, and 1 to 3 posts true.
        if (activity.updateShowing) return
        if (activity.hasPermission()) {
            activity.postDelayedEvent(true)
            return
        }
        val initialTab = activity.selectTabFromIntent()
        if (initialTab == -1 || initialTab == TAB_HOME) {
            activity.postDelayedEvent(false)
        } else {
            activity.postDelayedEvent(true)
        }
    }

    private fun selectTabFromIntent(): Int {
        val index = intent.getIntExtra(EXTRA_TAB_INDEX_KEY, -1)
        // For example, an extra of 5 returns -1 and leaves the current tab unchanged.
        if (index < 0 || index >= 4) return -1
        mainTabLayout!!.setTabCurrentItem(index)
        return index
    }

    private fun getHelper(): OneClickLogin {
        // Created lazily on first use, then reused for later tab changes.
        if (helper == null) {
            helper = OneClickLogin(this)
        }
        return helper!!
    }

    private fun hasPermission(): Boolean {
        // Returns whatever PageLauncher.launch reports; onNewIntent discards the result.
        return PageLauncher.launch(this)
    }

    private fun startupSequence(activity: MainActivity) {
        activity.registerPush()
        activity.startImListener()
        activity.initStatistics()
        // Both delayed tasks are queued before the signature check runs, so they are scheduled
        // whatever its result.
        activity.schedulePermissionCheck()
        activity.scheduleDelayedTasks()
        activity.checkVersionAndStart()
    }

    private fun initStatistics() {
        DeviceIdUtils.initDeviceIds(this)
    }
    private fun setupTabs() {
        mainTabLayout!!.setViewPager(viewPage)
        mainTabLayout!!.setOnTabChangedListener { position: Int ->
            onTabChanged(this, position)
        }
    }

    private fun onTabChanged(activity: MainActivity, position: Int) {
        // Tracking runs before the throttle check, so every tab change is reported.
        activity.trackTabBehavior(position)
        // When isAllowedWithin(1000L) returns true, the login prompt below is skipped.
        if (ThrottleUtils.isAllowedWithin(1000L)) {
            return
        }
        // Without a token, only the task and profile tabs start one-click login.
        if (CommonUtils.isTokenEmpty() && (position == TAB_TASK || position == TAB_PROFILE)) {
            activity.getHelper().startOneClickLogin(null)
        }
    }

    fun checkForUpdate(callback: Runnable) {
        val info = AppCache.getInstance().versionInfo
        if (info == null) {
            updateShowing = false
            callback.run()
            return
        }
        // updateShowing takes UpdateDialog.checkUpdate's result, and with no cached version info
        // it is reset to false.
        updateShowing = UpdateDialog.checkUpdate(this, info)
        callback.run()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back sends the task to the background instead of finishing the activity; other keys
        // return false as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true)
            return true
        }
        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes selectTabFromIntent read the new intent's extras rather than the
        // original ones.
        setIntent(intent)
        hasPermission()
        selectTabFromIntent()
    }

    private class TabPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        var fragments: MutableList<Fragment> = mutableListOf()

        /**
         * The four fragments are created once, and getItem hands back these same instances by
         * index.
         */
        init {
            fragments.add(HomeTabFragmentV2.newInstance())
            fragments.add(FindTabFragment())
            fragments.add(TaskTabFragment())
            fragments.add(ProfileTabFragmentV3.newInstance())
        }

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]
    }
}
