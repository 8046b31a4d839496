/*
 * Adds page tracking on top of HostActivity. onCreate builds a UserBehaviorListener through
 * createRecorderDelegate. The resume and pause callbacks mark the page's start and end, and
 * outgoing startActivityForResult intents get the page's info injected.
 */
package xyz.norrenix.intbee.basic.activity.inherit

import android.content.Intent
import android.os.Bundle
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.PageIntentUtils
import xyz.norrenix.intbee.common.userbehavior.PageProvider
import xyz.norrenix.intbee.common.userbehavior.PageTracker
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener

/**
 * 行为跟踪记录的封装类，在子类Activity传递了正确的用户行为数据后，会自动采集发送行为埋点
 * 参数信息无须手动发送，在相应生命周期触发后，会自动发送
 */
open class UserDataRecorderActivity : HostActivity(), UserBehaviorListener, PageProvider {

    private lateinit var recorderDelegate : UserBehaviorListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recorderDelegate = createRecorderDelegate()
    }





    /**
     * The end is recorded before the framework pause and the start after the framework resume, so
     * tracking covers only the time the page is in front.
     */
    override fun onPause() {
        onPageEnd()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        onPageStart()
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        PageIntentUtils.injectPageInfo(this, intent)
        super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * Called once in onCreate; subclasses can return another listener, which then receives
     * onPageStart, onPageEnd and report.
     */
    open fun createRecorderDelegate() : UserBehaviorListener = PageTracker(this)

    // Delegate UserBehaviorListener implementation to recorderDelegate
    override fun onPageStart() = recorderDelegate.onPageStart()
    override fun onPageEnd() = recorderDelegate.onPageEnd()
    override fun report(data: BehaviorData) = recorderDelegate.report(data)

}
