/*
 * Drives the profile tools list, a BaseComponent with no view model. loadData and onBindingCreated
 * do nothing, so all behavior comes from clicks. onClick maps each view id to a handler that logs
 * an analytics event and then opens a screen, a web page or a chat. The follow and visiting-card
 * handlers also record the page position through PageProvider, using the same page key as the
 * header section. The invoice handler logs nothing and only navigates.
 */
package xyz.norrenix.intbee.ui.main.profile.component

import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.im.ChatLauncher
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.PageIntentUtils
import xyz.norrenix.intbee.common.userbehavior.PageProvider
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.databinding.LayoutProfileTabUtilsBinding
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.feedback.HelpActivity
import xyz.norrenix.intbee.ui.follow.FollowedInfoActivity
import xyz.norrenix.intbee.ui.invoice.InvoiceManageActivity
import xyz.norrenix.intbee.ui.wemedia.visitingcard.VisitingCardActivity

class UtilsComponent(baseBehavior: Navigator) : BaseComponent<LayoutProfileTabUtilsBinding>(baseBehavior) {

    /**
     * Same fixed page key as the header component, so clicks in both sections report the same
     * position.
     */
    private fun getBehaviorPosition() = EventConstants.buildPageKey(
        "icon_bar",
        "my_pe"
    )

    private fun reportClick(pos: String, adContent: String) {
        // Precondition: the navigator must also implement PageProvider, or this cast throws
        // ClassCastException.
        PageIntentUtils.addPosition(behavior as PageProvider, pos, adContent)
    }

    private fun onCustomerServiceClick() {
        trackBehavior(BehaviorData(UserBehavior.clickOnlineService))
        // Passes the context and the fixed argument "111" straight to ChatLauncher.
        ChatLauncher.launchChat(context, "111")
    }

    private fun onHelpClick() {
        trackBehavior(BehaviorData(UserBehavior.clickHelpAndFeedback))
        startActivity(HelpActivity::class.java)
    }

    private fun onInviteClick() {
        trackBehavior(BehaviorData(UserBehavior.clickInviteMedia))
        val bundle = Bundle()
        // Unlike the integral link in the header, this URL gets no app position and is not opened
        // for a result.
        bundle.putString("WEB_URL", WebLinks.getInviteFriendUrl())
        startActivityWithExtras(WebViewActivity::class.java, bundle)
    }

    private fun onInvoiceClick() {
        // Navigates without sending any tracking event.
        startActivity(InvoiceManageActivity::class.java)
    }

    private fun onFollowClick() {
        trackBehavior(BehaviorData(UserBehavior.clickMyFollow).setAdvertsPosition(getBehaviorPosition())
            .setAdContent("我的关注"))
        reportClick(getBehaviorPosition(), "我的关注")
        startActivity(FollowedInfoActivity::class.java)
    }

    private fun onVisitingCardClick() {
        trackBehavior(BehaviorData(UserBehavior.clickMyInfluence).setAdvertsPosition(getBehaviorPosition())
            .setAdContent("我的名片"))
        reportClick(getBehaviorPosition(), "我的名片")
        startActivity(VisitingCardActivity::class.java)
    }

    override fun loadData() {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.inviteTv -> onInviteClick()
            R.id.helpTv -> onHelpClick()
            R.id.customTv -> onCustomerServiceClick()
            R.id.myFollowTv -> onFollowClick()
            R.id.invoiceTv -> onInvoiceClick()
            R.id.visitingTv -> onVisitingCardClick()
        }
    }

    override fun getLayoutId(): Int {
        return R.id.utilsComponent
    }

    /**
     * No setup is needed, because clicks are handled in onClick.
     */
    override fun onBindingCreated(binding: LayoutProfileTabUtilsBinding) {

    }
}
