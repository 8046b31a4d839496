/*
 * Holds a table of int constants, one per property name, numbered from 0 for _all up to 459 for
 * warnTxt with no gap and no repeat, so all 460 values are distinct and each name owns exactly one
 * number. The numbers are handed out in the sorted order of the names, so a field's value is its
 * position in that sorted list and says nothing else about the property. Each field is a static
 * final int set from a literal, so Java treats it as a compile-time constant and copies the number
 * into every class that reads it, instead of looking it up here at run time.
 */
package xyz.norrenix.intbee;

/**
 * There are no methods and no instance state; callers only read the static fields. Because the
 * values are inlined when callers compile, renumbering or adding a field reaches only the classes
 * compiled again against this one. A class left uncompiled keeps the old numbers, which may now
 * belong to different names.
 */
public class BR {
  /**
   * _all takes 0 and sorts ahead of every other name because '_' comes before the lower-case
   * letters in character order. No other field shares 0, so it can always be told apart from any
   * named slot.
   */
  public static final int _all = 0;

  /**
   * Values rise by one per field in name order. actionDesc gets 1 as the first name after _all,
   * and alphaValue gets 2 as the next. A new name sorting between them, such as actionTitle, would
   * take 2 and push alphaValue to 3 and every later field up by one.
   */
  public static final int actionDesc = 1;

  public static final int alphaValue = 2;

  public static final int amendReasonTxt = 3;

  public static final int amount = 4;

  public static final int amountStr = 5;

  public static final int amountTxt = 6;

  public static final int applyCount = 7;

  public static final int applyCountBgColor = 8;

  public static final int applyCountTxt = 9;

  public static final int applyCountTxtColor = 10;

  public static final int applyTime = 11;

  public static final int askClickListener = 12;

  public static final int assetCondition = 13;

  public static final int assetPass = 14;

  public static final int backIconColor = 15;

  public static final int backListener = 16;

  public static final int bannerImageUrl = 17;

  public static final int bgColor = 18;

  public static final int bgColorRes = 19;

  public static final int bgRes = 20;

  public static final int bgUrl = 21;

  public static final int blogName = 22;

  public static final int blogTitle = 23;

  public static final int bloggerName = 24;

  public static final int bottomBtnEnable = 25;

  public static final int bottomBtnTxt = 26;

  public static final int bottomEnabled = 27;

  public static final int bottomRewardTxt = 28;

  public static final int bottomTxt = 29;

  public static final int brandName = 30;

  public static final int canOfferPrice = 31;

  public static final int carvedDate = 32;

  public static final int clickEvent = 33;

  public static final int clickListener = 34;

  public static final int commentCount = 35;

  public static final int commentCountTxt = 36;

  public static final int commentInput = 37;

  public static final int commentNoticeTitle = 38;

  public static final int commentOfReply = 39;

  /**
   * A name that is a prefix of another sorts first. So content is 40, and the longer names built
   * on it follow: contentBgColorInt 41, contentCountTxt 42, contentCoverUrl 43, up to contentTxt
   * 46.
   */
  public static final int content = 40;

  public static final int contentBgColorInt = 41;

  public static final int contentCountTxt = 42;

  public static final int contentCoverUrl = 43;

  public static final int contentMsg = 44;

  public static final int contentMsgTxt = 45;

  public static final int contentTxt = 46;

  public static final int count = 47;

  public static final int countIndexTxt = 48;

  public static final int countText = 49;

  public static final int countTxt = 50;

  public static final int couponAmountTxt = 51;

  public static final int couponEndTimeTxt = 52;

  public static final int couponInfoTxt = 53;

  public static final int couponPriceTxt = 54;

  public static final int couponTxt = 55;

  public static final int cover = 56;

  public static final int coverUrl = 57;

  public static final int cpmStr = 58;

  public static final int cpmTxt = 59;

  public static final int cpsCount = 60;

  public static final int cpsMultipleTxt = 61;

  public static final int cpsStr = 62;

  public static final int createTime = 63;

  public static final int createTimeTxt = 64;

  public static final int curLevelIcon = 65;

  public static final int curUserIcon = 66;

  public static final int currentDate = 67;

  public static final int cutOffTimeHint = 68;

  public static final int cutOffTimeTxt = 69;

  public static final int cutTimeLabelTxt = 70;

