/*
 * Base lazy-loading fragment that inflates getLayoutId and binds views. When the view is created
 * it sets up the page tracker, calls attachFragment, initViews and initData, in that order.
 * loadData runs once, on first visibility. Coroutines run in a MainScope, and their running jobs
 * are cancelled when the view is destroyed. findViewById results are cached for one view lifetime.
 * Resume and pause report page timing to MobclickAgent and to the tracker, and every started
 * activity's intent gets page info injected first.
 */
package xyz.norrenix.intbee.base.v2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.Unbinder

import com.umeng.analytics.MobclickAgent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.PageIntentUtils
import xyz.norrenix.intbee.common.userbehavior.PageProvider
import xyz.norrenix.intbee.common.userbehavior.PageTracker
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener
import xyz.norrenix.intbee.util.ClickThrottle

@Deprecated("Use BasicFragment")
abstract class BaseFragmentKt : LazyLoadBaseFragment(), View.OnClickListener, UserBehaviorListener, PageProvider, CoroutineScope, Navigator by Navigator.DefaultNavigator() {

    /**
     * Set by bindViews and unbound in onDestroyView; it stays null if a subclass overrides
     * bindViews without assigning it.
     */
    protected var unbinder: Unbinder? = null

    /**
     * The getter reads coroutineScope only when called, so its later declaration is fine. Work
     * runs in MainScope; its running jobs are cancelled in onDestroyView.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * MainScope runs on the main dispatcher with a supervisor job, so one failing child does not
     * cancel the others. Only its children are cancelled on view destruction, so the scope stays
     * usable after the view is recreated.
     */
    private val coroutineScope: CoroutineScope = MainScope()

    private lateinit var recorderDelegate: UserBehaviorListener

    /**
     * The isRegistered check keeps repeated calls from registering this fragment a second time;
     * unregisterEventBus mirrors it.
     */
    protected fun registerEventBus() {
        if (!IntbeeApplication.instance.eventBus.isRegistered(this)) {
            IntbeeApplication.instance.eventBus.register(this)
        }
    }

    protected fun unregisterEventBus() {
        if (IntbeeApplication.instance.eventBus.isRegistered(this)) {
            IntbeeApplication.instance.eventBus.unregister(this)
        }
    }


    protected fun finishActivity() {
        activity?.finish()
    }

    override fun onClick(v: View?) {
        if (!ClickThrottle.isRapidClick()) {

        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Keyed by view id; it is emptied by clearViews at the end of onDestroyView.
     */
    private val views = mutableMapOf<Int, View?>()

    protected abstract fun getLayoutId(): Int

    open fun clearViews() {
        views.clear()
    }

    /**
     * getOrPut treats a stored null as missing, so an id not found, or a lookup made while view is
     * null, is searched again on the next call.
     */
    open fun findCachedView(id: Int) = views.getOrPut(id) {
        view?.findViewById(id)
    }

    /**
     * Unbinds and cancels the scope's jobs before the parent tears down. The cache is cleared last so
     * views of the old hierarchy are not returned.
     */
    override fun onDestroyView() {
        unbinder?.unbind()
        coroutineContext.cancelChildren()
        super.onDestroyView()
        clearViews()
    }

    /**
     * recorderDelegate is lateinit, so onPageStart, onPageEnd or report called before this point
     * throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding comes before initViews and initData, so bound fields are ready when they run.
        bindViews(view)

        // From here on onPageStart, onPageEnd and report are delegated to this tracker.
        recorderDelegate = PageTracker(this)

        attachFragment(this)
        initViews()
        initData(view)
    }

    protected open fun bindViews(view: View) {
        unbinder = ButterKnife.bind(this, view)
    }

    protected abstract fun initViews()

    protected abstract fun initData(view: View?)

    // Runs the block in this scope, reports exceptions and always runs onFinally afterwards.
    protected fun launchCatching(onFinally: (() -> Unit)? = null, block: suspend () -> Unit) {
            // The launch runs on the main thread. CancellationException is rethrown so that
            // cancellation from onDestroyView is not passed to showError. onFinally also runs when
            // the job is cancelled.
            launch {
                try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    showError(e)
                } finally {
                    onFinally?.invoke()
                }
            }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Page timing starts before onPageStart. In onFragmentPause it ends before the parent pause
        // runs.
        MobclickAgent.onPageStart(this.javaClass.name)
        onPageStart()
    }

    override fun onFragmentPause() {
        MobclickAgent.onPageEnd(javaClass.name)
        super.onFragmentPause()
        onPageEnd()

    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // onFragmentFirstVisible fires only on first visibility, so loadData is not repeated on
        // later resumes.
        loadData()
    }

    protected abstract fun loadData()

    override fun startActivity(intent: Intent) {
        // Page info is added before the intent is handed to the framework; startActivityForResult
        // does the same.
        PageIntentUtils.injectPageInfo(this, intent)
        super.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        PageIntentUtils.injectPageInfo(this, intent)
        super.startActivityForResult(intent, requestCode)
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
}
