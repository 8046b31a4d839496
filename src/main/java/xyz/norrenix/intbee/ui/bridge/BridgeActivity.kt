/*
 * Turns an incoming link into a screen launch and then closes itself. On resume it resolves a
 * route path from the intent's URI and records a tracking position built from that URI. It then
 * looks the path up in the static route table and hands the activity and URI to the matching
 * router, finishing whether or not anything matched. The companion also lets other code resolve a
 * URI and check whether a route exists before sending it here, and page tracking for the bridge is
 * redirected to the previous page's name.
 */
package xyz.norrenix.intbee.ui.bridge

import android.net.Uri
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.userbehavior.PageIntentUtils
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.balance.BalanceActivity
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.CardCouponTasksActivity
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.CardCouponsActivity
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivity
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.cardtask.opengroupdraft.OpenGroupDraftActivity
import xyz.norrenix.intbee.ui.cardtask.sharerewardtask.progress.ShareRewardTaskProgressActivity
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskProgressActivity
import xyz.norrenix.intbee.ui.cardtask.taskapply.CardTaskApplyActivity
import xyz.norrenix.intbee.ui.common.activity.NewUserTaskShareActivity
import xyz.norrenix.intbee.ui.feedback.CommitFeedbackActivity
import xyz.norrenix.intbee.ui.feedback.FeedbackContentDetailActivity
import xyz.norrenix.intbee.ui.feedback.FeedbacksActivity
import xyz.norrenix.intbee.ui.feedback.HelpActivity
import xyz.norrenix.intbee.ui.feedback.HelpDetailActivity
import xyz.norrenix.intbee.ui.grade.MemberGradeActivity
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageActivity
import xyz.norrenix.intbee.ui.homepage.edit.EditUserFragment
import xyz.norrenix.intbee.ui.integral.IntegralDetailActivity
import xyz.norrenix.intbee.ui.integral.IntegralExchangeActivity
import xyz.norrenix.intbee.ui.integral.IntegralExchangeDetailActivity
import xyz.norrenix.intbee.ui.integral.IntegralProductDetailActivity
import xyz.norrenix.intbee.ui.inviteregister.InviteRegisterShareActivity
import xyz.norrenix.intbee.ui.login.LoginActivityV2
import xyz.norrenix.intbee.ui.main.MainActivity
import xyz.norrenix.intbee.ui.main.find.shakeproduct.ShakeProductActivity
import xyz.norrenix.intbee.ui.main.home.category.StoreCategoryActivity
import xyz.norrenix.intbee.ui.main.home.search.SearchFragment
import xyz.norrenix.intbee.ui.main.home.youxuan.YouXuanSectionsActivity
import xyz.norrenix.intbee.ui.notice.v2.NoticeManageActivity
import xyz.norrenix.intbee.ui.poster.PosterActivity
import xyz.norrenix.intbee.ui.poster.PosterDetailActivity
import xyz.norrenix.intbee.ui.product.ProductDetailActivity
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity
import xyz.norrenix.intbee.ui.topic.detail.ChongFenTopicDetailActivity
import xyz.norrenix.intbee.ui.topic.detail.VTalkTopicDetailActivity
import xyz.norrenix.intbee.ui.wemedia.visitingcard.VisitingCardActivity

/**
 * 为了路由方便说明：
 * /path?key=value1&key1=value2
 */
class BridgeActivity : BaseActivityKt() {
    override fun getLayoutId() = R.layout.activity_bridge

    override fun initViews() {
        // no-op
    }
    override fun initData() {
        // no-op
    }

    override fun initListeners() {
        // no-op
    }

    /**
     * For tracking, the bridge reports the base class's page params and, as its page name, the
     * base lastPageName (super, not the override below), so the event carries the name the base
     * class gives for the previous page.
     */
    override val extraParams: HashMap<String, String>?
        get() = super.pageParams

    override val pageName: String
        get() = super.lastPageName

    override val lastPageName: String
        get() = ""

    /**
     * Routing happens on each resume, and dispatchIntent always ends with finish, so the bridge
     * does not stay on screen.
     */
    override fun onResume() {
        super.onResume()
        dispatchIntent()
    }

    /**
     * Records a tracking position from the URI; a blank page name records nothing, and missing
     * params are stored as an empty string.
     */
    private fun reportRouteParams(uri: Uri) {
        val (pageName, params) = UrlRouter.parseAppPosition(uri)
        if (pageName.isNullOrBlank()) {
            return
        }
        PageIntentUtils.addPosition(this, pageName, params ?: "")
    }

    private fun dispatchIntent() {
        intent.data?.let {
            val path = resolveRoutePath(it)
            // A missing intent URI or an unresolvable path skips both reporting and routing, but
            // the finish below still runs.
            if (path.isNullOrBlank()) {
                return@let
            }
            // 每次进入 BridgeActivity 的时候，加入一个用于包含路由参数的 position 值
            reportRouteParams(it)
            // Reporting above happens for any non-blank path, even one missing from the table; an
            // unknown path then finds no router and nothing is launched.
            routeTable[path]?.route(this, it)
        }
        // Runs on every path through dispatchIntent, so the bridge finishes even when no route
        // matched.
        finish()
    }

