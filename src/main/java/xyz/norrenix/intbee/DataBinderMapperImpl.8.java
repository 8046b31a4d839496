package xyz.norrenix.intbee;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.databinding.ItemTaskNoticeBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskProgressFlowBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskTabShareTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskTabSyndicationPosterBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskTabSyndicationTaskBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTaskTabTaskSchoolBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicActivityPrizeBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicActivityUserRankBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicChongfenMultProductsBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicChongfenOneProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicChongfenPosterBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicChongfenSelectProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicContentBannerBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicContentBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicContentCommentBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicContentDetailProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicContentReplyBindingImpl;
import xyz.norrenix.intbee.databinding.ItemTopicProductDetailBindingImpl;
import xyz.norrenix.intbee.databinding.ItemVTalkTopicProductBindingImpl;
import xyz.norrenix.intbee.databinding.ItemViditingCardBindPlatformBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutBasicPrivilegeBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutCardTaskOpenGroupBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutCouponTasksHeaderBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutGradeBasicTaskBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutGradePrivilegeBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutGradeUpgradeTaskBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeChannelBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeChannelStyle1BindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeChannelStyle2BindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeChannelStyle3BindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeChannelStyle3ItemBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeChannelStyle4BindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeChannelStyle5BindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeStreamerBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeTabBannerBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeTabColumnChannelBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeTabMiddleColumnBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeTabTitleContentBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutImmersionTitleContentBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutIntbeeOpenGroupBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutInviteRegisterPosterTaskBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutItemNoRewardBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutItemSpreadNewUserTaskBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutLingjiIncomeDetailListBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutLoginOtherWayBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutOnlyConsecutiveRecyclerviewBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutPageNetworkErrorBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutPredictLevelProgressBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutProfileTabUtilsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_6 = 6;

  // Creates the binding for the internal layout ids 251 to 300, checking the root view's tag first.
  private final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. The cases run in alphabetical order of layout name, from 251 for item_task_notice to
    // 300 for layout_profile_tab_utils.
    switch(layoutId) {
      // Each case ties one id to one tag string and one binding class. Adding or renaming a layout
      // means changing all three together, or the tag check throws for an otherwise correct view.
      case  251: {
        // The string literal is the receiver of equals, so a null tag is never dereferenced. It
        // fails the match and reaches the throw below, which reports "Received: null" instead of
        // raising a NullPointerException. The match is exact: a tag from another layout, or this
        // name with a different suffix, is rejected.
        if ("layout/item_task_notice_0".equals(tag)) {
          return new ItemTaskNoticeBindingImpl(bindingComponent, view);
        }
        // Thrown when the id names item_task_notice but the view carries some other tag, so the id
        // and the view disagree. The message includes the received tag so the mismatch can be
        // traced.
        throw new IllegalArgumentException("The tag for item_task_notice is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_task_progress_flow_0".equals(tag)) {
          return new ItemTaskProgressFlowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_progress_flow is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_task_tab_share_task_0".equals(tag)) {
          return new ItemTaskTabShareTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_tab_share_task is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_task_tab_syndication_poster_0".equals(tag)) {
          return new ItemTaskTabSyndicationPosterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_tab_syndication_poster is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_task_tab_syndication_task_0".equals(tag)) {
          return new ItemTaskTabSyndicationTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_tab_syndication_task is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_task_tab_task_school_0".equals(tag)) {
          return new ItemTaskTabTaskSchoolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_tab_task_school is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_topic_activity_prize_0".equals(tag)) {
          return new ItemTopicActivityPrizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_activity_prize is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_topic_activity_user_rank_0".equals(tag)) {
          return new ItemTopicActivityUserRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_activity_user_rank is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_topic_chongfen_mult_products_0".equals(tag)) {
          return new ItemTopicChongfenMultProductsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_chongfen_mult_products is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_topic_chongfen_one_product_0".equals(tag)) {
          return new ItemTopicChongfenOneProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_chongfen_one_product is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_topic_chongfen_poster_0".equals(tag)) {
          return new ItemTopicChongfenPosterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_chongfen_poster is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_topic_chongfen_select_product_0".equals(tag)) {
          return new ItemTopicChongfenSelectProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_chongfen_select_product is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_topic_content_0".equals(tag)) {
          return new ItemTopicContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_content is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_topic_content_banner_0".equals(tag)) {
          return new ItemTopicContentBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_content_banner is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_topic_content_comment_0".equals(tag)) {
          return new ItemTopicContentCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_content_comment is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_topic_content_detail_product_0".equals(tag)) {
          return new ItemTopicContentDetailProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_content_detail_product is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_topic_content_reply_0".equals(tag)) {
          return new ItemTopicContentReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_content_reply is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_topic_product_detail_0".equals(tag)) {
          return new ItemTopicProductDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_product_detail is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_v_talk_topic_product_0".equals(tag)) {
          return new ItemVTalkTopicProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_v_talk_topic_product is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_viditing_card_bind_platform_0".equals(tag)) {
          return new ItemViditingCardBindPlatformBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_viditing_card_bind_platform is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/layout_basic_privilege_0".equals(tag)) {
          return new LayoutBasicPrivilegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_basic_privilege is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/layout_card_task_open_group_0".equals(tag)) {
          // This binding's constructor takes an array of root views instead of a single view, so
          // the one root is wrapped in a one-element array. Cases 287, 291 and 295 do the same. If
          // a layout's binding switches between the two constructor forms, its case here must
          // switch too.
          return new LayoutCardTaskOpenGroupBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_card_task_open_group is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/layout_coupon_tasks_header_0".equals(tag)) {
          return new LayoutCouponTasksHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_tasks_header is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/layout_cpp_deposit_privilege_0".equals(tag)) {
          return new LayoutCppDepositPrivilegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cpp_deposit_privilege is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/layout_grade_basic_task_0".equals(tag)) {
          return new LayoutGradeBasicTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_grade_basic_task is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/layout_grade_privilege_0".equals(tag)) {
          return new LayoutGradePrivilegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_grade_privilege is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/layout_grade_upgrade_task_0".equals(tag)) {
          return new LayoutGradeUpgradeTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_grade_upgrade_task is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/layout_home_channel_0".equals(tag)) {
          return new LayoutHomeChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/layout_home_channel_style1_0".equals(tag)) {
          return new LayoutHomeChannelStyle1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style1 is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/layout_home_channel_style2_0".equals(tag)) {
          return new LayoutHomeChannelStyle2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style2 is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/layout_home_channel_style3_0".equals(tag)) {
          return new LayoutHomeChannelStyle3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style3 is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/layout_home_channel_style3_item_0".equals(tag)) {
          return new LayoutHomeChannelStyle3ItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style3_item is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/layout_home_channel_style4_0".equals(tag)) {
          return new LayoutHomeChannelStyle4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style4 is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/layout_home_channel_style5_0".equals(tag)) {
          return new LayoutHomeChannelStyle5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style5 is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/layout_home_streamer_0".equals(tag)) {
          return new LayoutHomeStreamerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_streamer is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/layout_home_tab_banner_0".equals(tag)) {
          return new LayoutHomeTabBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab_banner is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/layout_home_tab_column_channel_0".equals(tag)) {
          return new LayoutHomeTabColumnChannelBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_tab_column_channel is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/layout_home_tab_middle_column_0".equals(tag)) {
          return new LayoutHomeTabMiddleColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab_middle_column is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/layout_home_tab_title_content_0".equals(tag)) {
          return new LayoutHomeTabTitleContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab_title_content is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/layout_immersion_title_content_0".equals(tag)) {
          return new LayoutImmersionTitleContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_immersion_title_content is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/layout_intbee_open_group_0".equals(tag)) {
          return new LayoutIntbeeOpenGroupBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_intbee_open_group is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/layout_invite_register_poster_task_0".equals(tag)) {
          return new LayoutInviteRegisterPosterTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_register_poster_task is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/layout_item_no_reward_0".equals(tag)) {
          return new LayoutItemNoRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_no_reward is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/layout_item_spread_new_user_task_0".equals(tag)) {
          return new LayoutItemSpreadNewUserTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_spread_new_user_task is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/layout_lingji_income_detail_list_0".equals(tag)) {
          return new LayoutLingjiIncomeDetailListBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_lingji_income_detail_list is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/layout_login_other_way_0".equals(tag)) {
          return new LayoutLoginOtherWayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_other_way is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/layout_only_consecutive_recyclerview_0".equals(tag)) {
          return new LayoutOnlyConsecutiveRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_only_consecutive_recyclerview is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/layout_page_network_error_0".equals(tag)) {
          return new LayoutPageNetworkErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_page_network_error is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/layout_predict_level_progress_0".equals(tag)) {
          return new LayoutPredictLevelProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_predict_level_progress is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/layout_profile_tab_utils_0".equals(tag)) {
          return new LayoutProfileTabUtilsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_tab_utils is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 251 to 300, because every listed case returns or throws.
    // Callers get null, not an exception, for those ids and must handle it.
    return null;
  }
}