  /**
   * Names that differ only in their fourth character are still ordered one character at a time.
   * data 71, data1 72 and data2 73 all come before dateTxt 74, because after "dat" the 'a' sorts
   * ahead of 'e'.
   */
  public static final int data = 71;

  public static final int data1 = 72;

  public static final int data2 = 73;

  public static final int dateTxt = 74;

  public static final int delBtnTxt = 75;

  public static final int delEnable = 76;

  public static final int depositPass = 77;

  public static final int desc = 78;

  public static final int descText = 79;

  public static final int descTxt = 80;

  public static final int discountsTxt = 81;

  public static final int docInput = 82;

  public static final int docTxt = 83;

  /**
   * enableSubmit (84) and enabledSubmit (85) are separate slots one apart. Code that reads or
   * raises one number does not touch the other, so the two names must not be swapped.
   */
  public static final int enableSubmit = 84;

  public static final int enabledSubmit = 85;

  public static final int endTime = 86;

  public static final int entity = 87;

  public static final int errorMsg = 88;

  public static final int exponent = 89;

  public static final int fansAskTxt = 90;

  public static final int fansCountTxt = 91;

  public static final int feedbackContent = 92;

  public static final int feedbackCount = 93;

  public static final int feedbackTimeTxt = 94;

  public static final int filterIconUrl = 95;

  public static final int finishCount = 96;

  public static final int finishCountTxt = 97;

  public static final int flowName = 98;

  public static final int flowNum = 99;

  public static final int flowerIcon = 100;

  public static final int followCountTxt = 101;

  public static final int gradeIconRes = 102;

  public static final int guideHintTxt = 103;

  public static final int hasActivity = 104;

  public static final int hasApplyPass = 105;

  public static final int hasBuyMustKnow = 106;

  public static final int hasCoupon = 107;

  /**
   * hasCpm is 108 while haveCpm is 124; the sixteen names starting "hasCp" through "hasStoreInfo"
   * sort between them. Each of the pairs hasCpp/haveCpp and hasCps/haveCps is likewise split
   * across that gap.
   */
  public static final int hasCpm = 108;

  public static final int hasCpp = 109;

  public static final int hasCps = 110;

  public static final int hasCredential = 111;

  public static final int hasExempt = 112;

  public static final int hasHongBaoReward = 113;

  public static final int hasImage = 114;

  public static final int hasImageOrVideo = 115;

  public static final int hasParam = 116;

  public static final int hasPlatforms = 117;

  public static final int hasPrize = 118;

  public static final int hasProducts = 119;

  public static final int hasRecommendTopic = 120;

  public static final int hasReply = 121;

  public static final int hasSpec = 122;

  public static final int hasStoreInfo = 123;

  public static final int haveCpm = 124;

  public static final int haveCpp = 125;

  public static final int haveCps = 126;

  public static final int haveShareReward = 127;

  public static final int helpTitle = 128;

  public static final int hideActionBar = 129;

  public static final int hideBottomLine = 130;

  public static final int hideDel = 131;

  public static final int hideLine = 132;

  public static final int hint = 133;

  public static final int homePageImageUrl = 134;

  public static final int hotIndexTxt = 135;

  public static final int hotValueTxt = 136;

  public static final int iconIsDark = 137;

  public static final int iconRes = 138;

  public static final int iconUrl = 139;

  public static final int imageResInt = 140;

  public static final int imageUri = 141;

  /**
   * imageUrl is 142, and the numbered names follow directly as 143 through 148 for imageUrl1 to
   * imageUrl6. The digits sort after the bare prefix and in ascending order.
   */
  public static final int imageUrl = 142;

  public static final int imageUrl1 = 143;

  public static final int imageUrl2 = 144;

  public static final int imageUrl3 = 145;

  public static final int imageUrl4 = 146;

  public static final int imageUrl5 = 147;

  public static final int imageUrl6 = 148;

  public static final int indicateTxt = 149;

  public static final int indicatorRes = 150;

  public static final int input = 151;

  public static final int inputContent = 152;

  public static final int inputCountTxt = 153;

  public static final int inputHint = 154;

  public static final int inputHintTxt = 155;

  public static final int inputLink = 156;

  public static final int inputReason = 157;

  public static final int inputTxt = 158;

  public static final int integral = 159;

