package xyz.norrenix.intbee;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.databinding.ActivityAccountLoginBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityAllPeopleTaskProgressBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityAllPeopleTasksBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityBalanceBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityBaseNoticeListBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityBaseSharePosterBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityBasicPrivilegeInstrBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityBindAlipayBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityBloggerHomePageBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityCardCouponTasksBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityCardCouponsBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityCardTaskApplyBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityCardTaskOpenGroupInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityCheckVerifyCodeBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityChongfenPublishBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityChongfenTopicDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityCommitFeedbackBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityCommonBindV2BindingImpl;
import xyz.norrenix.intbee.databinding.ActivityCppDepositBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityCpsProductBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityCpsProductManageBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityFeedbackContentDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityFeedbacksBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityFinishCancelAccountBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityFollowedInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityGuideV2BindingImpl;
import xyz.norrenix.intbee.databinding.ActivityHelpBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityHelpDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityHongbaoAuditBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityIndexbarBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityIntegralDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityIntegralExchangeBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityIntegralExchangeDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityIntegralProductDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityInviteRegisterBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityInvoiceDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityInvoiceHowOpenBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityInvoiceManageBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityInvoiceSubmitBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityLoginPhoneBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityLoginV2BindingImpl;
import xyz.norrenix.intbee.databinding.ActivityManufactureShopsBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityMemberGradeBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityMerchantHomePageBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityNewUserTaskShareBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityNoticeManageBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityOpenGroupDraftBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityOrderBillDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityPendingPayTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityPhoneBindAuthBindingImpl;

/**
 * Resolves a data-binding layout id and root-view tag to the generated *BindingImpl class for one
 * of the 50 activity layouts imported above. Each case pairs exactly one id, one expected tag
 * string and one constructor. Keep those three in step when adding, renaming or removing a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must stay 1, the id of activity_account_login in the numbering below. Setting it to any
     * value from 2 to 50 would duplicate a literal case label and fail to compile. Any other value
     * would move activity_account_login off id 1, and 1 would then fall through to the null
     * return.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 1;

    /*
     * Maps a layout id and view tag to the matching generated binding class.
     */
    private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        // internalId selects the layout, and tag only confirms it, so the two must agree. For
        // example, id 4 with tag "layout/activity_balance_0" builds ActivityBalanceBindingImpl. Id
        // 4 with "layout/activity_help_0" throws, even though that tag is valid for id 27. Every
        // successful call constructs a new binding object and nothing is cached, so two calls for
        // the same view give two distinct instances.
        switch(internalId) {
            case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
                // The literal is the receiver of equals, so a null tag does not throw
                // NullPointerException here. It simply fails the match and falls through to the
                // throw below. The match is exact and case-sensitive, and both the "layout/"
                // prefix and the "_0" suffix must be present. A tag with any other suffix is
                // rejected even when the layout name is right.
                if ("layout/activity_account_login_0".equals(tag)) {
                    // The component and view are handed to the constructor unchanged. This method
                    // inspects neither of them; its only check is the tag.
                    return new ActivityAccountLoginBindingImpl(component, view);
                }
                // A known id paired with the wrong tag fails loudly instead of returning null. The
                // message names the layout without the "layout/" prefix or "_0" suffix. It appends
                // the tag through string concatenation, which prints "null" for a null tag, so the
                // message still reads "Received: null" in that case.
                throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
            }
            // From here on the ids are bare literals; only id 1 has a named constant. The ids run
            // from 1 to 50 with no gaps, in the alphabetical order of the layout names. Adding a
            // layout in the middle of that order would shift every later number. Whatever supplies
            // internalId must use exactly this numbering, or a lookup lands on the wrong case and
            // throws on the tag check.
            case  2: {
                if ("layout/activity_all_people_task_progress_0".equals(tag)) {
                    return new ActivityAllPeopleTaskProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_people_task_progress is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_all_people_tasks_0".equals(tag)) {
                    return new ActivityAllPeopleTasksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_people_tasks is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_balance_0".equals(tag)) {
                    return new ActivityBalanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_base_notice_list_0".equals(tag)) {
                    return new ActivityBaseNoticeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_notice_list is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_base_share_poster_0".equals(tag)) {
                    return new ActivityBaseSharePosterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_share_poster is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/activity_basic_privilege_instr_0".equals(tag)) {
                    return new ActivityBasicPrivilegeInstrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_basic_privilege_instr is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_bind_alipay_0".equals(tag)) {
                    return new ActivityBindAlipayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_blogger_home_page_0".equals(tag)) {
                    return new ActivityBloggerHomePageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_blogger_home_page is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_card_coupon_tasks_0".equals(tag)) {
                    return new ActivityCardCouponTasksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_coupon_tasks is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/activity_card_coupons_0".equals(tag)) {
                    return new ActivityCardCouponsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_coupons is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_card_task_apply_0".equals(tag)) {
                    return new ActivityCardTaskApplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_task_apply is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/activity_card_task_open_group_info_0".equals(tag)) {
                    return new ActivityCardTaskOpenGroupInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_task_open_group_info is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_check_verify_code_0".equals(tag)) {
                    return new ActivityCheckVerifyCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_verify_code is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/activity_chongfen_publish_0".equals(tag)) {
                    return new ActivityChongfenPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chongfen_publish is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/activity_chongfen_topic_detail_0".equals(tag)) {
                    return new ActivityChongfenTopicDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chongfen_topic_detail is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/activity_commit_feedback_0".equals(tag)) {
                    return new ActivityCommitFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_commit_feedback is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/activity_common_bind_v2_0".equals(tag)) {
                    return new ActivityCommonBindV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_bind_v2 is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/activity_cpp_deposit_0".equals(tag)) {
                    return new ActivityCppDepositBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cpp_deposit is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/activity_cps_product_0".equals(tag)) {
                    return new ActivityCpsProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cps_product is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/activity_cps_product_manage_0".equals(tag)) {
                    return new ActivityCpsProductManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cps_product_manage is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/activity_feedback_content_detail_0".equals(tag)) {
                    return new ActivityFeedbackContentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback_content_detail is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/activity_feedbacks_0".equals(tag)) {
                    return new ActivityFeedbacksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedbacks is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/activity_finish_cancel_account_0".equals(tag)) {
                    return new ActivityFinishCancelAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_finish_cancel_account is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/activity_followed_info_0".equals(tag)) {
                    return new ActivityFollowedInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_followed_info is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/activity_guide_v2_0".equals(tag)) {
                    return new ActivityGuideV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide_v2 is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/activity_help_0".equals(tag)) {
                    return new ActivityHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/activity_help_detail_0".equals(tag)) {
                    return new ActivityHelpDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/activity_hongbao_audit_0".equals(tag)) {
                    return new ActivityHongbaoAuditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hongbao_audit is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/activity_indexbar_0".equals(tag)) {
                    return new ActivityIndexbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_indexbar is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/activity_integral_detail_0".equals(tag)) {
                    return new ActivityIntegralDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_detail is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/activity_integral_exchange_0".equals(tag)) {
                    return new ActivityIntegralExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_exchange is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/activity_integral_exchange_detail_0".equals(tag)) {
                    return new ActivityIntegralExchangeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_exchange_detail is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/activity_integral_product_detail_0".equals(tag)) {
                    return new ActivityIntegralProductDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_product_detail is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/activity_invite_register_0".equals(tag)) {
                    return new ActivityInviteRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_register is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/activity_invoice_detail_0".equals(tag)) {
                    return new ActivityInvoiceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/activity_invoice_how_open_0".equals(tag)) {
                    return new ActivityInvoiceHowOpenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_how_open is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/activity_invoice_manage_0".equals(tag)) {
                    return new ActivityInvoiceManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_manage is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/activity_invoice_submit_0".equals(tag)) {
                    return new ActivityInvoiceSubmitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_submit is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/activity_login_phone_0".equals(tag)) {
                    return new ActivityLoginPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/activity_login_v2_0".equals(tag)) {
                    return new ActivityLoginV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/activity_manufacture_shops_0".equals(tag)) {
                    return new ActivityManufactureShopsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manufacture_shops is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/activity_member_grade_0".equals(tag)) {
                    return new ActivityMemberGradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member_grade is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/activity_merchant_home_page_0".equals(tag)) {
                    return new ActivityMerchantHomePageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_merchant_home_page is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/activity_new_user_task_share_0".equals(tag)) {
                    return new ActivityNewUserTaskShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_user_task_share is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/activity_notice_manage_0".equals(tag)) {
                    return new ActivityNoticeManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice_manage is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/activity_open_group_draft_0".equals(tag)) {
                    return new ActivityOpenGroupDraftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_group_draft is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/activity_order_bill_detail_0".equals(tag)) {
                    return new ActivityOrderBillDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_bill_detail is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/activity_pending_pay_task_0".equals(tag)) {
                    return new ActivityPendingPayTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pending_pay_task is invalid. Received: " + tag);
            }
            // 50 is the highest id handled. An id of 51 or more matches no case and falls through
            // to the null return.
            case  50: {
                if ("layout/activity_phone_bind_auth_0".equals(tag)) {
                    return new ActivityPhoneBindAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_bind_auth is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId is outside 1..50, including 0 and negative values. An
        // unknown id yields null rather than an exception, unlike a known id with a wrong tag.
        // Callers therefore see two different failure shapes: a null result for an unknown id, and
        // IllegalArgumentException for a mismatched tag.
        return null;
    }

}
