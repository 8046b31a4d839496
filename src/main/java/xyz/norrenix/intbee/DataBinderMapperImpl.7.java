package xyz.norrenix.intbee;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.databinding.ItemDialogSelectProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemDialogSelectedTopicBindingImpl;
import xyz.norrenix.intbee.databinding.ItemDraftAddPhotoBindingImpl;
import xyz.norrenix.intbee.databinding.ItemEditPagePlatformBindingImpl;
import xyz.norrenix.intbee.databinding.ItemFeedbackBindingImpl;
import xyz.norrenix.intbee.databinding.ItemFeedbackHelpSearchBindingImpl;
import xyz.norrenix.intbee.databinding.ItemFeedbackHelpSimpleBindingImpl;
import xyz.norrenix.intbee.databinding.ItemFeedbackSelectImageBindingImpl;
import xyz.norrenix.intbee.databinding.ItemFindProductTopicBindingImpl;
import xyz.norrenix.intbee.databinding.ItemFindTopicContentBindingImpl;
import xyz.norrenix.intbee.databinding.ItemFindTopicProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemFindViewPagerTabBindingImpl;
import xyz.norrenix.intbee.databinding.ItemFollowedMeBindingImpl;
import xyz.norrenix.intbee.databinding.ItemHomeOnlyCppTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ItemHomePageCollectionBindingImpl;
import xyz.norrenix.intbee.databinding.ItemHomePageEvaluationBindingImpl;
import xyz.norrenix.intbee.databinding.ItemHomeSpreadActivitiesTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ItemHomeTasksBannerBindingImpl;
import xyz.norrenix.intbee.databinding.ItemHongbaoAuditBindingImpl;
import xyz.norrenix.intbee.databinding.ItemIntegralExchangeDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ItemIntegralExchangeProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemIntegralHistoryBindingImpl;
import xyz.norrenix.intbee.databinding.ItemInvoiceMoneyDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ItemLikeNoticeBindingImpl;
import xyz.norrenix.intbee.databinding.ItemLingjiIncomeBindingImpl;
import xyz.norrenix.intbee.databinding.ItemMerchantProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemMyFollowedBindingImpl;
import xyz.norrenix.intbee.databinding.ItemNewHomeBannerBindingImpl;
import xyz.norrenix.intbee.databinding.ItemNewHomeViewPagerTabBindingImpl;
import xyz.norrenix.intbee.databinding.ItemNoticeManageSessionBindingImpl;
import xyz.norrenix.intbee.databinding.ItemOnlyCppTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ItemOpenGroupDraftInputFileBindingImpl;
import xyz.norrenix.intbee.databinding.ItemOpenGroupIntegralTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ItemOpenGroupSelectContentBindingImpl;
import xyz.norrenix.intbee.databinding.ItemPendingPayTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ItemPlatformBindDialogBindingImpl;
import xyz.norrenix.intbee.databinding.ItemProductDetailOpenGroupBindingImpl;
import xyz.norrenix.intbee.databinding.ItemProductDetailPassUserBindingImpl;
import xyz.norrenix.intbee.databinding.ItemSpreadInviteTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ItemSpreadPendingFinishBindingImpl;
import xyz.norrenix.intbee.databinding.ItemSpreadPendingReviewBindingImpl;
import xyz.norrenix.intbee.databinding.ItemSpreaderCpsProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTabTaskShareRewardCardBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskBillBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskCardBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskDetailDanmuBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskDetailEvaluationBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskDetailPlatformAskBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskDetailViewpagerTabsBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskFilterBindingImpl;