  public static final int integralCount = 160;

  public static final int integralValue = 161;

  public static final int isAssignTopic = 162;

  public static final int isAuth = 163;

  public static final int isCarved = 164;

  public static final int isChecked = 165;

  /**
   * The order is case-sensitive by character code. After "isCh", isChecked (165) comes before
   * isChongFenType (166) because 'e' is less than 'o'; the capitals inside the names never decide
   * a place here.
   */
  public static final int isChongFenType = 166;

  public static final int isConfirmEnable = 167;

  public static final int isCpm = 168;

  public static final int isCpp = 169;

  public static final int isCutOff = 170;

  public static final int isDarkStyle = 171;

  public static final int isDeposit = 172;

  public static final int isEditState = 173;

  public static final int isEnable = 174;

  public static final int isExpansion = 175;

  public static final int isFollowed = 176;

  public static final int isHideTopBtns = 177;

  public static final int isHighQuality = 178;

  public static final int isInvalidate = 179;

  public static final int isJoin = 180;

  public static final int isLightFont = 181;

  /**
   * isLiked is 182 and liked is 253, so the two names are unrelated slots even though one is the
   * other with a prefix. The same holds for isMain 184 against main 257, and isSelected 207
   * against selected 348.
   */
  public static final int isLiked = 182;

  public static final int isLoading = 183;

  public static final int isMain = 184;

  public static final int isMeasuring = 185;

  public static final int isMultiAsk = 186;

  public static final int isNew = 187;

  public static final int isNewest = 188;

  public static final int isNoPlatformAsk = 189;

  public static final int isNoReward = 190;

  public static final int isNormal = 191;

  public static final int isObtainCpm = 192;

  public static final int isObtainCpp = 193;

  public static final int isOfficial = 194;

  public static final int isOnly = 195;

  public static final int isOnlyOneAsk = 196;

  public static final int isOpenSelect = 197;

  public static final int isOpenSetting = 198;

  public static final int isOwner = 199;

  public static final int isPackUp = 200;

  public static final int isPosterStyle = 201;

  public static final int isPromotion = 202;

  public static final int isReply = 203;

  public static final int isReward = 204;

  public static final int isRichTextType = 205;

  public static final int isRightShareTextDark = 206;

  public static final int isSelected = 207;

  public static final int isSelectedExperience = 208;

  public static final int isSelectedIntro = 209;

  public static final int isSelectedProduct = 210;

  public static final int isSelectedReason = 211;

  public static final int isSelectedSeeding = 212;

  public static final int isSelectedTips = 213;

  public static final int isSelf = 214;

  public static final int isShareRewardTask = 215;

  /**
   * isShowDot (216) and showDot (364) are distinct values; a reader keyed to one does not match
   * the other.
   */
  public static final int isShowDot = 216;

  public static final int isShowInput = 217;

  public static final int isShowInputs = 218;

  public static final int isShowNoPassHint = 219;

  public static final int isShowPublishBtn = 220;

  public static final int isShowShade = 221;

  public static final int isShowShare = 222;

  public static final int isShowShareBtn = 223;

  public static final int isShowTab = 224;

  public static final int isShowTask = 225;

  public static final int isShowTitle = 226;

  public static final int isSpread = 227;

  public static final int isStatusBarNormal = 228;

  public static final int isSticky = 229;

  public static final int isTop = 230;

  public static final int isTopic = 231;

  public static final int isUploading = 232;

  public static final int isVideo = 233;

  public static final int isWanted = 234;

  public static final int isWarn = 235;

  public static final int isZoneHot = 236;

  public static final int item = 237;

  public static final int joinPeopleHint = 238;

  public static final int joinTxt = 239;

  public static final int kindCpp = 240;

  public static final int labelImageUrl = 241;

  public static final int labelName = 242;

  public static final int labelRes = 243;

  public static final int labelUrl = 244;

  public static final int leftLineColorRes = 245;

  public static final int leftLineVisible = 246;

  public static final int levelAskText = 247;

  public static final int levelBgRes = 248;

  public static final int likeCount = 249;

  public static final int likeCountTxt = 250;

  public static final int likeNoticeTitle = 251;

  public static final int likeNum = 252;

  public static final int liked = 253;

  public static final int limitCountTxt = 254;

  public static final int limitDateTxt = 255;

