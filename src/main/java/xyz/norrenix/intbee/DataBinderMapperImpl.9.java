package xyz.norrenix.intbee;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import xyz.norrenix.intbee.databinding.ComponentFindContentBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentProductDetailTopicContentBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTaskDetailTabsBindingImpl;
import xyz.norrenix.intbee.databinding.ComponentTopicContentsBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutCardTaskOpenGroupBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutHomeTabColumnChannelBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutIntbeeOpenGroupBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutLingjiIncomeDetailListBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutRefreshRecyclerBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutShareCpsFiveImageBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutShareCpsFourImageBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutShareCpsOneImageBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutShareCpsSixImageBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutShareCpsTemplateBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutShareCpsThreeImageBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutShareCpsTwoImageBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutShareCreateInfoTemplateBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutShareTopicContentTemplateBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskApplyMeasureProductBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskApplyOfferPriceBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskApplyPlatformBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskDetailActionBarBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskDetailCppCpmInfoBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskDetailCpsInfoBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskDetailDescSectionBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareApplyInfoCardBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareBrandInviteCardBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareDescCardBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareMeasureContentCardBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareRewardProgressBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareTemplateBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskTagBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTaskTagLineBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTbOpenGroupBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTitleContentBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutTitleContentV2BindingImpl;
import xyz.norrenix.intbee.databinding.LayoutUpgradeBasicTaskBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutViewPagerWebLoadingBindingImpl;
import xyz.norrenix.intbee.databinding.LayoutWxCircleOpenGroupBindingImpl;
import xyz.norrenix.intbee.databinding.MemberGradeBaseInfoBindingImpl;
import xyz.norrenix.intbee.databinding.PopupHongbaoAuditBindingImpl;
import xyz.norrenix.intbee.databinding.PopupReportBindingImpl;
import xyz.norrenix.intbee.databinding.PopwindowCardTaskDetailCouponInfoBindingImpl;
import xyz.norrenix.intbee.databinding.TaskProgressDraftComponentBindingImpl;
import xyz.norrenix.intbee.databinding.TaskProgressFlowComponentBindingImpl;
import xyz.norrenix.intbee.databinding.TaskProgressInfoComponentBindingImpl;
import xyz.norrenix.intbee.databinding.TaskProgressOfferPriceComponentBindingImpl;
import xyz.norrenix.intbee.databinding.TaskProgressOrderComponentBindingImpl;
import xyz.norrenix.intbee.databinding.TaskProgressRecommendComponentBindingImpl;
import xyz.norrenix.intbee.databinding.ViewHomeFeedbackBindingImpl;
import xyz.norrenix.intbee.databinding.WidgetTaskDetailProgressBindingImpl;

