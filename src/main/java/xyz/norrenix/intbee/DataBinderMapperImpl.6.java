package xyz.norrenix.intbee;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.databinding.DialogPhoneChangeSettingCustomSerivceBindingImpl;
import xyz.norrenix.intbee.databinding.DialogPosterTaskRewardBindingImpl;
import xyz.norrenix.intbee.databinding.DialogPrivacyConfirmBindingImpl;
import xyz.norrenix.intbee.databinding.DialogPrizeInfoBindingImpl;
import xyz.norrenix.intbee.databinding.DialogShareCommandBindingImpl;
import xyz.norrenix.intbee.databinding.DialogShareFriendCardTaskBindingImpl;
import xyz.norrenix.intbee.databinding.DialogTaskCreditBindingImpl;
import xyz.norrenix.intbee.databinding.DialogTopicContentOperateBindingImpl;
import xyz.norrenix.intbee.databinding.DialogTopicContentPublishSuccessBindingImpl;
import xyz.norrenix.intbee.databinding.DialogTopicPublishSelectTopicBindingImpl;
import xyz.norrenix.intbee.databinding.DialogTopicSelectProductBindingImpl;
import xyz.norrenix.intbee.databinding.DialogVisitingCardPlatformBindBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentAccountManageBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentDeliveryAddressProductDetailBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentEditUserIntroBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentFeedbackHelpSimpleBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentFindContainerBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentFindContentBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentFindFollowBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentFindWebSectionBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentFollowedInfoBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentHomeTabColumnBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentHomeTabV2BindingImpl;
import xyz.norrenix.intbee.databinding.FragmentInvoiceCompanyHowBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentInvoicePersonHowBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentLingjiTaskListBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentMainTaskTabBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentProfileTabV3BindingImpl;
import xyz.norrenix.intbee.databinding.FragmentTabSpeardTaskBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentTaskDetailCreativeBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentTaskDetailCustomTabBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentTaskDetailDescBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentTaskDetailProductBindingImpl;
import xyz.norrenix.intbee.databinding.FragmentTaskTabV3BindingImpl;
import xyz.norrenix.intbee.databinding.InvoiceManageInvoiceDetailHeaderBindingImpl;
import xyz.norrenix.intbee.databinding.ItemAllPeopleTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ItemAllPeopleTaskRankingBindingImpl;
import xyz.norrenix.intbee.databinding.ItemApplyTaskPlatformSelectBindingImpl;
import xyz.norrenix.intbee.databinding.ItemAssetBalanceBindingImpl;
import xyz.norrenix.intbee.databinding.ItemBloggerContentBindingImpl;
import xyz.norrenix.intbee.databinding.ItemBloggerPlatformInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ItemBloggerProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemChongfenPosterProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemChongfenTopicProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemCommentNoticeBindingImpl;
import xyz.norrenix.intbee.databinding.ItemCommonNoticeBindingImpl;
import xyz.norrenix.intbee.databinding.ItemContentPubilshAddPhotoBindingImpl;
import xyz.norrenix.intbee.databinding.ItemContentPublishSelectedProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemContentPublishTemplateBindingImpl;
import xyz.norrenix.intbee.databinding.ItemCpsProductManageBindingImpl;