  public static final int lookCount = 256;

  public static final int main = 257;

  public static final int mainChannel = 258;

  public static final int merchantIcon = 259;

  public static final int merchantName = 260;

  public static final int message = 261;

  public static final int name = 262;

  public static final int nameTxt = 263;

  public static final int needPay = 264;

  public static final int newCountTxt = 265;

  public static final int nextEnable = 266;

  public static final int noLimit = 267;

  /**
   * node1Light through node4Light run 268 to 271 in digit order, with noticeContent following at
   * 272 because 'o' after "n" sorts after the digits' shared "node" prefix.
   */
  public static final int node1Light = 268;

  public static final int node2Light = 269;

  public static final int node3Light = 270;

  public static final int node4Light = 271;

  public static final int noticeContent = 272;

  public static final int noticeContentTxt = 273;

  public static final int noticeImage = 274;

  public static final int noticeImageUrl = 275;

  public static final int noticeTimeTxt = 276;

  public static final int noticeTitle = 277;

  public static final int noticeTitleTxt = 278;

  public static final int offerCountTxt = 279;

  public static final int oneTabTitle = 280;

  public static final int onlyOneAskIconUrl = 281;

  public static final int onlyOneAskTxt = 282;

  public static final int onlyTitle = 283;

  public static final int openGroupCount = 284;

  public static final int operate = 285;

  public static final int operateName = 286;

  public static final int order = 287;

  public static final int overCount = 288;

  public static final int paddingBottom = 289;

  public static final int pendingFinishCount = 290;

  public static final int pendingPayCount = 291;

  public static final int pendingReviewCount = 292;

  public static final int pictorialData = 293;

  public static final int platformAndNameTxt = 294;

  public static final int platformBindDesc = 295;

  public static final int platformClickListener = 296;

  public static final int platformIcon = 297;

  public static final int platformIconRes = 298;

  public static final int platformIconUrl = 299;

  public static final int platformInfoTxt = 300;

  public static final int platformName = 301;

  public static final int priceTxt = 302;

  public static final int priceTxtInput = 303;

  public static final int productCover = 304;

  public static final int productCoverUrl = 305;

  public static final int productDesc = 306;

  public static final int productName = 307;

  public static final int productNameTxt = 308;

  public static final int productPrice = 309;

  public static final int productPriceTxt = 310;

  public static final int progress = 311;

  public static final int progressTxt = 312;

  public static final int progressTxtColor = 313;

  /**
   * qrCodeBitmap (314) is the only name starting with 'q', sitting between progressTxtColor 313
   * and rankTxt 315.
   */
  public static final int qrCodeBitmap = 314;

  public static final int rankTxt = 315;

  public static final int ranking = 316;

  public static final int rankingTagRes = 317;

  public static final int receiveAddr = 318;

  public static final int receiveName = 319;

  public static final int receivePhone = 320;

  public static final int remainApplyCount = 321;

  public static final int remainColor = 322;

  public static final int remainText = 323;

  public static final int remainTime = 324;

  public static final int remainTimeColor = 325;

  public static final int replyContent = 326;

  public static final int replyTime = 327;

  public static final int replyTimeTxt = 328;

  public static final int replyUserName = 329;

  public static final int reposted = 330;

  public static final int residueTxt = 331;

  public static final int resolveSelected = 332;

  public static final int rewardHint = 333;

  public static final int rewardInfoTxt = 334;

  public static final int rewardTimeTex = 335;

  public static final int rewardTxt = 336;

  public static final int rightLineColorRes = 337;

  public static final int rightLineVisible = 338;

  public static final int rightName = 339;

  public static final int rightTxt = 340;

  public static final int rightTxtColor = 341;

  public static final int ruleTxt = 342;

  public static final int searchTxt = 343;

  public static final int secondary1 = 344;

  public static final int secondary2 = 345;

  public static final int secondaryChannel1 = 346;

  public static final int secondaryChannel2 = 347;

  public static final int selected = 348;

  public static final int selectedCount = 349;

  public static final int selectedTopicName = 350;

  public static final int selectedType = 351;

  public static final int shareRewardTaskRewardTxt = 352;

  public static final int shareRewardTxt = 353;

  public static final int showActivitySession = 354;

  public static final int showAmendReason = 355;

  public static final int showArrowIcon = 356;