// Holds a layout ID constant and the factory method that turns a layout id and its root tag
// into the matching binding instance.
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_5 = 5;

  /**
   * Turns a layout id and the view's root tag into a new binding. There are three outcomes: a
   * binding when the id is listed and the tag matches, an exception when the id is listed but the
   * tag does not match, and null for any id outside 201 to 250.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Keys 201 to 250 are contiguous, and each one maps to exactly one layout and one binding
    // class. A new layout needs a case with its id, its tag literal and its binding class. These
    // must describe the same layout, because each case checks the tag only against its own
    // literal.
    switch(layoutId) {
      case 201: {
        // The literal sits on the left so that a null tag, or a tag that is not a String, yields
        // false instead of a NullPointerException and reaches the throw below. The expected form
        // is "layout/" plus the layout name plus "_0". For id 201 only
        // "layout/item_dialog_select_product_0" is accepted, so the tag of any other layout, such
        // as 202's, throws here.
        if ("layout/item_dialog_select_product_0".equals(tag)) {
          // A fresh instance is built over the given view on every call, and nothing is cached, so
          // two calls for the same view give two separate bindings.
          return new ItemDialogSelectProductBindingImpl(component, view);
        }
        // This throws instead of returning null so that a view whose tag disagrees with its id is
        // told apart from an id this mapper does not cover, which returns null at the end. String
        // concatenation prints "null" when the tag is null.
        throw new IllegalArgumentException("The tag for item_dialog_select_product is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_dialog_selected_topic_0".equals(tag)) {
          return new ItemDialogSelectedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_selected_topic is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_draft_add_photo_0".equals(tag)) {
          return new ItemDraftAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_add_photo is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_edit_page_platform_0".equals(tag)) {
          return new ItemEditPagePlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_page_platform is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_feedback_help_search_0".equals(tag)) {
          return new ItemFeedbackHelpSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_help_search is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_feedback_help_simple_0".equals(tag)) {
          return new ItemFeedbackHelpSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_help_simple is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_feedback_select_image_0".equals(tag)) {
          return new ItemFeedbackSelectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_select_image is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_find_product_topic_0".equals(tag)) {
          return new ItemFindProductTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_product_topic is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_find_topic_content_0".equals(tag)) {
          return new ItemFindTopicContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_topic_content is invalid. Received: " + tag);
      }
      case 211: {
        // The only difference from case 210's tag is the last word. The match is exact, so
        // "layout/item_find_topic_content_0" is rejected here and not taken as a prefix.
        if ("layout/item_find_topic_product_0".equals(tag)) {
          return new ItemFindTopicProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_topic_product is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_find_view_pager_tab_0".equals(tag)) {
          return new ItemFindViewPagerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_view_pager_tab is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_followed_me_0".equals(tag)) {
          return new ItemFollowedMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followed_me is invalid. Received: " + tag);
      }
      case 214: {
        // This is a different layout from case 231's "item_only_cpp_task", and the two tags are
        // not interchangeable. A view tagged for 231 but passed with id 214 throws.
        if ("layout/item_home_only_cpp_task_0".equals(tag)) {
          return new ItemHomeOnlyCppTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_only_cpp_task is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_home_page_collection_0".equals(tag)) {
          return new ItemHomePageCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_collection is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_home_page_evaluation_0".equals(tag)) {
          return new ItemHomePageEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_evaluation is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_home_spread_activities_task_0".equals(tag)) {
          return new ItemHomeSpreadActivitiesTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_spread_activities_task is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_home_tasks_banner_0".equals(tag)) {
          return new ItemHomeTasksBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tasks_banner is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_hongbao_audit_0".equals(tag)) {
          return new ItemHongbaoAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hongbao_audit is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_integral_exchange_detail_0".equals(tag)) {
          return new ItemIntegralExchangeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_exchange_detail is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_integral_exchange_product_0".equals(tag)) {
          return new ItemIntegralExchangeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_exchange_product is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_integral_history_0".equals(tag)) {
          return new ItemIntegralHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_history is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_invoice_money_detail_0".equals(tag)) {
          return new ItemInvoiceMoneyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_money_detail is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_like_notice_0".equals(tag)) {
          return new ItemLikeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_notice is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_lingji_income_0".equals(tag)) {
          return new ItemLingjiIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lingji_income is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_merchant_product_0".equals(tag)) {
          return new ItemMerchantProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant_product is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_my_followed_0".equals(tag)) {
          return new ItemMyFollowedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_followed is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_new_home_banner_0".equals(tag)) {
          return new ItemNewHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_banner is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_new_home_view_pager_tab_0".equals(tag)) {
          return new ItemNewHomeViewPagerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_view_pager_tab is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_notice_manage_session_0".equals(tag)) {
          return new ItemNoticeManageSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_manage_session is invalid. Received: " + tag);
      }
      case 231: {
        // This is the first of two near-identical pairs at 249/250 and 240/241. The tag names the
        // layout and the id picks the class, so a view needs the exact tag of the layout its id
        // names.
        if ("layout/item_only_cpp_task_0".equals(tag)) {
          return new ItemOnlyCppTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_only_cpp_task is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_open_group_draft_input_file_0".equals(tag)) {
          return new ItemOpenGroupDraftInputFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_group_draft_input_file is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_open_group_integral_task_0".equals(tag)) {
          return new ItemOpenGroupIntegralTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_group_integral_task is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_open_group_select_content_0".equals(tag)) {
          return new ItemOpenGroupSelectContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_group_select_content is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_pending_pay_task_0".equals(tag)) {
          return new ItemPendingPayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_pay_task is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_platform_bind_dialog_0".equals(tag)) {
          return new ItemPlatformBindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_platform_bind_dialog is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_product_detail_open_group_0".equals(tag)) {
          return new ItemProductDetailOpenGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_open_group is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_product_detail_pass_user_0".equals(tag)) {
          return new ItemProductDetailPassUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_pass_user is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_spread_invite_task_0".equals(tag)) {
          return new ItemSpreadInviteTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spread_invite_task is invalid. Received: " + tag);
      }
      case 240: {
        // Cases 240 and 241 differ only in the last tag word, and each constructor is reached only
        // through its own id. Swapping the ids of two cases makes every matching view throw.
        if ("layout/item_spread_pending_finish_0".equals(tag)) {
          return new ItemSpreadPendingFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spread_pending_finish is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_spread_pending_review_0".equals(tag)) {
          return new ItemSpreadPendingReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spread_pending_review is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_spreader_cps_product_0".equals(tag)) {
          return new ItemSpreaderCpsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spreader_cps_product is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_tab_task_share_reward_card_0".equals(tag)) {
          return new ItemTabTaskShareRewardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_task_share_reward_card is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_task_bill_0".equals(tag)) {
          return new ItemTaskBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_bill is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_task_card_0".equals(tag)) {
          return new ItemTaskCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_card is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_task_detail_danmu_0".equals(tag)) {
          return new ItemTaskDetailDanmuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_danmu is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_task_detail_evaluation_0".equals(tag)) {
          return new ItemTaskDetailEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_evaluation is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_task_detail_platform_ask_0".equals(tag)) {
          return new ItemTaskDetailPlatformAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_platform_ask is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_task_detail_viewpager_tabs_0".equals(tag)) {
          return new ItemTaskDetailViewpagerTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_viewpager_tabs is invalid. Received: " + tag);
      }
      case 250: {
        // This is the highest key. Any id above 250 skips every case and returns null without
        // checking the tag.
        if ("layout/item_task_filter_0".equals(tag)) {
          return new ItemTaskFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_filter is invalid. Received: " + tag);
      }
    }
    // This is reached for every unlisted id, including 0, negative ids, ids below 201 and
    // LAYOUT_ID_5's value of 5. In that case neither component, view nor tag is examined, so
    // callers must handle null separately from the exceptions above.
    return null;
  }

}
