package xyz.norrenix.intbee;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Maps each generated layout tag to its layout resource id.
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ID_1 = 1;

    /**
     * Holder class: its static block runs the first time LayoutIdMap is touched, not when
     * DataBinderMapperImpl itself is loaded. The 344 puts and their boxed Integers cost nothing
     * until a tag is looked up. The JVM runs class initialization once and makes any other thread
     * that reaches it wait, so every reader sees the fully filled map.
     */
    private static class LayoutIdMap {
        /**
         * The capacity of 344 equals the number of entries below. HashMap rounds it up to 512
         * buckets, and with the default 0.75 load factor the resize threshold is 384, so all 344
         * puts fit without a rehash. Adding more than 40 entries crosses 384 and causes one resize
         * to 1024 buckets; lookups stay correct, only the up-front sizing is lost. HashMap.get
         * returns null for any tag not listed here, so a caller that unboxes the result to an int
         * gets a NullPointerException on an unknown tag.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(344);

        static {
            // Each key is "layout/" + the layout file name + "_0", e.g. "layout/" +
            // "activity_account_login" + "_0". The compiler checks the R.layout field but not the
            // string. After a layout file is renamed, the build fails at the R reference, but the
            // old key just stops matching unless it is edited too. Putting the same key twice
            // keeps only the later id and leaves the map one entry short of the capacity count.
            // The order of these calls has no effect on lookups; they are sorted by layout name,
            // which makes a missing or repeated name easy to spot. Entries 1 to 79 are the
            // activity_ layouts.
            layoutIds.put("layout/activity_account_login_0", R.layout.activity_account_login);
            layoutIds.put("layout/activity_all_people_task_progress_0", R.layout.activity_all_people_task_progress);
            layoutIds.put("layout/activity_all_people_tasks_0", R.layout.activity_all_people_tasks);
            layoutIds.put("layout/activity_balance_0", R.layout.activity_balance);
            layoutIds.put("layout/activity_base_notice_list_0", R.layout.activity_base_notice_list);
            layoutIds.put("layout/activity_base_share_poster_0", R.layout.activity_base_share_poster);
            layoutIds.put("layout/activity_basic_privilege_instr_0", R.layout.activity_basic_privilege_instr);
            layoutIds.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
            layoutIds.put("layout/activity_blogger_home_page_0", R.layout.activity_blogger_home_page);
            layoutIds.put("layout/activity_card_coupon_tasks_0", R.layout.activity_card_coupon_tasks);
            layoutIds.put("layout/activity_card_coupons_0", R.layout.activity_card_coupons);
            layoutIds.put("layout/activity_card_task_apply_0", R.layout.activity_card_task_apply);
            layoutIds.put("layout/activity_card_task_open_group_info_0", R.layout.activity_card_task_open_group_info);
            layoutIds.put("layout/activity_check_verify_code_0", R.layout.activity_check_verify_code);
            layoutIds.put("layout/activity_chongfen_publish_0", R.layout.activity_chongfen_publish);
            layoutIds.put("layout/activity_chongfen_topic_detail_0", R.layout.activity_chongfen_topic_detail);
            layoutIds.put("layout/activity_commit_feedback_0", R.layout.activity_commit_feedback);
            layoutIds.put("layout/activity_common_bind_v2_0", R.layout.activity_common_bind_v2);
            layoutIds.put("layout/activity_cpp_deposit_0", R.layout.activity_cpp_deposit);
            layoutIds.put("layout/activity_cps_product_0", R.layout.activity_cps_product);
            layoutIds.put("layout/activity_cps_product_manage_0", R.layout.activity_cps_product_manage);
            layoutIds.put("layout/activity_feedback_content_detail_0", R.layout.activity_feedback_content_detail);
            layoutIds.put("layout/activity_feedbacks_0", R.layout.activity_feedbacks);
            layoutIds.put("layout/activity_finish_cancel_account_0", R.layout.activity_finish_cancel_account);
            layoutIds.put("layout/activity_followed_info_0", R.layout.activity_followed_info);
            layoutIds.put("layout/activity_guide_v2_0", R.layout.activity_guide_v2);
            layoutIds.put("layout/activity_help_0", R.layout.activity_help);
            layoutIds.put("layout/activity_help_detail_0", R.layout.activity_help_detail);
            layoutIds.put("layout/activity_hongbao_audit_0", R.layout.activity_hongbao_audit);
            layoutIds.put("layout/activity_indexbar_0", R.layout.activity_indexbar);
            layoutIds.put("layout/activity_integral_detail_0", R.layout.activity_integral_detail);
            layoutIds.put("layout/activity_integral_exchange_0", R.layout.activity_integral_exchange);
            layoutIds.put("layout/activity_integral_exchange_detail_0", R.layout.activity_integral_exchange_detail);
            layoutIds.put("layout/activity_integral_product_detail_0", R.layout.activity_integral_product_detail);
            layoutIds.put("layout/activity_invite_register_0", R.layout.activity_invite_register);
            layoutIds.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
            layoutIds.put("layout/activity_invoice_how_open_0", R.layout.activity_invoice_how_open);
            layoutIds.put("layout/activity_invoice_manage_0", R.layout.activity_invoice_manage);
            layoutIds.put("layout/activity_invoice_submit_0", R.layout.activity_invoice_submit);
            layoutIds.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
            layoutIds.put("layout/activity_login_v2_0", R.layout.activity_login_v2);
            layoutIds.put("layout/activity_manufacture_shops_0", R.layout.activity_manufacture_shops);
            layoutIds.put("layout/activity_member_grade_0", R.layout.activity_member_grade);
            layoutIds.put("layout/activity_merchant_home_page_0", R.layout.activity_merchant_home_page);
            layoutIds.put("layout/activity_new_user_task_share_0", R.layout.activity_new_user_task_share);
            layoutIds.put("layout/activity_notice_manage_0", R.layout.activity_notice_manage);
            layoutIds.put("layout/activity_open_group_draft_0", R.layout.activity_open_group_draft);
            layoutIds.put("layout/activity_order_bill_detail_0", R.layout.activity_order_bill_detail);
            layoutIds.put("layout/activity_pending_pay_task_0", R.layout.activity_pending_pay_task);
            layoutIds.put("layout/activity_phone_bind_auth_0", R.layout.activity_phone_bind_auth);
            layoutIds.put("layout/activity_phone_bind_change_0", R.layout.activity_phone_bind_change);
            layoutIds.put("layout/activity_phone_bind_setting_0", R.layout.activity_phone_bind_setting);
            layoutIds.put("layout/activity_pictorial_share_0", R.layout.activity_pictorial_share);
            layoutIds.put("layout/activity_prepare_cancel_account_0", R.layout.activity_prepare_cancel_account);
            layoutIds.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
            layoutIds.put("layout/activity_read_only_card_task_open_group_0", R.layout.activity_read_only_card_task_open_group);
            layoutIds.put("layout/activity_remind_update_app_0", R.layout.activity_remind_update_app);
            layoutIds.put("layout/activity_spread_activities_0", R.layout.activity_spread_activities);
            layoutIds.put("layout/activity_spread_activity_tasks_0", R.layout.activity_spread_activity_tasks);
            layoutIds.put("layout/activity_statement_cancel_account_0", R.layout.activity_statement_cancel_account);
            layoutIds.put("layout/activity_task_apply_fail_0", R.layout.activity_task_apply_fail);
            layoutIds.put("layout/activity_task_bill_detail_0", R.layout.activity_task_bill_detail);
            layoutIds.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
            layoutIds.put("layout/activity_task_detail_share_0", R.layout.activity_task_detail_share);
            layoutIds.put("layout/activity_task_detail_v2_0", R.layout.activity_task_detail_v2);
            layoutIds.put("layout/activity_task_filter_0", R.layout.activity_task_filter);
            layoutIds.put("layout/activity_task_notice_list_0", R.layout.activity_task_notice_list);
            layoutIds.put("layout/activity_task_progress_0", R.layout.activity_task_progress);
            layoutIds.put("layout/activity_topic_content_detail_0", R.layout.activity_topic_content_detail);
            layoutIds.put("layout/activity_topic_content_publish_0", R.layout.activity_topic_content_publish);
            layoutIds.put("layout/activity_topic_content_update_0", R.layout.activity_topic_content_update);
            layoutIds.put("layout/activity_topic_product_detail_0", R.layout.activity_topic_product_detail);
            layoutIds.put("layout/activity_topic_user_ranking_0", R.layout.activity_topic_user_ranking);
            layoutIds.put("layout/activity_update_apply_info_0", R.layout.activity_update_apply_info);
            layoutIds.put("layout/activity_update_login_pwd_0", R.layout.activity_update_login_pwd);
            layoutIds.put("layout/activity_v_talk_topci_detail_0", R.layout.activity_v_talk_topci_detail);
            layoutIds.put("layout/activity_visiting_card_0", R.layout.activity_visiting_card);
            layoutIds.put("layout/activity_vritual_product_info_0", R.layout.activity_vritual_product_info);
            layoutIds.put("layout/activity_webviwe_0", R.layout.activity_webviwe);
            // component_ layouts, entries 80 to 131 (52 entries).
            layoutIds.put("layout/component_all_people_task_info_0", R.layout.component_all_people_task_info);
            layoutIds.put("layout/component_all_people_task_ranking_0", R.layout.component_all_people_task_ranking);
            layoutIds.put("layout/component_blogger_contents_0", R.layout.component_blogger_contents);
            layoutIds.put("layout/component_blogger_coupon_info_0", R.layout.component_blogger_coupon_info);
            layoutIds.put("layout/component_blogger_home_page_title_0", R.layout.component_blogger_home_page_title);
            layoutIds.put("layout/component_blogger_user_info_0", R.layout.component_blogger_user_info);
            layoutIds.put("layout/component_chengfen_publish_product_0", R.layout.component_chengfen_publish_product);
            layoutIds.put("layout/component_chongfen_publish_poster_0", R.layout.component_chongfen_publish_poster);
            layoutIds.put("layout/component_content_detail_header_0", R.layout.component_content_detail_header);
            layoutIds.put("layout/component_content_publish_select_product_0", R.layout.component_content_publish_select_product);
            layoutIds.put("layout/component_content_publish_topic_0", R.layout.component_content_publish_topic);
            layoutIds.put("layout/component_content_update_product_0", R.layout.component_content_update_product);
            layoutIds.put("layout/component_find_content_0", R.layout.component_find_content);
            layoutIds.put("layout/component_find_product_0", R.layout.component_find_product);
            layoutIds.put("layout/component_find_product_topic_0", R.layout.component_find_product_topic);
            layoutIds.put("layout/component_home_tab_youxuan_0", R.layout.component_home_tab_youxuan);
            layoutIds.put("layout/component_merchant_info_0", R.layout.component_merchant_info);
            layoutIds.put("layout/component_merchant_products_0", R.layout.component_merchant_products);
            layoutIds.put("layout/component_merchant_topic_contents_0", R.layout.component_merchant_topic_contents);
            layoutIds.put("layout/component_pending_pay_hint_0", R.layout.component_pending_pay_hint);
            layoutIds.put("layout/component_product_detail_info_0", R.layout.component_product_detail_info);
            layoutIds.put("layout/component_product_detail_open_groups_0", R.layout.component_product_detail_open_groups);
            layoutIds.put("layout/component_product_detail_title_0", R.layout.component_product_detail_title);
            layoutIds.put("layout/component_product_detail_topic_content_0", R.layout.component_product_detail_topic_content);
            layoutIds.put("layout/component_profile_asset_0", R.layout.component_profile_asset);
            layoutIds.put("layout/component_profile_header_0", R.layout.component_profile_header);
            layoutIds.put("layout/component_profile_task_0", R.layout.component_profile_task);
            layoutIds.put("layout/component_spread_all_people_task_0", R.layout.component_spread_all_people_task);
            layoutIds.put("layout/component_spread_exclusive_tasks_0", R.layout.component_spread_exclusive_tasks);
            layoutIds.put("layout/component_spread_pending_finish_0", R.layout.component_spread_pending_finish);
            layoutIds.put("layout/component_spread_pending_review_0", R.layout.component_spread_pending_review);
            layoutIds.put("layout/component_spread_recommend_tasks_0", R.layout.component_spread_recommend_tasks);
            layoutIds.put("layout/component_task_detail_apply_info_0", R.layout.component_task_detail_apply_info);
            layoutIds.put("layout/component_task_detail_base_info_0", R.layout.component_task_detail_base_info);
            layoutIds.put("layout/component_task_detail_no_reward_0", R.layout.component_task_detail_no_reward);
            layoutIds.put("layout/component_task_detail_statistics_0", R.layout.component_task_detail_statistics);
            layoutIds.put("layout/component_task_detail_tabs_0", R.layout.component_task_detail_tabs);
            layoutIds.put("layout/component_task_detail_task_info_0", R.layout.component_task_detail_task_info);
            layoutIds.put("layout/component_task_tab_pending_0", R.layout.component_task_tab_pending);
            layoutIds.put("layout/component_task_tab_school_0", R.layout.component_task_tab_school);
            layoutIds.put("layout/component_task_tab_syndication_0", R.layout.component_task_tab_syndication);
            layoutIds.put("layout/component_task_tab_task_target_0", R.layout.component_task_tab_task_target);
            layoutIds.put("layout/component_task_tab_task_target_activity_0", R.layout.component_task_tab_task_target_activity);
            layoutIds.put("layout/component_task_tab_task_target_container_0", R.layout.component_task_tab_task_target_container);
            layoutIds.put("layout/component_topic_content_comment_0", R.layout.component_topic_content_comment);
            layoutIds.put("layout/component_topic_content_detail_0", R.layout.component_topic_content_detail);
            layoutIds.put("layout/component_topic_content_detail_v2_0", R.layout.component_topic_content_detail_v2);
            layoutIds.put("layout/component_topic_content_input_comment_0", R.layout.component_topic_content_input_comment);
            layoutIds.put("layout/component_topic_content_publish_input_0", R.layout.component_topic_content_publish_input);
            layoutIds.put("layout/component_topic_content_update_input_0", R.layout.component_topic_content_update_input);
            layoutIds.put("layout/component_topic_contents_0", R.layout.component_topic_contents);
            layoutIds.put("layout/component_topic_detail_activity_0", R.layout.component_topic_detail_activity);
            // dialog_ layouts, entries 132 to 162 (31 entries).
            layoutIds.put("layout/dialog_apply_task_coupons_0", R.layout.dialog_apply_task_coupons);
            layoutIds.put("layout/dialog_blogger_home_page_0", R.layout.dialog_blogger_home_page);
            layoutIds.put("layout/dialog_chengfen_publish_success_0", R.layout.dialog_chengfen_publish_success);
            layoutIds.put("layout/dialog_content_command_0", R.layout.dialog_content_command);
            layoutIds.put("layout/dialog_content_comment_long_click_0", R.layout.dialog_content_comment_long_click);
            layoutIds.put("layout/dialog_content_comment_report_0", R.layout.dialog_content_comment_report);
            layoutIds.put("layout/dialog_filter_home_0", R.layout.dialog_filter_home);
            layoutIds.put("layout/dialog_grade_new_activity_0", R.layout.dialog_grade_new_activity);
            layoutIds.put("layout/dialog_grade_share_0", R.layout.dialog_grade_share);
            layoutIds.put("layout/dialog_horizontal_scroll_container_0", R.layout.dialog_horizontal_scroll_container);
            layoutIds.put("layout/dialog_invite_task_feedback_0", R.layout.dialog_invite_task_feedback);
            layoutIds.put("layout/dialog_invite_task_feedback_input_0", R.layout.dialog_invite_task_feedback_input);
            layoutIds.put("layout/dialog_month_remind_0", R.layout.dialog_month_remind);
            layoutIds.put("layout/dialog_new_user_task_no_price_0", R.layout.dialog_new_user_task_no_price);
            layoutIds.put("layout/dialog_notice_item_reply_0", R.layout.dialog_notice_item_reply);
            layoutIds.put("layout/dialog_notice_reply_0", R.layout.dialog_notice_reply);
            layoutIds.put("layout/dialog_open_group_select_content_0", R.layout.dialog_open_group_select_content);
            layoutIds.put("layout/dialog_open_group_topic_0", R.layout.dialog_open_group_topic);
            layoutIds.put("layout/dialog_pay_0", R.layout.dialog_pay);
            layoutIds.put("layout/dialog_phone_change_setting_custom_serivce_0", R.layout.dialog_phone_change_setting_custom_serivce);
            layoutIds.put("layout/dialog_poster_task_reward_0", R.layout.dialog_poster_task_reward);
            layoutIds.put("layout/dialog_privacy_confirm_0", R.layout.dialog_privacy_confirm);
            layoutIds.put("layout/dialog_prize_info_0", R.layout.dialog_prize_info);
            layoutIds.put("layout/dialog_share_command_0", R.layout.dialog_share_command);
            layoutIds.put("layout/dialog_share_friend_card_task_0", R.layout.dialog_share_friend_card_task);
            layoutIds.put("layout/dialog_task_credit_0", R.layout.dialog_task_credit);
            layoutIds.put("layout/dialog_topic_content_operate_0", R.layout.dialog_topic_content_operate);
            layoutIds.put("layout/dialog_topic_content_publish_success_0", R.layout.dialog_topic_content_publish_success);
            layoutIds.put("layout/dialog_topic_publish_select_topic_0", R.layout.dialog_topic_publish_select_topic);
            layoutIds.put("layout/dialog_topic_select_product_0", R.layout.dialog_topic_select_product);
            layoutIds.put("layout/dialog_visiting_card_platform_bind_0", R.layout.dialog_visiting_card_platform_bind);
            // fragment_ layouts, entries 163 to 184 (22 entries).
            layoutIds.put("layout/fragment_account_manage_0", R.layout.fragment_account_manage);
            layoutIds.put("layout/fragment_delivery_address_product_detail_0", R.layout.fragment_delivery_address_product_detail);
            layoutIds.put("layout/fragment_edit_user_intro_0", R.layout.fragment_edit_user_intro);
            layoutIds.put("layout/fragment_feedback_help_simple_0", R.layout.fragment_feedback_help_simple);
            layoutIds.put("layout/fragment_find_container_0", R.layout.fragment_find_container);
            layoutIds.put("layout/fragment_find_content_0", R.layout.fragment_find_content);
            layoutIds.put("layout/fragment_find_follow_0", R.layout.fragment_find_follow);
            layoutIds.put("layout/fragment_find_web_section_0", R.layout.fragment_find_web_section);
            layoutIds.put("layout/fragment_followed_info_0", R.layout.fragment_followed_info);
            layoutIds.put("layout/fragment_home_tab_column_0", R.layout.fragment_home_tab_column);
            layoutIds.put("layout/fragment_home_tab_v2_0", R.layout.fragment_home_tab_v2);
            layoutIds.put("layout/fragment_invoice_company_how_0", R.layout.fragment_invoice_company_how);
            layoutIds.put("layout/fragment_invoice_person_how_0", R.layout.fragment_invoice_person_how);
            layoutIds.put("layout/fragment_lingji_task_list_0", R.layout.fragment_lingji_task_list);
            layoutIds.put("layout/fragment_main_task_tab_0", R.layout.fragment_main_task_tab);
            layoutIds.put("layout/fragment_profile_tab_v3_0", R.layout.fragment_profile_tab_v3);
            layoutIds.put("layout/fragment_tab_speard_task_0", R.layout.fragment_tab_speard_task);
            layoutIds.put("layout/fragment_task_detail_creative_0", R.layout.fragment_task_detail_creative);
            layoutIds.put("layout/fragment_task_detail_custom_tab_0", R.layout.fragment_task_detail_custom_tab);
            layoutIds.put("layout/fragment_task_detail_desc_0", R.layout.fragment_task_detail_desc);
            layoutIds.put("layout/fragment_task_detail_product_0", R.layout.fragment_task_detail_product);
            layoutIds.put("layout/fragment_task_tab_v3_0", R.layout.fragment_task_tab_v3);
            // Single invoice_manage_ entry, number 185; sorting by name places it between the
            // fragment_ and item_ groups.
            layoutIds.put("layout/invoice_manage_invoice_detail_header_0", R.layout.invoice_manage_invoice_detail_header);
            // item_ layouts, entries 186 to 270 (85 entries), the largest group.
            layoutIds.put("layout/item_all_people_task_0", R.layout.item_all_people_task);
            layoutIds.put("layout/item_all_people_task_ranking_0", R.layout.item_all_people_task_ranking);
            layoutIds.put("layout/item_apply_task_platform_select_0", R.layout.item_apply_task_platform_select);
            layoutIds.put("layout/item_asset_balance_0", R.layout.item_asset_balance);
            layoutIds.put("layout/item_blogger_content_0", R.layout.item_blogger_content);
            layoutIds.put("layout/item_blogger_platform_info_0", R.layout.item_blogger_platform_info);
            layoutIds.put("layout/item_blogger_product_0", R.layout.item_blogger_product);
            layoutIds.put("layout/item_chongfen_poster_product_0", R.layout.item_chongfen_poster_product);
            layoutIds.put("layout/item_chongfen_topic_product_0", R.layout.item_chongfen_topic_product);
            layoutIds.put("layout/item_comment_notice_0", R.layout.item_comment_notice);
            layoutIds.put("layout/item_common_notice_0", R.layout.item_common_notice);
            layoutIds.put("layout/item_content_pubilsh_add_photo_0", R.layout.item_content_pubilsh_add_photo);
            layoutIds.put("layout/item_content_publish_selected_product_0", R.layout.item_content_publish_selected_product);
            layoutIds.put("layout/item_content_publish_template_0", R.layout.item_content_publish_template);
            layoutIds.put("layout/item_cps_product_manage_0", R.layout.item_cps_product_manage);
            layoutIds.put("layout/item_dialog_select_product_0", R.layout.item_dialog_select_product);
            layoutIds.put("layout/item_dialog_selected_topic_0", R.layout.item_dialog_selected_topic);
            layoutIds.put("layout/item_draft_add_photo_0", R.layout.item_draft_add_photo);
            layoutIds.put("layout/item_edit_page_platform_0", R.layout.item_edit_page_platform);
            layoutIds.put("layout/item_feedback_0", R.layout.item_feedback);
            layoutIds.put("layout/item_feedback_help_search_0", R.layout.item_feedback_help_search);
            layoutIds.put("layout/item_feedback_help_simple_0", R.layout.item_feedback_help_simple);
            layoutIds.put("layout/item_feedback_select_image_0", R.layout.item_feedback_select_image);
            layoutIds.put("layout/item_find_product_topic_0", R.layout.item_find_product_topic);
            layoutIds.put("layout/item_find_topic_content_0", R.layout.item_find_topic_content);
            layoutIds.put("layout/item_find_topic_product_0", R.layout.item_find_topic_product);
            layoutIds.put("layout/item_find_view_pager_tab_0", R.layout.item_find_view_pager_tab);
            layoutIds.put("layout/item_followed_me_0", R.layout.item_followed_me);
            layoutIds.put("layout/item_home_only_cpp_task_0", R.layout.item_home_only_cpp_task);
            layoutIds.put("layout/item_home_page_collection_0", R.layout.item_home_page_collection);
            layoutIds.put("layout/item_home_page_evaluation_0", R.layout.item_home_page_evaluation);
            layoutIds.put("layout/item_home_spread_activities_task_0", R.layout.item_home_spread_activities_task);
            layoutIds.put("layout/item_home_tasks_banner_0", R.layout.item_home_tasks_banner);
            layoutIds.put("layout/item_hongbao_audit_0", R.layout.item_hongbao_audit);
            layoutIds.put("layout/item_integral_exchange_detail_0", R.layout.item_integral_exchange_detail);
            layoutIds.put("layout/item_integral_exchange_product_0", R.layout.item_integral_exchange_product);
            layoutIds.put("layout/item_integral_history_0", R.layout.item_integral_history);
            layoutIds.put("layout/item_invoice_money_detail_0", R.layout.item_invoice_money_detail);
            layoutIds.put("layout/item_like_notice_0", R.layout.item_like_notice);
            layoutIds.put("layout/item_lingji_income_0", R.layout.item_lingji_income);
            layoutIds.put("layout/item_merchant_product_0", R.layout.item_merchant_product);
            layoutIds.put("layout/item_my_followed_0", R.layout.item_my_followed);
            layoutIds.put("layout/item_new_home_banner_0", R.layout.item_new_home_banner);
            layoutIds.put("layout/item_new_home_view_pager_tab_0", R.layout.item_new_home_view_pager_tab);
            layoutIds.put("layout/item_notice_manage_session_0", R.layout.item_notice_manage_session);
            layoutIds.put("layout/item_only_cpp_task_0", R.layout.item_only_cpp_task);
            layoutIds.put("layout/item_open_group_draft_input_file_0", R.layout.item_open_group_draft_input_file);
            layoutIds.put("layout/item_open_group_integral_task_0", R.layout.item_open_group_integral_task);
            layoutIds.put("layout/item_open_group_select_content_0", R.layout.item_open_group_select_content);
            layoutIds.put("layout/item_pending_pay_task_0", R.layout.item_pending_pay_task);
            layoutIds.put("layout/item_platform_bind_dialog_0", R.layout.item_platform_bind_dialog);
            layoutIds.put("layout/item_product_detail_open_group_0", R.layout.item_product_detail_open_group);
            layoutIds.put("layout/item_product_detail_pass_user_0", R.layout.item_product_detail_pass_user);
            layoutIds.put("layout/item_spread_invite_task_0", R.layout.item_spread_invite_task);
            layoutIds.put("layout/item_spread_pending_finish_0", R.layout.item_spread_pending_finish);
            layoutIds.put("layout/item_spread_pending_review_0", R.layout.item_spread_pending_review);
            layoutIds.put("layout/item_spreader_cps_product_0", R.layout.item_spreader_cps_product);
            layoutIds.put("layout/item_tab_task_share_reward_card_0", R.layout.item_tab_task_share_reward_card);
            layoutIds.put("layout/item_task_bill_0", R.layout.item_task_bill);
            layoutIds.put("layout/item_task_card_0", R.layout.item_task_card);
            layoutIds.put("layout/item_task_detail_danmu_0", R.layout.item_task_detail_danmu);
            layoutIds.put("layout/item_task_detail_evaluation_0", R.layout.item_task_detail_evaluation);
            layoutIds.put("layout/item_task_detail_platform_ask_0", R.layout.item_task_detail_platform_ask);
            layoutIds.put("layout/item_task_detail_viewpager_tabs_0", R.layout.item_task_detail_viewpager_tabs);
            layoutIds.put("layout/item_task_filter_0", R.layout.item_task_filter);
            layoutIds.put("layout/item_task_notice_0", R.layout.item_task_notice);
            layoutIds.put("layout/item_task_progress_flow_0", R.layout.item_task_progress_flow);
            layoutIds.put("layout/item_task_tab_share_task_0", R.layout.item_task_tab_share_task);
            layoutIds.put("layout/item_task_tab_syndication_poster_0", R.layout.item_task_tab_syndication_poster);
            layoutIds.put("layout/item_task_tab_syndication_task_0", R.layout.item_task_tab_syndication_task);
            layoutIds.put("layout/item_task_tab_task_school_0", R.layout.item_task_tab_task_school);
            layoutIds.put("layout/item_topic_activity_prize_0", R.layout.item_topic_activity_prize);
            layoutIds.put("layout/item_topic_activity_user_rank_0", R.layout.item_topic_activity_user_rank);
            layoutIds.put("layout/item_topic_chongfen_mult_products_0", R.layout.item_topic_chongfen_mult_products);
            layoutIds.put("layout/item_topic_chongfen_one_product_0", R.layout.item_topic_chongfen_one_product);
            layoutIds.put("layout/item_topic_chongfen_poster_0", R.layout.item_topic_chongfen_poster);
            layoutIds.put("layout/item_topic_chongfen_select_product_0", R.layout.item_topic_chongfen_select_product);
            layoutIds.put("layout/item_topic_content_0", R.layout.item_topic_content);
            layoutIds.put("layout/item_topic_content_banner_0", R.layout.item_topic_content_banner);
            layoutIds.put("layout/item_topic_content_comment_0", R.layout.item_topic_content_comment);
            layoutIds.put("layout/item_topic_content_detail_product_0", R.layout.item_topic_content_detail_product);
            layoutIds.put("layout/item_topic_content_reply_0", R.layout.item_topic_content_reply);
            layoutIds.put("layout/item_topic_product_detail_0", R.layout.item_topic_product_detail);
            layoutIds.put("layout/item_v_talk_topic_product_0", R.layout.item_v_talk_topic_product);
            layoutIds.put("layout/item_viditing_card_bind_platform_0", R.layout.item_viditing_card_bind_platform);
            // layout_-prefixed files, entries 271 to 332 (62 entries). The key holds "layout"
            // twice, once as the folder and once as the name prefix, e.g.
            // "layout/layout_basic_privilege_0".
            layoutIds.put("layout/layout_basic_privilege_0", R.layout.layout_basic_privilege);
            layoutIds.put("layout/layout_card_task_open_group_0", R.layout.layout_card_task_open_group);
            layoutIds.put("layout/layout_coupon_tasks_header_0", R.layout.layout_coupon_tasks_header);
            layoutIds.put("layout/layout_cpp_deposit_privilege_0", R.layout.layout_cpp_deposit_privilege);
            layoutIds.put("layout/layout_grade_basic_task_0", R.layout.layout_grade_basic_task);
            layoutIds.put("layout/layout_grade_privilege_0", R.layout.layout_grade_privilege);
            layoutIds.put("layout/layout_grade_upgrade_task_0", R.layout.layout_grade_upgrade_task);
            layoutIds.put("layout/layout_home_channel_0", R.layout.layout_home_channel);
            layoutIds.put("layout/layout_home_channel_style1_0", R.layout.layout_home_channel_style1);
            layoutIds.put("layout/layout_home_channel_style2_0", R.layout.layout_home_channel_style2);
            layoutIds.put("layout/layout_home_channel_style3_0", R.layout.layout_home_channel_style3);
            layoutIds.put("layout/layout_home_channel_style3_item_0", R.layout.layout_home_channel_style3_item);
            layoutIds.put("layout/layout_home_channel_style4_0", R.layout.layout_home_channel_style4);
            layoutIds.put("layout/layout_home_channel_style5_0", R.layout.layout_home_channel_style5);
            layoutIds.put("layout/layout_home_streamer_0", R.layout.layout_home_streamer);
            layoutIds.put("layout/layout_home_tab_banner_0", R.layout.layout_home_tab_banner);
            layoutIds.put("layout/layout_home_tab_column_channel_0", R.layout.layout_home_tab_column_channel);
            layoutIds.put("layout/layout_home_tab_middle_column_0", R.layout.layout_home_tab_middle_column);
            layoutIds.put("layout/layout_home_tab_title_content_0", R.layout.layout_home_tab_title_content);
            layoutIds.put("layout/layout_immersion_title_content_0", R.layout.layout_immersion_title_content);
            layoutIds.put("layout/layout_intbee_open_group_0", R.layout.layout_intbee_open_group);
            layoutIds.put("layout/layout_invite_register_poster_task_0", R.layout.layout_invite_register_poster_task);
            layoutIds.put("layout/layout_item_no_reward_0", R.layout.layout_item_no_reward);
            layoutIds.put("layout/layout_item_spread_new_user_task_0", R.layout.layout_item_spread_new_user_task);
            layoutIds.put("layout/layout_lingji_income_detail_list_0", R.layout.layout_lingji_income_detail_list);
            layoutIds.put("layout/layout_login_other_way_0", R.layout.layout_login_other_way);
            layoutIds.put("layout/layout_only_consecutive_recyclerview_0", R.layout.layout_only_consecutive_recyclerview);
            layoutIds.put("layout/layout_page_network_error_0", R.layout.layout_page_network_error);
            layoutIds.put("layout/layout_predict_level_progress_0", R.layout.layout_predict_level_progress);
            layoutIds.put("layout/layout_profile_tab_utils_0", R.layout.layout_profile_tab_utils);
            layoutIds.put("layout/layout_refresh_recycler_0", R.layout.layout_refresh_recycler);
            layoutIds.put("layout/layout_share_cps_five_image_0", R.layout.layout_share_cps_five_image);
            layoutIds.put("layout/layout_share_cps_four_image_0", R.layout.layout_share_cps_four_image);
            layoutIds.put("layout/layout_share_cps_one_image_0", R.layout.layout_share_cps_one_image);
            layoutIds.put("layout/layout_share_cps_six_image_0", R.layout.layout_share_cps_six_image);
            layoutIds.put("layout/layout_share_cps_template_0", R.layout.layout_share_cps_template);
            layoutIds.put("layout/layout_share_cps_three_image_0", R.layout.layout_share_cps_three_image);
            layoutIds.put("layout/layout_share_cps_two_image_0", R.layout.layout_share_cps_two_image);
            layoutIds.put("layout/layout_share_create_info_template_0", R.layout.layout_share_create_info_template);
            layoutIds.put("layout/layout_share_topic_content_template_0", R.layout.layout_share_topic_content_template);
            layoutIds.put("layout/layout_task_apply_measure_product_0", R.layout.layout_task_apply_measure_product);
            layoutIds.put("layout/layout_task_apply_offer_price_0", R.layout.layout_task_apply_offer_price);
            layoutIds.put("layout/layout_task_apply_platform_0", R.layout.layout_task_apply_platform);
            layoutIds.put("layout/layout_task_detail_action_bar_0", R.layout.layout_task_detail_action_bar);
            layoutIds.put("layout/layout_task_detail_cpp_cpm_info_0", R.layout.layout_task_detail_cpp_cpm_info);
            layoutIds.put("layout/layout_task_detail_cps_info_0", R.layout.layout_task_detail_cps_info);
            layoutIds.put("layout/layout_task_detail_desc_section_0", R.layout.layout_task_detail_desc_section);
            layoutIds.put("layout/layout_task_detail_reward_progress_0", R.layout.layout_task_detail_reward_progress);
            layoutIds.put("layout/layout_task_detail_share_apply_info_card_0", R.layout.layout_task_detail_share_apply_info_card);
            layoutIds.put("layout/layout_task_detail_share_brand_invite_card_0", R.layout.layout_task_detail_share_brand_invite_card);
            layoutIds.put("layout/layout_task_detail_share_desc_card_0", R.layout.layout_task_detail_share_desc_card);
            layoutIds.put("layout/layout_task_detail_share_measure_content_card_0", R.layout.layout_task_detail_share_measure_content_card);
            layoutIds.put("layout/layout_task_detail_share_reward_progress_0", R.layout.layout_task_detail_share_reward_progress);
            layoutIds.put("layout/layout_task_detail_share_template_0", R.layout.layout_task_detail_share_template);
            layoutIds.put("layout/layout_task_tag_0", R.layout.layout_task_tag);
            layoutIds.put("layout/layout_task_tag_line_0", R.layout.layout_task_tag_line);
            layoutIds.put("layout/layout_tb_open_group_0", R.layout.layout_tb_open_group);
            layoutIds.put("layout/layout_title_content_0", R.layout.layout_title_content);
            layoutIds.put("layout/layout_title_content_v2_0", R.layout.layout_title_content_v2);
            layoutIds.put("layout/layout_upgrade_basic_task_0", R.layout.layout_upgrade_basic_task);
            layoutIds.put("layout/layout_view_pager_web_loading_0", R.layout.layout_view_pager_web_loading);
            layoutIds.put("layout/layout_wx_circle_open_group_0", R.layout.layout_wx_circle_open_group);
            // Entries 333 to 336 fall outside the larger prefix groups: one member_grade_ file,
            // two popup_ files and one popwindow_ file.
            layoutIds.put("layout/member_grade_base_info_0", R.layout.member_grade_base_info);
            layoutIds.put("layout/popup_hongbao_audit_0", R.layout.popup_hongbao_audit);
            layoutIds.put("layout/popup_report_0", R.layout.popup_report);
            layoutIds.put("layout/popwindow_card_task_detail_coupon_info_0", R.layout.popwindow_card_task_detail_coupon_info);
            // task_progress_ layouts, entries 337 to 342 (6 entries). Here the shared word is at
            // the front and "component" at the end, unlike the component_ group above.
            layoutIds.put("layout/task_progress_draft_component_0", R.layout.task_progress_draft_component);
            layoutIds.put("layout/task_progress_flow_component_0", R.layout.task_progress_flow_component);
            layoutIds.put("layout/task_progress_info_component_0", R.layout.task_progress_info_component);
            layoutIds.put("layout/task_progress_offer_price_component_0", R.layout.task_progress_offer_price_component);
            layoutIds.put("layout/task_progress_order_component_0", R.layout.task_progress_order_component);
            layoutIds.put("layout/task_progress_recommend_component_0", R.layout.task_progress_recommend_component);
            // The last two entries, 343 and 344. The total matches the capacity passed to the
            // HashMap constructor; keep the two in step when entries are added or removed.
            layoutIds.put("layout/view_home_feedback_0", R.layout.view_home_feedback);
            layoutIds.put("layout/widget_task_detail_progress_0", R.layout.widget_task_detail_progress);
        }
    }
}
