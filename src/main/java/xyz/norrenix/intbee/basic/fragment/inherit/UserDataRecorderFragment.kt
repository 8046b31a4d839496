/*
 * Records page visibility for user-behavior tracking through a PageTracker created with the view.
 * Pausing the fragment ends the page and resuming it starts the page again. Intents launched
 * through the Intent-based startActivity overrides get page information added first.
 */
package xyz.norrenix.intbee.basic.fragment.inherit

import android.content.Intent
import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.PageIntentUtils
import xyz.norrenix.intbee.common.userbehavior.PageProvider
import xyz.norrenix.intbee.common.userbehavior.PageTracker
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener

open class UserDataRecorderFragment : HostFragment(), UserBehaviorListener, PageProvider {

    private lateinit var recorderDelegate: UserBehaviorListener

    override fun onFragmentPause() {
        // The page end is recorded before the parent handles the pause, and the page start is
        // recorded only after the parent resume has finished.
        onPageEnd()
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        onPageStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // recorderDelegate is lateinit; onPageEnd, onPageStart and report throw if called before
        // this.
        recorderDelegate = PageTracker(this)
    }

    override fun onPageEnd() {
        recorderDelegate.onPageEnd()
    }

    override fun onPageStart() {
        recorderDelegate.onPageStart()
    }

    override fun report(data: BehaviorData) {
        recorderDelegate.report(data)
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        // Page information is added to the intent before it is launched, so these launches carry
        // it.
        PageIntentUtils.injectPageInfo(this, intent)
        super.startActivity(intent, options)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        PageIntentUtils.injectPageInfo(this, intent)
        super.startActivityForResult(intent, requestCode, options)
    }
}
