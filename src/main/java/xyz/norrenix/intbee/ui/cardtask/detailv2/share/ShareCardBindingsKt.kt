/*
 * Fills the generated layout bindings of the share-poster cards from a CardTaskEntity, one
 * extension function per card layout. The entity's mode tags choose the texts: CPP, CPM and
 * share-reward modes change the invite line, quota, price strike-through and reward hint. The
 * progress card binder runs the plain apply-info binder and then sets the bar. Private helpers
 * read the current user's icon and alias from AppStore and hand icon lists to fillIndicators,
 * which creates one child view per index.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

import android.graphics.Paint
import android.view.ViewGroup
import xyz.norrenix.intbee.common.CountDownHelper
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.data.entity.ProductOpenGroup
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareApplyInfoCardBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareBrandInviteCardBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareDescCardBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareMeasureContentCardBinding
import xyz.norrenix.intbee.ui.cardtask.detailv2.describeReward
import xyz.norrenix.intbee.ui.cardtask.detailv2.fillDescItems
import xyz.norrenix.intbee.ui.cardtask.detailv2.fillIndicators
import xyz.norrenix.intbee.util.formatFixTwoDecimal
import xyz.norrenix.intbee.util.loadImage
import xyz.norrenix.intbee.util.loadRoundedImage
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.DateUtils

/**
 * 各类分享卡片的数据绑定工具。
 */

/**
 * 申请信息卡片
 * @receiver 卡片布局 binding
 * @param detail 任务详情实体
 * @param joinUserIcons 最多展示9个头像
 */
fun LayoutTaskDetailShareApplyInfoCardBinding.bindApplyInfoCard(
    detail: CardTaskEntity,
    joinUserIcons: List<String>? = null,
) {
    // The widget passes the integer progress in; with share reward, 0 reads "未瓜分" and any other
    // value "已瓜分", otherwise e.g. 45 becomes "已领45%" because %% is a literal percent sign.
    progressWidget.onSettingText = {
        if (detail.modeTags.haveShareReward()) {
            if (it == 0) "未瓜分" else "已瓜分"
        } else {
            String.format("已领%s%%", it.toString())
        }
    }

    // The header shows the signed-in user from AppStore, not the task owner; empty strings when no
    // user info exists.
    iconImage.loadImage(getUserIcon())
    titleName.text = getUserAlias()
    if (detail.modeTags.haveCpp()) {
        inviteText.text = "邀您申请免费试用"
    } else {
        inviteText.text = "邀您申请付费推广"
    }

    coverImage.loadRoundedImage(detail.taskIcon, 4)
    productName.text = detail.taskName
    measureInfo.text = detail.describeReward()
    // Share-reward tasks have no quota, so the limit is shown only for other modes, e.g. 20 gives
    // "共20份".
    offerCount.text = if (detail.modeTags.haveShareReward()) "不限名额" else "共${detail.activityUserLimit}份"

    // No fan conditions means anyone may apply, so the "no limit" label replaces the platform
    // icons.
    if (detail.fansConditions.isEmpty()) {
        platformIconContainer.setVisible(false)
        noLimitLabel.setVisible(true)
    } else {
        platformIconContainer.setVisible(true)
        noLimitLabel.setVisible(false)
        platformIconContainer.loadPlatformIcons(detail.fansConditions)
    }

    // 剩余时间
    val endTime = detail.endTime
    val currentTime = DateUtils.getServerTime()
    val timeDiff = endTime - currentTime
    // Remaining time is measured against DateUtils.getServerTime(); at zero or below the whole
    // countdown row is hidden rather than showing a negative value.
    if (timeDiff <= 0L) {
        cutTimeLabel.setVisible(false)
        cutTimeContainer.setVisible(false)
    } else {
        cutTimeLabel.setVisible(true)
        cutTimeContainer.setVisible(true)
        // Only days, hours and minutes of the split time are shown; any remaining seconds are not
        // displayed.
        val cutTimeTime = CountDownHelper.CountDownTime(timeDiff)
        dayText.text = cutTimeTime.days
        hourText.text = cutTimeTime.hours
        minuteText.text = cutTimeTime.minutes
    }

    // 参与人数
    if (joinUserIcons.isNullOrEmpty()) {
        joinCount.setVisible(false)
        joinIconContainer.setVisible(false)
    } else {
        // 截断到9个
        val limitedJoinUserIcons = if (joinUserIcons.size <= 8) joinUserIcons else joinUserIcons.subList(0, 9)
        joinCount.setVisible(true)
        joinIconContainer.setVisible(true)
        // The count comes from taskViewsCount, not from the number of icons shown.
        joinCount.text = "${detail.taskViewsCount}人正在参与"
        joinIconContainer.loadJoinIcons(limitedJoinUserIcons)
    }
}

