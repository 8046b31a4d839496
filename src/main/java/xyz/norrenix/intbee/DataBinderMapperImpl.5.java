package xyz.norrenix.intbee;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.databinding.ComponentProductDetailOpenGroupsBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentProductDetailTitleBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentProductDetailTopicContentBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentProfileAssetBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentProfileHeaderBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentProfileTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentSpreadAllPeopleTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentSpreadExclusiveTasksBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentSpreadPendingFinishBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentSpreadPendingReviewBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentSpreadRecommendTasksBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskDetailApplyInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskDetailBaseInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskDetailNoRewardBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskDetailStatisticsBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskDetailTabsBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskDetailTaskInfoBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskTabPendingBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskTabSchoolBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskTabSyndicationBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskTabTaskTargetActivityBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskTabTaskTargetBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskTabTaskTargetContainerBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTopicContentCommentBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTopicContentDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTopicContentDetailV2BindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTopicContentInputCommentBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTopicContentPublishInputBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTopicContentUpdateInputBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTopicContentsBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTopicDetailActivityBindingImpl;
import xyz.norrenix.intbee.databinding.DialogApplyTaskCouponsBindingImpl;
import xyz.norrenix.intbee.databinding.DialogBloggerHomePageBindingImpl;
import xyz.norrenix.intbee.databinding.DialogChengfenPublishSuccessBindingImpl;
import xyz.norrenix.intbee.databinding.DialogContentCommandBindingImpl;
import xyz.norrenix.intbee.databinding.DialogContentCommentLongClickBindingImpl;
import xyz.norrenix.intbee.databinding.DialogContentCommentReportBindingImpl;
import xyz.norrenix.intbee.databinding.DialogFilterHomeBindingImpl;
import xyz.norrenix.intbee.databinding.DialogGradeNewActivityBindingImpl;
import xyz.norrenix.intbee.databinding.DialogGradeShareBindingImpl;
import xyz.norrenix.intbee.databinding.DialogHorizontalScrollContainerBindingImpl;
import xyz.norrenix.intbee.databinding.DialogInviteTaskFeedbackBindingImpl;
import xyz.norrenix.intbee.databinding.DialogInviteTaskFeedbackInputBindingImpl;
import xyz.norrenix.intbee.databinding.DialogMonthRemindBindingImpl;
import xyz.norrenix.intbee.databinding.DialogNewUserTaskNoPriceBindingImpl;
import xyz.norrenix.intbee.databinding.DialogNoticeItemReplyBindingImpl;
import xyz.norrenix.intbee.databinding.DialogNoticeReplyBindingImpl;
import xyz.norrenix.intbee.databinding.DialogOpenGroupSelectContentBindingImpl;
import xyz.norrenix.intbee.databinding.DialogOpenGroupTopicBindingImpl;
import xyz.norrenix.intbee.databinding.DialogPayBindingImpl;

