/*
 * Lists a blogger's platform evaluations as a stacked group of cards, with the first card rounded
 * at the top and the last at the bottom. Every card shows the same spreader avatar and name from
 * spreaderProfile. setSpreaderProfile stores that profile and rebinds all rows, and until it is
 * called those fields bind to null. Each card also gets a platform icon, which is the item cover
 * with a per-platform drawable as placeholder, a "来自 platform | blogger" line and a relative date.
 */
package xyz.norrenix.intbee.ui.homepage.component.fragment

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.data.entity.PlatformEvaluation
import xyz.norrenix.intbee.data.response.SpreaderProfileResp
import xyz.norrenix.intbee.databinding.ItemHomePageEvaluationBinding
import xyz.norrenix.intbee.util.loadRoundedImageWithResPlaceholder
import xyz.norrenix.intbee.utils.DateUtils

class PlatformEvaluationAdapter(context: Context) :
    BaseAdapterV2<PlatformEvaluation>(context) {

    /**
     * Maps a platform service name to its placeholder drawable. Any name not listed, including an
     * empty one, falls through to the default drawable.
     */
    @DrawableRes
    private fun getPlatformIconRes(platformServiceName: String): Int {
        when (platformServiceName) {
            "littleredbook" -> return R.drawable.platform_eval_littleredbook
            "tiktok" -> return R.drawable.platform_eval_tiktok
            "wechat" -> return R.drawable.platform_eval_wechat
            "taobaogg" -> return R.drawable.platform_eval_taobao
            "zhifeng" -> return R.drawable.platform_eval_zhifeng
            "dianping" -> return R.drawable.platform_eval_dianping
            "weibo" -> return R.drawable.platform_eval_weibo
            "wechatofficial" -> return R.drawable.platform_eval_wechat_official
        }
        return R.drawable.platform_eval_default
    }

    /**
     * Shared by every row. It is null until setSpreaderProfile is called.
     */
    private var spreaderProfile: SpreaderProfileResp? = null

    override fun getItemLayoutId(evaluation: PlatformEvaluation?): Int {
        return R.layout.item_home_page_evaluation
    }

    override fun convertItem(helper: BaseViewHolder, item: PlatformEvaluation, position: Int) {
        val binding = DataBindingUtil.bind<ItemHomePageEvaluationBinding>(helper.itemView)
        binding?.run {
            // 首项顶部圆角，尾部底部圆角
            val dataIndex = getDataPosition(helper)
            // When data holds a single item, index 0 matches the first branch, so that lone card
            // gets only the top-corner type.
            when (dataIndex) {
                0 -> {
                    rootView.setCornerType(1)
                }

                data.size - 1 -> {
                    rootView.setCornerType(2)
                }

                else -> {
                    rootView.setCornerType(-1)
                }
            }

            userIconUrl = spreaderProfile?.icon
            userName = spreaderProfile?.alias
            // The cover is loaded rounded, and the platform drawable shows while it loads or if no
            // image arrives.
            platformIconView.loadRoundedImageWithResPlaceholder(
                item.cover,
                4,
                getPlatformIconRes(item.platformServiceName)
            )
            blogTitle = item.openGroupMsg

            val platform = MediaPlatforms.getPlatformByServiceName(item.platformServiceName)
            // Service names that MediaPlatforms does not recognise show the label 其他.
            val platformName = platform?.platformName ?: "其他"

            val platformAndName = StringBuilder()
            // For platform name P and blogger name N this builds "来自P | N". An empty bloggerName
            // drops the separator and the name.
            platformAndName.append("来自" + platformName)
            if (item.bloggerName.isNotEmpty()) {
                platformAndName.append(" | " + item.bloggerName)
            }
            platformAndNameText = platformAndName

            // Two patterns are passed, month-day and full year-month-day, and DateUtils chooses
            // which one to apply to spreadTime.
            timeText = DateUtils.formatRelativeDay(item.spreadTime, "MM-dd", "yyyy-MM-dd")
        }
    }

    /**
     * Rebinds rows 0 through data.size - 1 so that every card picks up the new avatar and name.
     */
    fun setSpreaderProfile(spreaderProfile: SpreaderProfileResp) {
        this.spreaderProfile = spreaderProfile
        notifyItemRangeChanged(0, data.size)
    }
}
