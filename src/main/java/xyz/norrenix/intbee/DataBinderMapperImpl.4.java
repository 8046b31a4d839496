package xyz.norrenix.intbee;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.databinding.ActivityPhoneBindChangeBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityPhoneBindSettingBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityPictorialShareBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityPrepareCancelAccountBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityProductDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityReadOnlyCardTaskOpenGroupBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityRemindUpdateAppBindingImpl;
import xyz.norrenix.intbee.databinding.ActivitySpreadActivitiesBindingImpl;
import xyz.norrenix.intbee.databinding.ActivitySpreadActivityTasksBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityStatementCancelAccountBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTaskApplyFailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTaskBillDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTaskDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTaskDetailShareBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTaskDetailV2BindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTaskFilterBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTaskNoticeListBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTaskProgressBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTopicContentDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTopicContentPublishBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTopicContentUpdateBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTopicProductDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityTopicUserRankingBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityUpdateApplyInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityUpdateLoginPwdBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityVTalkTopciDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityVisitingCardBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityVritualProductInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ActivityWebviweBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentBloggerContentsBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentBloggerCouponInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentBloggerHomePageTitleBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentBloggerUserInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentChengfenPublishProductBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentChongfenPublishPosterBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentContentDetailHeaderBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentContentPublishSelectProductBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentContentPublishTopicBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentContentUpdateProductBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentFindContentBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentFindProductBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentFindProductTopicBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentHomeTabYouxuanBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentMerchantInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentMerchantProductsBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentMerchantTopicContentsBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentPendingPayHintBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentProductDetailInfoBindingImpl;

/**
 * Maps internal layout ids to the generated binding class for each layout. Each id is checked
 * against the tag on the root view before the binding is built, so a view reaches the binding
 * written for its own layout or causes an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * No case in createBindingForLayout matches 2, so passing this id gets null, the same as any
   * other id outside 51 to 100.
   */
  private static final int LAYOUT_SECOND = 2;

  /**
   * The ids from here on run one step apart, from 51 for activity_phone_bind_change up to 100, in
   * alphabetical order of the layout names. Each value must be unique among these constants,
   * because they are used as case labels in one switch and a repeated value would not compile.
   */
  private static final int LAYOUT_ACTIVITYPHONEBINDCHANGE = 51;

  private static final int LAYOUT_ACTIVITYPHONEBINDSETTING = 52;

  private static final int LAYOUT_ACTIVITYPICTORIALSHARE = 53;

  private static final int LAYOUT_ACTIVITYPREPARECANCELACCOUNT = 54;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 55;

  private static final int LAYOUT_ACTIVITYREADONLYCARDTASKOPENGROUP = 56;

  private static final int LAYOUT_ACTIVITYREMINDUPDATEAPP = 57;

  private static final int LAYOUT_ACTIVITYSPREADACTIVITIES = 58;

  private static final int LAYOUT_ACTIVITYSPREADACTIVITYTASKS = 59;

  private static final int LAYOUT_ACTIVITYSTATEMENTCANCELACCOUNT = 60;

  private static final int LAYOUT_ACTIVITYTASKAPPLYFAIL = 61;

  private static final int LAYOUT_ACTIVITYTASKBILLDETAIL = 62;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 63;

  private static final int LAYOUT_ACTIVITYTASKDETAILSHARE = 64;

  private static final int LAYOUT_ACTIVITYTASKDETAILV2 = 65;

  private static final int LAYOUT_ACTIVITYTASKFILTER = 66;

  private static final int LAYOUT_ACTIVITYTASKNOTICELIST = 67;

  private static final int LAYOUT_ACTIVITYTASKPROGRESS = 68;

  private static final int LAYOUT_ACTIVITYTOPICCONTENTDETAIL = 69;

  private static final int LAYOUT_ACTIVITYTOPICCONTENTPUBLISH = 70;

  private static final int LAYOUT_ACTIVITYTOPICCONTENTUPDATE = 71;

  private static final int LAYOUT_ACTIVITYTOPICPRODUCTDETAIL = 72;

  private static final int LAYOUT_ACTIVITYTOPICUSERRANKING = 73;

  private static final int LAYOUT_ACTIVITYUPDATEAPPLYINFO = 74;

  private static final int LAYOUT_ACTIVITYUPDATELOGINPWD = 75;

  private static final int LAYOUT_ACTIVITYVTALKTOPCIDETAIL = 76;

  private static final int LAYOUT_ACTIVITYVISITINGCARD = 77;

  private static final int LAYOUT_ACTIVITYVRITUALPRODUCTINFO = 78;

  private static final int LAYOUT_ACTIVITYWEBVIWE = 79;

  private static final int LAYOUT_COMPONENTALLPEOPLETASKINFO = 80;

  private static final int LAYOUT_COMPONENTALLPEOPLETASKRANKING = 81;

  private static final int LAYOUT_COMPONENTBLOGGERCONTENTS = 82;

  private static final int LAYOUT_COMPONENTBLOGGERCOUPONINFO = 83;

  private static final int LAYOUT_COMPONENTBLOGGERHOMEPAGETITLE = 84;

  private static final int LAYOUT_COMPONENTBLOGGERUSERINFO = 85;

  private static final int LAYOUT_COMPONENTCHENGFENPUBLISHPRODUCT = 86;

  private static final int LAYOUT_COMPONENTCHONGFENPUBLISHPOSTER = 87;

  private static final int LAYOUT_COMPONENTCONTENTDETAILHEADER = 88;

  private static final int LAYOUT_COMPONENTCONTENTPUBLISHSELECTPRODUCT = 89;

  private static final int LAYOUT_COMPONENTCONTENTPUBLISHTOPIC = 90;

  private static final int LAYOUT_COMPONENTCONTENTUPDATEPRODUCT = 91;

  private static final int LAYOUT_COMPONENTFINDCONTENT = 92;

  private static final int LAYOUT_COMPONENTFINDPRODUCT = 93;

  private static final int LAYOUT_COMPONENTFINDPRODUCTTOPIC = 94;

  private static final int LAYOUT_COMPONENTHOMETABYOUXUAN = 95;

  private static final int LAYOUT_COMPONENTMERCHANTINFO = 96;

  private static final int LAYOUT_COMPONENTMERCHANTPRODUCTS = 97;

  private static final int LAYOUT_COMPONENTMERCHANTTOPICCONTENTS = 98;

  private static final int LAYOUT_COMPONENTPENDINGPAYHINT = 99;

  /**
   * 100 is the highest id in the table. The range 51 to 100 holds 50 layouts, and each has exactly
   * one case below.
   */
  private static final int LAYOUT_COMPONENTPRODUCTDETAILINFO = 100;

  // Creates the binding for internal layout ids 51 to 100 once the view's tag matches the layout.
  private final ViewDataBinding createBindingForLayout(final DataBindingComponent component,
      View view, final int internalId, final Object tag) {
    // Every case follows the same pattern. It matches one id, checks the tag, then builds the
    // binding or throws. Only the component_find_content case calls its constructor differently.
    switch(internalId) {
      case  LAYOUT_ACTIVITYPHONEBINDCHANGE: {
        // The literal is on the left of equals, so a null tag fails the comparison and ends in the
        // IllegalArgumentException below rather than a NullPointerException. The match is exact,
        // character for character, so the string must stay identical to the layout file name with
        // the layout/ prefix and _0 suffix. A tag with any other suffix for the same layout is
        // rejected.
        if ("layout/activity_phone_bind_change_0".equals(tag)) {
          return new ActivityPhoneBindChangeBindingImpl(component, view);
        }
        // The id and the view's tag disagree here. Throwing stops a binding from being built over
        // a view hierarchy it was not generated for. The message includes the received tag, which
        // prints as "null" when the view had none.
        throw new IllegalArgumentException("The tag for activity_phone_bind_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEBINDSETTING: {
        if ("layout/activity_phone_bind_setting_0".equals(tag)) {
          return new ActivityPhoneBindSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_bind_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTORIALSHARE: {
        if ("layout/activity_pictorial_share_0".equals(tag)) {
          return new ActivityPictorialShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pictorial_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREPARECANCELACCOUNT: {
        if ("layout/activity_prepare_cancel_account_0".equals(tag)) {
          return new ActivityPrepareCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepare_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADONLYCARDTASKOPENGROUP: {
        if ("layout/activity_read_only_card_task_open_group_0".equals(tag)) {
          return new ActivityReadOnlyCardTaskOpenGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_only_card_task_open_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDUPDATEAPP: {
        if ("layout/activity_remind_update_app_0".equals(tag)) {
          return new ActivityRemindUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remind_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPREADACTIVITIES: {
        if ("layout/activity_spread_activities_0".equals(tag)) {
          return new ActivitySpreadActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPREADACTIVITYTASKS: {
        if ("layout/activity_spread_activity_tasks_0".equals(tag)) {
          return new ActivitySpreadActivityTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread_activity_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATEMENTCANCELACCOUNT: {
        if ("layout/activity_statement_cancel_account_0".equals(tag)) {
          return new ActivityStatementCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statement_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKAPPLYFAIL: {
        if ("layout/activity_task_apply_fail_0".equals(tag)) {
          return new ActivityTaskApplyFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_apply_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKBILLDETAIL: {
        if ("layout/activity_task_bill_detail_0".equals(tag)) {
          return new ActivityTaskBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAIL: {
        if ("layout/activity_task_detail_0".equals(tag)) {
          return new ActivityTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAILSHARE: {
        if ("layout/activity_task_detail_share_0".equals(tag)) {
          return new ActivityTaskDetailShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAILV2: {
        if ("layout/activity_task_detail_v2_0".equals(tag)) {
          return new ActivityTaskDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKFILTER: {
        if ("layout/activity_task_filter_0".equals(tag)) {
          return new ActivityTaskFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKNOTICELIST: {
        if ("layout/activity_task_notice_list_0".equals(tag)) {
          return new ActivityTaskNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKPROGRESS: {
        if ("layout/activity_task_progress_0".equals(tag)) {
          return new ActivityTaskProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICCONTENTDETAIL: {
        if ("layout/activity_topic_content_detail_0".equals(tag)) {
          return new ActivityTopicContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_content_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICCONTENTPUBLISH: {
        if ("layout/activity_topic_content_publish_0".equals(tag)) {
          return new ActivityTopicContentPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_content_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICCONTENTUPDATE: {
        if ("layout/activity_topic_content_update_0".equals(tag)) {
          return new ActivityTopicContentUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_content_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICPRODUCTDETAIL: {
        if ("layout/activity_topic_product_detail_0".equals(tag)) {
          return new ActivityTopicProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICUSERRANKING: {
        if ("layout/activity_topic_user_ranking_0".equals(tag)) {
          return new ActivityTopicUserRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_user_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEAPPLYINFO: {
        if ("layout/activity_update_apply_info_0".equals(tag)) {
          return new ActivityUpdateApplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_apply_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATELOGINPWD: {
        if ("layout/activity_update_login_pwd_0".equals(tag)) {
          return new ActivityUpdateLoginPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_login_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVTALKTOPCIDETAIL: {
        // The tag string and the binding class name are compared and used exactly as spelled,
        // activity_v_talk_topci_detail and ActivityVTalkTopciDetailBindingImpl. If one is renamed
        // without the other, this case stops matching.
        if ("layout/activity_v_talk_topci_detail_0".equals(tag)) {
          return new ActivityVTalkTopciDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v_talk_topci_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITINGCARD: {
        if ("layout/activity_visiting_card_0".equals(tag)) {
          return new ActivityVisitingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visiting_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVRITUALPRODUCTINFO: {
        // As with the other cases, activity_vritual_product_info must match the layout file name
        // exactly for this tag check to pass.
        if ("layout/activity_vritual_product_info_0".equals(tag)) {
          return new ActivityVritualProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vritual_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIWE: {
        // The tag activity_webviwe_0 is matched exactly as written. Changing the spelling on only
        // one side makes every inflation of this layout throw.
        if ("layout/activity_webviwe_0".equals(tag)) {
          return new ActivityWebviweBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webviwe is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTALLPEOPLETASKINFO: {
        if ("layout/component_all_people_task_info_0".equals(tag)) {
          return new ComponentAllPeopleTaskInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_all_people_task_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTALLPEOPLETASKRANKING: {
        if ("layout/component_all_people_task_ranking_0".equals(tag)) {
          return new ComponentAllPeopleTaskRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_all_people_task_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTBLOGGERCONTENTS: {
        if ("layout/component_blogger_contents_0".equals(tag)) {
          return new ComponentBloggerContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_blogger_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTBLOGGERCOUPONINFO: {
        if ("layout/component_blogger_coupon_info_0".equals(tag)) {
          return new ComponentBloggerCouponInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_blogger_coupon_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTBLOGGERHOMEPAGETITLE: {
        if ("layout/component_blogger_home_page_title_0".equals(tag)) {
          return new ComponentBloggerHomePageTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_blogger_home_page_title is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTBLOGGERUSERINFO: {
        if ("layout/component_blogger_user_info_0".equals(tag)) {
          return new ComponentBloggerUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_blogger_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCHENGFENPUBLISHPRODUCT: {
        if ("layout/component_chengfen_publish_product_0".equals(tag)) {
          return new ComponentChengfenPublishProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_chengfen_publish_product is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCHONGFENPUBLISHPOSTER: {
        if ("layout/component_chongfen_publish_poster_0".equals(tag)) {
          return new ComponentChongfenPublishPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_chongfen_publish_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCONTENTDETAILHEADER: {
        if ("layout/component_content_detail_header_0".equals(tag)) {
          return new ComponentContentDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_content_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCONTENTPUBLISHSELECTPRODUCT: {
        if ("layout/component_content_publish_select_product_0".equals(tag)) {
          return new ComponentContentPublishSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_content_publish_select_product is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCONTENTPUBLISHTOPIC: {
        if ("layout/component_content_publish_topic_0".equals(tag)) {
          return new ComponentContentPublishTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_content_publish_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCONTENTUPDATEPRODUCT: {
        if ("layout/component_content_update_product_0".equals(tag)) {
          return new ComponentContentUpdateProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_content_update_product is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFINDCONTENT: {
        if ("layout/component_find_content_0".equals(tag)) {
          // This is the only case that wraps the view in a one-element array.
          // ComponentFindContentBindingImpl is constructed from an array of root views rather than
          // a single view. Every other case passes the view itself.
          return new ComponentFindContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_find_content is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFINDPRODUCT: {
        if ("layout/component_find_product_0".equals(tag)) {
          return new ComponentFindProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_find_product is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFINDPRODUCTTOPIC: {
        if ("layout/component_find_product_topic_0".equals(tag)) {
          return new ComponentFindProductTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_find_product_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHOMETABYOUXUAN: {
        if ("layout/component_home_tab_youxuan_0".equals(tag)) {
          return new ComponentHomeTabYouxuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_home_tab_youxuan is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMERCHANTINFO: {
        if ("layout/component_merchant_info_0".equals(tag)) {
          return new ComponentMerchantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_merchant_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMERCHANTPRODUCTS: {
        if ("layout/component_merchant_products_0".equals(tag)) {
          return new ComponentMerchantProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_merchant_products is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMERCHANTTOPICCONTENTS: {
        if ("layout/component_merchant_topic_contents_0".equals(tag)) {
          return new ComponentMerchantTopicContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_merchant_topic_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPENDINGPAYHINT: {
        if ("layout/component_pending_pay_hint_0".equals(tag)) {
          return new ComponentPendingPayHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_pending_pay_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPRODUCTDETAILINFO: {
        // This is the last case, for id 100. A layout added past this point needs a new constant
        // and a new case to be reachable here.
        if ("layout/component_product_detail_info_0".equals(tag)) {
          return new ComponentProductDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_product_detail_info is invalid. Received: " + tag);
      }
    }
    // Ids with no case, such as 2 or anything below 51 or above 100, fall through to here. The
    // caller receives null rather than an exception, so a null result means the id is unknown. It
    // never means the tag was wrong, because a wrong tag always throws inside its case.
    return null;
  }

}
