/*
 * Defines the fixed catalogue of tracking events the app reports, each an EventInfo pairing a
 * snake_case event code with a Chinese label, plus a lookup from page name to PageInfo. Everything
 * sits in the companion object, so callers use the constants without creating an instance.
 * Companion initializers run in declaration order when the companion is first accessed, and that
 * is when pageEvents is read from PageTrackRegistry. Constants marked @JvmField appear to Java as
 * static fields on UserBehavior, while the rest are reached from Java through Companion getters.
 * findPageEvent is the only behaviour: a guarded map lookup that yields null for pages not in
 * pageEvents.
 */
package xyz.norrenix.intbee.common.userbehavior

import xyz.norrenix.intbee.PageTrackRegistry

/**
 * Has no instance state; the class only serves as a holder for its companion's constants and
 * lookup.
 */
class UserBehavior {

    /**
     * Every value here is a val, and each is created once when the companion initializes, so all
     * callers share the same EventInfo instances.
     */
    companion object {
        /**
         * 此数据用于埋点，与页面有关的事件信息。通过 map 的方式保存路由信息。
         */
        val pageEvents: Map<String, PageInfo> = PageTrackRegistry.pageNames

        // 事件公有参数名
        val viewPage = EventInfo("view_page", "浏览页面事件")
        val exposurePage = EventInfo("exposure_page", "曝光页面事件")

        /**
         * In each EventInfo the first argument is the machine-readable event code and the second a
         * Chinese label describing the user action; click_ codes record a tap on one control.
         */
        @JvmField
        val clickMyButton = EventInfo("click_my_button", "点击我的按钮")
        @JvmField
        val clickTaskButton = EventInfo("click_task_button", "点击我的任务按钮")
        @JvmField
        val clickFindButton = EventInfo("click_find_button", "点击发现按钮")
        @JvmField
        val clickHomeButton = EventInfo("click_home_button", "点击首页按钮")
        val clickMessageButton = EventInfo("click_message_button", "点击消息按钮")
        val clickAdBanner = EventInfo("click_ad_banner", "点击banner广告")
        @JvmField
        val clickAdPopup = EventInfo("click_ad_popup", "点击弹窗广告")
        @JvmField
        val clickAdMiddle = EventInfo("click_ad_middle", "点击中部广告")
        val clickNavigationColumn = EventInfo("click_navigation_column", "点击品类导航栏目")
        val clickTabColumn = EventInfo("click_tab_column", "点击首页标签栏目")
        val clickSearch = EventInfo("click_search", "点击搜索按钮")
        @JvmField
        val clickFirstCategory = EventInfo("click_first_caregory", "点击一级品类按钮")
        @JvmField
        val clickThirdCategory = EventInfo("click_third_caregory", "点击三级品类按钮")
        @JvmField
        val clickHotSearch = EventInfo("click_hot_search", "点击热搜")
        @JvmField
        val clickSearchButton = EventInfo("click_search_button", "请求搜索")
        @JvmField
        val clickSearchCancel = EventInfo("click_search_cancel", "搜索取消")
        @JvmField
        val clickSearchResultCancel = EventInfo("click_rearch_result_cancel", "搜索结果取消")
        /**
         * These three filter events differ only in code suffix; the labels tie cpp, cpm and cps to
         * filtering by product testing, promotion fee and commission respectively.
         */
        @JvmField
        val clickCpp = EventInfo("click_cpp", "点击筛选测品")
        @JvmField
        val clickCpm = EventInfo("click_cpm", "点击筛选推广费")
        @JvmField
        val clickCps = EventInfo("click_cps", "点击筛选佣金")
        @JvmField
        val clickReturn = EventInfo("click_return", "点击返回上一级按钮")
        @JvmField
        val clickTask = EventInfo("click_task", "点击任务")
        @JvmField
        val clickShareCard = EventInfo("click_share_card", "点击分享")
        @JvmField
        val clickTopRightShare = EventInfo("click_top_right_share", "右上角分享按钮")
        @JvmField
        val clickConfirmReceipt = EventInfo("click_confirm_receip", "点击确认收货")
        @JvmField
        val clickSubmitAddress = EventInfo("click_submit_address", "点击提交收货地址")
        @JvmField
        val clickSubmitUrl = EventInfo("click_submit_url", "点击提交开团地址")
        @JvmField
        val clickAgainSubmitUrl = EventInfo("click_again_submit_url", "点击重新提交开团地址")
        @JvmField
        val clickMessageTab = EventInfo("click_message_tab", "点击消息栏目")
        @JvmField
        val clickMessage = EventInfo("click_message", "点击消息")
        @JvmField
        val clickFollowMedia = EventInfo("click_follow_media", "点击关注自媒体")
        @JvmField
        val clickFollowManufacturer = EventInfo("click_follow_manufacturer", "点击关注商家")
        val clickMediaShop = EventInfo("click_media_shop", "点击自媒体小店")
        @JvmField
        val clickMediaUrl = EventInfo("click_media_url", "点击自媒体跳转url")
        @JvmField
        val clickApplyTask = EventInfo("click_apply_task", "点击申请任务")
        val clickTaskProcess = EventInfo("click_task_process ", "点击查看任务进度")
        /**
         * One event per share target; the label after the 分享按钮- prefix names the target, such as
         * WeChat, Weibo, Moments, QQ, Douyin, QR code or poster, and copy link.
         */
        @JvmField
        val clickShare2Wx = EventInfo("click_share_2_wx", "分享按钮-微信")
        @JvmField
        val clickShare2Sina = EventInfo("click_share_2_sina", "分享按钮-微博")
        @JvmField
        val clickShare2WxCircle = EventInfo("click_share_2_wx_circle", "分享按钮-朋友圈")
        @JvmField
        val clickShare2Qq = EventInfo("click_share_2_qq", "分享按钮-QQ")
        @JvmField
        val clickShare2Douyin = EventInfo("click_share_2_douyin", "分享按钮-抖音")
        @JvmField
        val clickSharePosterQr = EventInfo("click_share_qr_poster", "分享按钮-二维码/海报")
        @JvmField
        val clickShareCopyLink = EventInfo("click_share_copy_link", "分享按钮-复制链接")
        @JvmField
        val clickShare2Tuwen = EventInfo("click_share_2_tuwen", "点击分享图文")
        @JvmField
        val clickDownload2Mobile = EventInfo("click_download_2_mobile", "保存到本地")
        @JvmField
        val clickViewAnother = EventInfo("click_view_another", "点击换一批")
        @JvmField
        val clickContinueShare = EventInfo("click_continue_share", "点击继续分享")

        /**
         * Content channel entries; where a label contains a slash, it gives two names for the same
         * channel entry, and a single event covers both.
         */
        val clickSchoolChannel = EventInfo("click_school_channel", "点击商学院/学一学")
        @JvmField
        val clickArticle = EventInfo("click_article", "点击文章")
        @JvmField
        val clickLongTextChannel = EventInfo("click_long_text_channel", "点击长图文编辑/写一写")
        val clickPosterChannel = EventInfo("click_poster_channel", "点击星云海报/晒一晒")
        @JvmField
        val clickPoster = EventInfo("click_poster", "点击海报")

        /**
         * From here the click events cover the personal area: daily check-in, grade and points,
         * then wallet, order, follow, help and account entries.
         */
        val clickDailySign = EventInfo("click_daily_sign", "点击每日签到")
        val clickMyGrade = EventInfo("click_my_grade", "点击我的等级")
        val clickMyIntegral = EventInfo("click_my_integral", "点击我的积分")

        val clickCashOut = EventInfo("click_cash_out", "点击立即提现")
        val clickOrderRecord = EventInfo("click_order_record", "点击订单记录")
        val clickBalanceDetail = EventInfo("click_balance_detail", "点击收支明细")
        val clickMyFollow = EventInfo("click_my_follow", "点击我的关注")
        val clickMyInfluence = EventInfo("click_my_influence", "点击我的影响力/我的名片")
        val clickHelpAndFeedback = EventInfo("click_help_and_feedback", "点击帮助与反馈")
        val clickOnlineService = EventInfo("click_online_service", "点击在线客服")
        val clickShareApp = EventInfo("click_share_app", "点击设置app")
        val clickPersonalInformation = EventInfo("click_personal_information", "点击头像个人信息")

        /**
         * Task-side events for the product-test deposit and payment, task filtering and the
         * promotion fee record.
         */
        val clickCppDeposit = EventInfo("click_cpp_deposit", "点击测品保障")
        val clickPendingPayCpp = EventInfo("click_pending_pay_cpp", "点击测品支付")
        val clickTaskFilter = EventInfo("click_task_filter", "点击任务筛选")
        val clickTaskBill = EventInfo("click_task_bill", "点击推广费记录")

        val clickCoupon = EventInfo("click_coupon", "点击我的卡券")
        @JvmField
        val clickMediaList = EventInfo("click_media_list", "点击我关注的星云客")
        @JvmField
        val clickManufacturerList = EventInfo("click_manufacturer_list", "点击我关注的商家")
        @JvmField
        val clickManufacturerShop = EventInfo("click_manufacturer_shop", "点击商家店铺")

        /**
         * Reward and shake-to-earn events; clickShakeChannel marks entering the shake channel,
         * while clickShakeTask marks tapping a task inside it.
         */
        @JvmField
        val clickRewardTask = EventInfo("click_reward_task", "点击悬赏任务")

        val clickShakeChannel = EventInfo("click_shake_channel", "点击摇一摇")
        @JvmField
        val clickShakeTask = EventInfo("click_shake_task", "点击摇一摇任务")

        /**
         * Generic ad interactions; per its label, clickPassAd covers both a manual skip and the
         * skip that happens once playback finishes.
         */
        @JvmField
        val clickAd = EventInfo("click_ad", "点击广告")
        @JvmField
        val clickPassAd = EventInfo("click_pass_ad", "点击跳过/播放完跳过")
        @JvmField
        val clickAdFloat = EventInfo("click_ad_float", "点击悬浮广告")

        @JvmField
        val clickCopyLink = EventInfo("click_copy_link", "点击复制链接")
        @JvmField
        val clickSave = EventInfo("click_save", "点击保存素材")
        val clickHistoryTask = EventInfo("click_history_task", "点击历史任务")
        val clickInviteMedia = EventInfo("click_invite_media", "点击邀请好友")

        /**
         * Task-flow events, ordered roughly as the labels describe the flow: agree and apply,
         * share after applying, submit promotion, publish a note or upload a first draft.
         */
        @JvmField
        val clickAgreeAndApplyTask = EventInfo("click_agree_and_apply_task", "点击同意并申请任务")
        @JvmField
        val clickPosterTaskShareSuccess = EventInfo("click_poster_task_share_success", "点击海报任务分享海报成功")
        @JvmField
        val clickPush = EventInfo("click_push", "点击推送")
        val clickAdChannel = EventInfo("click_ad_channel", "点击频道广告")
        val clickMakeReward = EventInfo("click_make_reward", "点击赚佣金")
        val clickV5Prize = EventInfo("click_V5_prize", "点击V5宝箱")
        val clickOpenTaskCommand = EventInfo("click_open_task_command", "点击打开任务口令")
        val clickOpenContentCommand = EventInfo("click_open_content_command", "点击打开内容口令")
        @JvmField
        val clickShareForAppliedTask = EventInfo("click_share_for_applied_task", "点击申请任务后分享")
        @JvmField
        val clickAdTaskCollection = EventInfo("click_ad_task_collection", "点击任务集广告")
        val clickTaskCompleted = EventInfo("click_task_completed", "点击提交推广")
        val clickPublishNote = EventInfo("click_publish_note", "点击发布笔记")
        val clickDraftUpload = EventInfo("click_draft_upload", "点击提交初稿")

        /**
         * Events from here on are lifecycle and outcome events rather than taps: app start, moving
         * to the background (home) and foreground, then results such as registration, update,
         * share, apply and media binding.
         */
        @JvmField
        val start = EventInfo("start", "启动")
        val home = EventInfo("home", "后台运行")
        val foreground = EventInfo("foreground", "前台运行")
        @JvmField
        val registerSuccess = EventInfo("register_success", "注册成功")
        @JvmField
        val update = EventInfo("update", "更新")
        @JvmField
        val shareSuccess = EventInfo("share_success", "分享成功")
        @JvmField
        val applyCompleted = EventInfo("apply_completed", "申请完成")
        @JvmField
        val authMediaCompleted = EventInfo("auth_media_completed", "绑定自媒体成功")
        /**
         * Exposure events record that an item was shown or received, not tapped; the exposureAd
         * codes mirror the clickAd codes for the same placements, so the two can be matched per
         * placement.
         */
        @JvmField
        val exposureAdPopup = EventInfo("exposure_ad_popup", "接收到弹窗广告")
        @JvmField
        val exposureAdStart = EventInfo("exposure_ad_start", "浏览到启动广告")
        @JvmField
        val exposureAdFloat = EventInfo("exposure_ad_float", "浏览到悬浮广告")
        val exposureAdChannel = EventInfo("exposure_ad_channel", "浏览到频道广告")
        val exposureAdMiddle = EventInfo("exposure_ad_middle", "浏览到中部广告")
        val exposureAdBanner = EventInfo("exposure_ad_banner", "浏览到banner")
        val exposureNavigationColumn = EventInfo("exposure_navigation_column", "浏览到品类导航栏目")
        val exposureTask = EventInfo("exposure_task", "浏览任务")
        @JvmField
        val exposureUpdatePopup = EventInfo("exposure_update_popup", "接收到更新弹框")
        @JvmField
        val receivePush = EventInfo("receive_push", "接收推送")
        val submitUrl = EventInfo("submit_url", "提交推广")
        val cancelAccount = EventInfo("cancel_account", "注销账号")
        val loginSuccess = EventInfo("login_success", "登录成功")
        val bindWechat = EventInfo("bind_wechat", "绑定微信")

        /**
         * Returns the PageInfo registered for pageName as a key in pageEvents. A name present in
         * the map gives its PageInfo, and any other name gives null, so callers must handle the
         * null case.
         */
        fun findPageEvent(pageName: String): PageInfo? {
            // The containsKey check sends an absent page straight to the null return below.
            if (pageEvents.containsKey(pageName)) {
                return pageEvents[pageName]
            }
            // Reached only when pageName is not a key in pageEvents.
            return null
        }
    }
}
