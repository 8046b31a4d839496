/*
 * Binds task entities into one of two list item layouts through data binding: getItemLayoutId
 * picks the layout for each item, and convertItem gets the view's binding and passes it to
 * bindCardTask or bindCppCard. The full card derives its texts and flags from the entity and hands
 * them to the binding's setters. Platform logos go into a container whose ImageViews
 * updatePlatformIcons creates on demand and then reuses, so the container keeps its state across
 * rebinds.
 */
package xyz.norrenix.intbee.ui.cardtask.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.data.entity.MediaPlatformInfo
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition
import xyz.norrenix.intbee.databinding.ItemOnlyCppTaskBinding
import xyz.norrenix.intbee.databinding.ItemTaskCardBinding
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.loadScaledImage
import xyz.norrenix.intbee.util.prependIcon
import xyz.norrenix.intbee.util.setVisible

open class TaskCardAdapter(context: Context) : BaseAdapterV2<CardTaskEntity>(context) {

    /** "佣金¥X/件" 或 "佣金¥X/件 | 产品标签" */
    private fun buildCommissionText(commission: Double, productTag: String?): String {
        val base = "佣金¥${commission.formatTwoDecimal()}/件"
        // A null or empty tag leaves only the base commission text.
        return if (productTag.isNullOrEmpty()) base else "$base | $productTag"
    }

    /**
     * Shows up to three platform logos. It grows the container to the needed child count but never
     * shrinks it, and hides surplus children instead.
     */
    private fun updatePlatformIcons(platformIconContainer: ViewGroup, fansConditions: List<FansCondition>) {
        var childCount = platformIconContainer.childCount
        val platformCount = Math.min(fansConditions.size, 3)
        val diff = childCount - platformCount

        if (diff < 0) {
            // Converts dp to pixels rounded to the nearest integer. For example, at density 3 the
            // 20dp size becomes 60px and the 1dp padding becomes 3px.
            val padding = (1 * context.resources.displayMetrics.density + 0.5f).toInt()
            val marginStart = (12 * context.resources.displayMetrics.density + 0.5f).toInt()
            val size = (20 * context.resources.displayMetrics.density + 0.5f).toInt()
            val addedChildCount = Math.abs(diff)
            repeat(addedChildCount) {
                val v = ImageView(context)
                v.setBackgroundResource(R.drawable.icon_task_other_platform_bk)
                v.scaleType = ImageView.ScaleType.CENTER_CROP
                v.setPadding(padding, padding, padding, padding)
                val layoutParams = ViewGroup.MarginLayoutParams(size, size)
                // Each new view is inserted at index 0 with a start margin of 12dp times the child
                // count at that moment. Starting from an empty container, the three views end up
                // at indices 0, 1 and 2 with margins of 24dp, 12dp and 0dp.
                layoutParams.marginStart = marginStart * childCount
                platformIconContainer.addView(v, 0, layoutParams)
                childCount++
            }
        }

        var dataIndex = 0
        // Walks the children from the last index down to 0, so the last child (the one with a 0dp
        // margin when built from empty) gets fansConditions[0]. Children past platformCount are
        // hidden.
        for (i in platformIconContainer?.childCount!! - 1 downTo -1 + 1) {
            val imageView = platformIconContainer.getChildAt(i) as ImageView
            if (dataIndex < platformCount) {
                imageView.setVisible(true)
                val platformInfo: MediaPlatformInfo? =
                    MediaPlatforms.getPlatformById(fansConditions[dataIndex].platformId)
                // The third shown slot ignores its platform and shows a fixed drawable, which is
                // set after the view is cleared through GlideHelper.
                if(dataIndex==2){
                    GlideHelper.with(imageView).clear(imageView)
                    imageView.setImageResource(R.drawable.icon_task_platform_zero)
                }else{
                    imageView.loadScaledImage(platformInfo?.platformIcon)
                }
            } else {
                imageView.setVisible(false)
            }
            dataIndex++
        }
    }

