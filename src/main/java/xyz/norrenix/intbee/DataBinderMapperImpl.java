/*
 * Resolves data-binding requests for this app's layouts. getDataBinder looks up a layout resource
 * id in LAYOUT_INDEXES to get an internal index from 1 to 360, requires a tag on the root view,
 * and then calls one of seven creator methods chosen by (index - 1) / 50. Each creator builds the
 * binding only if the tag matches that layout exactly, and throws otherwise. getLayoutId works the
 * other way, turning a tag into a resource id through LayoutIdMap, and convertBrIdToString reads
 * variable names from BindingKeys. All tables are static and are filled only by static
 * initializers.
 */
package xyz.norrenix.intbee;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
 * Answers binding requests through the DataBinderMapper methods it overrides. It has no instance
 * fields and every lookup goes through static tables, so any instance behaves like any other.
 * collectDependencies names one further mapper, from androidx.databinding.library.baseAdapters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_27 = 27;
  private static final int LAYOUT_ID_79 = 79;
  private static final int LAYOUT_ID_131 = 131;
  private static final int LAYOUT_ID_183 = 183;
  private static final int LAYOUT_ID_235 = 235;
  private static final int LAYOUT_ID_287 = 287;
  private static final int LAYOUT_ID_339 = 339;
  private static final int LAYOUT_ID_28 = 28;
  private static final int LAYOUT_ID_80 = 80;
  private static final int LAYOUT_ID_132 = 132;
  private static final int LAYOUT_ID_184 = 184;
  private static final int LAYOUT_ID_236 = 236;
  private static final int LAYOUT_ID_288 = 288;
  private static final int LAYOUT_ID_340 = 340;
  private static final int LAYOUT_ID_29 = 29;
  private static final int LAYOUT_ID_81 = 81;
  private static final int LAYOUT_ID_133 = 133;
  private static final int LAYOUT_ID_185 = 185;
  private static final int LAYOUT_ID_237 = 237;
  private static final int LAYOUT_ID_289 = 289;
  private static final int LAYOUT_ID_341 = 341;
  private static final int LAYOUT_ID_30 = 30;
  private static final int LAYOUT_ID_82 = 82;
  private static final int LAYOUT_ID_134 = 134;
  private static final int LAYOUT_ID_186 = 186;
  private static final int LAYOUT_ID_238 = 238;
  private static final int LAYOUT_ID_290 = 290;
  private static final int LAYOUT_ID_342 = 342;
  private static final int LAYOUT_ID_31 = 31;
  private static final int LAYOUT_ID_83 = 83;
  private static final int LAYOUT_ID_135 = 135;
  private static final int LAYOUT_ID_187 = 187;
  private static final int LAYOUT_ID_239 = 239;
  private static final int LAYOUT_ID_291 = 291;
  private static final int LAYOUT_ID_343 = 343;
  private static final int LAYOUT_ID_32 = 32;
  private static final int LAYOUT_ID_84 = 84;
  private static final int LAYOUT_ID_136 = 136;
  private static final int LAYOUT_ID_188 = 188;
  private static final int LAYOUT_ID_240 = 240;
  private static final int LAYOUT_ID_292 = 292;
  private static final int LAYOUT_ID_344 = 344;
  private static final int LAYOUT_ID_33 = 33;
  private static final int LAYOUT_ID_85 = 85;
  private static final int LAYOUT_ID_137 = 137;
  private static final int LAYOUT_ID_189 = 189;
  private static final int LAYOUT_ID_241 = 241;
  private static final int LAYOUT_ID_293 = 293;
  private static final int LAYOUT_ID_34 = 34;
  private static final int LAYOUT_ID_86 = 86;
  private static final int LAYOUT_ID_138 = 138;
  private static final int LAYOUT_ID_190 = 190;
  private static final int LAYOUT_ID_242 = 242;
  private static final int LAYOUT_ID_294 = 294;
  private static final int LAYOUT_ID_35 = 35;
  private static final int LAYOUT_ID_87 = 87;
  private static final int LAYOUT_ID_139 = 139;
  private static final int LAYOUT_ID_191 = 191;
  private static final int LAYOUT_ID_243 = 243;
  private static final int LAYOUT_ID_295 = 295;
  private static final int LAYOUT_ID_36 = 36;
  private static final int LAYOUT_ID_88 = 88;
  private static final int LAYOUT_ID_140 = 140;
  private static final int LAYOUT_ID_192 = 192;
  private static final int LAYOUT_ID_244 = 244;
  private static final int LAYOUT_ID_296 = 296;
  private static final int LAYOUT_ID_37 = 37;
  private static final int LAYOUT_ID_89 = 89;
  private static final int LAYOUT_ID_141 = 141;
  private static final int LAYOUT_ID_193 = 193;
  private static final int LAYOUT_ID_245 = 245;
  private static final int LAYOUT_ID_297 = 297;
  private static final int LAYOUT_ID_38 = 38;
  private static final int LAYOUT_ID_90 = 90;
  private static final int LAYOUT_ID_142 = 142;
  private static final int LAYOUT_ID_194 = 194;
  private static final int LAYOUT_ID_246 = 246;
  private static final int LAYOUT_ID_298 = 298;
  private static final int LAYOUT_ID_39 = 39;
  private static final int LAYOUT_ID_91 = 91;
  private static final int LAYOUT_ID_143 = 143;
  private static final int LAYOUT_ID_195 = 195;
  private static final int LAYOUT_ID_247 = 247;
  private static final int LAYOUT_ID_299 = 299;
  private static final int LAYOUT_ID_40 = 40;
  private static final int LAYOUT_ID_92 = 92;
  private static final int LAYOUT_ID_144 = 144;
  private static final int LAYOUT_ID_196 = 196;
  private static final int LAYOUT_ID_248 = 248;
  private static final int LAYOUT_ID_300 = 300;
  private static final int LAYOUT_ID_41 = 41;
  private static final int LAYOUT_ID_93 = 93;
  private static final int LAYOUT_ID_145 = 145;
  private static final int LAYOUT_ID_197 = 197;
  private static final int LAYOUT_ID_249 = 249;
  private static final int LAYOUT_ID_301 = 301;
  private static final int LAYOUT_ID_42 = 42;
  private static final int LAYOUT_ID_94 = 94;
  private static final int LAYOUT_ID_146 = 146;
  private static final int LAYOUT_ID_198 = 198;
  private static final int LAYOUT_ID_250 = 250;
  private static final int LAYOUT_ID_302 = 302;
  private static final int LAYOUT_ID_43 = 43;
  private static final int LAYOUT_ID_95 = 95;
  private static final int LAYOUT_ID_147 = 147;
  private static final int LAYOUT_ID_199 = 199;
  private static final int LAYOUT_ID_251 = 251;
  private static final int LAYOUT_ID_303 = 303;
  private static final int LAYOUT_ID_44 = 44;
  private static final int LAYOUT_ID_96 = 96;
  private static final int LAYOUT_ID_148 = 148;
  private static final int LAYOUT_ID_200 = 200;
  private static final int LAYOUT_ID_252 = 252;
  private static final int LAYOUT_ID_304 = 304;
  private static final int LAYOUT_ID_45 = 45;
  private static final int LAYOUT_ID_97 = 97;
  private static final int LAYOUT_ID_149 = 149;
  private static final int LAYOUT_ID_201 = 201;
  private static final int LAYOUT_ID_253 = 253;
  private static final int LAYOUT_ID_305 = 305;
  private static final int LAYOUT_ID_46 = 46;
  private static final int LAYOUT_ID_98 = 98;
  private static final int LAYOUT_ID_150 = 150;
  private static final int LAYOUT_ID_202 = 202;
  private static final int LAYOUT_ID_254 = 254;
  private static final int LAYOUT_ID_306 = 306;
  private static final int LAYOUT_ID_47 = 47;
  private static final int LAYOUT_ID_99 = 99;
  private static final int LAYOUT_ID_151 = 151;
  private static final int LAYOUT_ID_203 = 203;
  private static final int LAYOUT_ID_255 = 255;
  private static final int LAYOUT_ID_307 = 307;
  private static final int LAYOUT_ID_48 = 48;
  private static final int LAYOUT_ID_100 = 100;
  private static final int LAYOUT_ID_152 = 152;
  private static final int LAYOUT_ID_204 = 204;
  private static final int LAYOUT_ID_256 = 256;
  private static final int LAYOUT_ID_308 = 308;
  private static final int LAYOUT_ID_49 = 49;
  private static final int LAYOUT_ID_101 = 101;
  private static final int LAYOUT_ID_153 = 153;
  private static final int LAYOUT_ID_205 = 205;
  private static final int LAYOUT_ID_257 = 257;
  private static final int LAYOUT_ID_309 = 309;
  private static final int LAYOUT_ID_50 = 50;
  private static final int LAYOUT_ID_102 = 102;
  private static final int LAYOUT_ID_154 = 154;
  private static final int LAYOUT_ID_206 = 206;
  private static final int LAYOUT_ID_258 = 258;
  private static final int LAYOUT_ID_310 = 310;
  private static final int LAYOUT_ID_51 = 51;
  private static final int LAYOUT_ID_103 = 103;
  private static final int LAYOUT_ID_155 = 155;
  private static final int LAYOUT_ID_207 = 207;
  private static final int LAYOUT_ID_259 = 259;
  private static final int LAYOUT_ID_311 = 311;
  private static final int LAYOUT_ID_52 = 52;
  private static final int LAYOUT_ID_104 = 104;
  private static final int LAYOUT_ID_156 = 156;
  private static final int LAYOUT_ID_208 = 208;
  private static final int LAYOUT_ID_260 = 260;
  private static final int LAYOUT_ID_312 = 312;
  private static final int LAYOUT_ID_1 = 1;
  private static final int LAYOUT_ID_53 = 53;
  private static final int LAYOUT_ID_105 = 105;
  private static final int LAYOUT_ID_157 = 157;
  private static final int LAYOUT_ID_209 = 209;
  private static final int LAYOUT_ID_261 = 261;
  private static final int LAYOUT_ID_313 = 313;
  private static final int LAYOUT_ID_2 = 2;
  private static final int LAYOUT_ID_54 = 54;
  private static final int LAYOUT_ID_106 = 106;
  private static final int LAYOUT_ID_158 = 158;
  private static final int LAYOUT_ID_210 = 210;
  private static final int LAYOUT_ID_262 = 262;
  private static final int LAYOUT_ID_314 = 314;
  private static final int LAYOUT_ID_3 = 3;
  private static final int LAYOUT_ID_55 = 55;
  private static final int LAYOUT_ID_107 = 107;
  private static final int LAYOUT_ID_159 = 159;
  private static final int LAYOUT_ID_211 = 211;
  private static final int LAYOUT_ID_263 = 263;
  private static final int LAYOUT_ID_315 = 315;
  private static final int LAYOUT_ID_4 = 4;
  private static final int LAYOUT_ID_56 = 56;
  private static final int LAYOUT_ID_108 = 108;
  private static final int LAYOUT_ID_160 = 160;
  private static final int LAYOUT_ID_212 = 212;
  private static final int LAYOUT_ID_264 = 264;
  private static final int LAYOUT_ID_316 = 316;
  private static final int LAYOUT_ID_5 = 5;
  private static final int LAYOUT_ID_57 = 57;
  private static final int LAYOUT_ID_109 = 109;
  private static final int LAYOUT_ID_161 = 161;
  private static final int LAYOUT_ID_213 = 213;
  private static final int LAYOUT_ID_265 = 265;
  private static final int LAYOUT_ID_317 = 317;
  private static final int LAYOUT_ID_6 = 6;
  private static final int LAYOUT_ID_58 = 58;
  private static final int LAYOUT_ID_110 = 110;
  private static final int LAYOUT_ID_162 = 162;
  private static final int LAYOUT_ID_214 = 214;
  private static final int LAYOUT_ID_266 = 266;
  private static final int LAYOUT_ID_318 = 318;
  private static final int LAYOUT_ID_7 = 7;
  private static final int LAYOUT_ID_59 = 59;
  private static final int LAYOUT_ID_111 = 111;
  private static final int LAYOUT_ID_163 = 163;
  private static final int LAYOUT_ID_215 = 215;
  private static final int LAYOUT_ID_267 = 267;
  private static final int LAYOUT_ID_319 = 319;
  private static final int LAYOUT_ID_8 = 8;
  private static final int LAYOUT_ID_60 = 60;
  private static final int LAYOUT_ID_112 = 112;
  private static final int LAYOUT_ID_164 = 164;
  private static final int LAYOUT_ID_216 = 216;
  private static final int LAYOUT_ID_268 = 268;
  private static final int LAYOUT_ID_320 = 320;
  private static final int LAYOUT_ID_9 = 9;
  private static final int LAYOUT_ID_61 = 61;
  private static final int LAYOUT_ID_113 = 113;
  private static final int LAYOUT_ID_165 = 165;
  private static final int LAYOUT_ID_217 = 217;
  private static final int LAYOUT_ID_269 = 269;
  private static final int LAYOUT_ID_321 = 321;
  private static final int LAYOUT_ID_10 = 10;
  private static final int LAYOUT_ID_62 = 62;
  private static final int LAYOUT_ID_114 = 114;
  private static final int LAYOUT_ID_166 = 166;
  private static final int LAYOUT_ID_218 = 218;
  private static final int LAYOUT_ID_270 = 270;
  private static final int LAYOUT_ID_322 = 322;
  private static final int LAYOUT_ID_11 = 11;
  private static final int LAYOUT_ID_63 = 63;
  private static final int LAYOUT_ID_115 = 115;
  private static final int LAYOUT_ID_167 = 167;
  private static final int LAYOUT_ID_219 = 219;
  private static final int LAYOUT_ID_271 = 271;
  private static final int LAYOUT_ID_323 = 323;
  private static final int LAYOUT_ID_12 = 12;
  private static final int LAYOUT_ID_64 = 64;
  private static final int LAYOUT_ID_116 = 116;
  private static final int LAYOUT_ID_168 = 168;
  private static final int LAYOUT_ID_220 = 220;
  private static final int LAYOUT_ID_272 = 272;
  private static final int LAYOUT_ID_324 = 324;
  private static final int LAYOUT_ID_13 = 13;
  private static final int LAYOUT_ID_65 = 65;
  private static final int LAYOUT_ID_117 = 117;
  private static final int LAYOUT_ID_169 = 169;
  private static final int LAYOUT_ID_221 = 221;
  private static final int LAYOUT_ID_273 = 273;
  private static final int LAYOUT_ID_325 = 325;
  private static final int LAYOUT_ID_14 = 14;
  private static final int LAYOUT_ID_66 = 66;
  private static final int LAYOUT_ID_118 = 118;
  private static final int LAYOUT_ID_170 = 170;
  private static final int LAYOUT_ID_222 = 222;
  private static final int LAYOUT_ID_274 = 274;
  private static final int LAYOUT_ID_326 = 326;
  private static final int LAYOUT_ID_15 = 15;
  private static final int LAYOUT_ID_67 = 67;
  private static final int LAYOUT_ID_119 = 119;
  private static final int LAYOUT_ID_171 = 171;
  private static final int LAYOUT_ID_223 = 223;
  private static final int LAYOUT_ID_275 = 275;
  private static final int LAYOUT_ID_327 = 327;
  private static final int LAYOUT_ID_16 = 16;
  private static final int LAYOUT_ID_68 = 68;
  private static final int LAYOUT_ID_120 = 120;
  private static final int LAYOUT_ID_172 = 172;
  private static final int LAYOUT_ID_224 = 224;
  private static final int LAYOUT_ID_276 = 276;
  private static final int LAYOUT_ID_328 = 328;
  private static final int LAYOUT_ID_17 = 17;
  private static final int LAYOUT_ID_69 = 69;
  private static final int LAYOUT_ID_121 = 121;
  private static final int LAYOUT_ID_173 = 173;
  private static final int LAYOUT_ID_225 = 225;
  private static final int LAYOUT_ID_277 = 277;
  private static final int LAYOUT_ID_329 = 329;
  private static final int LAYOUT_ID_18 = 18;
  private static final int LAYOUT_ID_70 = 70;
  private static final int LAYOUT_ID_122 = 122;
  private static final int LAYOUT_ID_174 = 174;
  private static final int LAYOUT_ID_226 = 226;
  private static final int LAYOUT_ID_278 = 278;
  private static final int LAYOUT_ID_330 = 330;
  private static final int LAYOUT_ID_19 = 19;
  private static final int LAYOUT_ID_71 = 71;
  private static final int LAYOUT_ID_123 = 123;
  private static final int LAYOUT_ID_175 = 175;
  private static final int LAYOUT_ID_227 = 227;
  private static final int LAYOUT_ID_279 = 279;
  private static final int LAYOUT_ID_331 = 331;
  private static final int LAYOUT_ID_20 = 20;
  private static final int LAYOUT_ID_72 = 72;
  private static final int LAYOUT_ID_124 = 124;
  private static final int LAYOUT_ID_176 = 176;
  private static final int LAYOUT_ID_228 = 228;
  private static final int LAYOUT_ID_280 = 280;
  private static final int LAYOUT_ID_332 = 332;
  private static final int LAYOUT_ID_21 = 21;
  private static final int LAYOUT_ID_73 = 73;
  private static final int LAYOUT_ID_125 = 125;
  private static final int LAYOUT_ID_177 = 177;
  private static final int LAYOUT_ID_229 = 229;
  private static final int LAYOUT_ID_281 = 281;
  private static final int LAYOUT_ID_333 = 333;
  private static final int LAYOUT_ID_22 = 22;
  private static final int LAYOUT_ID_74 = 74;
  private static final int LAYOUT_ID_126 = 126;
  private static final int LAYOUT_ID_178 = 178;
  private static final int LAYOUT_ID_230 = 230;
  private static final int LAYOUT_ID_282 = 282;
  private static final int LAYOUT_ID_334 = 334;
  private static final int LAYOUT_ID_23 = 23;
  private static final int LAYOUT_ID_75 = 75;
  private static final int LAYOUT_ID_127 = 127;
  private static final int LAYOUT_ID_179 = 179;
  private static final int LAYOUT_ID_231 = 231;
  private static final int LAYOUT_ID_283 = 283;
  private static final int LAYOUT_ID_335 = 335;
  private static final int LAYOUT_ID_24 = 24;
  private static final int LAYOUT_ID_76 = 76;
  private static final int LAYOUT_ID_128 = 128;
  private static final int LAYOUT_ID_180 = 180;
  private static final int LAYOUT_ID_232 = 232;
  private static final int LAYOUT_ID_284 = 284;
  private static final int LAYOUT_ID_336 = 336;
  private static final int LAYOUT_ID_25 = 25;
  private static final int LAYOUT_ID_77 = 77;
  private static final int LAYOUT_ID_129 = 129;
  private static final int LAYOUT_ID_181 = 181;
  private static final int LAYOUT_ID_233 = 233;
  private static final int LAYOUT_ID_285 = 285;
  private static final int LAYOUT_ID_337 = 337;
  private static final int LAYOUT_ID_26 = 26;
  private static final int LAYOUT_ID_78 = 78;
  private static final int LAYOUT_ID_130 = 130;
  private static final int LAYOUT_ID_182 = 182;
  private static final int LAYOUT_ID_234 = 234;
  private static final int LAYOUT_ID_286 = 286;
  private static final int LAYOUT_ID_338 = 338;

  /**
   * Keys are R.layout resource ids and values are the internal indexes the creator switches use.
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder treats only values above 0 as
   * found, and no layout is given 0.
   */
  private static final SparseIntArray LAYOUT_INDEXES = new SparseIntArray(344);

  // Static table that maps layout resource IDs to their binding index values.
  static {
    // Indexes 41 and 290 are put first and fill the gaps in the numbered run below, which skips
    // them. Taken together, the values cover 1 through 344 exactly once each.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_login_v2, 41);
    // SparseIntArray.put replaces the value of a key that is already present. If this field ever
    // equals one of the keys below, the later put wins and index 290 disappears
    // from the table.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_immersion_title_content, 290);
    // Index 1 is the lowest value stored. For it, (1 - 1) / 50 = 0 in getDataBinder, so
    // createBindingForLayout builds it.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_account_login, 1);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_all_people_task_progress, 2);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_all_people_tasks, 3);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_balance, 4);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_base_notice_list, 5);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_base_share_poster, 6);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_basic_privilege_instr, 7);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_bind_alipay, 8);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_blogger_home_page, 9);
    // Keys are not contiguous. A layout id between the keys on either side of this line that has
    // no binding has no entry, so a lookup for it yields 0.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_card_coupon_tasks, 10);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_card_coupons, 11);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_card_task_apply, 12);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_card_task_open_group_info, 13);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_check_verify_code, 14);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_chongfen_publish, 15);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_chongfen_topic_detail, 16);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_commit_feedback, 17);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_common_bind_v2, 18);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_cpp_deposit, 19);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_cps_product, 20);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_cps_product_manage, 21);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_feedback_content_detail, 22);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_feedbacks, 23);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_finish_cancel_account, 24);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_followed_info, 25);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_guide_v2, 26);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_help, 27);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_help_detail, 28);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_hongbao_audit, 29);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_indexbar, 30);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_integral_detail, 31);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_integral_exchange, 32);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_integral_exchange_detail, 33);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_integral_product_detail, 34);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_invite_register, 35);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_invoice_detail, 36);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_invoice_how_open, 37);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_invoice_manage, 38);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_invoice_submit, 39);
    // Index 40 is followed directly by 42 on the next line, because index 41 is assigned through
    // R.layout.activity_login_v2 at the top of the block.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_login_phone, 40);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_manufacture_shops, 42);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_member_grade, 43);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_merchant_home_page, 44);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_new_user_task_share, 45);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_notice_manage, 46);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_open_group_draft, 47);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_order_bill_detail, 48);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_pending_pay_task, 49);
    // Index 50 is the last one in block 0, because (50 - 1) / 50 = 49 / 50 = 0.
    // R.layout.activity_phone_bind_auth is therefore built by createBindingForLayout.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_phone_bind_auth, 50);
    // Index 51 opens block 1, because (51 - 1) / 50 = 1. This layout goes to
    // createBindingGroupTwo, where LAYOUT_ACTIVITYPHONEBINDCHANGE labels its case.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_phone_bind_change, 51);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_phone_bind_setting, 52);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_pictorial_share, 53);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_prepare_cancel_account, 54);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_product_detail, 55);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_read_only_card_task_open_group, 56);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_remind_update_app, 57);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_spread_activities, 58);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_spread_activity_tasks, 59);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_statement_cancel_account, 60);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_task_apply_fail, 61);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_task_bill_detail, 62);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_task_detail, 63);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_task_detail_share, 64);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_task_detail_v2, 65);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_task_filter, 66);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_task_notice_list, 67);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_task_progress, 68);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_topic_content_detail, 69);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_topic_content_publish, 70);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_topic_content_update, 71);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_topic_product_detail, 72);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_topic_user_ranking, 73);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_update_apply_info, 74);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_update_login_pwd, 75);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_v_talk_topci_detail, 76);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_visiting_card, 77);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_vritual_product_info, 78);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_webviwe, 79);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_all_people_task_info, 80);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_all_people_task_ranking, 81);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_blogger_contents, 82);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_blogger_coupon_info, 83);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_blogger_home_page_title, 84);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_blogger_user_info, 85);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_chengfen_publish_product, 86);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_chongfen_publish_poster, 87);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_content_detail_header, 88);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_content_publish_select_product, 89);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_content_publish_topic, 90);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_content_update_product, 91);
    // Index 92 is one of the eleven values the View[] overload of getDataBinder accepts. The
    // single-view path builds it in createBindingGroupTwo and wraps the one root in an array
    // there.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_find_content, 92);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_find_product, 93);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_find_product_topic, 94);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_home_tab_youxuan, 95);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_merchant_info, 96);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_merchant_products, 97);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_merchant_topic_contents, 98);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_pending_pay_hint, 99);
    // Index 100 is the top of block 1, since (100 - 1) / 50 = 1. It matches
    // LAYOUT_COMPONENTPRODUCTDETAILINFO in createBindingGroupTwo.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_product_detail_info, 100);
    // Index 101 falls into block 2, since (101 - 1) / 50 = 2, so createBinding handles it.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_product_detail_open_groups, 101);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_product_detail_title, 102);
    // Index 103 is one of the multi-root layouts. Both getDataBinder overloads can build it: the
    // single-view one wraps its root in a one-element array.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_product_detail_topic_content, 103);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_profile_asset, 104);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_profile_header, 105);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_profile_task, 106);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_spread_all_people_task, 107);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_spread_exclusive_tasks, 108);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_spread_pending_finish, 109);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_spread_pending_review, 110);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_spread_recommend_tasks, 111);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_detail_apply_info, 112);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_detail_base_info, 113);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_detail_no_reward, 114);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_detail_statistics, 115);
    // Index 116 is another multi-root layout, accepted by the View[] overload of getDataBinder as
    // well as the single-view path through createBinding.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_detail_tabs, 116);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_detail_task_info, 117);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_tab_pending, 118);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_tab_school, 119);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_tab_syndication, 120);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_tab_task_target, 121);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_tab_task_target_activity, 122);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_task_tab_task_target_container, 123);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_topic_content_comment, 124);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_topic_content_detail, 125);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_topic_content_detail_v2, 126);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_topic_content_input_comment, 127);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_topic_content_publish_input, 128);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_topic_content_update_input, 129);
    // Index 130 is the last multi-root index in block 2. createBinding wraps the single root as an
    // array for it.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_topic_contents, 130);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.component_topic_detail_activity, 131);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_apply_task_coupons, 132);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_blogger_home_page, 133);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_chengfen_publish_success, 134);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_content_command, 135);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_content_comment_long_click, 136);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_content_comment_report, 137);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_filter_home, 138);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_grade_new_activity, 139);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_grade_share, 140);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_horizontal_scroll_container, 141);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_invite_task_feedback, 142);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_invite_task_feedback_input, 143);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_month_remind, 144);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_new_user_task_no_price, 145);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_notice_item_reply, 146);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_notice_reply, 147);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_open_group_select_content, 148);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_open_group_topic, 149);
    // Index 150 is the last one in createBinding's range: (150 - 1) / 50 = 2, while 151 gives 3.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_pay, 150);
    // Index 151 begins block 3, since (151 - 1) / 50 = 3, so createBinding2 builds this layout.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_phone_change_setting_custom_serivce, 151);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_poster_task_reward, 152);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_privacy_confirm, 153);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_prize_info, 154);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_share_command, 155);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_share_friend_card_task, 156);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_task_credit, 157);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_topic_content_operate, 158);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_topic_content_publish_success, 159);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_topic_publish_select_topic, 160);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_topic_select_product, 161);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.dialog_visiting_card_platform_bind, 162);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_account_manage, 163);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_delivery_address_product_detail, 164);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_edit_user_intro, 165);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_feedback_help_simple, 166);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_find_container, 167);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_find_content, 168);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_find_follow, 169);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_find_web_section, 170);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_followed_info, 171);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_home_tab_column, 172);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_home_tab_v2, 173);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_invoice_company_how, 174);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_invoice_person_how, 175);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_lingji_task_list, 176);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_main_task_tab, 177);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_profile_tab_v3, 178);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_tab_speard_task, 179);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_task_detail_creative, 180);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_task_detail_custom_tab, 181);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_task_detail_desc, 182);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_task_detail_product, 183);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_task_tab_v3, 184);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.invoice_manage_invoice_detail_header, 185);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_all_people_task, 186);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_all_people_task_ranking, 187);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_apply_task_platform_select, 188);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_asset_balance, 189);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_blogger_content, 190);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_blogger_platform_info, 191);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_blogger_product, 192);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_chongfen_poster_product, 193);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_chongfen_topic_product, 194);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_comment_notice, 195);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_common_notice, 196);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_content_pubilsh_add_photo, 197);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_content_publish_selected_product, 198);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_content_publish_template, 199);
    // Index 200 is the top of block 3, since (200 - 1) / 50 = 3.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_cps_product_manage, 200);
    // Index 201 starts block 4, since (201 - 1) / 50 = 4, which createBindingGroupFive handles.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_dialog_select_product, 201);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_dialog_selected_topic, 202);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_draft_add_photo, 203);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_edit_page_platform, 204);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_feedback, 205);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_feedback_help_search, 206);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_feedback_help_simple, 207);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_feedback_select_image, 208);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_find_product_topic, 209);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_find_topic_content, 210);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_find_topic_product, 211);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_find_view_pager_tab, 212);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_followed_me, 213);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_home_only_cpp_task, 214);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_home_page_collection, 215);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_home_page_evaluation, 216);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_home_spread_activities_task, 217);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_home_tasks_banner, 218);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_hongbao_audit, 219);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_integral_exchange_detail, 220);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_integral_exchange_product, 221);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_integral_history, 222);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_invoice_money_detail, 223);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_like_notice, 224);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_lingji_income, 225);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_merchant_product, 226);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_my_followed, 227);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_new_home_banner, 228);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_new_home_view_pager_tab, 229);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_notice_manage_session, 230);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_only_cpp_task, 231);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_open_group_draft_input_file, 232);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_open_group_integral_task, 233);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_open_group_select_content, 234);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_pending_pay_task, 235);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_platform_bind_dialog, 236);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_product_detail_open_group, 237);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_product_detail_pass_user, 238);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_spread_invite_task, 239);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_spread_pending_finish, 240);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_spread_pending_review, 241);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_spreader_cps_product, 242);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_tab_task_share_reward_card, 243);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_bill, 244);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_card, 245);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_detail_danmu, 246);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_detail_evaluation, 247);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_detail_platform_ask, 248);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_detail_viewpager_tabs, 249);
    // Index 250 ends block 4: (250 - 1) / 50 = 4.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_filter, 250);
    // Index 251 begins block 5, since (251 - 1) / 50 = 5, which is routed to createBinding3.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_notice, 251);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_progress_flow, 252);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_tab_share_task, 253);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_tab_syndication_poster, 254);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_tab_syndication_task, 255);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_task_tab_task_school, 256);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_activity_prize, 257);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_activity_user_rank, 258);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_chongfen_mult_products, 259);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_chongfen_one_product, 260);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_chongfen_poster, 261);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_chongfen_select_product, 262);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_content, 263);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_content_banner, 264);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_content_comment, 265);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_content_detail_product, 266);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_content_reply, 267);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_topic_product_detail, 268);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_v_talk_topic_product, 269);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.item_viditing_card_bind_platform, 270);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_basic_privilege, 271);
    // Index 272 is a multi-root layout. The View[] overload of getDataBinder has a case for it,
    // and createBinding3 wraps a single root for it.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_card_task_open_group, 272);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_coupon_tasks_header, 273);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_cpp_deposit_privilege, 274);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_grade_basic_task, 275);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_grade_privilege, 276);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_grade_upgrade_task, 277);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_channel, 278);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_channel_style1, 279);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_channel_style2, 280);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_channel_style3, 281);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_channel_style3_item, 282);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_channel_style4, 283);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_channel_style5, 284);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_streamer, 285);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_tab_banner, 286);
    // Index 287 is multi-root as well, with cases in both the View[] overload and createBinding3.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_tab_column_channel, 287);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_tab_middle_column, 288);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_home_tab_title_content, 289);
    // Index 289 on the previous line is followed directly by 291, because index 290 is assigned
    // through R.layout.layout_immersion_title_content at the top of the block.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_intbee_open_group, 291);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_invite_register_poster_task, 292);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_item_no_reward, 293);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_item_spread_new_user_task, 294);
    // Index 295 is the last multi-root index in block 5.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_lingji_income_detail_list, 295);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_login_other_way, 296);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_only_consecutive_recyclerview, 297);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_page_network_error, 298);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_predict_level_progress, 299);
    // Index 300 ends block 5: (300 - 1) / 50 = 5.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_profile_tab_utils, 300);
    // Index 301 starts block 6, since (301 - 1) / 50 = 6, which createBindingGroupSeven handles.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_refresh_recycler, 301);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_share_cps_five_image, 302);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_share_cps_four_image, 303);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_share_cps_one_image, 304);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_share_cps_six_image, 305);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_share_cps_template, 306);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_share_cps_three_image, 307);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_share_cps_two_image, 308);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_share_create_info_template, 309);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_share_topic_content_template, 310);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_apply_measure_product, 311);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_apply_offer_price, 312);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_apply_platform, 313);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_detail_action_bar, 314);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_detail_cpp_cpm_info, 315);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_detail_cps_info, 316);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_detail_desc_section, 317);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_detail_reward_progress, 318);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_detail_share_apply_info_card, 319);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_detail_share_brand_invite_card, 320);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_detail_share_desc_card, 321);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_detail_share_measure_content_card, 322);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_detail_share_reward_progress, 323);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_detail_share_template, 324);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_tag, 325);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_tag_line, 326);
    // Index 327 is a multi-root layout, accepted by both getDataBinder overloads.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_tb_open_group, 327);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_title_content, 328);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_title_content_v2, 329);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_upgrade_basic_task, 330);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_view_pager_web_loading, 331);
    // Index 332 is a multi-root layout. Only index 344 comes after it in that set.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_wx_circle_open_group, 332);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.member_grade_base_info, 333);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.popup_hongbao_audit, 334);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.popup_report, 335);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.popwindow_card_task_detail_coupon_info, 336);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.task_progress_draft_component, 337);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.task_progress_flow_component, 338);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.task_progress_info_component, 339);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.task_progress_offer_price_component, 340);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.task_progress_order_component, 341);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.task_progress_recommend_component, 342);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.view_home_feedback, 343);
    // This is the highest index, and it matches both the initial capacity and the total entry
    // count. A new layout should take index 345 to keep the values unique.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.widget_task_detail_progress, 344);
    // The older tabs' layouts (not pinned) follow from 345 on.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_find_tab_v2, 345);
    // Index 346, R.layout.layout_find_tab_header, is built by HeaderBindingImpl. The binding class
    // name does not follow the layout name here, so a search for one will not find the other.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_find_tab_header, 346);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_find_tab_spread_rank, 347);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_find_tab_task_rank, 348);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_task_tab_v2, 349);
    // Index 350 still gives (350 - 1) / 50 = 6, which is the last quotient 6 value.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_tab_header, 350);
    // Index 351 gives (351 - 1) / 50 = 7. getDataBinder lets case 7 fall through to the same
    // createBindingGroupSeven call as case 6.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_tab_tasks, 351);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_task_tab_empty, 352);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.fragment_profile_tab_v2, 353);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_profile_tab_user_info, 354);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_profile_tab_asset_info, 355);
    // The LingJi screens' layouts follow from 356 on.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_lingji_income_detail, 356);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_lingji_task, 357);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.activity_lingji_task_detail, 358);
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_lingji_detail_bill_stat, 359);
    // Index 360 is the highest value stored. It gives (360 - 1) / 50 = 7, and
    // createBindingGroupSeven has a case for it.
    LAYOUT_INDEXES.put(xyz.norrenix.intbee.R.layout.layout_lingji_detail_today_income, 360);
  }

    /**
     * Used only as the label of case 1 in createBindingForLayout. Its value must stay equal to the
     * index LAYOUT_INDEXES stores for R.layout.activity_account_login, or that layout falls
     * through to return null.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 1;

    /*
     * Maps a layout id and view tag to the matching generated binding class.
     */
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int internalId, Object tag) {
        // getDataBinder calls this only for indexes 1 to 50, the values where (index - 1) / 50 =
        // 0. If a layout's index moves outside that range, its case has to move to the matching
        // creator, or getDataBinder returns null for it.
        switch(internalId) {
            // This case covers index 1, R.layout.activity_account_login. The tag comparison comes
            // first, so a wrongly tagged root never reaches the constructor.
            case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
                if ("layout/activity_account_login_0".equals(tag)) {
                    return new ActivityAccountLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
            }
            // Index 2, R.layout.activity_all_people_task_progress. Every case in this switch
            // either returns a new binding or throws, so a matching index never gives null.
            case  2: {
                if ("layout/activity_all_people_task_progress_0".equals(tag)) {
                    return new ActivityAllPeopleTaskProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_people_task_progress is invalid. Received: " + tag);
            }
            // Index 3, activity_all_people_tasks. getDataBinder has already thrown
            // RuntimeException for a null tag, so here the tag is non-null and only its value
            // matters.
            case  3: {
                if ("layout/activity_all_people_tasks_0".equals(tag)) {
                    return new ActivityAllPeopleTasksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_people_tasks is invalid. Received: " + tag);
            }
            // Index 4, R.layout.activity_balance. The expected tag is the same string LayoutIdMap
            // maps back to R.layout.activity_balance, so getLayoutId and this check agree on one
            // string.
            case  4: {
                if ("layout/activity_balance_0".equals(tag)) {
                    return new ActivityBalanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
            }
            // Index 5, activity_base_notice_list. The tag test runs before the constructor, so a
            // mismatch creates no binding object at all.
            case  5: {
                if ("layout/activity_base_notice_list_0".equals(tag)) {
                    return new ActivityBaseNoticeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_notice_list is invalid. Received: " + tag);
            }
            // Index 6, activity_base_share_poster. A root inflated from any other layout carries
            // that layout's tag, fails the comparison and ends in IllegalArgumentException quoting
            // the tag it found.
            case  6: {
                if ("layout/activity_base_share_poster_0".equals(tag)) {
                    return new ActivityBaseSharePosterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_share_poster is invalid. Received: " + tag);
            }
            // Index 7, R.layout.activity_basic_privilege_instr. (7 - 1) / 50 = 0 keeps it in this
            // first block.
            case  7: {
                if ("layout/activity_basic_privilege_instr_0".equals(tag)) {
                    return new ActivityBasicPrivilegeInstrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_basic_privilege_instr is invalid. Received: " + tag);
            }
            // Index 8 works like its neighbours: an exact tag match, then a binding built from the
            // caller's component and root view.
            case  8: {
                if ("layout/activity_bind_alipay_0".equals(tag)) {
                    return new ActivityBindAlipayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
            }
            // Index 9, activity_blogger_home_page. The DataBindingComponent given to getDataBinder
            // is handed to the binding unchanged, as in every case here.
            case  9: {
                if ("layout/activity_blogger_home_page_0".equals(tag)) {
                    return new ActivityBloggerHomePageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_blogger_home_page is invalid. Received: " + tag);
            }
            // Index 10, activity_card_coupon_tasks. equals is called on the string literal, so a
            // tag that is not a String compares unequal and leads to the throw rather than to a
            // ClassCastException.
            case  10: {
                if ("layout/activity_card_coupon_tasks_0".equals(tag)) {
                    return new ActivityCardCouponTasksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_coupon_tasks is invalid. Received: " + tag);
            }
            // Index 11, activity_card_coupons. Its expected tag differs from index 10's only in
            // the layout name, so each case has to keep its own exact string.
            case  11: {
                if ("layout/activity_card_coupons_0".equals(tag)) {
                    return new ActivityCardCouponsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_coupons is invalid. Received: " + tag);
            }
            // Index 12, R.layout.activity_card_task_apply. It is built here because (12 - 1) / 50
            // = 0, and no other creator has a case for it.
            case  12: {
                if ("layout/activity_card_task_apply_0".equals(tag)) {
                    return new ActivityCardTaskApplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_task_apply is invalid. Received: " + tag);
            }
            // Index 13, activity_card_task_open_group_info. The order of cases in this switch does
            // not matter; only each label's value has to match LAYOUT_INDEXES.
            case  13: {
                if ("layout/activity_card_task_open_group_info_0".equals(tag)) {
                    return new ActivityCardTaskOpenGroupInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_task_open_group_info is invalid. Received: " + tag);
            }
            // Index 14, activity_check_verify_code. This index is not among those the View[]
            // overload of getDataBinder accepts, so that overload returns null for this layout.
            case  14: {
                if ("layout/activity_check_verify_code_0".equals(tag)) {
                    return new ActivityCheckVerifyCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_verify_code is invalid. Received: " + tag);
            }
            // Index 15, R.layout.activity_chongfen_publish. This private method is reached only
            // from getDataBinder, which passes the index it looked up, not the resource id.
            case  15: {
                if ("layout/activity_chongfen_publish_0".equals(tag)) {
                    return new ActivityChongfenPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chongfen_publish is invalid. Received: " + tag);
            }
            // Index 16, activity_chongfen_topic_detail. A mismatch throws instead of returning
            // null, so a wrongly tagged root stops binding at once rather than leaving the caller
            // with no binding.
            case  16: {
                if ("layout/activity_chongfen_topic_detail_0".equals(tag)) {
                    return new ActivityChongfenTopicDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chongfen_topic_detail is invalid. Received: " + tag);
            }
            // Index 17, activity_commit_feedback. LayoutIdMap stores the same tag string under the
            // key that returns R.layout.activity_commit_feedback.
            case  17: {
                if ("layout/activity_commit_feedback_0".equals(tag)) {
                    return new ActivityCommitFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_commit_feedback is invalid. Received: " + tag);
            }
            // Index 18, R.layout.activity_common_bind_v2. The trailing _0 is part of the exact
            // string, so a tag with any other suffix fails the test.
            case  18: {
                if ("layout/activity_common_bind_v2_0".equals(tag)) {
                    return new ActivityCommonBindV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_bind_v2 is invalid. Received: " + tag);
            }
            // Index 19, activity_cpp_deposit. As with every case, the binding goes straight back
            // to getDataBinder and from there to its caller, with no further check.
            case  19: {
                if ("layout/activity_cpp_deposit_0".equals(tag)) {
                    return new ActivityCppDepositBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cpp_deposit is invalid. Received: " + tag);
            }
            // Index 20, activity_cps_product. The longer tag of index 21,
            // layout/activity_cps_product_manage_0, is not equal to this one and fails here.
            case  20: {
                if ("layout/activity_cps_product_0".equals(tag)) {
                    return new ActivityCpsProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cps_product is invalid. Received: " + tag);
            }
            // Index 21, activity_cps_product_manage. This is the longer name of the pair with
            // index 20, and exact equality keeps the two apart.
            case  21: {
                if ("layout/activity_cps_product_manage_0".equals(tag)) {
                    return new ActivityCpsProductManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cps_product_manage is invalid. Received: " + tag);
            }
            // Index 22, R.layout.activity_feedback_content_detail. It is in block 0 because (22 -
            // 1) / 50 = 0.
            case  22: {
                if ("layout/activity_feedback_content_detail_0".equals(tag)) {
                    return new ActivityFeedbackContentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback_content_detail is invalid. Received: " + tag);
            }
            // Index 23, activity_feedbacks. The IllegalArgumentException thrown for a bad tag and
            // getDataBinder's RuntimeException for a missing tag are both RuntimeExceptions, so
            // one catch covers both.
            case  23: {
                if ("layout/activity_feedbacks_0".equals(tag)) {
                    return new ActivityFeedbacksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedbacks is invalid. Received: " + tag);
            }
            // Index 24, activity_finish_cancel_account. The view passed on is the root whose tag
            // was checked; no child view is searched.
            case  24: {
                if ("layout/activity_finish_cancel_account_0".equals(tag)) {
                    return new ActivityFinishCancelAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_finish_cancel_account is invalid. Received: " + tag);
            }
            // Index 25, activity_followed_info. R.layout.fragment_followed_info is index 171 in
            // createBinding2; the two share a suffix but have distinct tags and indexes.
            case  25: {
                if ("layout/activity_followed_info_0".equals(tag)) {
                    return new ActivityFollowedInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_followed_info is invalid. Received: " + tag);
            }
            // Index 26, R.layout.activity_guide_v2. (26 - 1) / 50 = 0, so this is the only method
            // that can build it.
            case  26: {
                if ("layout/activity_guide_v2_0".equals(tag)) {
                    return new ActivityGuideV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide_v2 is invalid. Received: " + tag);
            }
            // Index 27, activity_help. The full path: getLayoutId("layout/activity_help_0") gives
            // R.layout.activity_help, getDataBinder maps that to 27, and this case builds the
            // binding.
            case  27: {
                if ("layout/activity_help_0".equals(tag)) {
                    return new ActivityHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
            }
            // Index 28, activity_help_detail. Its tag is not equal to index 27's, so each of the
            // pair is built only by its own case.
            case  28: {
                if ("layout/activity_help_detail_0".equals(tag)) {
                    return new ActivityHelpDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
            }
            // Index 29, activity_hongbao_audit. item_hongbao_audit (219) and popup_hongbao_audit
            // (334) are separate layouts with their own cases in later blocks.
            case  29: {
                if ("layout/activity_hongbao_audit_0".equals(tag)) {
                    return new ActivityHongbaoAuditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hongbao_audit is invalid. Received: " + tag);
            }
            // Index 30, R.layout.activity_indexbar. The exception message below names
            // activity_indexbar, so a log shows which case rejected the tag.
            case  30: {
                if ("layout/activity_indexbar_0".equals(tag)) {
                    return new ActivityIndexbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_indexbar is invalid. Received: " + tag);
            }
            // Index 31, activity_integral_detail. Throwing rather than returning null tells the
            // caller the layout is known but its root is not the one expected.
            case  31: {
                if ("layout/activity_integral_detail_0".equals(tag)) {
                    return new ActivityIntegralDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_detail is invalid. Received: " + tag);
            }
            // Index 32, activity_integral_exchange. Index 33 adds _detail to the name and has its
            // own tag, so neither case accepts the other's root.
            case  32: {
                if ("layout/activity_integral_exchange_0".equals(tag)) {
                    return new ActivityIntegralExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_exchange is invalid. Received: " + tag);
            }
            // Index 33, activity_integral_exchange_detail. (33 - 1) / 50 = 0, so only this switch
            // can match it.
            case  33: {
                if ("layout/activity_integral_exchange_detail_0".equals(tag)) {
                    return new ActivityIntegralExchangeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_exchange_detail is invalid. Received: " + tag);
            }
            // Index 34, activity_integral_product_detail. It is built from the caller's component
            // and the tagged root.
            case  34: {
                if ("layout/activity_integral_product_detail_0".equals(tag)) {
                    return new ActivityIntegralProductDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_product_detail is invalid. Received: " + tag);
            }
            // Index 35, R.layout.activity_invite_register. LayoutIdMap maps its tag back to this
            // resource id, which LAYOUT_INDEXES in turn maps to 35.
            case  35: {
                if ("layout/activity_invite_register_0".equals(tag)) {
                    return new ActivityInviteRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_register is invalid. Received: " + tag);
            }
            // Index 36, activity_invoice_detail. It is the first of four invoice activity cases,
            // which run to index 39.
            case  36: {
                if ("layout/activity_invoice_detail_0".equals(tag)) {
                    return new ActivityInvoiceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
            }
            // Index 37, activity_invoice_how_open. A root tagged for the invoice fragments at 174
            // or 175 fails this comparison.
            case  37: {
                if ("layout/activity_invoice_how_open_0".equals(tag)) {
                    return new ActivityInvoiceHowOpenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_how_open is invalid. Received: " + tag);
            }
            // Index 38, activity_invoice_manage. Index 185, invoice_manage_invoice_detail_header,
            // is a separate layout that createBinding2 handles.
            case  38: {
                if ("layout/activity_invoice_manage_0".equals(tag)) {
                    return new ActivityInvoiceManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_manage is invalid. Received: " + tag);
            }
            // Index 39, activity_invoice_submit, the last invoice activity case in this block.
            case  39: {
                if ("layout/activity_invoice_submit_0".equals(tag)) {
                    return new ActivityInvoiceSubmitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_submit is invalid. Received: " + tag);
            }
            // Index 40, R.layout.activity_login_phone. The next case, 41, is the value the static
            // block stores first, for R.layout.activity_login_v2.
            case  40: {
                if ("layout/activity_login_phone_0".equals(tag)) {
                    return new ActivityLoginPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
            }
            // Index 41, activity_login_v2. Its LAYOUT_INDEXES entry is put ahead of index 1, but
            // that order has no effect on this switch.
            case  41: {
                if ("layout/activity_login_v2_0".equals(tag)) {
                    return new ActivityLoginV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
            }
            // Index 42, activity_manufacture_shops. (42 - 1) / 50 = 0, and the expected tag is
            // checked before anything is built.
            case  42: {
                if ("layout/activity_manufacture_shops_0".equals(tag)) {
                    return new ActivityManufactureShopsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manufacture_shops is invalid. Received: " + tag);
            }
            // Index 43, activity_member_grade. Index 333, member_grade_base_info, is a different
            // layout that createBindingGroupSeven builds.
            case  43: {
                if ("layout/activity_member_grade_0".equals(tag)) {
                    return new ActivityMemberGradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member_grade is invalid. Received: " + tag);
            }
            // Index 44, activity_merchant_home_page. It is matched only on its own tag, not on the
            // blogger home page's tag at index 9.
            case  44: {
                if ("layout/activity_merchant_home_page_0".equals(tag)) {
                    return new ActivityMerchantHomePageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_merchant_home_page is invalid. Received: " + tag);
            }
            // Index 45, activity_new_user_task_share. On a mismatch the message appends the
            // received tag with string concatenation, so any tag object's toString appears in it.
            case  45: {
                if ("layout/activity_new_user_task_share_0".equals(tag)) {
                    return new ActivityNewUserTaskShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_user_task_share is invalid. Received: " + tag);
            }
            // Index 46, activity_notice_manage. It is bound with the single root view, as are all
            // cases in this block.
            case  46: {
                if ("layout/activity_notice_manage_0".equals(tag)) {
                    return new ActivityNoticeManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice_manage is invalid. Received: " + tag);
            }
            // Index 47, activity_open_group_draft. item_open_group_draft_input_file is a separate
            // layout, index 232, with its own tag.
            case  47: {
                if ("layout/activity_open_group_draft_0".equals(tag)) {
                    return new ActivityOpenGroupDraftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_group_draft is invalid. Received: " + tag);
            }
            // Index 48, activity_order_bill_detail. Index 62, activity_task_bill_detail, is built
            // in the next block.
            case  48: {
                if ("layout/activity_order_bill_detail_0".equals(tag)) {
                    return new ActivityOrderBillDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_bill_detail is invalid. Received: " + tag);
            }
            // Index 49, activity_pending_pay_task. component_pending_pay_hint is 99 and
            // item_pending_pay_task is 235, each in its own block.
            case  49: {
                if ("layout/activity_pending_pay_task_0".equals(tag)) {
                    return new ActivityPendingPayTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pending_pay_task is invalid. Received: " + tag);
            }
            // Index 50, activity_phone_bind_auth, the top of this block: (50 - 1) / 50 = 0. Its
            // sibling activity_phone_bind_change is 51 and so belongs to createBindingGroupTwo.
            case  50: {
                if ("layout/activity_phone_bind_auth_0".equals(tag)) {
                    return new ActivityPhoneBindAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_bind_auth is invalid. Received: " + tag);
            }
        }
        // Reached only for an index from 1 to 50 with no case; getDataBinder returns this null to
        // its caller unchanged.
        return null;
    }

  /**
   * No case in createBindingGroupTwo matches 2, so passing this id gets null, the same as any
   * other id outside 51 to 100.
   */
  private static final int LAYOUT_SECOND = 2;

  /**
   * Each constant from here to LAYOUT_COMPONENTPRODUCTDETAILINFO is a case label in
   * createBindingGroupTwo. Each must equal the index LAYOUT_INDEXES stores for the layout it
   * names; for example, 51 is R.layout.activity_phone_bind_change.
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

  /**
   * 92 also appears in the View[] overload of getDataBinder, where its case is written as the
   * literal 92 rather than with this constant.
   */
  private static final int LAYOUT_COMPONENTFINDCONTENT = 92;

  private static final int LAYOUT_COMPONENTFINDPRODUCT = 93;

  private static final int LAYOUT_COMPONENTFINDPRODUCTTOPIC = 94;

  private static final int LAYOUT_COMPONENTHOMETABYOUXUAN = 95;

  private static final int LAYOUT_COMPONENTMERCHANTINFO = 96;

  private static final int LAYOUT_COMPONENTMERCHANTPRODUCTS = 97;

  private static final int LAYOUT_COMPONENTMERCHANTTOPICCONTENTS = 98;

  private static final int LAYOUT_COMPONENTPENDINGPAYHINT = 99;

  /**
   * 100 is the largest label createBindingGroupTwo can receive, since (100 - 1) / 50 = 1 while 101
   * gives 2.
   */
  private static final int LAYOUT_COMPONENTPRODUCTDETAILINFO = 100;

  // Creates the binding for internal layout ids 51 to 100 once the view's tag matches the layout.
  private final ViewDataBinding createBindingGroupTwo(final DataBindingComponent component,
      View view, final int internalId, final Object tag) {
    // getDataBinder calls this only for indexes 51 to 100. The labels are named constants, so
    // renumbering a layout means changing its constant and its LAYOUT_INDEXES value together.
    switch(internalId) {
      // Index 51, activity_phone_bind_change. It sits here rather than beside index 50 because (51
      // - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPHONEBINDCHANGE: {
        if ("layout/activity_phone_bind_change_0".equals(tag)) {
          return new ActivityPhoneBindChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_bind_change is invalid. Received: " + tag);
      }
      // Index 52, activity_phone_bind_setting. The constant name drops the underscores of the
      // layout name, but the tag string keeps them.
      case  LAYOUT_ACTIVITYPHONEBINDSETTING: {
        if ("layout/activity_phone_bind_setting_0".equals(tag)) {
          return new ActivityPhoneBindSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_bind_setting is invalid. Received: " + tag);
      }
      // Index 53, activity_pictorial_share. A matching index never returns null from this switch;
      // it either builds or throws.
      case  LAYOUT_ACTIVITYPICTORIALSHARE: {
        if ("layout/activity_pictorial_share_0".equals(tag)) {
          return new ActivityPictorialShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pictorial_share is invalid. Received: " + tag);
      }
      // Index 54, activity_prepare_cancel_account. The related account-cancel layouts are 24 and
      // 60, in different cases with different tags.
      case  LAYOUT_ACTIVITYPREPARECANCELACCOUNT: {
        if ("layout/activity_prepare_cancel_account_0".equals(tag)) {
          return new ActivityPrepareCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepare_cancel_account is invalid. Received: " + tag);
      }
      // Index 55, activity_product_detail. Tags such as that of activity_topic_product_detail (72)
      // fail this exact comparison.
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      // Index 56, activity_read_only_card_task_open_group. It is distinct from
      // activity_card_task_open_group_info at 13 and from layout_card_task_open_group at 272.
      case  LAYOUT_ACTIVITYREADONLYCARDTASKOPENGROUP: {
        if ("layout/activity_read_only_card_task_open_group_0".equals(tag)) {
          return new ActivityReadOnlyCardTaskOpenGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_only_card_task_open_group is invalid. Received: " + tag);
      }
      // Index 57, activity_remind_update_app. It is in block 1 because (57 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYREMINDUPDATEAPP: {
        if ("layout/activity_remind_update_app_0".equals(tag)) {
          return new ActivityRemindUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remind_update_app is invalid. Received: " + tag);
      }
      // Index 58, activity_spread_activities. Index 59 is the activity_tasks variant with its own
      // tag.
      case  LAYOUT_ACTIVITYSPREADACTIVITIES: {
        if ("layout/activity_spread_activities_0".equals(tag)) {
          return new ActivitySpreadActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread_activities is invalid. Received: " + tag);
      }
      // Index 59, activity_spread_activity_tasks. A root tagged for index 58 lands here only if
      // the layout id says 59, and then it throws.
      case  LAYOUT_ACTIVITYSPREADACTIVITYTASKS: {
        if ("layout/activity_spread_activity_tasks_0".equals(tag)) {
          return new ActivitySpreadActivityTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread_activity_tasks is invalid. Received: " + tag);
      }
      // Index 60, activity_statement_cancel_account. The tag is checked before the constructor
      // runs, as in every case.
      case  LAYOUT_ACTIVITYSTATEMENTCANCELACCOUNT: {
        if ("layout/activity_statement_cancel_account_0".equals(tag)) {
          return new ActivityStatementCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statement_cancel_account is invalid. Received: " + tag);
      }
      // Index 61, activity_task_apply_fail. Task-apply parts used inside other screens, such as
      // layout_task_apply_platform at 313, have their own cases.
      case  LAYOUT_ACTIVITYTASKAPPLYFAIL: {
        if ("layout/activity_task_apply_fail_0".equals(tag)) {
          return new ActivityTaskApplyFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_apply_fail is invalid. Received: " + tag);
      }
      // Index 62, activity_task_bill_detail. Its list item, item_task_bill, is index 244 in
      // createBindingGroupFive.
      case  LAYOUT_ACTIVITYTASKBILLDETAIL: {
        if ("layout/activity_task_bill_detail_0".equals(tag)) {
          return new ActivityTaskBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_bill_detail is invalid. Received: " + tag);
      }
      // Index 63, activity_task_detail. The full path: R.layout.activity_task_detail gives 63, (63
      // - 1) / 50 = 1, and this case builds ActivityTaskDetailBindingImpl when the tag matches.
      case  LAYOUT_ACTIVITYTASKDETAIL: {
        if ("layout/activity_task_detail_0".equals(tag)) {
          return new ActivityTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      }
      // Index 64, activity_task_detail_share. Exact equality keeps it apart from index 63 even
      // though the two names share a prefix.
      case  LAYOUT_ACTIVITYTASKDETAILSHARE: {
        if ("layout/activity_task_detail_share_0".equals(tag)) {
          return new ActivityTaskDetailShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_share is invalid. Received: " + tag);
      }
      // Index 65, activity_task_detail_v2, a third task-detail layout with its own tag and binding
      // class.
      case  LAYOUT_ACTIVITYTASKDETAILV2: {
        if ("layout/activity_task_detail_v2_0".equals(tag)) {
          return new ActivityTaskDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_v2 is invalid. Received: " + tag);
      }
      // Index 66, activity_task_filter. item_task_filter is index 250 in createBindingGroupFive.
      case  LAYOUT_ACTIVITYTASKFILTER: {
        if ("layout/activity_task_filter_0".equals(tag)) {
          return new ActivityTaskFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_filter is invalid. Received: " + tag);
      }
      // Index 67, activity_task_notice_list. Its item layout, item_task_notice, is 251 and goes
      // through createBinding3.
      case  LAYOUT_ACTIVITYTASKNOTICELIST: {
        if ("layout/activity_task_notice_list_0".equals(tag)) {
          return new ActivityTaskNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_notice_list is invalid. Received: " + tag);
      }
      // Index 68, activity_task_progress. The task_progress_*_component layouts are indexes 337 to
      // 342, all in createBindingGroupSeven.
      case  LAYOUT_ACTIVITYTASKPROGRESS: {
        if ("layout/activity_task_progress_0".equals(tag)) {
          return new ActivityTaskProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_progress is invalid. Received: " + tag);
      }
      // Index 69, activity_topic_content_detail. component_topic_content_detail (125) and its _v2
      // (126) are separate layouts built by createBinding.
      case  LAYOUT_ACTIVITYTOPICCONTENTDETAIL: {
        if ("layout/activity_topic_content_detail_0".equals(tag)) {
          return new ActivityTopicContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_content_detail is invalid. Received: " + tag);
      }
      // Index 70, activity_topic_content_publish. Its input part,
      // component_topic_content_publish_input, is 128.
      case  LAYOUT_ACTIVITYTOPICCONTENTPUBLISH: {
        if ("layout/activity_topic_content_publish_0".equals(tag)) {
          return new ActivityTopicContentPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_content_publish is invalid. Received: " + tag);
      }
      // Index 71, activity_topic_content_update. Its input part,
      // component_topic_content_update_input, is 129.
      case  LAYOUT_ACTIVITYTOPICCONTENTUPDATE: {
        if ("layout/activity_topic_content_update_0".equals(tag)) {
          return new ActivityTopicContentUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_content_update is invalid. Received: " + tag);
      }
      // Index 72, activity_topic_product_detail. item_topic_product_detail is 268 and has its own
      // case in createBinding3.
      case  LAYOUT_ACTIVITYTOPICPRODUCTDETAIL: {
        if ("layout/activity_topic_product_detail_0".equals(tag)) {
          return new ActivityTopicProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_product_detail is invalid. Received: " + tag);
      }
      // Index 73, activity_topic_user_ranking. The tag is compared exactly, so no other ranking
      // layout's root can pass.
      case  LAYOUT_ACTIVITYTOPICUSERRANKING: {
        if ("layout/activity_topic_user_ranking_0".equals(tag)) {
          return new ActivityTopicUserRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_user_ranking is invalid. Received: " + tag);
      }
      // Index 74, activity_update_apply_info. It is built only after the tag check, with the
      // caller's component.
      case  LAYOUT_ACTIVITYUPDATEAPPLYINFO: {
        if ("layout/activity_update_apply_info_0".equals(tag)) {
          return new ActivityUpdateApplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_apply_info is invalid. Received: " + tag);
      }
      // Index 75, activity_update_login_pwd. (75 - 1) / 50 = 1, so only this creator has a case
      // for it.
      case  LAYOUT_ACTIVITYUPDATELOGINPWD: {
        if ("layout/activity_update_login_pwd_0".equals(tag)) {
          return new ActivityUpdateLoginPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_login_pwd is invalid. Received: " + tag);
      }
      // Index 76, activity_v_talk_topci_detail. The tag must be spelled exactly as the layout
      // name, topci included, or the case throws.
      case  LAYOUT_ACTIVITYVTALKTOPCIDETAIL: {
        if ("layout/activity_v_talk_topci_detail_0".equals(tag)) {
          return new ActivityVTalkTopciDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v_talk_topci_detail is invalid. Received: " + tag);
      }
      // Index 77, activity_visiting_card. dialog_visiting_card_platform_bind is index 162, in
      // createBinding2.
      case  LAYOUT_ACTIVITYVISITINGCARD: {
        if ("layout/activity_visiting_card_0".equals(tag)) {
          return new ActivityVisitingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visiting_card is invalid. Received: " + tag);
      }
      // Index 78, activity_vritual_product_info. As with every tag here, the spelling must match
      // the layout name character for character.
      case  LAYOUT_ACTIVITYVRITUALPRODUCTINFO: {
        if ("layout/activity_vritual_product_info_0".equals(tag)) {
          return new ActivityVritualProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vritual_product_info is invalid. Received: " + tag);
      }
      // Index 79, activity_webviwe, the last activity_ layout in this block; the component_
      // layouts start at 80.
      case  LAYOUT_ACTIVITYWEBVIWE: {
        if ("layout/activity_webviwe_0".equals(tag)) {
          return new ActivityWebviweBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webviwe is invalid. Received: " + tag);
      }
      // Index 80, component_all_people_task_info. The all_people_task family also includes 2, 3,
      // 81, 107, 186 and 187, each with its own case.
      case  LAYOUT_COMPONENTALLPEOPLETASKINFO: {
        if ("layout/component_all_people_task_info_0".equals(tag)) {
          return new ComponentAllPeopleTaskInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_all_people_task_info is invalid. Received: " + tag);
      }
      // Index 81, component_all_people_task_ranking. item_all_people_task_ranking (187) has a
      // different tag and is built in createBinding2.
      case  LAYOUT_COMPONENTALLPEOPLETASKRANKING: {
        if ("layout/component_all_people_task_ranking_0".equals(tag)) {
          return new ComponentAllPeopleTaskRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_all_people_task_ranking is invalid. Received: " + tag);
      }
      // Index 82, component_blogger_contents. It is built from the single tagged root, like the
      // other blogger components up to 85.
      case  LAYOUT_COMPONENTBLOGGERCONTENTS: {
        if ("layout/component_blogger_contents_0".equals(tag)) {
          return new ComponentBloggerContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_blogger_contents is invalid. Received: " + tag);
      }
      // Index 83, component_blogger_coupon_info. (83 - 1) / 50 = 1 places it in this method.
      case  LAYOUT_COMPONENTBLOGGERCOUPONINFO: {
        if ("layout/component_blogger_coupon_info_0".equals(tag)) {
          return new ComponentBloggerCouponInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_blogger_coupon_info is invalid. Received: " + tag);
      }
      // Index 84, component_blogger_home_page_title. A root tagged for activity_blogger_home_page
      // (9) is rejected here.
      case  LAYOUT_COMPONENTBLOGGERHOMEPAGETITLE: {
        if ("layout/component_blogger_home_page_title_0".equals(tag)) {
          return new ComponentBloggerHomePageTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_blogger_home_page_title is invalid. Received: " + tag);
      }
      // Index 85, component_blogger_user_info, the last of the blogger components in this block.
      case  LAYOUT_COMPONENTBLOGGERUSERINFO: {
        if ("layout/component_blogger_user_info_0".equals(tag)) {
          return new ComponentBloggerUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_blogger_user_info is invalid. Received: " + tag);
      }
      // Index 86, component_chengfen_publish_product. Index 87 uses the chongfen spelling; the
      // tags differ, and each case accepts only its own.
      case  LAYOUT_COMPONENTCHENGFENPUBLISHPRODUCT: {
        if ("layout/component_chengfen_publish_product_0".equals(tag)) {
          return new ComponentChengfenPublishProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_chengfen_publish_product is invalid. Received: " + tag);
      }
      // Index 87, component_chongfen_publish_poster. Its tag is unrelated to index 86's despite
      // the similar names.
      case  LAYOUT_COMPONENTCHONGFENPUBLISHPOSTER: {
        if ("layout/component_chongfen_publish_poster_0".equals(tag)) {
          return new ComponentChongfenPublishPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_chongfen_publish_poster is invalid. Received: " + tag);
      }
      // Index 88, component_content_detail_header. The constant name joins the layout name's
      // words, but the tag compared is the underscored form.
      case  LAYOUT_COMPONENTCONTENTDETAILHEADER: {
        if ("layout/component_content_detail_header_0".equals(tag)) {
          return new ComponentContentDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_content_detail_header is invalid. Received: " + tag);
      }
      // Index 89, component_content_publish_select_product, built only when the root's tag is
      // exactly this layout's.
      case  LAYOUT_COMPONENTCONTENTPUBLISHSELECTPRODUCT: {
        if ("layout/component_content_publish_select_product_0".equals(tag)) {
          return new ComponentContentPublishSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_content_publish_select_product is invalid. Received: " + tag);
      }
      // Index 90, component_content_publish_topic. It is in block 1 since (90 - 1) / 50 = 1.
      case  LAYOUT_COMPONENTCONTENTPUBLISHTOPIC: {
        if ("layout/component_content_publish_topic_0".equals(tag)) {
          return new ComponentContentPublishTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_content_publish_topic is invalid. Received: " + tag);
      }
      // Index 91, component_content_update_product. This is the update counterpart of 89, with its
      // own tag and class.
      case  LAYOUT_COMPONENTCONTENTUPDATEPRODUCT: {
        if ("layout/component_content_update_product_0".equals(tag)) {
          return new ComponentContentUpdateProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_content_update_product is invalid. Received: " + tag);
      }
      // Index 92, component_find_content. Its binding is built from a one-element array holding
      // the root, the same form the View[] overload of getDataBinder passes whole for this index.
      case  LAYOUT_COMPONENTFINDCONTENT: {
        if ("layout/component_find_content_0".equals(tag)) {
          return new ComponentFindContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_find_content is invalid. Received: " + tag);
      }
      // Index 93, component_find_product. Unlike 92 it takes the single root directly, and the
      // View[] overload returns null for it.
      case  LAYOUT_COMPONENTFINDPRODUCT: {
        if ("layout/component_find_product_0".equals(tag)) {
          return new ComponentFindProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_find_product is invalid. Received: " + tag);
      }
      // Index 94, component_find_product_topic. item_find_product_topic (209) is a separate layout
      // with its own tag.
      case  LAYOUT_COMPONENTFINDPRODUCTTOPIC: {
        if ("layout/component_find_product_topic_0".equals(tag)) {
          return new ComponentFindProductTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_find_product_topic is invalid. Received: " + tag);
      }
      // Index 95, component_home_tab_youxuan. It is compared with the exact layout name, as it
      // stands.
      case  LAYOUT_COMPONENTHOMETABYOUXUAN: {
        if ("layout/component_home_tab_youxuan_0".equals(tag)) {
          return new ComponentHomeTabYouxuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_home_tab_youxuan is invalid. Received: " + tag);
      }
      // Index 96, component_merchant_info, first of three merchant components that run to 98.
      case  LAYOUT_COMPONENTMERCHANTINFO: {
        if ("layout/component_merchant_info_0".equals(tag)) {
          return new ComponentMerchantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_merchant_info is invalid. Received: " + tag);
      }
      // Index 97, component_merchant_products. item_merchant_product, index 226, is a different
      // layout handled in createBindingGroupFive.
      case  LAYOUT_COMPONENTMERCHANTPRODUCTS: {
        if ("layout/component_merchant_products_0".equals(tag)) {
          return new ComponentMerchantProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_merchant_products is invalid. Received: " + tag);
      }
      // Index 98, component_merchant_topic_contents. A root tagged for 96 or 97 throws here.
      case  LAYOUT_COMPONENTMERCHANTTOPICCONTENTS: {
        if ("layout/component_merchant_topic_contents_0".equals(tag)) {
          return new ComponentMerchantTopicContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_merchant_topic_contents is invalid. Received: " + tag);
      }
      // Index 99, component_pending_pay_hint. It is built only with a matching tag; otherwise the
      // exception names the layout.
      case  LAYOUT_COMPONENTPENDINGPAYHINT: {
        if ("layout/component_pending_pay_hint_0".equals(tag)) {
          return new ComponentPendingPayHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_pending_pay_hint is invalid. Received: " + tag);
      }
      // Index 100, component_product_detail_info, the last index this method receives; the other
      // product detail components start at 101 in createBinding.
      case  LAYOUT_COMPONENTPRODUCTDETAILINFO: {
        if ("layout/component_product_detail_info_0".equals(tag)) {
          return new ComponentProductDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_product_detail_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an index from 51 to 100 with no case. getDataBinder passes the null on as
    // its own result.
    return null;
  }

  private static final int BINDER_VERSION = 3;

  // Creates the binding for the layouts numbered 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // getDataBinder calls this for indexes 101 to 150, where (index - 1) / 50 = 2. The labels are
    // literals, so each must match the LAYOUT_INDEXES value for its layout.
    switch(layoutId) {
        // Index 101, component_product_detail_open_groups. (101 - 1) / 50 = 2, so this is the
        // first case in this creator.
        case 101: {
          if ("layout/component_product_detail_open_groups_0".equals(tag)) {
            return new ComponentProductDetailOpenGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_product_detail_open_groups is invalid. Received: " + tag);
        }
        // Index 102, component_product_detail_title. It completes the product detail components
        // together with 100 and 103.
        case 102: {
          if ("layout/component_product_detail_title_0".equals(tag)) {
            return new ComponentProductDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_product_detail_title is invalid. Received: " + tag);
        }
        // Index 103, component_product_detail_topic_content. A single root is wrapped in a
        // one-element View array, the form the View[] overload of getDataBinder uses for 103.
        case 103: {
          if ("layout/component_product_detail_topic_content_0".equals(tag)) {
            return new ComponentProductDetailTopicContentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_product_detail_topic_content is invalid. Received: " + tag);
        }
        // Index 104, component_profile_asset. It is built from the caller's component and the root
        // that was tag-checked.
        case 104: {
          if ("layout/component_profile_asset_0".equals(tag)) {
            return new ComponentProfileAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_profile_asset is invalid. Received: " + tag);
        }
        // Index 105, component_profile_header. Profile parts also appear later as 300, 354 and
        // 355, each with its own tag.
        case 105: {
          if ("layout/component_profile_header_0".equals(tag)) {
            return new ComponentProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_profile_header is invalid. Received: " + tag);
        }
        // Index 106, component_profile_task. An exact tag match is needed; any other tag throws.
        case 106: {
          if ("layout/component_profile_task_0".equals(tag)) {
            return new ComponentProfileTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_profile_task is invalid. Received: " + tag);
        }
        // Index 107, component_spread_all_people_task. It is in block 2 because (107 - 1) / 50 =
        // 2.
        case 107: {
          if ("layout/component_spread_all_people_task_0".equals(tag)) {
            return new ComponentSpreadAllPeopleTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_spread_all_people_task is invalid. Received: " + tag);
        }
        // Index 108, component_spread_exclusive_tasks, one of five spread components that run to
        // 111.
        case 108: {
          if ("layout/component_spread_exclusive_tasks_0".equals(tag)) {
            return new ComponentSpreadExclusiveTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_spread_exclusive_tasks is invalid. Received: " + tag);
        }
        // Index 109, component_spread_pending_finish. item_spread_pending_finish (240) is a
        // separate layout built by createBindingGroupFive.
        case 109: {
          if ("layout/component_spread_pending_finish_0".equals(tag)) {
            return new ComponentSpreadPendingFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_spread_pending_finish is invalid. Received: " + tag);
        }
        // Index 110, component_spread_pending_review. item_spread_pending_review (241) has its own
        // tag and case.
        case 110: {
          if ("layout/component_spread_pending_review_0".equals(tag)) {
            return new ComponentSpreadPendingReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_spread_pending_review is invalid. Received: " + tag);
        }
        // Index 111, component_spread_recommend_tasks, the last spread component here.
        case 111: {
          if ("layout/component_spread_recommend_tasks_0".equals(tag)) {
            return new ComponentSpreadRecommendTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_spread_recommend_tasks is invalid. Received: " + tag);
        }
        // Index 112, component_task_detail_apply_info. It is the first of six task-detail
        // components that run to 117.
        case 112: {
          if ("layout/component_task_detail_apply_info_0".equals(tag)) {
            return new ComponentTaskDetailApplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_apply_info is invalid. Received: " + tag);
        }
        // Index 113, component_task_detail_base_info. Only this exact tag passes; a root from 112
        // or 114 throws.
        case 113: {
          if ("layout/component_task_detail_base_info_0".equals(tag)) {
            return new ComponentTaskDetailBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_base_info is invalid. Received: " + tag);
        }
        // Index 114, component_task_detail_no_reward. layout_item_no_reward (293) is a separate
        // layout with its own case.
        case 114: {
          if ("layout/component_task_detail_no_reward_0".equals(tag)) {
            return new ComponentTaskDetailNoRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_no_reward is invalid. Received: " + tag);
        }
        // Index 115, component_task_detail_statistics. It is built from the single root.
        case 115: {
          if ("layout/component_task_detail_statistics_0".equals(tag)) {
            return new ComponentTaskDetailStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_statistics is invalid. Received: " + tag);
        }
        // Index 116, component_task_detail_tabs. The single root is wrapped as a one-element
        // array; the View[] overload of getDataBinder passes its whole array for this index.
        case 116: {
          if ("layout/component_task_detail_tabs_0".equals(tag)) {
            return new ComponentTaskDetailTabsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_task_detail_tabs is invalid. Received: " + tag);
        }
        // Index 117, component_task_detail_task_info. It takes the root view directly, unlike 116.
        case 117: {
          if ("layout/component_task_detail_task_info_0".equals(tag)) {
            return new ComponentTaskDetailTaskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_task_info is invalid. Received: " + tag);
        }
        // Index 118, component_task_tab_pending, first of the task_tab components that run to 123.
        case 118: {
          if ("layout/component_task_tab_pending_0".equals(tag)) {
            return new ComponentTaskTabPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_pending is invalid. Received: " + tag);
        }
        // Index 119, component_task_tab_school. item_task_tab_task_school (256) is a different
        // layout.
        case 119: {
          if ("layout/component_task_tab_school_0".equals(tag)) {
            return new ComponentTaskTabSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_school is invalid. Received: " + tag);
        }
        // Index 120, component_task_tab_syndication. The item layouts for this tab are 254 and
        // 255.
        case 120: {
          if ("layout/component_task_tab_syndication_0".equals(tag)) {
            return new ComponentTaskTabSyndicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_syndication is invalid. Received: " + tag);
        }
        // Index 121, component_task_tab_task_target. Two longer names follow at 122 and 123, and
        // exact equality keeps them apart.
        case 121: {
          if ("layout/component_task_tab_task_target_0".equals(tag)) {
            return new ComponentTaskTabTaskTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_task_target is invalid. Received: " + tag);
        }
        // Index 122, component_task_tab_task_target_activity. A tag from index 121 is not equal to
        // this one and throws here.
        case 122: {
          if ("layout/component_task_tab_task_target_activity_0".equals(tag)) {
            return new ComponentTaskTabTaskTargetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_task_target_activity is invalid. Received: " + tag);
        }
        // Index 123, component_task_tab_task_target_container. It is built with the single root,
        // as its siblings are.
        case 123: {
          if ("layout/component_task_tab_task_target_container_0".equals(tag)) {
            return new ComponentTaskTabTaskTargetContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_task_tab_task_target_container is invalid. Received: " + tag);
        }
        // Index 124, component_topic_content_comment, the first of the topic_content components
        // that run to 129.
        case 124: {
          if ("layout/component_topic_content_comment_0".equals(tag)) {
            return new ComponentTopicContentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_comment is invalid. Received: " + tag);
        }
        // Index 125, component_topic_content_detail. The _v2 variant at 126 has its own tag and
        // class.
        case 125: {
          if ("layout/component_topic_content_detail_0".equals(tag)) {
            return new ComponentTopicContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_detail is invalid. Received: " + tag);
        }
        // Index 126, component_topic_content_detail_v2. It is built only when the tag includes the
        // _v2 part.
        case 126: {
          if ("layout/component_topic_content_detail_v2_0".equals(tag)) {
            return new ComponentTopicContentDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_detail_v2 is invalid. Received: " + tag);
        }
        // Index 127, component_topic_content_input_comment. (127 - 1) / 50 = 2 keeps it in this
        // creator.
        case 127: {
          if ("layout/component_topic_content_input_comment_0".equals(tag)) {
            return new ComponentTopicContentInputCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_input_comment is invalid. Received: " + tag);
        }
        // Index 128, component_topic_content_publish_input, used with
        // activity_topic_content_publish at 70 through a separate tag.
        case 128: {
          if ("layout/component_topic_content_publish_input_0".equals(tag)) {
            return new ComponentTopicContentPublishInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_publish_input is invalid. Received: " + tag);
        }
        // Index 129, component_topic_content_update_input. It is built from the tagged root.
        case 129: {
          if ("layout/component_topic_content_update_input_0".equals(tag)) {
            return new ComponentTopicContentUpdateInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_content_update_input is invalid. Received: " + tag);
        }
        // Index 130, component_topic_contents. Its constructor receives a one-element View array
        // here; the View[] overload passes the caller's array for 130.
        case 130: {
          if ("layout/component_topic_contents_0".equals(tag)) {
            return new ComponentTopicContentsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_topic_contents is invalid. Received: " + tag);
        }
        // Index 131, component_topic_detail_activity, the last component_ layout; dialog_ layouts
        // start at 132.
        case 131: {
          if ("layout/component_topic_detail_activity_0".equals(tag)) {
            return new ComponentTopicDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_topic_detail_activity is invalid. Received: " + tag);
        }
        // Index 132, dialog_apply_task_coupons, the first of the dialog_ layouts, which run to
        // 162.
        case 132: {
          if ("layout/dialog_apply_task_coupons_0".equals(tag)) {
            return new DialogApplyTaskCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_task_coupons is invalid. Received: " + tag);
        }
        // Index 133, dialog_blogger_home_page. A root tagged for activity_blogger_home_page (9) is
        // rejected here.
        case 133: {
          if ("layout/dialog_blogger_home_page_0".equals(tag)) {
            return new DialogBloggerHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blogger_home_page is invalid. Received: " + tag);
        }
        // Index 134, dialog_chengfen_publish_success. dialog_topic_content_publish_success at 159
        // has a different tag.
        case 134: {
          if ("layout/dialog_chengfen_publish_success_0".equals(tag)) {
            return new DialogChengfenPublishSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chengfen_publish_success is invalid. Received: " + tag);
        }
        // Index 135, dialog_content_command. dialog_share_command (155) is a separate layout.
        case 135: {
          if ("layout/dialog_content_command_0".equals(tag)) {
            return new DialogContentCommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_content_command is invalid. Received: " + tag);
        }
        // Index 136, dialog_content_comment_long_click. It is built only after the exact tag
        // check.
        case 136: {
          if ("layout/dialog_content_comment_long_click_0".equals(tag)) {
            return new DialogContentCommentLongClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_content_comment_long_click is invalid. Received: " + tag);
        }
        // Index 137, dialog_content_comment_report. popup_report (335) is another layout with its
        // own case.
        case 137: {
          if ("layout/dialog_content_comment_report_0".equals(tag)) {
            return new DialogContentCommentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_content_comment_report is invalid. Received: " + tag);
        }
        // Index 138, dialog_filter_home. (138 - 1) / 50 = 2, so this method builds it.
        case 138: {
          if ("layout/dialog_filter_home_0".equals(tag)) {
            return new DialogFilterHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_home is invalid. Received: " + tag);
        }
        // Index 139, dialog_grade_new_activity. It is paired by name with 140, but each accepts
        // only its own tag.
        case 139: {
          if ("layout/dialog_grade_new_activity_0".equals(tag)) {
            return new DialogGradeNewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grade_new_activity is invalid. Received: " + tag);
        }
        // Index 140, dialog_grade_share. A mismatch ends in IllegalArgumentException naming
        // dialog_grade_share.
        case 140: {
          if ("layout/dialog_grade_share_0".equals(tag)) {
            return new DialogGradeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grade_share is invalid. Received: " + tag);
        }
        // Index 141, dialog_horizontal_scroll_container. It is built from the single root.
        case 141: {
          if ("layout/dialog_horizontal_scroll_container_0".equals(tag)) {
            return new DialogHorizontalScrollContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_horizontal_scroll_container is invalid. Received: " + tag);
        }
        // Index 142, dialog_invite_task_feedback. Index 143 adds _input and uses a separate tag.
        case 142: {
          if ("layout/dialog_invite_task_feedback_0".equals(tag)) {
            return new DialogInviteTaskFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_task_feedback is invalid. Received: " + tag);
        }
        // Index 143, dialog_invite_task_feedback_input. A root from 142 throws here, because the
        // tags are not equal.
        case 143: {
          if ("layout/dialog_invite_task_feedback_input_0".equals(tag)) {
            return new DialogInviteTaskFeedbackInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_task_feedback_input is invalid. Received: " + tag);
        }
        // Index 144, dialog_month_remind. It is built with the caller's DataBindingComponent.
        case 144: {
          if ("layout/dialog_month_remind_0".equals(tag)) {
            return new DialogMonthRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_month_remind is invalid. Received: " + tag);
        }
        // Index 145, dialog_new_user_task_no_price. Its tag must match exactly, no_price included.
        case 145: {
          if ("layout/dialog_new_user_task_no_price_0".equals(tag)) {
            return new DialogNewUserTaskNoPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_task_no_price is invalid. Received: " + tag);
        }
        // Index 146, dialog_notice_item_reply. Index 147 is the shorter dialog_notice_reply with
        // its own tag.
        case 146: {
          if ("layout/dialog_notice_item_reply_0".equals(tag)) {
            return new DialogNoticeItemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_item_reply is invalid. Received: " + tag);
        }
        // Index 147, dialog_notice_reply. A root tagged for 146 is not equal to this tag and
        // throws.
        case 147: {
          if ("layout/dialog_notice_reply_0".equals(tag)) {
            return new DialogNoticeReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_reply is invalid. Received: " + tag);
        }
        // Index 148, dialog_open_group_select_content. item_open_group_select_content (234) is a
        // different layout.
        case 148: {
          if ("layout/dialog_open_group_select_content_0".equals(tag)) {
            return new DialogOpenGroupSelectContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_group_select_content is invalid. Received: " + tag);
        }
        // Index 149, dialog_open_group_topic, the second-to-last case in this block.
        case 149: {
          if ("layout/dialog_open_group_topic_0".equals(tag)) {
            return new DialogOpenGroupTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_group_topic is invalid. Received: " + tag);
        }
        // Index 150, dialog_pay, the top of block 2: (150 - 1) / 50 = 2. The next dialog, index
        // 151, moves to createBinding2.
        case 150: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
    }
    // Reached only for an index from 101 to 150 with no case. getDataBinder returns that null to
    // its caller.
    return null;
  }

  private static final int SECTION_COUNT = 4;

  // Creates the binding for layout ids 151 to 200 once the view's tag matches the layout.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder calls this for indexes 151 to 200. Unlike the other creators, the null for an
    // unmatched id comes from the default branch inside the switch.
    switch(internalId) {
      // Index 151, dialog_phone_change_setting_custom_serivce. The tag is spelled as the layout
      // name, serivce included.
      case  151: {
        if ("layout/dialog_phone_change_setting_custom_serivce_0".equals(tag)) {
          return new DialogPhoneChangeSettingCustomSerivceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_change_setting_custom_serivce is invalid. Received: " + tag);
      }
      // Index 152, dialog_poster_task_reward. (152 - 1) / 50 = 3 places it here.
      case  152: {
        if ("layout/dialog_poster_task_reward_0".equals(tag)) {
          return new DialogPosterTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_poster_task_reward is invalid. Received: " + tag);
      }
      // Index 153, dialog_privacy_confirm. It is built only from a root with this exact tag.
      case  153: {
        if ("layout/dialog_privacy_confirm_0".equals(tag)) {
          return new DialogPrivacyConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_confirm is invalid. Received: " + tag);
      }
      // Index 154, dialog_prize_info. item_topic_activity_prize (257) is a separate layout.
      case  154: {
        if ("layout/dialog_prize_info_0".equals(tag)) {
          return new DialogPrizeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prize_info is invalid. Received: " + tag);
      }
      // Index 155, dialog_share_command. Its tag differs from dialog_content_command's at 135.
      case  155: {
        if ("layout/dialog_share_command_0".equals(tag)) {
          return new DialogShareCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_command is invalid. Received: " + tag);
      }
      // Index 156, dialog_share_friend_card_task. It is built from the single tagged root.
      case  156: {
        if ("layout/dialog_share_friend_card_task_0".equals(tag)) {
          return new DialogShareFriendCardTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_friend_card_task is invalid. Received: " + tag);
      }
      // Index 157, dialog_task_credit. A mismatch ends in IllegalArgumentException quoting the
      // tag.
      case  157: {
        if ("layout/dialog_task_credit_0".equals(tag)) {
          return new DialogTaskCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_credit is invalid. Received: " + tag);
      }
      // Index 158, dialog_topic_content_operate. It is one of four dialog_topic_ layouts that run
      // to 161.
      case  158: {
        if ("layout/dialog_topic_content_operate_0".equals(tag)) {
          return new DialogTopicContentOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic_content_operate is invalid. Received: " + tag);
      }
      // Index 159, dialog_topic_content_publish_success. dialog_chengfen_publish_success (134) is
      // handled in createBinding.
      case  159: {
        if ("layout/dialog_topic_content_publish_success_0".equals(tag)) {
          return new DialogTopicContentPublishSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic_content_publish_success is invalid. Received: " + tag);
      }
      // Index 160, dialog_topic_publish_select_topic. item_dialog_selected_topic (202) has its own
      // case.
      case  160: {
        if ("layout/dialog_topic_publish_select_topic_0".equals(tag)) {
          return new DialogTopicPublishSelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic_publish_select_topic is invalid. Received: " + tag);
      }
      // Index 161, dialog_topic_select_product. item_dialog_select_product (201) is a different
      // layout.
      case  161: {
        if ("layout/dialog_topic_select_product_0".equals(tag)) {
          return new DialogTopicSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic_select_product is invalid. Received: " + tag);
      }
      // Index 162, dialog_visiting_card_platform_bind, the last dialog_ layout; fragment_ layouts
      // follow at 163.
      case  162: {
        if ("layout/dialog_visiting_card_platform_bind_0".equals(tag)) {
          return new DialogVisitingCardPlatformBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_visiting_card_platform_bind is invalid. Received: " + tag);
      }
      // Index 163, fragment_account_manage, the first of the fragment_ layouts, which run to 184.
      case  163: {
        if ("layout/fragment_account_manage_0".equals(tag)) {
          return new FragmentAccountManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_manage is invalid. Received: " + tag);
      }
      // Index 164, fragment_delivery_address_product_detail. It is built only with this exact tag.
      case  164: {
        if ("layout/fragment_delivery_address_product_detail_0".equals(tag)) {
          return new FragmentDeliveryAddressProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_address_product_detail is invalid. Received: " + tag);
      }
      // Index 165, fragment_edit_user_intro. (165 - 1) / 50 = 3.
      case  165: {
        if ("layout/fragment_edit_user_intro_0".equals(tag)) {
          return new FragmentEditUserIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_intro is invalid. Received: " + tag);
      }
      // Index 166, fragment_feedback_help_simple. item_feedback_help_simple (207) is a separate
      // layout in the next block.
      case  166: {
        if ("layout/fragment_feedback_help_simple_0".equals(tag)) {
          return new FragmentFeedbackHelpSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_help_simple is invalid. Received: " + tag);
      }
      // Index 167, fragment_find_container. fragment_find_tab_v2 (345) is a separate layout built
      // much later.
      case  167: {
        if ("layout/fragment_find_container_0".equals(tag)) {
          return new FragmentFindContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_container is invalid. Received: " + tag);
      }
      // Index 168, fragment_find_content. component_find_content (92) is a separate, multi-root
      // layout.
      case  168: {
        if ("layout/fragment_find_content_0".equals(tag)) {
          return new FragmentFindContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_content is invalid. Received: " + tag);
      }
      // Index 169, fragment_find_follow. A root tagged for another find fragment throws here.
      case  169: {
        if ("layout/fragment_find_follow_0".equals(tag)) {
          return new FragmentFindFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_follow is invalid. Received: " + tag);
      }
      // Index 170, fragment_find_web_section, the last of the find fragments in this block.
      case  170: {
        if ("layout/fragment_find_web_section_0".equals(tag)) {
          return new FragmentFindWebSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_web_section is invalid. Received: " + tag);
      }
      // Index 171, fragment_followed_info. activity_followed_info (25) has a different tag and
      // index.
      case  171: {
        if ("layout/fragment_followed_info_0".equals(tag)) {
          return new FragmentFollowedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followed_info is invalid. Received: " + tag);
      }
      // Index 172, fragment_home_tab_column. layout_home_tab_column_channel (287) is multi-root
      // and separate.
      case  172: {
        if ("layout/fragment_home_tab_column_0".equals(tag)) {
          return new FragmentHomeTabColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_column is invalid. Received: " + tag);
      }
      // Index 173, fragment_home_tab_v2. The _v2 suffix is part of the exact tag.
      case  173: {
        if ("layout/fragment_home_tab_v2_0".equals(tag)) {
          return new FragmentHomeTabV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_v2 is invalid. Received: " + tag);
      }
      // Index 174, fragment_invoice_company_how. It is paired with 175 and matched on its own tag.
      case  174: {
        if ("layout/fragment_invoice_company_how_0".equals(tag)) {
          return new FragmentInvoiceCompanyHowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_company_how is invalid. Received: " + tag);
      }
      // Index 175, fragment_invoice_person_how. A root tagged for 174 throws here.
      case  175: {
        if ("layout/fragment_invoice_person_how_0".equals(tag)) {
          return new FragmentInvoicePersonHowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_person_how is invalid. Received: " + tag);
      }
      // Index 176, fragment_lingji_task_list. The lingji activities are 356 to 358, in
      // createBindingGroupSeven.
      case  176: {
        if ("layout/fragment_lingji_task_list_0".equals(tag)) {
          return new FragmentLingjiTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lingji_task_list is invalid. Received: " + tag);
      }
      // Index 177, fragment_main_task_tab. It is built from the caller's component and root.
      case  177: {
        if ("layout/fragment_main_task_tab_0".equals(tag)) {
          return new FragmentMainTaskTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_task_tab is invalid. Received: " + tag);
      }
      // Index 178, fragment_profile_tab_v3. fragment_profile_tab_v2 is 353 and has its own case.
      case  178: {
        if ("layout/fragment_profile_tab_v3_0".equals(tag)) {
          return new FragmentProfileTabV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_tab_v3 is invalid. Received: " + tag);
      }
      // Index 179, fragment_tab_speard_task. The tag keeps the speard spelling of the layout name.
      case  179: {
        if ("layout/fragment_tab_speard_task_0".equals(tag)) {
          return new FragmentTabSpeardTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_speard_task is invalid. Received: " + tag);
      }
      // Index 180, fragment_task_detail_creative, the first of four task-detail fragments that run
      // to 183.
      case  180: {
        if ("layout/fragment_task_detail_creative_0".equals(tag)) {
          return new FragmentTaskDetailCreativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail_creative is invalid. Received: " + tag);
      }
      // Index 181, fragment_task_detail_custom_tab. It is built only after the tag check.
      case  181: {
        if ("layout/fragment_task_detail_custom_tab_0".equals(tag)) {
          return new FragmentTaskDetailCustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail_custom_tab is invalid. Received: " + tag);
      }
      // Index 182, fragment_task_detail_desc. layout_task_detail_desc_section (317) is a separate
      // layout.
      case  182: {
        if ("layout/fragment_task_detail_desc_0".equals(tag)) {
          return new FragmentTaskDetailDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail_desc is invalid. Received: " + tag);
      }
      // Index 183, fragment_task_detail_product. (183 - 1) / 50 = 3.
      case  183: {
        if ("layout/fragment_task_detail_product_0".equals(tag)) {
          return new FragmentTaskDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail_product is invalid. Received: " + tag);
      }
      // Index 184, fragment_task_tab_v3. fragment_task_tab_v2 is 349, in createBindingGroupSeven.
      case  184: {
        if ("layout/fragment_task_tab_v3_0".equals(tag)) {
          return new FragmentTaskTabV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_tab_v3 is invalid. Received: " + tag);
      }
      // Index 185, invoice_manage_invoice_detail_header. activity_invoice_manage (38) is a
      // different layout.
      case  185: {
        if ("layout/invoice_manage_invoice_detail_header_0".equals(tag)) {
          return new InvoiceManageInvoiceDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_manage_invoice_detail_header is invalid. Received: " + tag);
      }
      // Index 186, item_all_people_task, the first of the item_ layouts, which run to 270 across
      // three creators.
      case  186: {
        if ("layout/item_all_people_task_0".equals(tag)) {
          return new ItemAllPeopleTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_people_task is invalid. Received: " + tag);
      }
      // Index 187, item_all_people_task_ranking. component_all_people_task_ranking (81) has a
      // different tag.
      case  187: {
        if ("layout/item_all_people_task_ranking_0".equals(tag)) {
          return new ItemAllPeopleTaskRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_people_task_ranking is invalid. Received: " + tag);
      }
      // Index 188, item_apply_task_platform_select. It is built from the single tagged root.
      case  188: {
        if ("layout/item_apply_task_platform_select_0".equals(tag)) {
          return new ItemApplyTaskPlatformSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_task_platform_select is invalid. Received: " + tag);
      }
      // Index 189, item_asset_balance. activity_balance (4) has its own case.
      case  189: {
        if ("layout/item_asset_balance_0".equals(tag)) {
          return new ItemAssetBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_balance is invalid. Received: " + tag);
      }
      // Index 190, item_blogger_content. component_blogger_contents (82) is a different layout.
      case  190: {
        if ("layout/item_blogger_content_0".equals(tag)) {
          return new ItemBloggerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blogger_content is invalid. Received: " + tag);
      }
      // Index 191, item_blogger_platform_info. Its exact tag is required.
      case  191: {
        if ("layout/item_blogger_platform_info_0".equals(tag)) {
          return new ItemBloggerPlatformInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blogger_platform_info is invalid. Received: " + tag);
      }
      // Index 192, item_blogger_product. (192 - 1) / 50 = 3.
      case  192: {
        if ("layout/item_blogger_product_0".equals(tag)) {
          return new ItemBloggerProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blogger_product is invalid. Received: " + tag);
      }
      // Index 193, item_chongfen_poster_product. item_topic_chongfen_poster (261) is separate.
      case  193: {
        if ("layout/item_chongfen_poster_product_0".equals(tag)) {
          return new ItemChongfenPosterProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chongfen_poster_product is invalid. Received: " + tag);
      }
      // Index 194, item_chongfen_topic_product. A root tagged for 193 fails here.
      case  194: {
        if ("layout/item_chongfen_topic_product_0".equals(tag)) {
          return new ItemChongfenTopicProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chongfen_topic_product is invalid. Received: " + tag);
      }
      // Index 195, item_comment_notice. item_like_notice (224) and item_common_notice (196) each
      // have their own tag.
      case  195: {
        if ("layout/item_comment_notice_0".equals(tag)) {
          return new ItemCommentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_notice is invalid. Received: " + tag);
      }
      // Index 196, item_common_notice. It is built from the caller's component.
      case  196: {
        if ("layout/item_common_notice_0".equals(tag)) {
          return new ItemCommonNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_notice is invalid. Received: " + tag);
      }
      // Index 197, item_content_pubilsh_add_photo. The tag keeps the pubilsh spelling; a correctly
      // spelled tag would not match.
      case  197: {
        if ("layout/item_content_pubilsh_add_photo_0".equals(tag)) {
          return new ItemContentPubilshAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_pubilsh_add_photo is invalid. Received: " + tag);
      }
      // Index 198, item_content_publish_selected_product. It is built only on an exact match.
      case  198: {
        if ("layout/item_content_publish_selected_product_0".equals(tag)) {
          return new ItemContentPublishSelectedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_publish_selected_product is invalid. Received: " + tag);
      }
      // Index 199, item_content_publish_template. (199 - 1) / 50 = 3.
      case  199: {
        if ("layout/item_content_publish_template_0".equals(tag)) {
          return new ItemContentPublishTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_publish_template is invalid. Received: " + tag);
      }
      // Index 200, item_cps_product_manage, the top of block 3: (200 - 1) / 50 = 3, while index
      // 201 goes to createBindingGroupFive.
      case  200: {
        if ("layout/item_cps_product_manage_0".equals(tag)) {
          return new ItemCpsProductManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cps_product_manage is invalid. Received: " + tag);
      }
      default: {
        // Reached for any index without a case, which getDataBinder passes on as null.
        return null;
      }
    }
  }

  // Holds a layout ID constant and the factory method that turns a layout id and its root tag
  // into the matching binding instance.
  private final ViewDataBinding createBindingGroupFive(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // getDataBinder calls this for indexes 201 to 250, the values giving (index - 1) / 50 = 4;
    // each case checks the tag before building the binding.
    switch(layoutId) {
      // Index 201, item_dialog_select_product. (201 - 1) / 50 = 4, so this is the first case of
      // this creator.
      case 201: {
        if ("layout/item_dialog_select_product_0".equals(tag)) {
          return new ItemDialogSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_product is invalid. Received: " + tag);
      }
      // Index 202, item_dialog_selected_topic. It is matched only on its exact tag.
      case 202: {
        if ("layout/item_dialog_selected_topic_0".equals(tag)) {
          return new ItemDialogSelectedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_selected_topic is invalid. Received: " + tag);
      }
      // Index 203, item_draft_add_photo. item_content_pubilsh_add_photo (197) is a separate
      // layout.
      case 203: {
        if ("layout/item_draft_add_photo_0".equals(tag)) {
          return new ItemDraftAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_add_photo is invalid. Received: " + tag);
      }
      // Index 204, item_edit_page_platform. It is built from the single root.
      case 204: {
        if ("layout/item_edit_page_platform_0".equals(tag)) {
          return new ItemEditPagePlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_page_platform is invalid. Received: " + tag);
      }
      // Index 205, item_feedback. The longer feedback item names at 206 to 208 have tags that do
      // not equal this one.
      case 205: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
      // Index 206, item_feedback_help_search. A root tagged for 205 throws here.
      case 206: {
        if ("layout/item_feedback_help_search_0".equals(tag)) {
          return new ItemFeedbackHelpSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_help_search is invalid. Received: " + tag);
      }
      // Index 207, item_feedback_help_simple. fragment_feedback_help_simple (166) is a different
      // layout.
      case 207: {
        if ("layout/item_feedback_help_simple_0".equals(tag)) {
          return new ItemFeedbackHelpSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_help_simple is invalid. Received: " + tag);
      }
      // Index 208, item_feedback_select_image. It is built with the caller's component.
      case 208: {
        if ("layout/item_feedback_select_image_0".equals(tag)) {
          return new ItemFeedbackSelectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_select_image is invalid. Received: " + tag);
      }
      // Index 209, item_find_product_topic. component_find_product_topic (94) has its own case.
      case 209: {
        if ("layout/item_find_product_topic_0".equals(tag)) {
          return new ItemFindProductTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_product_topic is invalid. Received: " + tag);
      }
      // Index 210, item_find_topic_content. (210 - 1) / 50 = 4.
      case 210: {
        if ("layout/item_find_topic_content_0".equals(tag)) {
          return new ItemFindTopicContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_topic_content is invalid. Received: " + tag);
      }
      // Index 211, item_find_topic_product. It differs from 209 by word order, and the tags are
      // not equal.
      case 211: {
        if ("layout/item_find_topic_product_0".equals(tag)) {
          return new ItemFindTopicProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_topic_product is invalid. Received: " + tag);
      }
      // Index 212, item_find_view_pager_tab. item_new_home_view_pager_tab (229) is a separate
      // layout.
      case 212: {
        if ("layout/item_find_view_pager_tab_0".equals(tag)) {
          return new ItemFindViewPagerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_view_pager_tab is invalid. Received: " + tag);
      }
      // Index 213, item_followed_me. item_my_followed (227) has a different tag.
      case 213: {
        if ("layout/item_followed_me_0".equals(tag)) {
          return new ItemFollowedMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followed_me is invalid. Received: " + tag);
      }
      // Index 214, item_home_only_cpp_task. item_only_cpp_task (231) is separate.
      case 214: {
        if ("layout/item_home_only_cpp_task_0".equals(tag)) {
          return new ItemHomeOnlyCppTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_only_cpp_task is invalid. Received: " + tag);
      }
      // Index 215, item_home_page_collection. It is built only when the tag matches.
      case 215: {
        if ("layout/item_home_page_collection_0".equals(tag)) {
          return new ItemHomePageCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_collection is invalid. Received: " + tag);
      }
      // Index 216, item_home_page_evaluation. item_task_detail_evaluation (247) has its own case.
      case 216: {
        if ("layout/item_home_page_evaluation_0".equals(tag)) {
          return new ItemHomePageEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_evaluation is invalid. Received: " + tag);
      }
      // Index 217, item_home_spread_activities_task. activity_spread_activities (58) is a
      // different layout.
      case 217: {
        if ("layout/item_home_spread_activities_task_0".equals(tag)) {
          return new ItemHomeSpreadActivitiesTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_spread_activities_task is invalid. Received: " + tag);
      }
      // Index 218, item_home_tasks_banner. item_new_home_banner (228) and
      // item_topic_content_banner (264) are separate.
      case 218: {
        if ("layout/item_home_tasks_banner_0".equals(tag)) {
          return new ItemHomeTasksBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tasks_banner is invalid. Received: " + tag);
      }
      // Index 219, item_hongbao_audit. The related activity is 29 and the popup is 334.
      case 219: {
        if ("layout/item_hongbao_audit_0".equals(tag)) {
          return new ItemHongbaoAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hongbao_audit is invalid. Received: " + tag);
      }
      // Index 220, item_integral_exchange_detail. activity_integral_exchange_detail (33) has a
      // different tag.
      case 220: {
        if ("layout/item_integral_exchange_detail_0".equals(tag)) {
          return new ItemIntegralExchangeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_exchange_detail is invalid. Received: " + tag);
      }
      // Index 221, item_integral_exchange_product. (221 - 1) / 50 = 4.
      case 221: {
        if ("layout/item_integral_exchange_product_0".equals(tag)) {
          return new ItemIntegralExchangeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_exchange_product is invalid. Received: " + tag);
      }
      // Index 222, item_integral_history. It is built from the single root.
      case 222: {
        if ("layout/item_integral_history_0".equals(tag)) {
          return new ItemIntegralHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_history is invalid. Received: " + tag);
      }
      // Index 223, item_invoice_money_detail. It is matched on its exact tag.
      case 223: {
        if ("layout/item_invoice_money_detail_0".equals(tag)) {
          return new ItemInvoiceMoneyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_money_detail is invalid. Received: " + tag);
      }
      // Index 224, item_like_notice. A root tagged for item_comment_notice (195) fails here.
      case 224: {
        if ("layout/item_like_notice_0".equals(tag)) {
          return new ItemLikeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_notice is invalid. Received: " + tag);
      }
      // Index 225, item_lingji_income. layout_lingji_income_detail_list (295) is multi-root and
      // separate.
      case 225: {
        if ("layout/item_lingji_income_0".equals(tag)) {
          return new ItemLingjiIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lingji_income is invalid. Received: " + tag);
      }
      // Index 226, item_merchant_product. component_merchant_products (97) has its own case.
      case 226: {
        if ("layout/item_merchant_product_0".equals(tag)) {
          return new ItemMerchantProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant_product is invalid. Received: " + tag);
      }
      // Index 227, item_my_followed. It is built with the caller's component.
      case 227: {
        if ("layout/item_my_followed_0".equals(tag)) {
          return new ItemMyFollowedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_followed is invalid. Received: " + tag);
      }
      // Index 228, item_new_home_banner. It is built only on an exact tag match.
      case 228: {
        if ("layout/item_new_home_banner_0".equals(tag)) {
          return new ItemNewHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_banner is invalid. Received: " + tag);
      }
      // Index 229, item_new_home_view_pager_tab. (229 - 1) / 50 = 4.
      case 229: {
        if ("layout/item_new_home_view_pager_tab_0".equals(tag)) {
          return new ItemNewHomeViewPagerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_view_pager_tab is invalid. Received: " + tag);
      }
      // Index 230, item_notice_manage_session. activity_notice_manage (46) has a different tag.
      case 230: {
        if ("layout/item_notice_manage_session_0".equals(tag)) {
          return new ItemNoticeManageSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_manage_session is invalid. Received: " + tag);
      }
      // Index 231, item_only_cpp_task. Its tag is shorter than index 214's and is not equal to it.
      case 231: {
        if ("layout/item_only_cpp_task_0".equals(tag)) {
          return new ItemOnlyCppTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_only_cpp_task is invalid. Received: " + tag);
      }
      // Index 232, item_open_group_draft_input_file. activity_open_group_draft (47) is separate.
      case 232: {
        if ("layout/item_open_group_draft_input_file_0".equals(tag)) {
          return new ItemOpenGroupDraftInputFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_group_draft_input_file is invalid. Received: " + tag);
      }
      // Index 233, item_open_group_integral_task. It is built from the single tagged root.
      case 233: {
        if ("layout/item_open_group_integral_task_0".equals(tag)) {
          return new ItemOpenGroupIntegralTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_group_integral_task is invalid. Received: " + tag);
      }
      // Index 234, item_open_group_select_content. dialog_open_group_select_content (148) has its
      // own case.
      case 234: {
        if ("layout/item_open_group_select_content_0".equals(tag)) {
          return new ItemOpenGroupSelectContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_group_select_content is invalid. Received: " + tag);
      }
      // Index 235, item_pending_pay_task. activity_pending_pay_task (49) is built in block 0.
      case 235: {
        if ("layout/item_pending_pay_task_0".equals(tag)) {
          return new ItemPendingPayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_pay_task is invalid. Received: " + tag);
      }
      // Index 236, item_platform_bind_dialog. It needs its exact tag; otherwise it throws.
      case 236: {
        if ("layout/item_platform_bind_dialog_0".equals(tag)) {
          return new ItemPlatformBindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_platform_bind_dialog is invalid. Received: " + tag);
      }
      // Index 237, item_product_detail_open_group. component_product_detail_open_groups (101) is a
      // different layout.
      case 237: {
        if ("layout/item_product_detail_open_group_0".equals(tag)) {
          return new ItemProductDetailOpenGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_open_group is invalid. Received: " + tag);
      }
      // Index 238, item_product_detail_pass_user. (238 - 1) / 50 = 4.
      case 238: {
        if ("layout/item_product_detail_pass_user_0".equals(tag)) {
          return new ItemProductDetailPassUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_pass_user is invalid. Received: " + tag);
      }
      // Index 239, item_spread_invite_task. It is built with the caller's component and root.
      case 239: {
        if ("layout/item_spread_invite_task_0".equals(tag)) {
          return new ItemSpreadInviteTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spread_invite_task is invalid. Received: " + tag);
      }
      // Index 240, item_spread_pending_finish. component_spread_pending_finish (109) has its own
      // tag.
      case 240: {
        if ("layout/item_spread_pending_finish_0".equals(tag)) {
          return new ItemSpreadPendingFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spread_pending_finish is invalid. Received: " + tag);
      }
      // Index 241, item_spread_pending_review. component_spread_pending_review (110) is separate.
      case 241: {
        if ("layout/item_spread_pending_review_0".equals(tag)) {
          return new ItemSpreadPendingReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spread_pending_review is invalid. Received: " + tag);
      }
      // Index 242, item_spreader_cps_product. The tag says spreader, not spread, and must match
      // exactly.
      case 242: {
        if ("layout/item_spreader_cps_product_0".equals(tag)) {
          return new ItemSpreaderCpsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spreader_cps_product is invalid. Received: " + tag);
      }
      // Index 243, item_tab_task_share_reward_card. It is built only after the tag check.
      case 243: {
        if ("layout/item_tab_task_share_reward_card_0".equals(tag)) {
          return new ItemTabTaskShareRewardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_task_share_reward_card is invalid. Received: " + tag);
      }
      // Index 244, item_task_bill. activity_task_bill_detail (62) has a different tag.
      case 244: {
        if ("layout/item_task_bill_0".equals(tag)) {
          return new ItemTaskBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_bill is invalid. Received: " + tag);
      }
      // Index 245, item_task_card. (245 - 1) / 50 = 4.
      case 245: {
        if ("layout/item_task_card_0".equals(tag)) {
          return new ItemTaskCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_card is invalid. Received: " + tag);
      }
      // Index 246, item_task_detail_danmu. It is matched on the exact layout name.
      case 246: {
        if ("layout/item_task_detail_danmu_0".equals(tag)) {
          return new ItemTaskDetailDanmuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_danmu is invalid. Received: " + tag);
      }
      // Index 247, item_task_detail_evaluation. item_home_page_evaluation (216) is separate.
      case 247: {
        if ("layout/item_task_detail_evaluation_0".equals(tag)) {
          return new ItemTaskDetailEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_evaluation is invalid. Received: " + tag);
      }
      // Index 248, item_task_detail_platform_ask. It is built from the single root.
      case 248: {
        if ("layout/item_task_detail_platform_ask_0".equals(tag)) {
          return new ItemTaskDetailPlatformAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_platform_ask is invalid. Received: " + tag);
      }
      // Index 249, item_task_detail_viewpager_tabs. component_task_detail_tabs (116) is multi-root
      // and separate.
      case 249: {
        if ("layout/item_task_detail_viewpager_tabs_0".equals(tag)) {
          return new ItemTaskDetailViewpagerTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_viewpager_tabs is invalid. Received: " + tag);
      }
      // Index 250, item_task_filter, the top of block 4: (250 - 1) / 50 = 4. The next item, 251,
      // goes to createBinding3.
      case 250: {
        if ("layout/item_task_filter_0".equals(tag)) {
          return new ItemTaskFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for an index from 201 to 250 with no case; getDataBinder hands the null back to
    // its caller.
    return null;
  }

  // Creates the binding for the internal layout ids 251 to 300, checking the root view's tag first.
  private final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // getDataBinder calls this for indexes 251 to 300, where (index - 1) / 50 = 5. The component
    // parameter is named bindingComponent here but is the same object the other creators call
    // component.
    switch(layoutId) {
      // Index 251, item_task_notice. (251 - 1) / 50 = 5, so this creator starts here.
      case  251: {
        if ("layout/item_task_notice_0".equals(tag)) {
          return new ItemTaskNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_notice is invalid. Received: " + tag);
      }
      // Index 252, item_task_progress_flow. task_progress_flow_component (338) is a separate
      // layout.
      case  252: {
        if ("layout/item_task_progress_flow_0".equals(tag)) {
          return new ItemTaskProgressFlowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_progress_flow is invalid. Received: " + tag);
      }
      // Index 253, item_task_tab_share_task. It is built only with its exact tag.
      case  253: {
        if ("layout/item_task_tab_share_task_0".equals(tag)) {
          return new ItemTaskTabShareTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_tab_share_task is invalid. Received: " + tag);
      }
      // Index 254, item_task_tab_syndication_poster. It is paired with 255 and matched on its own
      // tag.
      case  254: {
        if ("layout/item_task_tab_syndication_poster_0".equals(tag)) {
          return new ItemTaskTabSyndicationPosterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_tab_syndication_poster is invalid. Received: " + tag);
      }
      // Index 255, item_task_tab_syndication_task. A root tagged for 254 throws here.
      case  255: {
        if ("layout/item_task_tab_syndication_task_0".equals(tag)) {
          return new ItemTaskTabSyndicationTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_tab_syndication_task is invalid. Received: " + tag);
      }
      // Index 256, item_task_tab_task_school. component_task_tab_school (119) has its own case.
      case  256: {
        if ("layout/item_task_tab_task_school_0".equals(tag)) {
          return new ItemTaskTabTaskSchoolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_tab_task_school is invalid. Received: " + tag);
      }
      // Index 257, item_topic_activity_prize. It is built from the single tagged root.
      case  257: {
        if ("layout/item_topic_activity_prize_0".equals(tag)) {
          return new ItemTopicActivityPrizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_activity_prize is invalid. Received: " + tag);
      }
      // Index 258, item_topic_activity_user_rank. activity_topic_user_ranking (73) is a different
      // layout.
      case  258: {
        if ("layout/item_topic_activity_user_rank_0".equals(tag)) {
          return new ItemTopicActivityUserRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_activity_user_rank is invalid. Received: " + tag);
      }
      // Index 259, item_topic_chongfen_mult_products, the first of four item_topic_chongfen_
      // layouts that run to 262.
      case  259: {
        if ("layout/item_topic_chongfen_mult_products_0".equals(tag)) {
          return new ItemTopicChongfenMultProductsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_chongfen_mult_products is invalid. Received: " + tag);
      }
      // Index 260, item_topic_chongfen_one_product. The tags of 259 and 260 differ, so each
      // accepts only its own root.
      case  260: {
        if ("layout/item_topic_chongfen_one_product_0".equals(tag)) {
          return new ItemTopicChongfenOneProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_chongfen_one_product is invalid. Received: " + tag);
      }
      // Index 261, item_topic_chongfen_poster. (261 - 1) / 50 = 5.
      case  261: {
        if ("layout/item_topic_chongfen_poster_0".equals(tag)) {
          return new ItemTopicChongfenPosterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_chongfen_poster is invalid. Received: " + tag);
      }
      // Index 262, item_topic_chongfen_select_product. It is built with the caller's component.
      case  262: {
        if ("layout/item_topic_chongfen_select_product_0".equals(tag)) {
          return new ItemTopicChongfenSelectProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_chongfen_select_product is invalid. Received: " + tag);
      }
      // Index 263, item_topic_content. The longer item_topic_content_ names at 264 to 267 have
      // tags that do not equal this one.
      case  263: {
        if ("layout/item_topic_content_0".equals(tag)) {
          return new ItemTopicContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_content is invalid. Received: " + tag);
      }
      // Index 264, item_topic_content_banner. A root tagged for 263 fails here.
      case  264: {
        if ("layout/item_topic_content_banner_0".equals(tag)) {
          return new ItemTopicContentBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_content_banner is invalid. Received: " + tag);
      }
      // Index 265, item_topic_content_comment. component_topic_content_comment (124) has its own
      // case.
      case  265: {
        if ("layout/item_topic_content_comment_0".equals(tag)) {
          return new ItemTopicContentCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_content_comment is invalid. Received: " + tag);
      }
      // Index 266, item_topic_content_detail_product. It is built only on an exact match.
      case  266: {
        if ("layout/item_topic_content_detail_product_0".equals(tag)) {
          return new ItemTopicContentDetailProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_content_detail_product is invalid. Received: " + tag);
      }
      // Index 267, item_topic_content_reply. It is built from the single root.
      case  267: {
        if ("layout/item_topic_content_reply_0".equals(tag)) {
          return new ItemTopicContentReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_content_reply is invalid. Received: " + tag);
      }
      // Index 268, item_topic_product_detail. activity_topic_product_detail (72) is separate.
      case  268: {
        if ("layout/item_topic_product_detail_0".equals(tag)) {
          return new ItemTopicProductDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_product_detail is invalid. Received: " + tag);
      }
      // Index 269, item_v_talk_topic_product. The tag keeps the v_talk form of the layout name.
      case  269: {
        if ("layout/item_v_talk_topic_product_0".equals(tag)) {
          return new ItemVTalkTopicProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_v_talk_topic_product is invalid. Received: " + tag);
      }
      // Index 270, item_viditing_card_bind_platform, the last item_ layout. The tag keeps the
      // viditing spelling.
      case  270: {
        if ("layout/item_viditing_card_bind_platform_0".equals(tag)) {
          return new ItemViditingCardBindPlatformBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_viditing_card_bind_platform is invalid. Received: " + tag);
      }
      // Index 271, layout_basic_privilege, the first of the layout_ layouts, which run to 332.
      case  271: {
        if ("layout/layout_basic_privilege_0".equals(tag)) {
          return new LayoutBasicPrivilegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_basic_privilege is invalid. Received: " + tag);
      }
      // Index 272, layout_card_task_open_group. The root goes in as a one-element View array; the
      // View[] overload of getDataBinder passes the caller's array for 272.
      case  272: {
        if ("layout/layout_card_task_open_group_0".equals(tag)) {
          return new LayoutCardTaskOpenGroupBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_card_task_open_group is invalid. Received: " + tag);
      }
      // Index 273, layout_coupon_tasks_header. It is built with the single root.
      case  273: {
        if ("layout/layout_coupon_tasks_header_0".equals(tag)) {
          return new LayoutCouponTasksHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_tasks_header is invalid. Received: " + tag);
      }
      // Index 274, layout_cpp_deposit_privilege. activity_cpp_deposit (19) is a different layout.
      case  274: {
        if ("layout/layout_cpp_deposit_privilege_0".equals(tag)) {
          return new LayoutCppDepositPrivilegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cpp_deposit_privilege is invalid. Received: " + tag);
      }
      // Index 275, layout_grade_basic_task. layout_upgrade_basic_task (330) has its own tag.
      case  275: {
        if ("layout/layout_grade_basic_task_0".equals(tag)) {
          return new LayoutGradeBasicTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_grade_basic_task is invalid. Received: " + tag);
      }
      // Index 276, layout_grade_privilege. layout_basic_privilege (271) is separate.
      case  276: {
        if ("layout/layout_grade_privilege_0".equals(tag)) {
          return new LayoutGradePrivilegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_grade_privilege is invalid. Received: " + tag);
      }
      // Index 277, layout_grade_upgrade_task. (277 - 1) / 50 = 5.
      case  277: {
        if ("layout/layout_grade_upgrade_task_0".equals(tag)) {
          return new LayoutGradeUpgradeTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_grade_upgrade_task is invalid. Received: " + tag);
      }
      // Index 278, layout_home_channel. The styled variants follow at 279 to 284, each with a
      // distinct tag.
      case  278: {
        if ("layout/layout_home_channel_0".equals(tag)) {
          return new LayoutHomeChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel is invalid. Received: " + tag);
      }
      // Index 279, layout_home_channel_style1. A root tagged for 278 fails here.
      case  279: {
        if ("layout/layout_home_channel_style1_0".equals(tag)) {
          return new LayoutHomeChannelStyle1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style1 is invalid. Received: " + tag);
      }
      // Index 280, layout_home_channel_style2. It is built only with its exact tag.
      case  280: {
        if ("layout/layout_home_channel_style2_0".equals(tag)) {
          return new LayoutHomeChannelStyle2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style2 is invalid. Received: " + tag);
      }
      // Index 281, layout_home_channel_style3. Its item layout is 282.
      case  281: {
        if ("layout/layout_home_channel_style3_0".equals(tag)) {
          return new LayoutHomeChannelStyle3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style3 is invalid. Received: " + tag);
      }
      // Index 282, layout_home_channel_style3_item. A root tagged for 281 throws here.
      case  282: {
        if ("layout/layout_home_channel_style3_item_0".equals(tag)) {
          return new LayoutHomeChannelStyle3ItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style3_item is invalid. Received: " + tag);
      }
      // Index 283, layout_home_channel_style4. It is built from the single root.
      case  283: {
        if ("layout/layout_home_channel_style4_0".equals(tag)) {
          return new LayoutHomeChannelStyle4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style4 is invalid. Received: " + tag);
      }
      // Index 284, layout_home_channel_style5, the last styled home channel.
      case  284: {
        if ("layout/layout_home_channel_style5_0".equals(tag)) {
          return new LayoutHomeChannelStyle5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_channel_style5 is invalid. Received: " + tag);
      }
      // Index 285, layout_home_streamer. (285 - 1) / 50 = 5.
      case  285: {
        if ("layout/layout_home_streamer_0".equals(tag)) {
          return new LayoutHomeStreamerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_streamer is invalid. Received: " + tag);
      }
      // Index 286, layout_home_tab_banner. It is matched on the exact layout name.
      case  286: {
        if ("layout/layout_home_tab_banner_0".equals(tag)) {
          return new LayoutHomeTabBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab_banner is invalid. Received: " + tag);
      }
      // Index 287, layout_home_tab_column_channel. It is built from a one-element array wrapping
      // the root, matching the View[] overload's case for 287.
      case  287: {
        if ("layout/layout_home_tab_column_channel_0".equals(tag)) {
          return new LayoutHomeTabColumnChannelBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_tab_column_channel is invalid. Received: " + tag);
      }
      // Index 288, layout_home_tab_middle_column. It takes the root directly, unlike 287.
      case  288: {
        if ("layout/layout_home_tab_middle_column_0".equals(tag)) {
          return new LayoutHomeTabMiddleColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab_middle_column is invalid. Received: " + tag);
      }
      // Index 289, layout_home_tab_title_content. layout_title_content (328) is a separate layout.
      case  289: {
        if ("layout/layout_home_tab_title_content_0".equals(tag)) {
          return new LayoutHomeTabTitleContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab_title_content is invalid. Received: " + tag);
      }
      // Index 290, layout_immersion_title_content. Its LAYOUT_INDEXES entry is put at the start of
      // the static block, but that has no effect on this label.
      case  290: {
        if ("layout/layout_immersion_title_content_0".equals(tag)) {
          return new LayoutImmersionTitleContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_immersion_title_content is invalid. Received: " + tag);
      }
      // Index 291 is multi-root: the single root is wrapped in a one-element array, as the View[]
      // overload does with its own array for 291.
      case  291: {
        if ("layout/layout_intbee_open_group_0".equals(tag)) {
          return new LayoutIntbeeOpenGroupBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_intbee_open_group is invalid. Received: " + tag);
      }
      // Index 292, layout_invite_register_poster_task. activity_invite_register (35) is separate.
      case  292: {
        if ("layout/layout_invite_register_poster_task_0".equals(tag)) {
          return new LayoutInviteRegisterPosterTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_register_poster_task is invalid. Received: " + tag);
      }
      // Index 293, layout_item_no_reward. component_task_detail_no_reward (114) has its own tag.
      case  293: {
        if ("layout/layout_item_no_reward_0".equals(tag)) {
          return new LayoutItemNoRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_no_reward is invalid. Received: " + tag);
      }
      // Index 294, layout_item_spread_new_user_task. It is built only on an exact tag.
      case  294: {
        if ("layout/layout_item_spread_new_user_task_0".equals(tag)) {
          return new LayoutItemSpreadNewUserTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_spread_new_user_task is invalid. Received: " + tag);
      }
      // Index 295, layout_lingji_income_detail_list. It is built from a one-element View array,
      // the form the View[] overload passes whole for 295.
      case  295: {
        if ("layout/layout_lingji_income_detail_list_0".equals(tag)) {
          return new LayoutLingjiIncomeDetailListBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_lingji_income_detail_list is invalid. Received: " + tag);
      }
      // Index 296, layout_login_other_way. The login activities are 1, 40 and 41.
      case  296: {
        if ("layout/layout_login_other_way_0".equals(tag)) {
          return new LayoutLoginOtherWayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_other_way is invalid. Received: " + tag);
      }
      // Index 297, layout_only_consecutive_recyclerview. (297 - 1) / 50 = 5.
      case  297: {
        if ("layout/layout_only_consecutive_recyclerview_0".equals(tag)) {
          return new LayoutOnlyConsecutiveRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_only_consecutive_recyclerview is invalid. Received: " + tag);
      }
      // Index 298, layout_page_network_error. It is built from the single root.
      case  298: {
        if ("layout/layout_page_network_error_0".equals(tag)) {
          return new LayoutPageNetworkErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_page_network_error is invalid. Received: " + tag);
      }
      // Index 299, layout_predict_level_progress. A mismatch throws with the received tag.
      case  299: {
        if ("layout/layout_predict_level_progress_0".equals(tag)) {
          return new LayoutPredictLevelProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_predict_level_progress is invalid. Received: " + tag);
      }
      // Index 300, layout_profile_tab_utils, the top of block 5: (300 - 1) / 50 = 5, while 301
      // goes to createBindingGroupSeven.
      case  300: {
        if ("layout/layout_profile_tab_utils_0".equals(tag)) {
          return new LayoutProfileTabUtilsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_tab_utils is invalid. Received: " + tag);
      }
    }
    // Reached only for an index from 251 to 300 with no case; getDataBinder passes the null
    // through.
    return null;
  }

  private static final int FIRST_LAYOUT_INDEX = 1;

  private static final int SECOND_LAYOUT_INDEX = 2;

  private static final int THIRD_LAYOUT_INDEX = 3;

  private static final int FOURTH_LAYOUT_INDEX = 4;

  private static final int FIFTH_LAYOUT_INDEX = 5;

  private static final int SIXTH_LAYOUT_INDEX = 6;

  private static final int SEVENTH_LAYOUT_INDEX = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(344);

  /**
   * Handles internal ids 301 to 360, the blocks where (id - 1) / 50 is 6 or 7. Any other id reaches
   * default and returns null. A matching id with the wrong tag throws IllegalArgumentException,
   * with the received tag in the message.
   */
  private final ViewDataBinding createBindingGroupSeven(DataBindingComponent component, View view, int internalId, Object tag) {
    // Receives quotient 6 and quotient 7 from getDataBinder, so its cases span 301 to 360, the
    // widest range of any creator. An index from 361 to 400 would also be sent here and would end
    // in default.
    switch(internalId) {
      // Index 301, layout_refresh_recycler. (301 - 1) / 50 = 6, so this is the first case here.
      case  301: {
        if ("layout/layout_refresh_recycler_0".equals(tag)) {
          return new LayoutRefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_recycler is invalid. Received: " + tag);
      }
      // Index 302, layout_share_cps_five_image, the first of the layout_share_cps_ layouts, which
      // run to 308.
      case  302: {
        if ("layout/layout_share_cps_five_image_0".equals(tag)) {
          return new LayoutShareCpsFiveImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_five_image is invalid. Received: " + tag);
      }
      // Index 303, layout_share_cps_four_image. Each image-count variant has its own tag and
      // binding class.
      case  303: {
        if ("layout/layout_share_cps_four_image_0".equals(tag)) {
          return new LayoutShareCpsFourImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_four_image is invalid. Received: " + tag);
      }
      // Index 304, layout_share_cps_one_image. It is built only when the tag names this exact
      // variant.
      case  304: {
        if ("layout/layout_share_cps_one_image_0".equals(tag)) {
          return new LayoutShareCpsOneImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_one_image is invalid. Received: " + tag);
      }
      // Index 305, layout_share_cps_six_image. It is built from the single root.
      case  305: {
        if ("layout/layout_share_cps_six_image_0".equals(tag)) {
          return new LayoutShareCpsSixImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_six_image is invalid. Received: " + tag);
      }
      // Index 306, layout_share_cps_template. The count variants at 302 to 308 have tags that do
      // not equal this one.
      case  306: {
        if ("layout/layout_share_cps_template_0".equals(tag)) {
          return new LayoutShareCpsTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_template is invalid. Received: " + tag);
      }
      // Index 307, layout_share_cps_three_image. (307 - 1) / 50 = 6.
      case  307: {
        if ("layout/layout_share_cps_three_image_0".equals(tag)) {
          return new LayoutShareCpsThreeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_three_image is invalid. Received: " + tag);
      }
      // Index 308, layout_share_cps_two_image, the last of the share_cps variants.
      case  308: {
        if ("layout/layout_share_cps_two_image_0".equals(tag)) {
          return new LayoutShareCpsTwoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_cps_two_image is invalid. Received: " + tag);
      }
      // Index 309, layout_share_create_info_template. It is built with the caller's component.
      case  309: {
        if ("layout/layout_share_create_info_template_0".equals(tag)) {
          return new LayoutShareCreateInfoTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_create_info_template is invalid. Received: " + tag);
      }
      // Index 310, layout_share_topic_content_template. It is matched on its exact tag.
      case  310: {
        if ("layout/layout_share_topic_content_template_0".equals(tag)) {
          return new LayoutShareTopicContentTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_topic_content_template is invalid. Received: " + tag);
      }
      // Index 311, layout_task_apply_measure_product, the first of three task-apply parts that run
      // to 313.
      case  311: {
        if ("layout/layout_task_apply_measure_product_0".equals(tag)) {
          return new LayoutTaskApplyMeasureProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_apply_measure_product is invalid. Received: " + tag);
      }
      // Index 312, layout_task_apply_offer_price. task_progress_offer_price_component (340) is a
      // separate layout.
      case  312: {
        if ("layout/layout_task_apply_offer_price_0".equals(tag)) {
          return new LayoutTaskApplyOfferPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_apply_offer_price is invalid. Received: " + tag);
      }
      // Index 313, layout_task_apply_platform. item_apply_task_platform_select (188) has its own
      // case.
      case  313: {
        if ("layout/layout_task_apply_platform_0".equals(tag)) {
          return new LayoutTaskApplyPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_apply_platform is invalid. Received: " + tag);
      }
      // Index 314, layout_task_detail_action_bar, the first of the layout_task_detail_ layouts,
      // which run to 324.
      case  314: {
        if ("layout/layout_task_detail_action_bar_0".equals(tag)) {
          return new LayoutTaskDetailActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_action_bar is invalid. Received: " + tag);
      }
      // Index 315, layout_task_detail_cpp_cpm_info. Its sibling layout_task_detail_cps_info is
      // 316, and the tags differ.
      case  315: {
        if ("layout/layout_task_detail_cpp_cpm_info_0".equals(tag)) {
          return new LayoutTaskDetailCppCpmInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_cpp_cpm_info is invalid. Received: " + tag);
      }
      // Index 316, layout_task_detail_cps_info. A root tagged for 315 throws here.
      case  316: {
        if ("layout/layout_task_detail_cps_info_0".equals(tag)) {
          return new LayoutTaskDetailCpsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_cps_info is invalid. Received: " + tag);
      }
      // Index 317, layout_task_detail_desc_section. fragment_task_detail_desc (182) is separate.
      case  317: {
        if ("layout/layout_task_detail_desc_section_0".equals(tag)) {
          return new LayoutTaskDetailDescSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_desc_section is invalid. Received: " + tag);
      }
      // Index 318, layout_task_detail_reward_progress. The share variant at 323 has its own tag.
      case  318: {
        if ("layout/layout_task_detail_reward_progress_0".equals(tag)) {
          return new LayoutTaskDetailRewardProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_reward_progress is invalid. Received: " + tag);
      }
      // Index 319, layout_task_detail_share_apply_info_card, the first of the share cards that run
      // to 322.
      case  319: {
        if ("layout/layout_task_detail_share_apply_info_card_0".equals(tag)) {
          return new LayoutTaskDetailShareApplyInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_apply_info_card is invalid. Received: " + tag);
      }
      // Index 320, layout_task_detail_share_brand_invite_card. It is built only on an exact match.
      case  320: {
        if ("layout/layout_task_detail_share_brand_invite_card_0".equals(tag)) {
          return new LayoutTaskDetailShareBrandInviteCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_brand_invite_card is invalid. Received: " + tag);
      }
      // Index 321, layout_task_detail_share_desc_card. (321 - 1) / 50 = 6.
      case  321: {
        if ("layout/layout_task_detail_share_desc_card_0".equals(tag)) {
          return new LayoutTaskDetailShareDescCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_desc_card is invalid. Received: " + tag);
      }
      // Index 322, layout_task_detail_share_measure_content_card. It is built from the single
      // root.
      case  322: {
        if ("layout/layout_task_detail_share_measure_content_card_0".equals(tag)) {
          return new LayoutTaskDetailShareMeasureContentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_measure_content_card is invalid. Received: " + tag);
      }
      // Index 323, layout_task_detail_share_reward_progress. A root tagged for 318 fails here.
      case  323: {
        if ("layout/layout_task_detail_share_reward_progress_0".equals(tag)) {
          return new LayoutTaskDetailShareRewardProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_reward_progress is invalid. Received: " + tag);
      }
      // Index 324, layout_task_detail_share_template, the last of the task-detail layouts.
      case  324: {
        if ("layout/layout_task_detail_share_template_0".equals(tag)) {
          return new LayoutTaskDetailShareTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_detail_share_template is invalid. Received: " + tag);
      }
      // Index 325, layout_task_tag. Index 326 adds _line and has its own tag.
      case  325: {
        if ("layout/layout_task_tag_0".equals(tag)) {
          return new LayoutTaskTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tag is invalid. Received: " + tag);
      }
      // Index 326, layout_task_tag_line. A root tagged for 325 throws here.
      case  326: {
        if ("layout/layout_task_tag_line_0".equals(tag)) {
          return new LayoutTaskTagLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tag_line is invalid. Received: " + tag);
      }
      // Index 327 is multi-root: the single root is wrapped as a one-element array, as the View[]
      // overload does with its array for 327.
      case  327: {
        if ("layout/layout_tb_open_group_0".equals(tag)) {
          return new LayoutTbOpenGroupBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_tb_open_group is invalid. Received: " + tag);
      }
      // Index 328, layout_title_content. The _v2 variant at 329 has a different tag.
      case  328: {
        if ("layout/layout_title_content_0".equals(tag)) {
          return new LayoutTitleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_content is invalid. Received: " + tag);
      }
      // Index 329, layout_title_content_v2. It is built only with the _v2 tag.
      case  329: {
        if ("layout/layout_title_content_v2_0".equals(tag)) {
          return new LayoutTitleContentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_content_v2 is invalid. Received: " + tag);
      }
      // Index 330, layout_upgrade_basic_task. layout_grade_basic_task (275) is separate.
      case  330: {
        if ("layout/layout_upgrade_basic_task_0".equals(tag)) {
          return new LayoutUpgradeBasicTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_basic_task is invalid. Received: " + tag);
      }
      // Index 331, layout_view_pager_web_loading. (331 - 1) / 50 = 6.
      case  331: {
        if ("layout/layout_view_pager_web_loading_0".equals(tag)) {
          return new LayoutViewPagerWebLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_pager_web_loading is invalid. Received: " + tag);
      }
      // Index 332 is multi-root and receives a one-element View array here; the View[] overload
      // passes the caller's array for 332.
      case  332: {
        if ("layout/layout_wx_circle_open_group_0".equals(tag)) {
          return new LayoutWxCircleOpenGroupBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_wx_circle_open_group is invalid. Received: " + tag);
      }
      // Index 333, member_grade_base_info. activity_member_grade (43) is a different layout.
      case  333: {
        if ("layout/member_grade_base_info_0".equals(tag)) {
          return new MemberGradeBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_grade_base_info is invalid. Received: " + tag);
      }
      // Index 334, popup_hongbao_audit. The activity is 29 and the item is 219.
      case  334: {
        if ("layout/popup_hongbao_audit_0".equals(tag)) {
          return new PopupHongbaoAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_hongbao_audit is invalid. Received: " + tag);
      }
      // Index 335, popup_report. dialog_content_comment_report (137) has its own case.
      case  335: {
        if ("layout/popup_report_0".equals(tag)) {
          return new PopupReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_report is invalid. Received: " + tag);
      }
      // Index 336, popwindow_card_task_detail_coupon_info. It is built from the single root.
      case  336: {
        if ("layout/popwindow_card_task_detail_coupon_info_0".equals(tag)) {
          return new PopwindowCardTaskDetailCouponInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_card_task_detail_coupon_info is invalid. Received: " + tag);
      }
      // Index 337, task_progress_draft_component, the first of six task_progress_ components that
      // run to 342.
      case  337: {
        if ("layout/task_progress_draft_component_0".equals(tag)) {
          return new TaskProgressDraftComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_draft_component is invalid. Received: " + tag);
      }
      // Index 338, task_progress_flow_component. item_task_progress_flow (252) is separate.
      case  338: {
        if ("layout/task_progress_flow_component_0".equals(tag)) {
          return new TaskProgressFlowComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_flow_component is invalid. Received: " + tag);
      }
      // Index 339, task_progress_info_component. It is built only on an exact tag.
      case  339: {
        if ("layout/task_progress_info_component_0".equals(tag)) {
          return new TaskProgressInfoComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_info_component is invalid. Received: " + tag);
      }
      // Index 340, task_progress_offer_price_component. layout_task_apply_offer_price (312) has
      // its own tag.
      case  340: {
        if ("layout/task_progress_offer_price_component_0".equals(tag)) {
          return new TaskProgressOfferPriceComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_offer_price_component is invalid. Received: " + tag);
      }
      // Index 341, task_progress_order_component. (341 - 1) / 50 = 6.
      case  341: {
        if ("layout/task_progress_order_component_0".equals(tag)) {
          return new TaskProgressOrderComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_order_component is invalid. Received: " + tag);
      }
      // Index 342, task_progress_recommend_component, the last task_progress component.
      case  342: {
        if ("layout/task_progress_recommend_component_0".equals(tag)) {
          return new TaskProgressRecommendComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_progress_recommend_component is invalid. Received: " + tag);
      }
      // Index 343, view_home_feedback. It is built with the caller's component and root.
      case  343: {
        if ("layout/view_home_feedback_0".equals(tag)) {
          return new ViewHomeFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_feedback is invalid. Received: " + tag);
      }
      // Index 344, widget_task_detail_progress. It is built from a one-element array and is the
      // last of the eleven indexes the View[] overload also accepts.
      case  344: {
        if ("layout/widget_task_detail_progress_0".equals(tag)) {
          return new WidgetTaskDetailProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_task_detail_progress is invalid. Received: " + tag);
      }
      // Index 345, fragment_find_tab_v2. The binding class is named with its full package because
      // the import list does not include it.
      case  345: {
        if ("layout/fragment_find_tab_v2_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.FragmentFindTabV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_tab_v2 is invalid. Received: " + tag);
      }
      // Index 346, layout_find_tab_header. Its binding class is HeaderBindingImpl, a name that
      // does not follow the layout name.
      case  346: {
        if ("layout/layout_find_tab_header_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_tab_header is invalid. Received: " + tag);
      }
      // Index 347, layout_find_tab_spread_rank, built by SpreadRankBindingImpl rather than a class
      // named after the layout.
      case  347: {
        if ("layout/layout_find_tab_spread_rank_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.SpreadRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_tab_spread_rank is invalid. Received: " + tag);
      }
      // Index 348, layout_find_tab_task_rank, built by TaskRankBindingImpl.
      case  348: {
        if ("layout/layout_find_tab_task_rank_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.TaskRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_tab_task_rank is invalid. Received: " + tag);
      }
      // Index 349, fragment_task_tab_v2. fragment_task_tab_v3 is 184 in createBinding2, and the
      // tags differ in the version suffix.
      case  349: {
        if ("layout/fragment_task_tab_v2_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.FragmentTaskTabV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_tab_v2 is invalid. Received: " + tag);
      }
      // Index 350, layout_task_tab_header, built by HeaderComponentBindingImpl. Don't confuse it
      // with HeaderBindingImpl at 346.
      case  350: {
        if ("layout/layout_task_tab_header_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.HeaderComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tab_header is invalid. Received: " + tag);
      }
      // Index 351, layout_task_tab_tasks, built by TasksComponentBindingImpl. (351 - 1) / 50 = 7,
      // which getDataBinder also sends here.
      case  351: {
        if ("layout/layout_task_tab_tasks_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.TasksComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tab_tasks is invalid. Received: " + tag);
      }
      // Index 352, layout_task_tab_empty, built by EmptyComponentBindingImpl.
      case  352: {
        if ("layout/layout_task_tab_empty_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.EmptyComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_tab_empty is invalid. Received: " + tag);
      }
      // Index 353, fragment_profile_tab_v2. fragment_profile_tab_v3 is 178, with its own tag.
      case  353: {
        if ("layout/fragment_profile_tab_v2_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.FragmentProfileTabV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_tab_v2 is invalid. Received: " + tag);
      }
      // Index 354, layout_profile_tab_user_info. Its class is named with the full package, like
      // every case from 345 on.
      case  354: {
        if ("layout/layout_profile_tab_user_info_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.LayoutProfileTabUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_tab_user_info is invalid. Received: " + tag);
      }
      // Index 355, layout_profile_tab_asset_info. component_profile_asset (104) is a different
      // layout.
      case  355: {
        if ("layout/layout_profile_tab_asset_info_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.LayoutProfileTabAssetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_tab_asset_info is invalid. Received: " + tag);
      }
      // Index 356, activity_lingji_income_detail, the first of the lingji layouts from 356 to 360.
      case  356: {
        if ("layout/activity_lingji_income_detail_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.ActivityLingjiIncomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lingji_income_detail is invalid. Received: " + tag);
      }
      // Index 357, activity_lingji_task. fragment_lingji_task_list (176) is built in
      // createBinding2.
      case  357: {
        if ("layout/activity_lingji_task_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.ActivityLingjiTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lingji_task is invalid. Received: " + tag);
      }
      // Index 358, activity_lingji_task_detail. A root tagged for 357 is not equal to this tag and
      // throws.
      case  358: {
        if ("layout/activity_lingji_task_detail_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.ActivityLingjiTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lingji_task_detail is invalid. Received: " + tag);
      }
      // Index 359, layout_lingji_detail_bill_stat. (359 - 1) / 50 = 7.
      case  359: {
        if ("layout/layout_lingji_detail_bill_stat_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.LayoutLingjiDetailBillStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lingji_detail_bill_stat is invalid. Received: " + tag);
      }
      // Index 360, layout_lingji_detail_today_income, the highest index stored in LAYOUT_INDEXES.
      case  360: {
        if ("layout/layout_lingji_detail_today_income_0".equals(tag)) {
          return new xyz.norrenix.intbee.databinding.LayoutLingjiDetailTodayIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lingji_detail_today_income is invalid. Received: " + tag);
      }
      default:
        // Any index from 361 to 400 would arrive here through quotient 7 and get null; none is
        // stored in LAYOUT_INDEXES.
        return null;
    }
  }

  /**
   * Builds a new one-element list on every call, holding a new baseAdapters mapper; nothing is
   * cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(
    ) {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name that BindingKeys holds for an id. For example, 431 gives "title",
   * 237 gives "item" and 456 gives "vm". An id with no entry, such as 460 or any negative id,
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingKeys.keyNames.get(localId);
    return tmpVal;
  }

  /**
   * Turns an R.layout id and an inflated root into a binding. For example,
   * R.layout.activity_task_detail yields 63, (63 - 1) / 50 = 1 picks createBindingGroupTwo, and
   * that creator builds the binding if the tag is layout/activity_task_detail_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this mapper does not know gives 0 from SparseIntArray.get, so the next test
    // sends it straight to the final return null without reading the view.
    int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the index is found, so an unknown layout with an untagged root
      // still returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here. The creators below compare this tag and
        // have nothing to check without it.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, each handled by its own creator method.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers indexes 1 to 50; index 50 gives 49 / 50 = 0 with integer division.
        case  0:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        // Quotient 1 covers indexes 51 to 100; index 51 gives 50 / 50 = 1.
        case  1:
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        // Quotient 2 covers indexes 101 to 150.
        case  2:
          return createBinding(component, view, localizedLayoutId, tag);
        // Quotient 3 covers indexes 151 to 200.
        case  3:
          return createBinding2(component, view, localizedLayoutId, tag);
        // Quotient 4 covers indexes 201 to 250.
        case  4:
          return createBindingGroupFive(component, view, localizedLayoutId, tag);
        // Quotient 5 covers indexes 251 to 300.
        case  5:
          return createBinding3(component, view, localizedLayoutId, tag);
        // Quotient 6 covers indexes 301 to 350 and has no break, so it shares the next call.
        case  6:
        case  7:
          // Both quotients land here. For example, index 344 gives 6, index 360 gives 7, and both
          // are built by createBindingGroupSeven.
          return createBindingGroupSeven(component, view, localizedLayoutId, tag);
        // Ids 351 to 360 (quotient 7) share the seventh creator. A quotient of 8 or more, meaning an
        // internal id of 401 or above, has no creator and ends in null.
        default:
          break;
      }
    }
    // Reached for an unknown layout id, for a quotient with no case, or for an index that its
    // creator does not match.
    return null;
  }

  /**
   * Looks up a tag in LayoutIdMap and returns the R.layout id it names. For example,
   * "layout/activity_help_0" gives R.layout.activity_help, and getDataBinder turns that id into
   * index 27.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag with no entry both give 0, the same "not found" value used by
    // LAYOUT_INDEXES.
    if (tag == null) {
      // Returns 0 at once for null, which is the same value as a tag with no entry.
      return 0;
    }
    // A tag with no entry comes back as null from HashMap.get, and the next line turns that into
    // 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The null test has to come before unboxing; returning tmpVal as an int when it is null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding that spans several root views. Only the eleven indexes in the switch are
   * accepted: 92, 103, 116, 130, 272, 287, 291, 295, 327, 332 and 344. Every other known layout
   * gives null here, even though the single-view getDataBinder can bind it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array yields null rather than an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload; a result of 0 means the layout is unknown.
    int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on views[1] and later are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no block-of-50 dispatch here; the switch tests the indexes directly.
      switch(localizedLayoutId) {
        // Index 92, component_find_content. The whole array goes to the binding, whereas
        // createBindingGroupTwo wraps a single root for the same index.
        case  92: {
          if ("layout/component_find_content_0".equals(tag)) {
            return new ComponentFindContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_find_content is invalid. Received: " + tag);
        }
        // Index 103, component_product_detail_topic_content. The constructor receives the caller's
        // array; the single-view path passes new View[]{view} instead.
        case  103: {
          if ("layout/component_product_detail_topic_content_0".equals(tag)) {
            return new ComponentProductDetailTopicContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_product_detail_topic_content is invalid. Received: " + tag);
        }
        // Index 116, component_task_detail_tabs. It is built from all the given roots once
        // views[0] carries the expected tag.
        case  116: {
          if ("layout/component_task_detail_tabs_0".equals(tag)) {
            return new ComponentTaskDetailTabsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_task_detail_tabs is invalid. Received: " + tag);
        }
        // Index 130, component_topic_contents. The tag check uses only views[0], so the other
        // roots are passed on unchecked.
        case  130: {
          if ("layout/component_topic_contents_0".equals(tag)) {
            return new ComponentTopicContentsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_topic_contents is invalid. Received: " + tag);
        }
        // Index 272, layout_card_task_open_group. It is accepted here and, wrapped as a
        // one-element array, in createBinding3.
        case  272: {
          if ("layout/layout_card_task_open_group_0".equals(tag)) {
            return new LayoutCardTaskOpenGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_card_task_open_group is invalid. Received: " + tag);
        }
        // Index 287, layout_home_tab_column_channel. A mismatch on views[0]'s tag throws, as in
        // the single-view creators.
        case  287: {
          if ("layout/layout_home_tab_column_channel_0".equals(tag)) {
            return new LayoutHomeTabColumnChannelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_tab_column_channel is invalid. Received: " + tag);
        }
        // Index 291 takes the whole array here. The single-view path through createBinding3 wraps
        // its one root instead.
        case  291: {
          if ("layout/layout_intbee_open_group_0".equals(tag)) {
            return new LayoutIntbeeOpenGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_intbee_open_group is invalid. Received: " + tag);
        }
        // Index 295, layout_lingji_income_detail_list. It is built from the caller's array after
        // the tag check.
        case  295: {
          if ("layout/layout_lingji_income_detail_list_0".equals(tag)) {
            return new LayoutLingjiIncomeDetailListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_lingji_income_detail_list is invalid. Received: " + tag);
        }
        // Index 327 is accepted with any array length of at least one, since only views[0] is
        // examined.
        case  327: {
          if ("layout/layout_tb_open_group_0".equals(tag)) {
            return new LayoutTbOpenGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_tb_open_group is invalid. Received: " + tag);
        }
        // Index 332 passes the caller's array to the same constructor that createBindingGroupSeven
        // calls with a one-element array.
        case  332: {
          if ("layout/layout_wx_circle_open_group_0".equals(tag)) {
            return new LayoutWxCircleOpenGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_wx_circle_open_group is invalid. Received: " + tag);
        }
        // Index 344, widget_task_detail_progress, the highest index this overload accepts.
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
    // Reached for an unknown layout and for a known one outside the eleven indexes above.
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(344);
  }

  // Maps each generated layout tag to its layout resource id.
    private static class LayoutIdMap {
        /**
         * Tag string to R.layout id, read by getLayoutId. It has one entry for each of the 360
         * layouts in LAYOUT_INDEXES, so a tag accepted by a creator also resolves here.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(344);

        static {
            // Each key is "layout/", then the layout name, then "_0", which is the exact string
            // the matching creator case compares against.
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
            // This tag sits between the tags for indexes 40 and 42, although its LAYOUT_INDEXES
            // entry, 41, is put first in that static block.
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
            // component_find_content, index 92, resolves here as well, so getLayoutId works the
            // same for the multi-root layouts.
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
            // dialog_pay is the last tag for block 2; its id maps to index 150.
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
            layoutIds.put("layout/invoice_manage_invoice_detail_header_0", R.layout.invoice_manage_invoice_detail_header);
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
            // item_cps_product_manage closes block 3 at index 200.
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
            // item_task_filter closes block 4 at index 250.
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
            layoutIds.put("layout/layout_basic_privilege_0", R.layout.layout_basic_privilege);
            // layout_card_task_open_group, index 272, can be bound by either getDataBinder
            // overload once this tag yields its id.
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
            // layout_immersion_title_content sits in name order here, between the tags for 289 and
            // 291, although its LAYOUT_INDEXES entry, 290, is put at the top of that block.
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
            // layout_profile_tab_utils closes block 5 at index 300.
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
            layoutIds.put("layout/member_grade_base_info_0", R.layout.member_grade_base_info);
            layoutIds.put("layout/popup_hongbao_audit_0", R.layout.popup_hongbao_audit);
            layoutIds.put("layout/popup_report_0", R.layout.popup_report);
            layoutIds.put("layout/popwindow_card_task_detail_coupon_info_0", R.layout.popwindow_card_task_detail_coupon_info);
            layoutIds.put("layout/task_progress_draft_component_0", R.layout.task_progress_draft_component);
            layoutIds.put("layout/task_progress_flow_component_0", R.layout.task_progress_flow_component);
            layoutIds.put("layout/task_progress_info_component_0", R.layout.task_progress_info_component);
            layoutIds.put("layout/task_progress_offer_price_component_0", R.layout.task_progress_offer_price_component);
            layoutIds.put("layout/task_progress_order_component_0", R.layout.task_progress_order_component);
            layoutIds.put("layout/task_progress_recommend_component_0", R.layout.task_progress_recommend_component);
            layoutIds.put("layout/view_home_feedback_0", R.layout.view_home_feedback);
            // widget_task_detail_progress maps to index 344, the last of the eleven multi-root
            // layouts.
            layoutIds.put("layout/widget_task_detail_progress_0", R.layout.widget_task_detail_progress);
            // From here on the tags belong to indexes 345 to 360, all built in
            // createBindingGroupSeven.
            layoutIds.put("layout/fragment_find_tab_v2_0", R.layout.fragment_find_tab_v2);
            // This tag's layout is built by HeaderBindingImpl, so the layout name and the binding
            // class name differ.
            layoutIds.put("layout/layout_find_tab_header_0", R.layout.layout_find_tab_header);
            // This tag's layout is built by SpreadRankBindingImpl.
            layoutIds.put("layout/layout_find_tab_spread_rank_0", R.layout.layout_find_tab_spread_rank);
            // This tag's layout is built by TaskRankBindingImpl.
            layoutIds.put("layout/layout_find_tab_task_rank_0", R.layout.layout_find_tab_task_rank);
            layoutIds.put("layout/fragment_task_tab_v2_0", R.layout.fragment_task_tab_v2);
            // This tag's layout is built by HeaderComponentBindingImpl, not by HeaderBindingImpl.
            layoutIds.put("layout/layout_task_tab_header_0", R.layout.layout_task_tab_header);
            // This tag's layout is built by TasksComponentBindingImpl.
            layoutIds.put("layout/layout_task_tab_tasks_0", R.layout.layout_task_tab_tasks);
            // This tag's layout is built by EmptyComponentBindingImpl.
            layoutIds.put("layout/layout_task_tab_empty_0", R.layout.layout_task_tab_empty);
            layoutIds.put("layout/fragment_profile_tab_v2_0", R.layout.fragment_profile_tab_v2);
            layoutIds.put("layout/layout_profile_tab_user_info_0", R.layout.layout_profile_tab_user_info);
            layoutIds.put("layout/layout_profile_tab_asset_info_0", R.layout.layout_profile_tab_asset_info);
            // The lingji activity tags start here and map to indexes 356 to 358.
            layoutIds.put("layout/activity_lingji_income_detail_0", R.layout.activity_lingji_income_detail);
            layoutIds.put("layout/activity_lingji_task_0", R.layout.activity_lingji_task);
            layoutIds.put("layout/activity_lingji_task_detail_0", R.layout.activity_lingji_task_detail);
            layoutIds.put("layout/layout_lingji_detail_bill_stat_0", R.layout.layout_lingji_detail_bill_stat);
            // The last tag, for index 360, the highest index in LAYOUT_INDEXES.
            layoutIds.put("layout/layout_lingji_detail_today_income_0", R.layout.layout_lingji_detail_today_income);
        }
    }

  /*
   * Holds the id-to-name table for this binder mapper. The table lives in a nested holder class, so
   * it is filled the first time BindingKeys is touched rather than when this mapper class loads.
   */
  // Maps binding variable ids to their variable names.
  private static class BindingKeys {
    /**
     * Capacity 460 matches the ids 0 to 459 put below, one name per id with no gaps.
     */
    static final SparseArray<String> keyNames = new SparseArray<>(460);
    static {
      // Id 0 is the first key; convertBrIdToString(0) returns "_all".
      keyNames.put(0, "_all");
      keyNames.put(1, "actionDesc");
      keyNames.put(2, "alphaValue");
      keyNames.put(3, "amendReasonTxt");
      keyNames.put(4, "amount");
      keyNames.put(5, "amountStr");
      keyNames.put(6, "amountTxt");
      keyNames.put(7, "applyCount");
      keyNames.put(8, "applyCountBgColor");
      keyNames.put(9, "applyCountTxt");
      keyNames.put(10, "applyCountTxtColor");
      keyNames.put(11, "applyTime");
      keyNames.put(12, "askClickListener");
      keyNames.put(13, "assetCondition");
      keyNames.put(14, "assetPass");
      keyNames.put(15, "backIconColor");
      keyNames.put(16, "backListener");
      keyNames.put(17, "bannerImageUrl");
      keyNames.put(18, "bgColor");
      keyNames.put(19, "bgColorRes");
      keyNames.put(20, "bgRes");
      keyNames.put(21, "bgUrl");
      keyNames.put(22, "blogName");
      keyNames.put(23, "blogTitle");
      keyNames.put(24, "bloggerName");
      keyNames.put(25, "bottomBtnEnable");
      keyNames.put(26, "bottomBtnTxt");
      keyNames.put(27, "bottomEnabled");
      keyNames.put(28, "bottomRewardTxt");
      keyNames.put(29, "bottomTxt");
      keyNames.put(30, "brandName");
      keyNames.put(31, "canOfferPrice");
      keyNames.put(32, "carvedDate");
      keyNames.put(33, "clickEvent");
      keyNames.put(34, "clickListener");
      keyNames.put(35, "commentCount");
      keyNames.put(36, "commentCountTxt");
      keyNames.put(37, "commentInput");
      keyNames.put(38, "commentNoticeTitle");
      keyNames.put(39, "commentOfReply");
      // convertBrIdToString(40) returns "content".
      keyNames.put(40, "content");
      keyNames.put(41, "contentBgColorInt");
      keyNames.put(42, "contentCountTxt");
      keyNames.put(43, "contentCoverUrl");
      keyNames.put(44, "contentMsg");
      keyNames.put(45, "contentMsgTxt");
      keyNames.put(46, "contentTxt");
      keyNames.put(47, "count");
      keyNames.put(48, "countIndexTxt");
      keyNames.put(49, "countText");
      keyNames.put(50, "countTxt");
      keyNames.put(51, "couponAmountTxt");
      keyNames.put(52, "couponEndTimeTxt");
      keyNames.put(53, "couponInfoTxt");
      keyNames.put(54, "couponPriceTxt");
      keyNames.put(55, "couponTxt");
      keyNames.put(56, "cover");
      keyNames.put(57, "coverUrl");
      keyNames.put(58, "cpmStr");
      keyNames.put(59, "cpmTxt");
      keyNames.put(60, "cpsCount");
      keyNames.put(61, "cpsMultipleTxt");
      keyNames.put(62, "cpsStr");
      keyNames.put(63, "createTime");
      keyNames.put(64, "createTimeTxt");
      keyNames.put(65, "curLevelIcon");
      keyNames.put(66, "curUserIcon");
      keyNames.put(67, "currentDate");
      keyNames.put(68, "cutOffTimeHint");
      keyNames.put(69, "cutOffTimeTxt");
      keyNames.put(70, "cutTimeLabelTxt");
      // convertBrIdToString(71) returns "data"; ids 72 and 73 hold "data1" and "data2".
      keyNames.put(71, "data");
      keyNames.put(72, "data1");
      keyNames.put(73, "data2");
      keyNames.put(74, "dateTxt");
      keyNames.put(75, "delBtnTxt");
      keyNames.put(76, "delEnable");
      keyNames.put(77, "depositPass");
      keyNames.put(78, "desc");
      keyNames.put(79, "descText");
      keyNames.put(80, "descTxt");
      keyNames.put(81, "discountsTxt");
      keyNames.put(82, "docInput");
      keyNames.put(83, "docTxt");
      keyNames.put(84, "enableSubmit");
      keyNames.put(85, "enabledSubmit");
      keyNames.put(86, "endTime");
      keyNames.put(87, "entity");
      keyNames.put(88, "errorMsg");
      keyNames.put(89, "exponent");
      keyNames.put(90, "fansAskTxt");
      keyNames.put(91, "fansCountTxt");
      keyNames.put(92, "feedbackContent");
      keyNames.put(93, "feedbackCount");
      keyNames.put(94, "feedbackTimeTxt");
      keyNames.put(95, "filterIconUrl");
      keyNames.put(96, "finishCount");
      keyNames.put(97, "finishCountTxt");
      keyNames.put(98, "flowName");
      keyNames.put(99, "flowNum");
      keyNames.put(100, "flowerIcon");
      keyNames.put(101, "followCountTxt");
      keyNames.put(102, "gradeIconRes");
      keyNames.put(103, "guideHintTxt");
      keyNames.put(104, "hasActivity");
      keyNames.put(105, "hasApplyPass");
      keyNames.put(106, "hasBuyMustKnow");
      keyNames.put(107, "hasCoupon");
      keyNames.put(108, "hasCpm");
      keyNames.put(109, "hasCpp");
      keyNames.put(110, "hasCps");
      keyNames.put(111, "hasCredential");
      keyNames.put(112, "hasExempt");
      keyNames.put(113, "hasHongBaoReward");
      keyNames.put(114, "hasImage");
      keyNames.put(115, "hasImageOrVideo");
      keyNames.put(116, "hasParam");
      keyNames.put(117, "hasPlatforms");
      keyNames.put(118, "hasPrize");
      keyNames.put(119, "hasProducts");
      keyNames.put(120, "hasRecommendTopic");
      keyNames.put(121, "hasReply");
      keyNames.put(122, "hasSpec");
      keyNames.put(123, "hasStoreInfo");
      keyNames.put(124, "haveCpm");
      keyNames.put(125, "haveCpp");
      keyNames.put(126, "haveCps");
      keyNames.put(127, "haveShareReward");
      keyNames.put(128, "helpTitle");
      keyNames.put(129, "hideActionBar");
      keyNames.put(130, "hideBottomLine");
      keyNames.put(131, "hideDel");
      keyNames.put(132, "hideLine");
      keyNames.put(133, "hint");
      keyNames.put(134, "homePageImageUrl");
      keyNames.put(135, "hotIndexTxt");
      keyNames.put(136, "hotValueTxt");
      keyNames.put(137, "iconIsDark");
      keyNames.put(138, "iconRes");
      keyNames.put(139, "iconUrl");
      keyNames.put(140, "imageResInt");
      keyNames.put(141, "imageUri");
      keyNames.put(142, "imageUrl");
      keyNames.put(143, "imageUrl1");
      keyNames.put(144, "imageUrl2");
      keyNames.put(145, "imageUrl3");
      keyNames.put(146, "imageUrl4");
      keyNames.put(147, "imageUrl5");
      keyNames.put(148, "imageUrl6");
      keyNames.put(149, "indicateTxt");
      keyNames.put(150, "indicatorRes");
      keyNames.put(151, "input");
      keyNames.put(152, "inputContent");
      keyNames.put(153, "inputCountTxt");
      keyNames.put(154, "inputHint");
      keyNames.put(155, "inputHintTxt");
      keyNames.put(156, "inputLink");
      keyNames.put(157, "inputReason");
      keyNames.put(158, "inputTxt");
      keyNames.put(159, "integral");
      keyNames.put(160, "integralCount");
      keyNames.put(161, "integralValue");
      keyNames.put(162, "isAssignTopic");
      keyNames.put(163, "isAuth");
      keyNames.put(164, "isCarved");
      keyNames.put(165, "isChecked");
      keyNames.put(166, "isChongFenType");
      keyNames.put(167, "isConfirmEnable");
      keyNames.put(168, "isCpm");
      keyNames.put(169, "isCpp");
      keyNames.put(170, "isCutOff");
      keyNames.put(171, "isDarkStyle");
      keyNames.put(172, "isDeposit");
      keyNames.put(173, "isEditState");
      keyNames.put(174, "isEnable");
      keyNames.put(175, "isExpansion");
      keyNames.put(176, "isFollowed");
      keyNames.put(177, "isHideTopBtns");
      keyNames.put(178, "isHighQuality");
      keyNames.put(179, "isInvalidate");
      keyNames.put(180, "isJoin");
      keyNames.put(181, "isLightFont");
      keyNames.put(182, "isLiked");
      keyNames.put(183, "isLoading");
      keyNames.put(184, "isMain");
      keyNames.put(185, "isMeasuring");
      keyNames.put(186, "isMultiAsk");
      keyNames.put(187, "isNew");
      keyNames.put(188, "isNewest");
      keyNames.put(189, "isNoPlatformAsk");
      keyNames.put(190, "isNoReward");
      keyNames.put(191, "isNormal");
      keyNames.put(192, "isObtainCpm");
      keyNames.put(193, "isObtainCpp");
      keyNames.put(194, "isOfficial");
      keyNames.put(195, "isOnly");
      keyNames.put(196, "isOnlyOneAsk");
      keyNames.put(197, "isOpenSelect");
      keyNames.put(198, "isOpenSetting");
      keyNames.put(199, "isOwner");
      keyNames.put(200, "isPackUp");
      keyNames.put(201, "isPosterStyle");
      keyNames.put(202, "isPromotion");
      keyNames.put(203, "isReply");
      keyNames.put(204, "isReward");
      keyNames.put(205, "isRichTextType");
      keyNames.put(206, "isRightShareTextDark");
      keyNames.put(207, "isSelected");
      keyNames.put(208, "isSelectedExperience");
      keyNames.put(209, "isSelectedIntro");
      keyNames.put(210, "isSelectedProduct");
      keyNames.put(211, "isSelectedReason");
      keyNames.put(212, "isSelectedSeeding");
      keyNames.put(213, "isSelectedTips");
      keyNames.put(214, "isSelf");
      keyNames.put(215, "isShareRewardTask");
      keyNames.put(216, "isShowDot");
      keyNames.put(217, "isShowInput");
      keyNames.put(218, "isShowInputs");
      keyNames.put(219, "isShowNoPassHint");
      keyNames.put(220, "isShowPublishBtn");
      keyNames.put(221, "isShowShade");
      keyNames.put(222, "isShowShare");
      keyNames.put(223, "isShowShareBtn");
      keyNames.put(224, "isShowTab");
      keyNames.put(225, "isShowTask");
      keyNames.put(226, "isShowTitle");
      keyNames.put(227, "isSpread");
      keyNames.put(228, "isStatusBarNormal");
      keyNames.put(229, "isSticky");
      keyNames.put(230, "isTop");
      keyNames.put(231, "isTopic");
      keyNames.put(232, "isUploading");
      keyNames.put(233, "isVideo");
      keyNames.put(234, "isWanted");
      keyNames.put(235, "isWarn");
      keyNames.put(236, "isZoneHot");
      // convertBrIdToString(237) returns "item".
      keyNames.put(237, "item");
      keyNames.put(238, "joinPeopleHint");
      keyNames.put(239, "joinTxt");
      keyNames.put(240, "kindCpp");
      keyNames.put(241, "labelImageUrl");
      keyNames.put(242, "labelName");
      keyNames.put(243, "labelRes");
      keyNames.put(244, "labelUrl");
      keyNames.put(245, "leftLineColorRes");
      keyNames.put(246, "leftLineVisible");
      keyNames.put(247, "levelAskText");
      keyNames.put(248, "levelBgRes");
      keyNames.put(249, "likeCount");
      keyNames.put(250, "likeCountTxt");
      keyNames.put(251, "likeNoticeTitle");
      keyNames.put(252, "likeNum");
      keyNames.put(253, "liked");
      keyNames.put(254, "limitCountTxt");
      keyNames.put(255, "limitDateTxt");
      keyNames.put(256, "lookCount");
      keyNames.put(257, "main");
      keyNames.put(258, "mainChannel");
      keyNames.put(259, "merchantIcon");
      keyNames.put(260, "merchantName");
      keyNames.put(261, "message");
      keyNames.put(262, "name");
      keyNames.put(263, "nameTxt");
      keyNames.put(264, "needPay");
      keyNames.put(265, "newCountTxt");
      keyNames.put(266, "nextEnable");
      keyNames.put(267, "noLimit");
      keyNames.put(268, "node1Light");
      keyNames.put(269, "node2Light");
      keyNames.put(270, "node3Light");
      keyNames.put(271, "node4Light");
      keyNames.put(272, "noticeContent");
      keyNames.put(273, "noticeContentTxt");
      keyNames.put(274, "noticeImage");
      keyNames.put(275, "noticeImageUrl");
      keyNames.put(276, "noticeTimeTxt");
      keyNames.put(277, "noticeTitle");
      keyNames.put(278, "noticeTitleTxt");
      keyNames.put(279, "offerCountTxt");
      keyNames.put(280, "oneTabTitle");
      keyNames.put(281, "onlyOneAskIconUrl");
      keyNames.put(282, "onlyOneAskTxt");
      keyNames.put(283, "onlyTitle");
      keyNames.put(284, "openGroupCount");
      keyNames.put(285, "operate");
      keyNames.put(286, "operateName");
      keyNames.put(287, "order");
      keyNames.put(288, "overCount");
      keyNames.put(289, "paddingBottom");
      keyNames.put(290, "pendingFinishCount");
      keyNames.put(291, "pendingPayCount");
      keyNames.put(292, "pendingReviewCount");
      keyNames.put(293, "pictorialData");
      keyNames.put(294, "platformAndNameTxt");
      keyNames.put(295, "platformBindDesc");
      keyNames.put(296, "platformClickListener");
      keyNames.put(297, "platformIcon");
      keyNames.put(298, "platformIconRes");
      keyNames.put(299, "platformIconUrl");
      keyNames.put(300, "platformInfoTxt");
      keyNames.put(301, "platformName");
      keyNames.put(302, "priceTxt");
      keyNames.put(303, "priceTxtInput");
      keyNames.put(304, "productCover");
      keyNames.put(305, "productCoverUrl");
      keyNames.put(306, "productDesc");
      keyNames.put(307, "productName");
      keyNames.put(308, "productNameTxt");
      keyNames.put(309, "productPrice");
      keyNames.put(310, "productPriceTxt");
      keyNames.put(311, "progress");
      keyNames.put(312, "progressTxt");
      keyNames.put(313, "progressTxtColor");
      keyNames.put(314, "qrCodeBitmap");
      keyNames.put(315, "rankTxt");
      keyNames.put(316, "ranking");
      keyNames.put(317, "rankingTagRes");
      keyNames.put(318, "receiveAddr");
      keyNames.put(319, "receiveName");
      keyNames.put(320, "receivePhone");
      keyNames.put(321, "remainApplyCount");
      keyNames.put(322, "remainColor");
      keyNames.put(323, "remainText");
      keyNames.put(324, "remainTime");
      keyNames.put(325, "remainTimeColor");
      keyNames.put(326, "replyContent");
      keyNames.put(327, "replyTime");
      keyNames.put(328, "replyTimeTxt");
      keyNames.put(329, "replyUserName");
      keyNames.put(330, "reposted");
      keyNames.put(331, "residueTxt");
      keyNames.put(332, "resolveSelected");
      keyNames.put(333, "rewardHint");
      keyNames.put(334, "rewardInfoTxt");
      keyNames.put(335, "rewardTimeTex");
      keyNames.put(336, "rewardTxt");
      keyNames.put(337, "rightLineColorRes");
      keyNames.put(338, "rightLineVisible");
      keyNames.put(339, "rightName");
      keyNames.put(340, "rightTxt");
      keyNames.put(341, "rightTxtColor");
      keyNames.put(342, "ruleTxt");
      keyNames.put(343, "searchTxt");
      keyNames.put(344, "secondary1");
      keyNames.put(345, "secondary2");
      keyNames.put(346, "secondaryChannel1");
      keyNames.put(347, "secondaryChannel2");
      keyNames.put(348, "selected");
      keyNames.put(349, "selectedCount");
      keyNames.put(350, "selectedTopicName");
      keyNames.put(351, "selectedType");
      keyNames.put(352, "shareRewardTaskRewardTxt");
      keyNames.put(353, "shareRewardTxt");
      keyNames.put(354, "showActivitySession");
      keyNames.put(355, "showAmendReason");
      keyNames.put(356, "showArrowIcon");
      keyNames.put(357, "showBottomBtn");
      keyNames.put(358, "showBrandIcon");
      keyNames.put(359, "showChangeBtn");
      keyNames.put(360, "showCoupon");
      keyNames.put(361, "showCustomer");
      keyNames.put(362, "showDeposit");
      keyNames.put(363, "showDescContainer");
      keyNames.put(364, "showDot");
      keyNames.put(365, "showFlowerIcon");
      keyNames.put(366, "showIcon");
      keyNames.put(367, "showInvitePager");
      keyNames.put(368, "showLabels");
      keyNames.put(369, "showLine");
      keyNames.put(370, "showLinkBtn");
      keyNames.put(371, "showMultiTab");
      keyNames.put(372, "showOneTab");
      keyNames.put(373, "showPager");
      keyNames.put(374, "showPlaceholder");
      keyNames.put(375, "showPoster");
      keyNames.put(376, "showProducts");
      keyNames.put(377, "showPublishBtn");
      keyNames.put(378, "showRank");
      keyNames.put(379, "showReply");
      keyNames.put(380, "showSaveBtn");
      keyNames.put(381, "showSearch");
      keyNames.put(382, "showShareBtn");
      keyNames.put(383, "showSubmit");
      keyNames.put(384, "showTaskSession");
      keyNames.put(385, "showTitleColor");
      keyNames.put(386, "showTitleInfo");
      keyNames.put(387, "spreadNum");
      keyNames.put(388, "standard");
      keyNames.put(389, "status");
      keyNames.put(390, "statusColor");
      keyNames.put(391, "statusText");
      keyNames.put(392, "statusTxt");
      keyNames.put(393, "stockStr");
      keyNames.put(394, "stockStrColor");
      keyNames.put(395, "styleData");
      keyNames.put(396, "styleData1");
      keyNames.put(397, "styleData2");
      keyNames.put(398, "submitEnable");
      keyNames.put(399, "submitTxt");
      keyNames.put(400, "sysNoticeCountTxt");
      keyNames.put(401, "sysNoticeTitle");
      keyNames.put(402, "tabsBgShow");
      keyNames.put(403, "tagColor");
      keyNames.put(404, "tagName");
      keyNames.put(405, "targetTxt");
      keyNames.put(406, "taskAsk");
      keyNames.put(407, "taskCondition");
      keyNames.put(408, "taskCount");
      keyNames.put(409, "taskCountTxt");
      keyNames.put(410, "taskFinishLabelRes");
      keyNames.put(411, "taskIcon");
      keyNames.put(412, "taskIconUrl");
      keyNames.put(413, "taskName");
      keyNames.put(414, "taskNoticeContent");
      keyNames.put(415, "taskNoticeIcon");
      keyNames.put(416, "taskNoticeTitle");
      keyNames.put(417, "taskOtherInfoTxt");
      keyNames.put(418, "taskPass");
      keyNames.put(419, "taskTimeTex");
      keyNames.put(420, "terminateReason");
      keyNames.put(421, "territoryTxt");
      keyNames.put(422, "textColorRes");
      keyNames.put(423, "textCountTxt");
      keyNames.put(424, "timeHint");
      keyNames.put(425, "timeHintColor");
      keyNames.put(426, "timeStr");
      keyNames.put(427, "timeTip");
      keyNames.put(428, "timeTipColorRes");
      keyNames.put(429, "timeTxt");
      keyNames.put(430, "tip");
      // convertBrIdToString(431) returns "title"; nearby ids 432 to 438 hold other names that
      // begin with title.
      keyNames.put(431, "title");
      keyNames.put(432, "titleAlpha");
      keyNames.put(433, "titleBgUrl");
      keyNames.put(434, "titleColor");
      keyNames.put(435, "titleColorInt");
      keyNames.put(436, "titleName");
      keyNames.put(437, "titleNormal");
      keyNames.put(438, "titleTxt");
      keyNames.put(439, "topicBg");
      keyNames.put(440, "topicContent");
      keyNames.put(441, "topicDesc");
      keyNames.put(442, "topicName");
      keyNames.put(443, "typeName");
      keyNames.put(444, "unReadCount");
      keyNames.put(445, "unResolveSelected");
      keyNames.put(446, "userDesc");
      keyNames.put(447, "userGradeRes");
      keyNames.put(448, "userIcon");
      keyNames.put(449, "userIconUrl");
      keyNames.put(450, "userName");
      keyNames.put(451, "value");
      keyNames.put(452, "valueColor");
      keyNames.put(453, "viewCount");
      keyNames.put(454, "viewCountTxt");
      keyNames.put(455, "virtualProductExpirationTime");
      // convertBrIdToString(456) returns "vm".
      keyNames.put(456, "vm");
      keyNames.put(457, "wantedCount");
      keyNames.put(458, "wantedTxt");
      // 459 is the highest id; convertBrIdToString returns null for 460 and above.
      keyNames.put(459, "warnTxt");
    }
  }
}
