/*
 * A deprecated base activity that runs a fixed setup sequence in onCreate and pairs each lifecycle
 * callback with page tracking and analytics calls. Navigation, progress, toast and error calls all
 * go to one Navigator.DefaultNavigator. Coroutines started through the activity or launchCatching
 * share one main scope, which onDestroy cancels. Subclasses supply the layout id and the
 * initViews, initData and initListeners hooks, and onCreate calls them in that order.
 */
package xyz.norrenix.intbee.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import butterknife.ButterKnife
import butterknife.Unbinder
import xyz.norrenix.intbee.R
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.basic.SoftInputHelper
import xyz.norrenix.intbee.common.IntegralNotifier
import xyz.norrenix.intbee.common.SdkManager
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.PageIntentUtils
import xyz.norrenix.intbee.common.userbehavior.PageProvider
import xyz.norrenix.intbee.common.userbehavior.PageTracker
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener
import kotlin.coroutines.CoroutineContext

/**
 * Subclasses must implement getLayoutId, initViews, initData and initListeners, and must not call
 * the tracking methods before onCreate has set up the tracker.
 */
@Deprecated("Use BasicActivity")
abstract class BaseActivityKt : AppCompatActivity(), View.OnClickListener,
    UserBehaviorListener, PageProvider, Navigator, CoroutineScope {

    private lateinit var recorderDelegate: UserBehaviorListener
    private var unbinder: Unbinder? = null
    /**
     * attachActivity(this) in onCreate binds this delegate to the activity before any init hook
     * runs.
     */
    private val delegate = Navigator.DefaultNavigator()
    /**
     * MainScope uses the main dispatcher, so launched blocks, showError and onFinally run on the
     * UI thread until onDestroy cancels it.
     */
    private val coroutineScope = MainScope()
    private var activityHelper: IntegralNotifier? = null

    /**
     * Returning the same context means a plain launch on the activity is also cancelled in
     * onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate, because super.onCreate restores fragments from
        // this bundle. On a first launch savedInstanceState is null and nothing happens.
        clearFragmentState(savedInstanceState)
        super.onCreate(savedInstanceState)
        // The tracker is lateinit. Calling onPageStart, onPageEnd or report before this line throws
        // UninitializedPropertyAccessException.
        recorderDelegate = PageTracker(this)
        // Views are bound here first, so initViews and the later hooks can use the bound fields.
        initContentView()
        if (shouldUseImmersionBar()) {
            setupImmersionBar()
        }
        attachActivity(this)
        initViews()
        initData()
        initListeners()
        initHelper()
    }

    private fun initHelper() {
        activityHelper = IntegralNotifier(this)
        activityHelper?.registerEvents()
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy: it unbinds views, unregisters the notifier's
        // events and cancels pending coroutines.
        unbinder?.unbind()
        activityHelper?.unregisterEvents()
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The analytics and SDK pause run only when no fragment is attached. onResume uses the
        // same check, so an activity that hosts one fragment skips both calls.
        if (supportFragmentManager.fragments.isEmpty()) {
            MobclickAgent.onPause(this)
            SdkManager.pauseSdk(this)
        }
        // Page tracking ends on every pause, whatever the fragment count.
        onPageEnd()
    }

    override fun onResume() {
        super.onResume()
        if (supportFragmentManager.fragments.isEmpty()) {
            MobclickAgent.onResume(this)
            SdkManager.resumeSdk(this)
        }
        onPageStart()
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // The framework's startActivity(Intent) overloads also reach this method, with request
        // code -1, so those launches get page info injected too.
        PageIntentUtils.injectPageInfo(this, intent)
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun onPageStart() {
        recorderDelegate.onPageStart()
    }

    override fun onPageEnd() {
        recorderDelegate.onPageEnd()
    }

    override fun report(data: BehaviorData) {
        recorderDelegate.report(data)
    }

    // Removes the saved support fragment state before the activity restores it
    private fun clearFragmentState(savedInstanceState: Bundle?) {
        // Both nested bundles must exist for the fragments entry to be cleared. If the outer one
        // is missing, bundle is null and the saved state stays as it was.
        val internalBundle = savedInstanceState?.getBundle(SAVED_STATE_KEY)
        val bundle = internalBundle?.getBundle(SUPPORT_FRAGMENTS_KEY)
        // If either nested bundle is missing, the safe calls skip this and the state is left as
        // is. Otherwise the fragments entry of the saved-state bundle is replaced with null.
        bundle?.let { internalBundle?.putParcelable(SUPPORT_FRAGMENTS_KEY, null) }
    }

    /**
     * This is an empty default, so clicks do nothing until a subclass overrides it.
     */
    override fun onClick(v: View) {}

    protected abstract fun initData()

    protected abstract fun initListeners()

    protected abstract fun initViews()

    protected abstract fun getLayoutId(): Int

    /**
     * Return false to skip setupImmersionBar in onCreate.
     */
    protected open fun shouldUseImmersionBar(): Boolean {
        return true
    }

    /**
     * When this returns true, dispatchTouchEvent hides the soft input on touches. The default is
     * false.
     */
    protected open fun isTouchLogEnabled(): Boolean {
        return false
    }


    /**
     * An override that skips ButterKnife.bind leaves unbinder null, and onDestroy's safe call then
     * does nothing.
     */
    protected open fun initContentView() {
        setContentView(this.getLayoutId())
        unbinder = ButterKnife.bind(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Whether or not the soft input is hidden, the event still goes to super, so normal touch
        // handling is never blocked.
        if (isTouchLogEnabled() && ev != null) {
            SoftInputHelper.hideSoftInputOnTouch(this, ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    protected open fun setupImmersionBar() {
        // This gives a white status bar with dark font and dark navigation icons, and the layout
        // fits the system windows.
        ImmersionBar
            .with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .statusBarColor(R.color.white)
            .init()
    }

    protected fun registerEventBus() {
        // The check makes repeated calls do nothing after the first registration.
        if (!IntbeeApplication.getInstance().getEventBus().isRegistered(this)) {
            IntbeeApplication.getInstance().getEventBus().register(this)
        }
    }

    protected fun unregisterEventBus() {
        // Calling this when the activity was never registered does nothing.
        if (IntbeeApplication.getInstance().getEventBus().isRegistered(this)) {
            IntbeeApplication.getInstance().getEventBus().unregister(this)
        }
    }

    /**
     * The block runs on the main scope. Any Exception it throws, other than cancellation, goes to
     * showError instead of crashing, and onFinally runs on success and failure alike.
     */
    protected fun launchCatching(
        onFinally: (() -> Unit)? = null,
        block: suspend () -> Unit
    ) {
        // onFinally also runs when onDestroy cancels the scope. For example, passing
        // dismissProgress clears a progress dialog even if the block never finishes.
        coroutineScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Without this rethrow, the Exception branch would catch cancellation and show it
                // as an error when the activity is destroyed.
                throw e
            } catch (e: Exception) {
                showError(e)
            } finally {
                onFinally?.invoke()
            }
        }
    }

    /**
     * This and the Navigator overrides below it only forward to the delegate.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return delegate.viewModelStoreOwner
    }

    override fun attachFragment(fragment: Fragment) {
        delegate.attachFragment(fragment)
    }

    override fun attachActivity(activity: AppCompatActivity) {
        delegate.attachActivity(activity)
    }

    override fun showProgress(message: String) {
        delegate.showProgress(message)
    }

    override fun showDefaultProgress() {
        delegate.showDefaultProgress()
    }

    override fun showProgressRes(@StringRes messageRes: Int) {
        delegate.showProgressRes(messageRes)
    }

    override fun dismissProgress() {
        delegate.dismissProgress()
    }

    override fun showToast(message: String) {
        delegate.showToast(message)
    }

    override fun showToastRes(@StringRes messageRes: Int) {
        delegate.showToastRes(messageRes)
    }

    override fun showError(e: Throwable) {
        delegate.showError(e)
    }

    override fun reportError(code: Int, message: String?) {
        delegate.reportError(code, message)
    }

    override fun hideKeyboard() {
        delegate.hideKeyboard()
    }

    override fun startFragment(clazz: Class<*>) {
        delegate.startFragment(clazz)
    }

    override fun startFragmentWithExtras(clazz: Class<*>, extras: Bundle?) {
        delegate.startFragmentWithExtras(clazz, extras)
    }

    override fun startActivity(clazz: Class<*>) {
        delegate.startActivity(clazz)
    }

    override fun startActivityWithExtras(clazz: Class<*>, extras: Bundle?) {
        delegate.startActivityWithExtras(clazz, extras)
    }

    override fun startFragmentForResult(clazz: Class<*>, requestCode: Int) {
        delegate.startFragmentForResult(clazz, requestCode)
    }

    override fun startFragmentForResultWithExtras(clazz: Class<*>, requestCode: Int, extras: Bundle?) {
        delegate.startFragmentForResultWithExtras(clazz, requestCode, extras)
    }

    override fun startActivityForResult(clazz: Class<*>, requestCode: Int) {
        delegate.startActivityForResult(clazz, requestCode)
    }

    override fun startActivityForResultWithExtras(clazz: Class<*>, requestCode: Int, extras: Bundle?) {
        delegate.startActivityForResultWithExtras(clazz, requestCode, extras)
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return delegate.lifecycleOwner
    }

    override fun getContext(): Context {
        return delegate.context
    }

    companion object {
        /**
         * These strings must match the keys the framework's saved-state registry and
         * FragmentActivity use, or clearFragmentState finds no bundle.
         */
        private const val SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"
        const val SUPPORT_FRAGMENTS_KEY = "android:support:fragments"
    }
}
