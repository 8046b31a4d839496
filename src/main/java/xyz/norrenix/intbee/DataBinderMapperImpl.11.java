package xyz.norrenix.intbee;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds the id-to-name table for this binder mapper. The table lives in a nested holder class, so
 * it is filled the first time BindingKeys is touched rather than when this mapper class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_1 = 1;

  // Maps binding variable ids to their variable names.
  private static class BindingKeys {
    /**
     * The initial capacity of 460 equals the entry count, ids 0 through 459 inclusive, so the
     * static block fills the array without regrowing it. The keys run with no gaps, so get()
     * returns null for any id below 0 or above 459. The capacity is only a sizing hint, so entries
     * past 459 still work and only cost a regrow.
     */
    static final SparseArray<String> keyNames = new SparseArray<>(460);
    static {
      // Id 0 is the data binding library's reserved "_all" id, which change notifications use to
      // mean every property changed, so it stays at 0. '_' (0x5F) sorts below every lowercase
      // letter (0x61 and up), so it also comes first in name order. Keys are added in ascending
      // order, so each put() lands at the end of SparseArray's sorted key list and shifts no
      // elements.
      keyNames.put(0, "_all");
      // From here on, ids follow the names in case-sensitive String order. Inserting a new name
      // shifts every later id by one. A caller holding an id from an older numbering would then
      // get the neighbouring name back, not null.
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
      // A name sorts before its own extensions, which puts "data" (71) ahead of "data1" (72) and
      // "data2" (73), and "dateTxt" after them because 'a' < 'e'.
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
      // "enableSubmit" and "enabledSubmit" are separate variables with separate ids (84, 85).
      // Setting one leaves the other unset.
      keyNames.put(69, "cutOffTimeTxt");
      keyNames.put(70, "cutTimeLabelTxt");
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
      // "hasCpm" (108) and "haveCpm" (124) are distinct variables, as are the Cpp and Cps pairs.
      // Their ids sit apart because "has" and "have" sort at different points.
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
      // "imageResInt" precedes "imageUri" because uppercase 'R' sorts below 'U'. "imageUri"
      // precedes "imageUrl" because 'i' < 'l'.
      keyNames.put(125, "haveCpp");
      keyNames.put(126, "haveCps");
      keyNames.put(127, "haveShareReward");
      // The numbered "imageUrl1".."imageUrl6" run in digit order after plain "imageUrl" (142),
      // with consecutive ids 143 through 148.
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
      // "isShowDot" here and "showDot" (364) are different keys. The "is" prefix moves the first
      // into the "is..." block, far from the "show..." block.
      keyNames.put(201, "isPosterStyle");
      // "isShowInput" (217) precedes "isShowInputs" (218) under the prefix rule, and each has its
      // own id.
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
      // Ordering is by character code, not dictionary order that ignores case. "likeNum" (252)
      // comes before "liked" (253) because uppercase 'N' (0x4E) sorts below lowercase 'd' (0x64).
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
      // "rewardTimeTex" and "taskTimeTex" (419) are registered under exactly these spellings. A
      // binding that names the variable with a different ending gets a different id, or none.
      keyNames.put(320, "receivePhone");
      keyNames.put(321, "remainApplyCount");
      keyNames.put(322, "remainColor");
      keyNames.put(323, "remainText");
      keyNames.put(324, "remainTime");
      keyNames.put(325, "remainTimeColor");
      keyNames.put(326, "replyContent");
      keyNames.put(327, "replyTime");
      keyNames.put(328, "replyTimeTxt");
      // "secondary1" and "secondary2" sort before "secondaryChannel1" because digits (0x30–0x39)
      // sort below uppercase letters.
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
      // "styleData" (395) precedes "styleData1" and "styleData2" by the prefix rule, the same as
      // the "data" run at 71.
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
      keyNames.put(456, "vm");
      keyNames.put(457, "wantedCount");
      keyNames.put(458, "wantedTxt");
      // This is the highest id, 459, which makes 460 entries. The capacity above counts on the
      // table ending here, so adding or removing a name moves that count as well.
      keyNames.put(459, "warnTxt");
    }
  }

}
