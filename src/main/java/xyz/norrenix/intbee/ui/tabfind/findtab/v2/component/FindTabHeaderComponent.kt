/*
 * Handles taps on the find tab's header images: each of three view ids records a user-behavior
 * event and then opens its own activity. Nothing is loaded and nothing is set up at binding time,
 * so all the work starts in onClick.
 */
package xyz.norrenix.intbee.ui.tabfind.findtab.v2.component

import android.view.View

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.databinding.HeaderBinding
import xyz.norrenix.intbee.ui.poster.PosterActivity
import xyz.norrenix.intbee.ui.tabfind.SchoolBusinessActivityV2
import xyz.norrenix.intbee.ui.tabfind.ShakeProductActivity

class FindTabHeaderComponent(behavior: ComponentBehavior) : BaseComponent<HeaderBinding>(behavior),
    View.OnClickListener {
    override fun loadData() {

    }

    override fun getLayoutId(): Int {
        return R.id.headerComponent
    }

    override fun onBindingCreated(binding: HeaderBinding) {

    }

    /**
     * Each of the three open helpers records its behavior event before starting its activity, so
     * the event is recorded ahead of the navigation.
     */
    private fun openPoster() {
        // 用户行为
        trackBehavior(UserBehaviorEvent(89))
        startActivity(PosterActivity::class.java)
    }

    private fun openSchoolBusiness() {
        // 用户行为
        trackBehavior(UserBehaviorEvent(86))
        startActivity(SchoolBusinessActivityV2::class.java)
    }

    private fun openShakeProduct() {
        // 用户行为
        trackBehavior(UserBehaviorEvent(107))
        startActivity(ShakeProductActivity::class.java)
    }

    /**
     * The base handler runs first, then the id picks one of three destinations; any other id, or a
     * null view (whose id reads as null), matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.studyIv -> openSchoolBusiness()
            R.id.showIv -> openPoster()
            R.id.shakeIv -> openShakeProduct()
        }
    }
}