  public static final int showBottomBtn = 357;

  public static final int showBrandIcon = 358;

  public static final int showChangeBtn = 359;

  public static final int showCoupon = 360;

  public static final int showCustomer = 361;

  public static final int showDeposit = 362;

  public static final int showDescContainer = 363;

  public static final int showDot = 364;

  public static final int showFlowerIcon = 365;

  public static final int showIcon = 366;

  public static final int showInvitePager = 367;

  public static final int showLabels = 368;

  public static final int showLine = 369;

  public static final int showLinkBtn = 370;

  public static final int showMultiTab = 371;

  public static final int showOneTab = 372;

  public static final int showPager = 373;

  public static final int showPlaceholder = 374;

  public static final int showPoster = 375;

  public static final int showProducts = 376;

  public static final int showPublishBtn = 377;

  public static final int showRank = 378;

  public static final int showReply = 379;

  public static final int showSaveBtn = 380;

  public static final int showSearch = 381;

  public static final int showShareBtn = 382;

  public static final int showSubmit = 383;

  public static final int showTaskSession = 384;

  public static final int showTitleColor = 385;

  public static final int showTitleInfo = 386;

  public static final int spreadNum = 387;

  public static final int standard = 388;

  public static final int status = 389;

  public static final int statusColor = 390;

  public static final int statusText = 391;

  public static final int statusTxt = 392;

  public static final int stockStr = 393;

  public static final int stockStrColor = 394;

  public static final int styleData = 395;

  public static final int styleData1 = 396;

  public static final int styleData2 = 397;

  public static final int submitEnable = 398;

  public static final int submitTxt = 399;

  public static final int sysNoticeCountTxt = 400;

  public static final int sysNoticeTitle = 401;

  public static final int tabsBgShow = 402;

  public static final int tagColor = 403;

  public static final int tagName = 404;

  public static final int targetTxt = 405;

  public static final int taskAsk = 406;

  public static final int taskCondition = 407;

  public static final int taskCount = 408;

  public static final int taskCountTxt = 409;

  public static final int taskFinishLabelRes = 410;

  public static final int taskIcon = 411;

  public static final int taskIconUrl = 412;

  public static final int taskName = 413;

  public static final int taskNoticeContent = 414;

  public static final int taskNoticeIcon = 415;

  public static final int taskNoticeTitle = 416;

  public static final int taskOtherInfoTxt = 417;

  public static final int taskPass = 418;

  public static final int taskTimeTex = 419;

  public static final int terminateReason = 420;

  public static final int territoryTxt = 421;

  public static final int textColorRes = 422;

  public static final int textCountTxt = 423;

  public static final int timeHint = 424;

  public static final int timeHintColor = 425;

  public static final int timeStr = 426;

  public static final int timeTip = 427;

  public static final int timeTipColorRes = 428;

  public static final int timeTxt = 429;

  public static final int tip = 430;

  public static final int title = 431;

  public static final int titleAlpha = 432;

  public static final int titleBgUrl = 433;

  public static final int titleColor = 434;

  public static final int titleColorInt = 435;

  public static final int titleName = 436;

  public static final int titleNormal = 437;

  public static final int titleTxt = 438;

  public static final int topicBg = 439;

  public static final int topicContent = 440;

  public static final int topicDesc = 441;

  public static final int topicName = 442;

  public static final int typeName = 443;

  public static final int unReadCount = 444;

  public static final int unResolveSelected = 445;

  public static final int userDesc = 446;

  public static final int userGradeRes = 447;

  public static final int userIcon = 448;

  public static final int userIconUrl = 449;

  public static final int userName = 450;

  /**
   * value is 451 and valueColor 452, the prefix-first rule again; viewCount then follows at 453.
   */
  public static final int value = 451;

  public static final int valueColor = 452;

  public static final int viewCount = 453;

  public static final int viewCountTxt = 454;

  public static final int virtualProductExpirationTime = 455;

  public static final int vm = 456;

  public static final int wantedCount = 457;

  public static final int wantedTxt = 458;

  /**
   * warnTxt holds the highest value, 459, so the count of fields is 460 since numbering starts at
   * 0. A new name sorting after warnTxt would take 460 and leave every existing number unchanged;
   * a name sorting anywhere earlier shifts all later fields.
   */
  public static final int warnTxt = 459;
}