/**
 * Maps Android layout resource ids to their binding classes. Each layout has an internal id from 1
 * to 344. Every creation path checks the root view's tag against "layout/<name>_0" before it
 * builds anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int FIRST_LAYOUT_INDEX = 1;

  private static final int SECOND_LAYOUT_INDEX = 2;

  private static final int THIRD_LAYOUT_INDEX = 3;

  private static final int FOURTH_LAYOUT_INDEX = 4;

  private static final int FIFTH_LAYOUT_INDEX = 5;

  private static final int SIXTH_LAYOUT_INDEX = 6;

  private static final int SEVENTH_LAYOUT_INDEX = 7;

  /**
   * SparseIntArray.get returns 0 for a missing key. Internal ids start at 1, so 0 always means "no
   * layout known to this mapper". The capacity of 344 matches the highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(344);

  /**
   * Handles internal ids 301 to 344, the block where (id - 1) / 50 == 6. Any other id reaches
   * default and returns null. A matching id with the wrong tag throws IllegalArgumentException,
   * with the received tag in the message.
   */
  private final ViewDataBinding createBindingGroupSeven(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        if ("layout/layout_refresh_recycler_0".equals(tag)) {
          return new LayoutRefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_recycler is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/layout_share_cps_five_image_0".equals(tag)) {
          return new LayoutShareCpsFiveImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_five_image is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/layout_share_cps_four_image_0".equals(tag)) {
          return new LayoutShareCpsFourImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_four_image is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/layout_share_cps_one_image_0".equals(tag)) {
          return new LayoutShareCpsOneImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_one_image is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/layout_share_cps_six_image_0".equals(tag)) {
          return new LayoutShareCpsSixImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_six_image is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/layout_share_cps_template_0".equals(tag)) {
          return new LayoutShareCpsTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_template is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/layout_share_cps_three_image_0".equals(tag)) {
          return new LayoutShareCpsThreeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_three_image is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/layout_share_cps_two_image_0".equals(tag)) {
          return new LayoutShareCpsTwoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_two_image is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/layout_share_create_info_template_0".equals(tag)) {
          return new LayoutShareCreateInfoTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_create_info_template is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/layout_share_topic_content_template_0".equals(tag)) {
          return new LayoutShareTopicContentTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_topic_content_template is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/layout_task_apply_measure_product_0".equals(tag)) {
          return new LayoutTaskApplyMeasureProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_apply_measure_product is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/layout_task_apply_offer_price_0".equals(tag)) {
          return new LayoutTaskApplyOfferPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_apply_offer_price is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/layout_task_apply_platform_0".equals(tag)) {
          return new LayoutTaskApplyPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_apply_platform is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/layout_task_detail_action_bar_0".equals(tag)) {
          return new LayoutTaskDetailActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_action_bar is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/layout_task_detail_cpp_cpm_info_0".equals(tag)) {
          return new LayoutTaskDetailCppCpmInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_cpp_cpm_info is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/layout_task_detail_cps_info_0".equals(tag)) {
          return new LayoutTaskDetailCpsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_cps_info is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/layout_task_detail_desc_section_0".equals(tag)) {
          return new LayoutTaskDetailDescSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_desc_section is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/layout_task_detail_reward_progress_0".equals(tag)) {
          return new LayoutTaskDetailRewardProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_reward_progress is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/layout_task_detail_share_apply_info_card_0".equals(tag)) {
          return new LayoutTaskDetailShareApplyInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_apply_info_card is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/layout_task_detail_share_brand_invite_card_0".equals(tag)) {
          return new LayoutTaskDetailShareBrandInviteCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_brand_invite_card is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/layout_task_detail_share_desc_card_0".equals(tag)) {
          return new LayoutTaskDetailShareDescCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_desc_card is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/layout_task_detail_share_measure_content_card_0".equals(tag)) {
          return new LayoutTaskDetailShareMeasureContentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_measure_content_card is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/layout_task_detail_share_reward_progress_0".equals(tag)) {
          return new LayoutTaskDetailShareRewardProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_reward_progress is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/layout_task_detail_share_template_0".equals(tag)) {
          return new LayoutTaskDetailShareTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_template is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_task_tag_0".equals(tag)) {
          return new LayoutTaskTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tag is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_task_tag_line_0".equals(tag)) {
          return new LayoutTaskTagLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tag_line is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/layout_tb_open_group_0".equals(tag)) {
          // This binding's constructor takes a View array even for one root view, so the view is
          // wrapped in a one-element array. The same id, 327, also appears in the View[] overload
          // below.
          return new LayoutTbOpenGroupBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_tb_open_group is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/layout_title_content_0".equals(tag)) {
          return new LayoutTitleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_content is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/layout_title_content_v2_0".equals(tag)) {
          return new LayoutTitleContentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_content_v2 is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_upgrade_basic_task_0".equals(tag)) {
          return new LayoutUpgradeBasicTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_basic_task is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_view_pager_web_loading_0".equals(tag)) {
          return new LayoutViewPagerWebLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_pager_web_loading is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_wx_circle_open_group_0".equals(tag)) {
          // Wrapped in a one-element array for the same reason as case 327. Id 332 is also
          // accepted by the View[] overload.
          return new LayoutWxCircleOpenGroupBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_wx_circle_open_group is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/member_grade_base_info_0".equals(tag)) {
          return new MemberGradeBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_grade_base_info is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/popup_hongbao_audit_0".equals(tag)) {
          return new PopupHongbaoAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_hongbao_audit is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/popup_report_0".equals(tag)) {
          return new PopupReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_report is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/popwindow_card_task_detail_coupon_info_0".equals(tag)) {
          return new PopwindowCardTaskDetailCouponInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_card_task_detail_coupon_info is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/task_progress_draft_component_0".equals(tag)) {
          return new TaskProgressDraftComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_draft_component is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/task_progress_flow_component_0".equals(tag)) {
          return new TaskProgressFlowComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_flow_component is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/task_progress_info_component_0".equals(tag)) {
          return new TaskProgressInfoComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_info_component is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/task_progress_offer_price_component_0".equals(tag)) {
          return new TaskProgressOfferPriceComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_offer_price_component is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/task_progress_order_component_0".equals(tag)) {
          return new TaskProgressOrderComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_order_component is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/task_progress_recommend_component_0".equals(tag)) {
          return new TaskProgressRecommendComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_recommend_component is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/view_home_feedback_0".equals(tag)) {
          return new ViewHomeFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_feedback is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/widget_task_detail_progress_0".equals(tag)) {
          // Wrapped in a one-element array. Id 344 is also accepted by the View[] overload.
          return new WidgetTaskDetailProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_task_detail_progress is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
    ) {
    // The capacity of 1 matches the single mapper added. The list holds a mapper from the data
    // binding library's baseAdapters package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is. No default is substituted when localId has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the tag check and makes this method return
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws. A tag that is present but doesn't match the expected string throws
      // IllegalArgumentException from the creator methods. Only an unknown layoutId produces null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, each handled by its own creator method.
      switch((localizedLayoutId - 1) / 50) {
        // Worked numbers: id 50 gives (49)/50 = 0, id 51 gives 50/50 = 1, and ids 301 to 344 give
        // 6. The subtraction of 1 keeps each multiple of 50 in the lower block.
        case  0:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case  1:
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        case  2:
          return createBinding(component, view, localizedLayoutId, tag);
        case  3:
          return createBinding2(component, view, localizedLayoutId, tag);
        case  4:
          return createBindingGroupFive(component, view, localizedLayoutId, tag);
        case  5:
          return createBinding3(component, view, localizedLayoutId, tag);
        case  6:
          return createBindingGroupSeven(component, view, localizedLayoutId, tag);
        // A quotient of 7 or more, meaning an internal id of 351 or above, has no creator and ends
        // in null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag with no entry both give 0, the same "not found" value used by
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layouts whose bindings take a View array are listed here. Any other internal id, even
      // a valid one, falls to default and returns null, so single-view layouts can't be built
      // through this overload.
      switch(localizedLayoutId) {
        case  92: {
          if ("layout/component_find_content_0".equals(tag)) {
            return new ComponentFindContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_find_content is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/component_product_detail_topic_content_0".equals(tag)) {
            return new ComponentProductDetailTopicContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_product_detail_topic_content is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/component_task_detail_tabs_0".equals(tag)) {
            return new ComponentTaskDetailTabsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_tabs is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/component_topic_contents_0".equals(tag)) {
            return new ComponentTopicContentsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_topic_contents is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/layout_card_task_open_group_0".equals(tag)) {
            return new LayoutCardTaskOpenGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_card_task_open_group is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/layout_home_tab_column_channel_0".equals(tag)) {
            return new LayoutHomeTabColumnChannelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_tab_column_channel is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/layout_intbee_open_group_0".equals(tag)) {
            return new LayoutIntbeeOpenGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_intbee_open_group is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/layout_lingji_income_detail_list_0".equals(tag)) {
            return new LayoutLingjiIncomeDetailListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_lingji_income_detail_list is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/layout_tb_open_group_0".equals(tag)) {
            return new LayoutTbOpenGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_tb_open_group is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/layout_wx_circle_open_group_0".equals(tag)) {
            return new LayoutWxCircleOpenGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_wx_circle_open_group is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/widget_task_detail_progress_0".equals(tag)) {
            return new WidgetTaskDetailProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_task_detail_progress is invalid. Received: " + tag);
        }
        default:
          break;
      }
    }
    return null;
  }

  /**
   * Keyed by the full tag string, such as "layout/popup_report_0", which is the same form the
   * creator methods compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 344 keys, one per internal layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(344);
  }
}
