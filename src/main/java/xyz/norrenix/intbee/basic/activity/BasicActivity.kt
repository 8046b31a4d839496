/*
 * Base Activity that wires data binding, lifecycle setup and optional keyboard hiding for
 * subclasses. onCreate runs a fixed order: lock portrait, strip saved fragment state,
 * super.onCreate, status bar, binding variables, then the subclass's initViews and initData, and
 * finally the loading dialog. Touches can hide the soft keyboard when a subclass opts in through
 * enableTouchOutsideHide. EventBus registration is left to subclasses, but onDestroy always
 * unregisters if registered. An ActivityResult2 event sets the activity result when a code is
 * present and then navigates back.
 */
package xyz.norrenix.intbee.basic.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.BR
import xyz.norrenix.intbee.R
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.databinding.OnBackListener
import xyz.norrenix.intbee.basic.ActivityResult2
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.PageHostAdapter
import xyz.norrenix.intbee.basic.SoftInputHelper
import xyz.norrenix.intbee.basic.activity.inherit.ComponentActivity
import xyz.norrenix.intbee.common.IntegralNotifier
import xyz.norrenix.intbee.common.SdkManager
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.hideKeyboard

/**
 * Activity基类
 *
 * 使用方式：
 * 1. 继承BasicActivity<YourBinding>
 * 2. 实现initViews()和initData()提供具体业务逻辑
 * 3. 基类会自动处理生命周期管理
 */
abstract class BasicActivity<T : ViewDataBinding> : ComponentActivity<T>(), View.OnClickListener, OnBackListener {
    companion object {
        /**
         * Name of the nested Bundle inside savedInstanceState from which clearFragmentState
         * removes the FRAGMENTS_KEY entry.
         */
        private const val SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"
        const val FRAGMENTS_KEY = "android:support:fragments"
    }

    /**
     * Built on the first getBaseViewModel call, wrapping this activity as a Navigator.
     */
    private val helper: Navigator by lazy {
        PageHostAdapter(this)
    }

    /**
     * 获取页面导航辅助对象
     */
    fun getBaseViewModel(): Navigator = helper

    /**
     * Stays null until initLoadingDialog runs at the end of onCreate, so initViews and initData
     * run before it exists; onDestroy uses a safe call for that reason.
     */
    private var loadingDialog: IntegralNotifier? = null

    /**
     * 是否启用触摸外部隐藏软键盘功能
     * 默认返回 false，需要子类显式启用
     *
     * 使用方式：
     * override fun enableTouchOutsideHide(): Boolean {
     *     return true // 启用触摸外部隐藏键盘
     * }
     */
    protected open fun enableTouchOutsideHide(): Boolean = false

    /**
     * 重写分发触摸事件，实现点击外部隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The return value is ignored, so every event still reaches super and the touched view;
        // the helper itself only acts on ACTION_DOWN.
        if (enableTouchOutsideHide() && ev != null) {
            SoftInputHelper.hideSoftInputOnTouch(this, ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 初始化 Data Binding（所有 Activity 通用，无需手动调用）
     * 由框架在 onCreate 阶段自动调用
     */
    protected open fun initDataBinding() {
        // setVariable's result is ignored, so a layout that does not declare these variables
        // simply leaves them unbound.
        binding.setVariable(BR.clickListener, this)
        binding.setVariable(BR.backListener, this)
    }

    // ==================== 抽象方法（子类必须实现）====================

    /**
     * 初始化视图
     */
    abstract fun initViews()

    /**
     * 初始化数据
     */
    abstract fun initData()

    // ==================== 生命周期方法 ====================

    /**
     * 锁定竖屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    protected open fun lockPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 通用的返回点击事件处理函数（通过 OnBackListener 接口调用）
     */
    override fun onBack(v: View) = goBack()

    /**
     * 直接执行 Activity 返回的实际逻辑
     */
    private fun goBack() {
        // The keyboard is hidden before onBackPressed, which may finish the activity.
        hideKeyboard()
        onBackPressed()
    }

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) {
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        lockPortrait()
        // Must run before super.onCreate reads the saved state; if getBundle finds no nested
        // bundle, nothing is changed.
        clearFragmentState(savedInstanceState)

        super.onCreate(savedInstanceState)
        initImmersionBar()
        initDataBinding()
        initViews()
        initData()
        // Runs after initData, so subclass setup cannot use loadingDialog.
        initLoadingDialog()
    }

    /**
     * Activity 销毁时调用，清理 EventBus 和加载对话框
     */
    override fun onDestroy() {
        // Unregistering first stops events from being delivered while super tears the activity
        // down.
        unregisterEventBus()
        loadingDialog?.unregisterEvents()
        super.onDestroy()
    }

    /**
     * 当前 Activity 暂停时统计关闭页面
     */
    override fun onPause() {
        // Analytics and SDK pausing are skipped entirely whenever any fragment is attached.
        if (supportFragmentManager.fragments.isEmpty()) {
            MobclickAgent.onPause(this)
            SdkManager.pauseSdk(this)
        }
        super.onPause()
    }

    /**
     * 当前 Activity 重新回到前台时统计打开页面
     */
    override fun onResume() {
        // super runs first here, mirroring onPause where it runs last.
        super.onResume()
        if (supportFragmentManager.fragments.isEmpty()) {
            MobclickAgent.onResume(this)
            SdkManager.resumeSdk(this)
        }
    }

    /**
     * 初始化状态栏（子类可重写自定义）
     */
    protected open fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .statusBarColor(R.color.white)
            .init()
    }

    /**
     * 注册 EventBus（由子类按需调用）
     */
    protected fun registerEventBus() {
        // The isRegistered guard makes repeated calls a no-op instead of registering twice.
        if (!IntbeeApplication.instance.eventBus.isRegistered(this)) {
            IntbeeApplication.instance.eventBus.register(this)
        }
    }

    /**
     * 释放 EventBus（由子类按需调用）
     */
    protected fun releaseEventBus() {
        // Safe to call before onDestroy, which checks registration again.
        unregisterEventBus()
    }

    /**
     * 初始化加载对话框
     */
    private fun initLoadingDialog() {
        loadingDialog = IntegralNotifier(this)
        loadingDialog?.registerEvents()
    }

    /**
     * 处理基础事件分发
     */
    override fun onEvent(event: Any) {
        super.onEvent(event)

        if (event is ActivityResult2) {
            // For example, ActivityResult2(RESULT_OK, intent) calls setResult(RESULT_OK, intent);
            // with a null code the result is left unchanged, but goBack still runs.
            event.resultCode?.let {
                setResult(it, event.data)
            }
            goBack()
        }
    }

    /**
     * Declared final so subclasses cannot replace the PageHost lifecycle callback; it only
     * delegates to super.
     */
    final override fun onCreate(owner: PageHost) {
        super.onCreate(owner)
    }

    /**
     * 取消 EventBus 注册
     */
    private fun unregisterEventBus() {
        if (IntbeeApplication.instance.eventBus.isRegistered(this)) {
            IntbeeApplication.instance.eventBus.unregister(this)
        }
    }

    /**
     * 清除 Fragment 状态
     */
    private fun clearFragmentState(bundle: Bundle?) {
        // Overwrites the fragments entry with null rather than removing the key.
        bundle?.getBundle(SAVED_STATE_KEY)?.putParcelable(FRAGMENTS_KEY, null)
    }
}
