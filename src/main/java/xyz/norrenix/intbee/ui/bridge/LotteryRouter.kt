/*
 * Opens the lottery page in WebViewActivity. The lottery_no bundle value and the cached access
 * token fill the two placeholders of a URL on the default base domain, and the page title is set
 * before launch.
 */
package xyz.norrenix.intbee.ui.bridge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import xyz.norrenix.intbee.DomainRegistry
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.ui.activity.WebViewActivity

/**
 * 打开抽奖活动页面
 */
class LotteryRouter : UriRouter(WebViewActivity::class.java) {
    override fun startTargetActivity(context: Context, targetClazz: Class<*>, bundle: Bundle?) {
        // The base class opens the login screen through here too, with no bundle.
        if (targetClazz != WebViewActivity::class.java) return super.startTargetActivity(context, targetClazz, bundle)
        val itemLotteryNo = bundle!!.get("lottery_no")
        val accessToken = AppCache.getInstance().getAccessToken()
        // Without a stored token nothing opens and no login screen is shown, so the route just
        // ends.
        if (TextUtils.isEmpty(accessToken)) return
        val url = DomainRegistry.getDefaultDomains().baseDomain + "/mapi/activity/award/h5ActivityAward/%s?access_token=%s"
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("TITLE", "幸运大抽奖")
        // %s formats lottery_no by its string form, so either an Int or a String works.
        intent.putExtra("WEB_URL", String.format(url, itemLotteryNo, accessToken))
        context.startActivity(intent)
    }

}