/**
 * 申请信息卡片（带进度条）
 */
fun LayoutTaskDetailShareApplyInfoCardBinding.bindApplyInfoCardWithProgress(
    detail: CardTaskEntity,
    joinUserIcons: List<String>? = null,
) {
    bindApplyInfoCard(detail, joinUserIcons)
    // passScale is a fraction: 0.375 becomes 37 after the multiplication truncates, and zero or
    // negative values pin the bar to 0.
    val progress = detail.passScale
    progressWidget.setProgress(
        if (progress <= 0.0) 0 else (progress * 100).toInt()
    )
}

/**
 * 品牌邀约卡片
 */
fun LayoutTaskDetailShareBrandInviteCardBinding.bindBrandInviteCard(
    detail: CardTaskEntity,
    storeUrlIcon: String,
) {
    iconImage.loadImage(storeUrlIcon)
    titleName.text = detail.brandNameOrShopName

    coverImage.loadRoundedImage(detail.taskIcon, 8)
    productName.text = detail.taskName

    if (detail.modeTags.haveCpp()) {
        // The OR keeps the view's other paint flags while adding the strike-through; the price
        // uses productPriceMax with two decimals.
        productPrice.paintFlags = productPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        productPrice.text = "￥" + detail.productPriceMax.formatFixTwoDecimal()
        inviteText.text = "邀您领取品质好物"
    } else {
        inviteText.text = "邀您参与付费推广"
        productPrice.text = ""
    }
    // The hint text depends only on the CPP and CPM tags; see getFreeTrialHint.
    measureInfo.text = detail.getFreeTrialHint()
}

/**
 * 任务描述卡片
 */
fun LayoutTaskDetailShareDescCardBinding.bindDescCard(
    detail: CardTaskEntity,
    storeUrlIcon: String,
) {
    iconImage.loadImage(storeUrlIcon)
    titleName.text = detail.brandNameOrShopName

    coverImage.loadRoundedImage(detail.taskIcon, 2)
    productName.text = detail.taskName

    val taskInfo = detail.taskInfo
    // Without task info both description views are hidden and binding stops here.
    if (taskInfo == null) {
        descContainer.setVisible(false)
        descText.setVisible(false)
        return
    }
    val descItems = taskInfo.descItems
    // Structured desc items take precedence over plain taskDesc; a null taskDesc shows as empty
    // text.
    if (descItems != null && descItems.isNotEmpty()) {
        descContainer.setVisible(true)
        descText.setVisible(false)
        fillDescItems(descContainer, descItems)
    } else {
        descContainer.setVisible(false)
        descText.setVisible(true)
        descText.text = taskInfo.taskDesc ?: ""
    }
}

/**
 * 测评内容卡片
 */
fun LayoutTaskDetailShareMeasureContentCardBinding.bindMeasureContentCard(
    detail: CardTaskEntity,
    firstMeasureContent: ProductOpenGroup,
) {
    iconImage.loadImage(firstMeasureContent.userIcon)
    titleName.text = firstMeasureContent.blogName
    contentCoverImage.loadRoundedImage(firstMeasureContent.screenshot, 8)
    measureContent.text = firstMeasureContent.openGroupContent

    productCoverImage.loadRoundedImage(detail.taskIcon, 2)
    productName.text = detail.taskName
}

// ===== 内部工具函数 =====

private fun CardTaskEntity.getFreeTrialHint(): String {
    // Both tags give the combined hint, one tag gives its own part, and neither gives an empty
    // string.
    return if (modeTags.haveCpp() && modeTags.haveCpm()) {
        "0元免费试丨有推广费"
    } else if (modeTags.haveCpm()) {
        "有推广费"
    } else if (modeTags.haveCpp()) {
        "0元免费试"
    } else {
        ""
    }
}

/**
 * Empty string when AppStore has no user info or the field is null.
 */
private fun getUserIcon() = AppStore.getInstance().userInfo?.icon.orEmpty()

private fun getUserAlias() = AppStore.getInstance().userInfo?.alias.orEmpty()

/**
 * 加载参与人头像到容器中。
 */
private fun ViewGroup.loadJoinIcons(icons: List<String>) {
    // fillIndicators is given the icon count and calls the lambda with each created view and its
    // index.
    fillIndicators(this, icons.size) { view, index -> view.loadImage(icons[index]) }
}

/**
 * 加载粉丝条件平台图标到容器中。
 */
private fun ViewGroup.loadPlatformIcons(conditions: List<FansCondition>) {
    // Each FansCondition loads its own platform icon into the view at its index.
    fillIndicators(this, conditions.size) { view, index -> conditions[index].loadPlatformIcon(view) }
}
