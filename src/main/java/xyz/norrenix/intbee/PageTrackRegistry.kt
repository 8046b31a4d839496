/*
 * Holds a fixed lookup table that pairs each screen's class simple name with a PageInfo built from
 * an identifier ending in "_pe" and a Chinese display label. Callers look a screen up by its exact
 * simple name and get its PageInfo back. A name that is not listed yields null from a map lookup,
 * so callers must handle unlisted screens. Several screens share the same PageInfo values, so the
 * table cannot be reversed to find a single screen from an identifier.
 */
package xyz.norrenix.intbee

import xyz.norrenix.intbee.common.userbehavior.PageInfo

/**
 * The class has no instance state, and everything lives in its companion object, so callers read
 * PageTrackRegistry.pageNames without creating an instance.
 */
class PageTrackRegistry {
    /**
     * pageNames is built once, when the companion object is first initialized, and mapOf gives a
     * read-only map that keeps the order the entries are written in. Keys must match exactly,
     * including case and suffixes such as V2 or V3. The five notice-list screens all map to
     * message_list_pe. VTalkTopicDetailActivity and ChongFenTopicDetailActivity both give
     * topic_detail_pe. ShareRewardTaskProgressActivity and TaskProgressActivity both give
     * promotion_task_process_pe. Every key is currently distinct. If a key were listed twice,
     * mapOf would keep only the later value.
     */
    companion object {

        // Screen class simple name -> page tracking info
        val pageNames = mapOf<String, PageInfo>(
            "CashHistoryActivity" to PageInfo("withdraw_history_pe", "提现记录页面"),
            "Live800Activity" to PageInfo("online_service_pe", "在线客服"),
            "StoreCategoryActivity" to PageInfo("category_all_pe", "全部品类页面"),
            "ColumnActivity" to PageInfo("third_caregory_pe", "三级品类页面"),
            "SearchFragment" to PageInfo("search_result_pe", "搜索结果页"),
            "SettingFragment" to PageInfo("my_setup_pe", "设置页面"),
            "ShakeProductActivity" to PageInfo("shake_pe", "摇一摇页面"),
            "ManufacturerActivity" to PageInfo("mamufacturer_pe", "商家店铺页面"),
            "ShareCardSuccessActivity" to PageInfo("share_callback_success_pe", "分享成功页面"),
            "SchoolBusinessActivityV2" to PageInfo("school_pe", "商学院页面"),
            "PosterDetailActivity" to PageInfo("poster_share_pe", "云雀海报分享页面"),
            "PosterActivity" to PageInfo("poster_pe", "云雀海报页面"),
            "BloggerHomePageActivity" to PageInfo("blogger_home_page_pe", "博主号页"),
            "CpsProductActivity" to PageInfo("fans_welfare_product_pe", "粉丝福利购页"),
            "CpsProductManageActivity" to PageInfo("product_manage_pe", "商品管理页"),
            "WebViewActivity" to PageInfo("H5_ad_pe", "运营广告页面"),
            "FollowedInfoActivity" to PageInfo("my_follow_pe", "我的关注页面"),
            "BalanceActivity" to PageInfo("account_balance_pe", "账户余额页面"),
            "TopicContentDetailActivity" to PageInfo("topic_content_detail_pe", "话题内容详情页"),
            "TopicContentPublishActivity" to PageInfo("vtalk_content_publish_pe", "V说内容发布页"),
            "ChongFenPublishActivity" to PageInfo("chongfen_content_publish_pe", "宠粉内容发布页"),
            "VTalkTopicDetailActivity" to PageInfo("topic_detail_pe", "话题详情页"),
            "ChongFenTopicDetailActivity" to PageInfo("topic_detail_pe", "话题详情页"),
            "TopicUserRankingActivity" to PageInfo("topic_user_rank_pe", "话题用户排行榜页"),
            "MiniProductDetailActivity" to PageInfo("product_tiny_detail_pe", "商品微详情页"),
            "ProductDetailActivity" to PageInfo("product_detail_pe", "产品详情页"),
            "MemberGradeActivity" to PageInfo("my_grade_pe", "会员等级页面"),
            "BasicPrivilegeInstrActivity" to PageInfo("basic_privilege_instr_pe", "基础权益说明页面"),
            "FeedbackContentDetailActivity" to PageInfo("feedback_detail_pe", "反馈详情页面"),
            "HelpActivity" to PageInfo("my_feedback_pe", "帮助与反馈页面"),
            "FeedbacksActivity" to PageInfo("my_feedback_list_pe", "我的反馈列表页面"),
            "CommitFeedbackActivity" to PageInfo("commit_feedback_pe", "提交反馈页面"),
            "HelpDetailActivity" to PageInfo("help_detail_pe", "帮助问题详情页面"),
            "LikeNoticeListActivity" to PageInfo("message_list_pe", "消息列表页面"),
            "ActivityNoticeListActivity" to PageInfo("message_list_pe", "消息列表页面"),
            "SysNoticeListActivity" to PageInfo("message_list_pe", "消息列表页面"),
            "TaskNoticeListActivity" to PageInfo("message_list_pe", "消息列表页面"),
            "CommentNoticeListActivity" to PageInfo("message_list_pe", "消息列表页面"),
            "NoticeManageActivity" to PageInfo("message_category_pe", "消息分类页面"),
            "VisitingCardActivity" to PageInfo("my_business_card_pe", "我的名片页面"),
            "InviteRegisterShareActivity" to PageInfo("invite_medie_share_pe", "邀请好友分享页面"),
            "HomeTabFragmentV2" to PageInfo("home_pe", "首页"),
            "YouXuanSectionTasksActivity" to PageInfo("spread_activity_tasks_pe", "任务集全部任务页面"),
            "YouXuanSectionsActivity" to PageInfo("all_spread_activities_pe", "全部任务集页面"),
            "ProfileTabFragmentV3" to PageInfo("my_pe", "我的页面"),
            "TaskTabFragment" to PageInfo("my_promotion_task_pe", "我的推广任务页面"),
            "FindTabFragment" to PageInfo("find_pe", "发现页面"),
            "CardCouponTasksActivity" to PageInfo("coupon_task_pe", "卡券可用任务页面"),
            "CardCouponsActivity" to PageInfo("my_coupon_pe", "我的卡券页面"),
            "PendingPayTaskActivity" to PageInfo("pending_pay_task_pe", "测品支付页面"),
            "CppDepositActivity" to PageInfo("cpp_deposit_pe", "测品押金页面"),
            "OrderBillDetailActivity" to PageInfo("order_bill_pe", "佣金订单页面"),
            "TaskBillDetailActivity" to PageInfo("task_bill_pe", "推广费订单页面"),
            "OpenGroupDraftActivity" to PageInfo("open_group_draft_pe", "上传初稿页面"),
            "ApplyFailActivity" to PageInfo("apply_fail_task_list_pe", "申请不通过任务列表页面"),
            "TaskFilterActivity" to PageInfo("all_task_filter_pe", "全部任务筛选页面"),
            "ShareRewardTaskProgressActivity" to PageInfo("promotion_task_process_pe", "任务进度页面"),
            "ShareRewardTasksActivity" to PageInfo("all_people_task_list_pe", "全民任务列表页面"),
            "CardTaskOpenGroupInfoActivity" to PageInfo("submit_open_group_pe", "提交推广链接页面"),
            "CardTaskVisibleOpenGroupInfoActivity" to PageInfo("visible_open_group_pe", "查看推广内容页面"),
            "TaskProgressActivity" to PageInfo("promotion_task_process_pe", "任务进度页面"),
            "TaskDetailActivity" to PageInfo("card_detail_pe", "任务详情页"),
            "CardTaskApplyActivity" to PageInfo("task_apply_pe", "申请任务页面"),
            "MerchantHomePageActivity" to PageInfo("merchant_home_page_pe","商户号页"),
            "InvoiceManageActivity" to PageInfo("my_invoice_pe","要我开票")
        )
    }
}