/**
 * Turns a layout number into its binding class. For numbers 101 to 150 a binding is built only
 * when the root view's tag names the layout that number stands for; a mismatched tag is an error
 * rather than a fallback to another class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDER_VERSION = 3;

  // Creates the binding for the layouts numbered 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case is a braced block that either returns a binding or throws, so control never falls
    // through into the next case. The numbers and the tag strings must stay paired: if a case
    // number is wrong, the tag check fails at runtime and does not hand the view to the wrong
    // constructor.
    switch(layoutId) {
        case 101: {
          // The literal is the receiver of equals, so a null tag compares false and reaches the
          // throw below instead of causing a NullPointerException. The match is exact, including
          // the "layout/" prefix and the "_0" suffix. A tag with any other prefix or suffix for
          // the same layout name is rejected.
          if ("layout/component_product_detail_open_groups_0".equals(tag)) {
            return new ComponentProductDetailOpenGroupsBindingImpl(component, view);
          }
          // The message includes the received tag, which prints as "null" when the view had none,
          // so a failed inflation can be traced to the view that carried it. The same pattern
          // repeats in every case below.
          throw new IllegalArgumentException("The tag for component_product_detail_open_groups is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/component_product_detail_title_0".equals(tag)) {
            return new ComponentProductDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_product_detail_title is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/component_product_detail_topic_content_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. A plain View argument would not match that
            // constructor.
            return new ComponentProductDetailTopicContentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_product_detail_topic_content is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/component_profile_asset_0".equals(tag)) {
            return new ComponentProfileAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_profile_asset is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/component_profile_header_0".equals(tag)) {
            return new ComponentProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_profile_header is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/component_profile_task_0".equals(tag)) {
            return new ComponentProfileTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_profile_task is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/component_spread_all_people_task_0".equals(tag)) {
            return new ComponentSpreadAllPeopleTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_spread_all_people_task is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/component_spread_exclusive_tasks_0".equals(tag)) {
            return new ComponentSpreadExclusiveTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_spread_exclusive_tasks is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/component_spread_pending_finish_0".equals(tag)) {
            return new ComponentSpreadPendingFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_spread_pending_finish is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/component_spread_pending_review_0".equals(tag)) {
            return new ComponentSpreadPendingReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_spread_pending_review is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/component_spread_recommend_tasks_0".equals(tag)) {
            return new ComponentSpreadRecommendTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_spread_recommend_tasks is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/component_task_detail_apply_info_0".equals(tag)) {
            return new ComponentTaskDetailApplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_apply_info is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/component_task_detail_base_info_0".equals(tag)) {
            return new ComponentTaskDetailBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_base_info is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/component_task_detail_no_reward_0".equals(tag)) {
            return new ComponentTaskDetailNoRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_no_reward is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/component_task_detail_statistics_0".equals(tag)) {
            return new ComponentTaskDetailStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_statistics is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/component_task_detail_tabs_0".equals(tag)) {
            // Same array form as the product detail topic content case: one root view wrapped in a
            // one-element array.
            return new ComponentTaskDetailTabsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_task_detail_tabs is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/component_task_detail_task_info_0".equals(tag)) {
            return new ComponentTaskDetailTaskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_task_info is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/component_task_tab_pending_0".equals(tag)) {
            return new ComponentTaskTabPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_pending is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/component_task_tab_school_0".equals(tag)) {
            return new ComponentTaskTabSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_school is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/component_task_tab_syndication_0".equals(tag)) {
            return new ComponentTaskTabSyndicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_syndication is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/component_task_tab_task_target_0".equals(tag)) {
            return new ComponentTaskTabTaskTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_task_target is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/component_task_tab_task_target_activity_0".equals(tag)) {
            return new ComponentTaskTabTaskTargetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_task_target_activity is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/component_task_tab_task_target_container_0".equals(tag)) {
            return new ComponentTaskTabTaskTargetContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_task_target_container is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/component_topic_content_comment_0".equals(tag)) {
            return new ComponentTopicContentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_comment is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/component_topic_content_detail_0".equals(tag)) {
            return new ComponentTopicContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_detail is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/component_topic_content_detail_v2_0".equals(tag)) {
            return new ComponentTopicContentDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_detail_v2 is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/component_topic_content_input_comment_0".equals(tag)) {
            return new ComponentTopicContentInputCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_input_comment is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/component_topic_content_publish_input_0".equals(tag)) {
            return new ComponentTopicContentPublishInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_publish_input is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/component_topic_content_update_input_0".equals(tag)) {
            return new ComponentTopicContentUpdateInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_update_input is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/component_topic_contents_0".equals(tag)) {
            // Same array form again: the lone view goes in as a one-element array, not as a plain
            // View.
            return new ComponentTopicContentsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_topic_contents is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/component_topic_detail_activity_0".equals(tag)) {
            return new ComponentTopicDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_detail_activity is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/dialog_apply_task_coupons_0".equals(tag)) {
            return new DialogApplyTaskCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_task_coupons is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/dialog_blogger_home_page_0".equals(tag)) {
            return new DialogBloggerHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blogger_home_page is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/dialog_chengfen_publish_success_0".equals(tag)) {
            return new DialogChengfenPublishSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chengfen_publish_success is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/dialog_content_command_0".equals(tag)) {
            return new DialogContentCommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_content_command is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/dialog_content_comment_long_click_0".equals(tag)) {
            return new DialogContentCommentLongClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_content_comment_long_click is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/dialog_content_comment_report_0".equals(tag)) {
            return new DialogContentCommentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_content_comment_report is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/dialog_filter_home_0".equals(tag)) {
            return new DialogFilterHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_home is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/dialog_grade_new_activity_0".equals(tag)) {
            return new DialogGradeNewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grade_new_activity is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/dialog_grade_share_0".equals(tag)) {
            return new DialogGradeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grade_share is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/dialog_horizontal_scroll_container_0".equals(tag)) {
            return new DialogHorizontalScrollContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_horizontal_scroll_container is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/dialog_invite_task_feedback_0".equals(tag)) {
            return new DialogInviteTaskFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_task_feedback is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/dialog_invite_task_feedback_input_0".equals(tag)) {
            return new DialogInviteTaskFeedbackInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_task_feedback_input is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/dialog_month_remind_0".equals(tag)) {
            return new DialogMonthRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_month_remind is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/dialog_new_user_task_no_price_0".equals(tag)) {
            return new DialogNewUserTaskNoPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_task_no_price is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/dialog_notice_item_reply_0".equals(tag)) {
            return new DialogNoticeItemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_item_reply is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/dialog_notice_reply_0".equals(tag)) {
            return new DialogNoticeReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_reply is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/dialog_open_group_select_content_0".equals(tag)) {
            return new DialogOpenGroupSelectContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_group_select_content is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/dialog_open_group_topic_0".equals(tag)) {
            return new DialogOpenGroupTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_group_topic is invalid. Received: " + tag);
        }
        case 150: {
          // This is the highest number handled here. A layout numbered above 150 needs its own
          // case, or it falls through to the null return.
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matches no case, because every case either returns or throws.
    // Callers therefore get null for numbers outside 101 to 150 and must treat it as "not handled
    // here", not as a failed tag check.
    return null;
  }

}
