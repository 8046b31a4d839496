/*
 * Drives the profile header: clicks on the avatar, deposit, grade and sign-in areas are each
 * logged for analytics and then open another screen. The data shown lives in HeaderViewModel.
 * loadData fills user info from the session cache and starts an async sign-in fetch. The deposit
 * balance from AssetViewModel sets the hasAssets flag. The integral page is opened for a result,
 * and any return with REQUEST_CODE refreshes the sign-in info. EventBus is registered in
 * onBindingCreated and released in onDestroy, and a BooleanHolder event reloads user info.
 */
package xyz.norrenix.intbee.ui.main.profile.component

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponentWithViewModel
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.userbehavior.AppPosition
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.PageIntentUtils
import xyz.norrenix.intbee.common.userbehavior.PageProvider
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.databinding.ComponentProfileHeaderBinding
import xyz.norrenix.intbee.event.BooleanHolder
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivity
import xyz.norrenix.intbee.ui.grade.MemberGradeActivity
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageActivity

class HeaderComponent(baseBehavior: Navigator) :
    BaseComponentWithViewModel<HeaderViewModel, ComponentProfileHeaderBinding>(baseBehavior) {

    companion object {
        /**
         * Sent by onIntegralClick and matched in onActivityResult; resultCode and data are
         * ignored, so any return from that page triggers a sign-in reload.
         */
        const val REQUEST_CODE = 1001
    }

    /**
     * One fixed page key, used as the tracking position, in reportClick and as the app position
     * added to the integral URL.
     */
    private fun getBehaviorPosition() = EventConstants.buildPageKey(
        "icon_bar",
        "my_pe"
    )

    private fun observeAssetBalance() {
        // Bound to behavior.lifecycleOwner, so updates stop when that owner is destroyed. Only a
        // positive balance counts: 0 gives false and 5 gives true.
        getViewModel(AssetViewModel::class.java).depositLiveData.observe(behavior.lifecycleOwner) {
            viewModelInstance.hasAssets.value = (it > 0)
        }
    }

    private fun reportClick(pos: String, adContent: String) {
        // Precondition: the navigator must also implement PageProvider, or this cast throws
        // ClassCastException.
        PageIntentUtils.addPosition(behavior as PageProvider, pos, adContent)
    }

    private fun onDepositClick() {
        // Sends the tracking event only (no reportClick call), then opens the deposit screen.
        trackBehavior(BehaviorData(UserBehavior.clickCppDeposit).setAdvertsPosition(getBehaviorPosition())
            .setAdContent("测品保障"))
        startActivity(CppDepositActivity::class.java)
    }

    private fun onMemberGradeClick() {
        trackBehavior(BehaviorData(UserBehavior.clickMyGrade).setAdvertsPosition(getBehaviorPosition())
            .setAdContent("我的等级"))
        reportClick(getBehaviorPosition(), "我的等级")
        startActivity(MemberGradeActivity::class.java)
    }

    /**
     * With no cached user info the click does nothing: no tracking and no navigation.
     */
    private fun onBloggerHomeClick() {
        val userInfo = AppCache.getInstance().userInfo
        if (null != userInfo) {
            trackBehavior(BehaviorData(UserBehavior.clickPersonalInformation))
            val bundle = Bundle()
            bundle.putString("EXTRA_UUID", userInfo.uuid)
            this.startActivityWithExtras(BloggerHomePageActivity::class.java, bundle)
        }
    }

    private fun onIntegralClick() {
        trackBehavior(BehaviorData(UserBehavior.clickMyIntegral).setAdvertsPosition(getBehaviorPosition())
            .setAdContent("我的积分"))
        reportClick(getBehaviorPosition(), "我的积分")
        // The integral URL gets the page key and label added as app position before it is passed
        // on as the WEB_URL string.
        val uri = AppPosition.getNewUriWithAppPosition(Uri.parse(WebLinks.getIntegralUrl()), getBehaviorPosition(),
            "我的积分")
        val bundle = Bundle()
        bundle.putString("WEB_URL", uri.toString())
        // Opened for a result so that coming back can refresh the sign-in label, which may have
        // changed on that page.
        startActivityForResultWithExtras(WebViewActivity::class.java, REQUEST_CODE, bundle)
    }

    /**
     * loadUserInfo reads the cache synchronously, while loadSignInInfo fetches in the background
     * and updates later.
     */
    override fun loadData() {
        viewModelInstance.loadUserInfo()
        viewModelInstance.loadSignInInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE -> {
                viewModelInstance.loadSignInInfo()
            }
        }
    }

    /**
     * A reload refreshes only the sign-in info; user info changes arrive through the BooleanHolder
     * event instead.
     */
    override fun onReload() {
        super.onReload()
        viewModelInstance.loadSignInInfo()
    }

    override fun onBindingCreated(binding: ComponentProfileHeaderBinding) {
        observeAssetBalance()
        registerEventBus()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.userHeaderIv, R.id.userNameTv -> onBloggerHomeClick()
            R.id.depositBgV -> onDepositClick()
            R.id.gradeBgV -> onMemberGradeClick()
            R.id.signalBtn -> onIntegralClick()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistered before the base teardown so that no event reaches a destroyed component.
        unregisterEventBus()
        super.onDestroy(owner)
    }

    /**
     * Delivered on the main thread, as the LiveData assignments in loadUserInfo require; the
     * event's value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BooleanHolder) {
        viewModelInstance.loadUserInfo()
    }

    override fun getLayoutId(): Int {
        // Returns a view id (R.id), not a layout resource.
        return R.id.headerComponent
    }
}