/**
 * Maps a layout id and the tag found on the view's root to the binding class for that layout. Each
 * layout name appears under one id only, and each id builds one binding class only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int SECTION_COUNT = 4;

  // Creates the binding for layout ids 151 to 200 once the view's tag matches the layout.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 151 to 200 are handled here. Any other id reaches the default branch and yields
    // null, so a null result means the id is outside this range, not that the tag was wrong.
    switch(internalId) {
      // Ids run in alphabetical order of layout name. For example, 151
      // dialog_phone_change_setting_custom_serivce precedes 152 dialog_poster_task_reward.
      // Likewise 185 invoice_manage_invoice_detail_header sits between the last fragment_ layout
      // and the first item_ layout. A case added out of that order breaks the pattern the rest of
      // the switch follows.
      case  151: {
        // The tag is matched as "layout/" + layout name + "_0". Calling equals on the literal
        // means a null tag gives false instead of a NullPointerException, so a view without a tag
        // reaches the throw below. The layout name must be spelled exactly as in the layout file,
        // "serivce" included.
        if ("layout/dialog_phone_change_setting_custom_serivce_0".equals(tag)) {
          // The binding is built over the view that was passed in, and the component is handed
          // through as given.
          return new DialogPhoneChangeSettingCustomSerivceBindingImpl(component, view);
        }
        // A known id with a non-matching tag is an error, not a miss. It throws rather than
        // returning null, so a view whose tag names another layout is never bound to this class.
        // The message includes the received tag, which prints as "null" when the view has none.
        throw new IllegalArgumentException("The tag for dialog_phone_change_setting_custom_serivce is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/dialog_poster_task_reward_0".equals(tag)) {
          return new DialogPosterTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_poster_task_reward is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/dialog_privacy_confirm_0".equals(tag)) {
          return new DialogPrivacyConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_confirm is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/dialog_prize_info_0".equals(tag)) {
          return new DialogPrizeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prize_info is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/dialog_share_command_0".equals(tag)) {
          return new DialogShareCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_command is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/dialog_share_friend_card_task_0".equals(tag)) {
          return new DialogShareFriendCardTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_friend_card_task is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/dialog_task_credit_0".equals(tag)) {
          return new DialogTaskCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_credit is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/dialog_topic_content_operate_0".equals(tag)) {
          return new DialogTopicContentOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic_content_operate is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/dialog_topic_content_publish_success_0".equals(tag)) {
          return new DialogTopicContentPublishSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic_content_publish_success is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/dialog_topic_publish_select_topic_0".equals(tag)) {
          return new DialogTopicPublishSelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic_publish_select_topic is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/dialog_topic_select_product_0".equals(tag)) {
          return new DialogTopicSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic_select_product is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/dialog_visiting_card_platform_bind_0".equals(tag)) {
          return new DialogVisitingCardPlatformBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_visiting_card_platform_bind is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_account_manage_0".equals(tag)) {
          return new FragmentAccountManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_manage is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_delivery_address_product_detail_0".equals(tag)) {
          return new FragmentDeliveryAddressProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_address_product_detail is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_edit_user_intro_0".equals(tag)) {
          return new FragmentEditUserIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_intro is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_feedback_help_simple_0".equals(tag)) {
          return new FragmentFeedbackHelpSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_help_simple is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_find_container_0".equals(tag)) {
          return new FragmentFindContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_container is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_find_content_0".equals(tag)) {
          return new FragmentFindContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_content is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_find_follow_0".equals(tag)) {
          // fragment_profile_tab_v3 and fragment_task_tab_v3 at 184 are separate layouts with
          // separate binding classes, even though both end in v3.
          return new FragmentFindFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_follow is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_find_web_section_0".equals(tag)) {
          return new FragmentFindWebSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_web_section is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_followed_info_0".equals(tag)) {
          return new FragmentFollowedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followed_info is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_home_tab_column_0".equals(tag)) {
          return new FragmentHomeTabColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_column is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_home_tab_v2_0".equals(tag)) {
          return new FragmentHomeTabV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_v2 is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_invoice_company_how_0".equals(tag)) {
          return new FragmentInvoiceCompanyHowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_company_how is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_invoice_person_how_0".equals(tag)) {
          return new FragmentInvoicePersonHowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_person_how is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_lingji_task_list_0".equals(tag)) {
          return new FragmentLingjiTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lingji_task_list is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_main_task_tab_0".equals(tag)) {
          return new FragmentMainTaskTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_task_tab is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_profile_tab_v3_0".equals(tag)) {
          return new FragmentProfileTabV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_tab_v3 is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_tab_speard_task_0".equals(tag)) {
          return new FragmentTabSpeardTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_speard_task is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_task_detail_creative_0".equals(tag)) {
          return new FragmentTaskDetailCreativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail_creative is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_task_detail_custom_tab_0".equals(tag)) {
          return new FragmentTaskDetailCustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail_custom_tab is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_task_detail_desc_0".equals(tag)) {
          return new FragmentTaskDetailDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail_desc is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_task_detail_product_0".equals(tag)) {
          return new FragmentTaskDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail_product is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_task_tab_v3_0".equals(tag)) {
          return new FragmentTaskTabV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_tab_v3 is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/invoice_manage_invoice_detail_header_0".equals(tag)) {
          return new InvoiceManageInvoiceDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_manage_invoice_detail_header is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_all_people_task_0".equals(tag)) {
          return new ItemAllPeopleTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_people_task is invalid. Received: " + tag);
      }
      // item_all_people_task_ranking is a separate layout from item_all_people_task at 186. Tags
      // are compared whole, so "layout/item_all_people_task_0" never matches this case, and the
      // longer tag never matches 186.
      case  187: {
        if ("layout/item_all_people_task_ranking_0".equals(tag)) {
          return new ItemAllPeopleTaskRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_people_task_ranking is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_apply_task_platform_select_0".equals(tag)) {
          return new ItemApplyTaskPlatformSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_task_platform_select is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_asset_balance_0".equals(tag)) {
          return new ItemAssetBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_balance is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_blogger_content_0".equals(tag)) {
          return new ItemBloggerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blogger_content is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_blogger_platform_info_0".equals(tag)) {
          return new ItemBloggerPlatformInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blogger_platform_info is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_blogger_product_0".equals(tag)) {
          return new ItemBloggerProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blogger_product is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_chongfen_poster_product_0".equals(tag)) {
          return new ItemChongfenPosterProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chongfen_poster_product is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_chongfen_topic_product_0".equals(tag)) {
          return new ItemChongfenTopicProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chongfen_topic_product is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_comment_notice_0".equals(tag)) {
          return new ItemCommentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_notice is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_common_notice_0".equals(tag)) {
          return new ItemCommonNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_notice is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_content_pubilsh_add_photo_0".equals(tag)) {
          return new ItemContentPubilshAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_pubilsh_add_photo is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_content_publish_selected_product_0".equals(tag)) {
          return new ItemContentPublishSelectedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_publish_selected_product is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_content_publish_template_0".equals(tag)) {
          return new ItemContentPublishTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_publish_template is invalid. Received: " + tag);
      }
      // 200 is the last id handled here, and item_cps_product_manage is the last layout name in
      // this alphabetical run.
      case  200: {
        if ("layout/item_cps_product_manage_0".equals(tag)) {
          return new ItemCpsProductManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cps_product_manage is invalid. Received: " + tag);
      }
      default: {
        return null;
      }
    }
  }

}