    /**
     * No page start or end events are sent for the bridge; its tracking goes through
     * reportRouteParams instead.
     */
    override fun onPageEnd() {
        // do nothing
    }

    override fun onPageStart() {
        // do nothing
    }

	/**
	 * The routing helpers and table live in the companion so they can be used without a bridge
	 * instance. The table is built once when the companion initializes, so the WEB_URL values
	 * taken from WebLinks are fixed at that point.
	 */
	companion object {

		fun resolveRoutePath(uri: Uri): String? {
			if (!"app.example".equals(uri.host)) {
				// 说明为自定义 scheme
				return "/" + uri.host
			}
			return uri.path
		}
		/**
		 * A URI whose path resolves to null counts as unsupported; otherwise only an exact key
		 * match in the table counts.
		 */
		fun isSupported(uri: Uri) = resolveRoutePath(uri)?.let { getRoutes().containsKey(it) } ?: false
		/**
		 * Exposes the same table under its read-only Map type.
		 */
		fun getRoutes() = routeTable

		/**
		 * Keys are exact route paths, and insertion order is kept. Each entry pairs a path with a
		 * router configured by chained calls: flags are passed as plain numbers, typed add*Param
		 * calls pair two names such as card_id and EXTRA_CARD_ID, and addStaticParam sets a value
		 * independent of the URI. Several paths share a target: /main, /discover, /my_cpm_tasks
		 * and /my_profile all open MainActivity with tab index 0, 1, 2 and 3, and only /main
		 * forwards target_url. /home/cps, /home/cpm and /home/cpp share an unconfigured
		 * MainRouter, so any difference between them can come only from the URI passed to route.
		 */
		private val routeTable: Map<String, UriRouter> = linkedMapOf(
			"/detail" to UriRouter(TaskDetailActivity::class.java)
				.addLongParam("card_id", "EXTRA_CARD_ID")
				.addFlag(4),

			"/category" to UriRouter(StoreCategoryActivity::class.java)
				.addStringParam("title", "title"),

			"/login" to UriRouter(LoginActivityV2::class.java),

			"/search" to UriRouter(SearchFragment::class.java)
				.addFlag(2),

			"/playbill" to UriRouter(PosterActivity::class.java)
				.addFlag(1),

			"/setting_profile" to UriRouter(EditUserFragment::class.java)
				.addFlag(1)
				.addFlag(2),

			"/media_bind" to UriRouter(VisitingCardActivity::class.java)
				.addFlag(1),

			"/spreader_rank" to UriRouter(WebViewActivity::class.java)
				.addFlag(1)
				.addStaticParam("WEB_URL", WebLinks.getFsbRankUrl()),

			"/cpm_task_process" to UriRouter(TaskProgressActivity::class.java)
				.addFlag(1)
				.addLongParam("card_id", "EXTRA_CARD_ID")
				.addStringParam("uuid", "EXTRA_UUID"),

			"/share_reward_task_process" to UriRouter(ShareRewardTaskProgressActivity::class.java)
				.addFlag(1)
				.addLongParam("card_id", "CARD_ID"),

			"/shake_product" to UriRouter(ShakeProductActivity::class.java)
				.addFlag(1),
			"/offer_reward_detail" to UriRouter(TaskDetailActivity::class.java)
				.addFlag(4)
				.addLongParam("card_id", "EXTRA_CARD_ID"),

			"/invite_register" to UriRouter(WebViewActivity::class.java)
				.addFlag(1)
				.addStaticParam("WEB_URL", WebLinks.getInviteFriendUrl()),
			"/invite_register_poster" to UriRouter(InviteRegisterShareActivity::class.java)
				.addLongParam("card_id", "selected_card_id")
				.addFlag(1),
			"/invite_register_record" to UriRouter(WebViewActivity::class.java)
				.addFlag(1)
				.addStaticParam("WEB_URL", WebLinks.getInviteLogUrl()),
			"/main" to UriRouter(MainActivity::class.java)
				.addFlag(4)
				.addFlag(8)
				.addStaticParam("EXTRA_TAB_INDEX", 0)
				.addStringParam("target_url", "TARGET_URL"),

			"/my_cpm_tasks" to UriRouter(MainActivity::class.java)
				.addFlag(4)
				.addFlag(8)
				.addFlag(1)
				.addStaticParam("EXTRA_TAB_INDEX", 2),

			"/discover" to UriRouter(MainActivity::class.java)
				.addFlag(4)
				.addFlag(8)
				.addFlag(1)
				.addStaticParam("EXTRA_TAB_INDEX", 1),

			"/my_profile" to UriRouter(MainActivity::class.java)
				.addFlag(4)
				.addFlag(8)
				.addFlag(1)
				.addStaticParam("EXTRA_TAB_INDEX", 3),

			"/group_award" to LotteryRouter()
				.addFlag(1)
				.addStringParam("lottery_no", "lottery_no"),

			"/card_by_category" to ColumnRouter()
				.addFlag(1)
				.addStringParam("category", "SEARCH_TEXT"),

			"/my_coupons" to UriRouter(CardCouponsActivity::class.java)
				.addFlag(1),

			"/live800" to CustomerServiceRouter(),
			"/customer-service" to CustomerServiceRouter().addStringParam("location", "location"),

			"/coupon_tasks" to UriRouter(CardCouponTasksActivity::class.java)
				.addFlag(1)
				.addLongParam("coupon_card_id", "COUPON_CARD_ID"),

			"/my_integral" to UriRouter(WebViewActivity::class.java)
				.addFlag(1)
				.addStaticParam("WEB_URL", WebLinks.getIntegralUrl()),

			"/share_poster" to UriRouter(PosterDetailActivity::class.java)
				.addFlag(1)
				.addStringParam("poster_image", "image")
				.addStringParam("poster_name", "name")
				.addIntParam("poster_id", "posterId")
				.addStringParam("spread_url", "share_target_url")
				.addStringParam("name", "share_title")
				.addStringParam("spread_slogan", "share_text")
				.addStringParam("logo_url", "share_logo_url")
				.addLongParam("activity_id", "activity_id"),

			"/notify_message" to UriRouter(NoticeManageActivity::class.java)
				.addFlag(1),

			"/new_user_share_poster" to UriRouter(NewUserTaskShareActivity::class.java)
				.addFlag(1)
				.addStringParam("target_url", "target_url")
				.addDoubleParam("reward", "reward"),

			"/my_business_card" to UriRouter(VisitingCardActivity::class.java)
				.addFlag(1),

			"/my_grade" to UriRouter(MemberGradeActivity::class.java)
				.addFlag(1),

            "/home/cps" to MainRouter(),
            "/home/cpm" to MainRouter(),
            "/home/cpp" to MainRouter(),

			"/integral/detail" to UriRouter(IntegralDetailActivity::class.java)
				.addFlag(1),

			"/integral/exchange" to UriRouter(IntegralExchangeActivity::class.java)
				.addFlag(1),

			"/integral/exchange/detail" to UriRouter(IntegralExchangeDetailActivity::class.java)
				.addFlag(1),

			"/integral/exchange/product/detail" to UriRouter(IntegralProductDetailActivity::class.java)
				.addLongParam("product_id", "PRODUCT_ID")
				.addFlag(1),

			"/cpp/deposit" to UriRouter(CppDepositActivity::class.java)
				.addFlag(1),
			"/asset/detail" to UriRouter(BalanceActivity::class.java)
				.addFlag(1),
			"/topic/content/detail" to UriRouter(TopicContentDetailActivity::class.java)
				.addStringParam("content_id", "EXTRA_CONTENT_ID"),
			"/topic/detail/vtalk" to UriRouter(VTalkTopicDetailActivity::class.java)
				.addLongParam("topic_id", "EXTRA_TOPIC_ID"),
			"/topic/detail/chongfen" to UriRouter(ChongFenTopicDetailActivity::class.java)
				.addLongParam("topic_id", "EXTRA_TOPIC_ID"),
			"/product/detail" to UriRouter(ProductDetailActivity::class.java)
				.addLongParam("product_id", "PRODUCT_ID"),
			"/user/profile" to UriRouter(BloggerHomePageActivity::class.java)
				.addStringParam("user_uuid", "EXTRA_UUID"),

			"/category/task/collection" to UriRouter(YouXuanSectionsActivity::class.java),
			"/task/opengroup/draft" to UriRouter(OpenGroupDraftActivity::class.java)
				.addFlag(1)
				.addLongParam("subcard_id", "EXTRA_SUB_ID"),
			"/feedback" to UriRouter(HelpActivity::class.java)
				.addFlag(1),
			"/my-feedbacks" to UriRouter(FeedbacksActivity::class.java)
				.addFlag(1),
			"/feedback/commit" to UriRouter(CommitFeedbackActivity::class.java)
				.addFlag(1),
			"/feedback/detail" to UriRouter(FeedbackContentDetailActivity::class.java)
				.addFlag(1)
				.addStringParam("id", "EXTRA_FEEDBACK_ID"),
			"/help/detail" to UriRouter(HelpDetailActivity::class.java)
				.addFlag(1)
				.addStringParam("id", "EXTRA_HELP_ID"),
			"/card-task/apply" to UriRouter(CardTaskApplyActivity::class.java)
				.addFlag(1)
				.addLongParam("card_id", "EXTRA_CARD_ID")
		)
	}
}
