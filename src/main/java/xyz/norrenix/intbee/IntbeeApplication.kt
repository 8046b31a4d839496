package xyz.norrenix.intbee

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import cn.jpush.android.api.JPushInterface
import com.danikula.videocache.HttpProxyCacheServer
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import xyz.norrenix.intbee.common.AppForegroundTracker
import xyz.norrenix.intbee.common.ChannelConfig
import xyz.norrenix.intbee.common.CrashHandler
import xyz.norrenix.intbee.common.SdkManager
import xyz.norrenix.intbee.common.cache.SpHelper
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.userbehavior.BehaviorCollector
import xyz.norrenix.intbee.common.webview.WebViewPool
import xyz.norrenix.intbee.event.ClipboardCheckEvent
import xyz.norrenix.intbee.utils.DeviceIdUtils

/**
 * The app's Application. Start-up sets up storage, crash logging, activity tracking and the
 * privacy monitor; the SDKs start only once the privacy agreement is accepted (at once when it
 * was accepted on an earlier run, else from WelcomeActivity after consent).
 */
class IntbeeApplication : Application(), AppForegroundTracker.AppStateObserver {

    /** The app-wide event bus; every subscriber registers here. */
    @JvmField
    val eventBus: EventBus = EventBus.getDefault()

    fun getEventBus(): EventBus = eventBus

    /** The activity last created or resumed, until it is destroyed. */
    var currentActivity: Activity? = null
        private set

    private var videoCache: HttpProxyCacheServer? = null
    private var webViewSuffixSet = false
    private var sdksInitialized = false

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        SpHelper.getInstance().init(this)
        CrashHandler.install()
        ChannelConfig.getInstance().init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) currentActivity = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        BehaviorCollector.getInstance().init(this)
        AppForegroundTracker.instance.register(this)
        AppForegroundTracker.instance.addObserver(this)
        WebViewPool.getInstance().init(this)
        AppInitializer.init(this)
        if (AppCache.getInstance().isPrivacyProtocolAccepted) {
            initializeSdks()
        }
    }

    /** Back in the foreground: a share command copied meanwhile is read from the clipboard. */
    override fun onForeground() {
        eventBus.post(ClipboardCheckEvent())
    }

    override fun onBackground() {}

    /** The same bus as [eventBus]. */
    fun getEventHelper(): EventBus = eventBus

    fun getPushRegistrationId(): String? = JPushInterface.getRegistrationID(this)

    /** Starts the SDKs once; they need the user's consent to the privacy agreement. */
    fun initializeSdks() {
        if (sdksInitialized) return
        sdksInitialized = true
        SdkManager.initSdk(this)
    }

    fun initDeviceInfo() {
        DeviceIdUtils.initDeviceIds(this)
    }

    /** Called by WelcomeActivity as it starts; no start-up work here waits for the first screen. */
    fun markDelayedInitDone() {
    }

    /**
     * Gives this process's WebView data its own directory, named after the process, on Android 9
     * and later where processes may not share one. Only the first call has an effect.
     */
    fun setMainWebViewDataSuffix() {
        if (webViewSuffixSet || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        webViewSuffixSet = true
        val processName = getProcessName()
        if (processName != packageName) {
            WebView.setDataDirectorySuffix(processName)
        }
    }

    companion object {
        private lateinit var app: IntbeeApplication

        /** Handed to the report editor (TrialWriteReportActivity). */
        @JvmField
        val imageLoader: com.nostra13.universalimageloader.core.ImageLoader =
            com.nostra13.universalimageloader.core.ImageLoader.getInstance()

        val instance: IntbeeApplication
            @JvmName("instance") get() = app

        @JvmStatic
        fun getInstance(): IntbeeApplication = app

        @JvmStatic
        fun get(): IntbeeApplication = app

        /** One caching proxy for video URLs, made on first use. */
        @JvmStatic
        fun getVideoCache(context: Context): HttpProxyCacheServer {
            val application = context.applicationContext as IntbeeApplication
            return application.videoCache
                ?: HttpProxyCacheServer(application).also { application.videoCache = it }
        }
    }
}