    protected fun bindCardTask(mData: CardTaskEntity, binding: ItemTaskCardBinding) {
        binding.setCoverUrl(mData.taskIcon)

        val shareIcon = mData.modeTags.haveShareReward() // 是否有分享奖励
        var taskName: CharSequence = mData.taskName
        if (shareIcon) { // 需分享
            taskName = mData.taskName.prependIcon(
                context.resources.getDrawable(R.drawable.icon_task_card_hongbao)
            )
        }
        binding.setTaskName(taskName)
        binding.setLabelImageUrl(mData.labelerImage)

        // 佣金/产品标签
        val minCommission: Double = mData.minCommission
        // CPS counts as present only for a positive minimum commission; zero or a negative value
        // hides it.
        val hasCPS: Boolean = minCommission > 0
        val hasCPM: Boolean = mData.isShowCpmLabel
        val hasCPP: Boolean = mData.isShowCppLabel
        binding.setHasCps(hasCPS)
        binding.setHasCpm(hasCPM)
        binding.setHasCpp(hasCPP)

        // 报价标签
        val canOfferPrice = mData.taskInfo?.isQuotation ?: false
        binding.setCanOfferPrice(canOfferPrice)

        // 媒体平台标签
        val fansConditions: List<FansCondition> = mData.fansConditions
        val hasPlatform: Boolean = fansConditions.isNotEmpty()
        binding.setIsNoPlatformAsk(!hasPlatform)
        // With no fans conditions, updatePlatformIcons is skipped, so the container's children
        // keep whatever visibility an earlier bind left.
        if (hasPlatform) {
            // 渠道要求存在时，显示平台logo（最多3个）
            updatePlatformIcons(binding.platformIconContainer, fansConditions)
        }

        // 申请人数 / 名额数
        val applyCount = mData.applyCount
        // For example, 5 applicants give "5人分享" with a share reward or "5人已申请" without one; zero
        // or fewer give "火热领取中".
        val applyCountTxt =
            if (applyCount > 0) {
                if (shareIcon) "${applyCount}人分享"
                else "${applyCount}人已申请"
            } else "火热领取中"
        binding.setApplyCountTxt(applyCountTxt)

        val offerCountTxt =
            if (shareIcon) "名额不限"
            else "限量${mData.activityUserLimit}个名额"
        binding.setOfferCountTxt(offerCountTxt)

        // 是否有报名通过
        binding.setHasApplyPass(mData.applyOkCount > 0)
        // 领取进度
        val passScale = mData.passScale
        // A zero scale empties the text and sets the bar to 0.
        if(passScale== 0.0){
            binding.setProgressTxt("")
            binding.setProgress(0)
        }else{
            // Truncates toward zero, so 0.123 gives 12 and the text "已领12%". The bar is raised to
            // at least 30, so any non-zero scale shows a visible bar.
            val prog = (100 * passScale).toInt()
            binding.setProgressTxt("已领${prog}%")
            binding.setProgress(Math.max(30, prog))
        }
    }

    protected fun bindCppCard(mData: CardTaskEntity, binding: ItemOnlyCppTaskBinding) {
        binding.setCoverUrl(mData.taskIcon)
        binding.setTaskName(mData.taskName)
        binding.setLabelImageUrl(mData.labelerImage)
        // 佣金（仅平台售卖时）显示；产品标签附在末尾
        val commissionText = if (mData.isPlatformSell && (mData.minCommission) > 0) {
            buildCommissionText(mData.minCommission, mData.productTag)
        } else ""
        binding.setRewardTxt(commissionText)
    }

    override fun getItemLayoutId(t: CardTaskEntity): Int {
        return when {
            // Items whose modeTags.isOnlyCps() is true get the compact layout; every other item
            // gets the full card.
            t.modeTags.isOnlyCps() -> R.layout.item_only_cpp_task  // 纯 cpp
            else -> R.layout.item_task_card  // 任务卡
        }
    }

    override fun convertItem(helper: BaseViewHolder, item: CardTaskEntity, layoutId: Int) {
        // Dispatches on the id returned by getItemLayoutId. Any other id binds nothing, and a null
        // binding leaves the row unbound.
        when (layoutId) {
            R.layout.item_task_card -> {
                val binding: ItemTaskCardBinding? = DataBindingUtil.bind(helper.itemView)
                if (binding != null) {
                    bindCardTask(item, binding)
                }
            }
            R.layout.item_only_cpp_task -> {
                val binding: ItemOnlyCppTaskBinding? = DataBindingUtil.bind(helper.itemView)
                if (binding != null) {
                    bindCppCard(item, binding)
                }
            }
        }
    }
}
