/*
 * Binds each ProductOpenGroup in the list to the evaluation item layout by filling its
 * data-binding fields from the item. The avatar uses the platform icon when the user icon is
 * missing, and the platform line joins an optional relative date, a dot separator and the
 * publishing platform label.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.data.entity.ProductOpenGroup
import xyz.norrenix.intbee.databinding.ItemTaskDetailEvaluationBinding
import xyz.norrenix.intbee.utils.DateUtils

internal class EvaluationAdapter(context: Context) : BaseAdapterV2<ProductOpenGroup>(context) {
    override fun getItemLayoutId(item: ProductOpenGroup?): Int {
        return R.layout.item_task_detail_evaluation
    }

    override fun convertItem(helper: BaseViewHolder, item: ProductOpenGroup, pos: Int) {
        // When bind yields null, the row is returned without any fields being set.
        val binding = DataBindingUtil.bind<ItemTaskDetailEvaluationBinding>(helper.itemView)
            ?: return
        // A whitespace-only user icon counts as missing, so it also falls back to the platform
        // icon.
        binding.userIconUrl = if (item.userIcon.isNullOrBlank()) {
            item.platformIcon
        } else item.userIcon

        binding.userName = item.blogName
        binding.coverUrl = item.screenshot
        binding.content = item.openGroupContent
        val platformInfo = MediaPlatforms.getPlatformByServiceName(item.assignPlatformName)
        // A service name that MediaPlatforms does not match gets the fixed label instead of a
        // platform name.
        val platformUrl = platformInfo?.platformName ?: "其他"
        val date = DateUtils.formatRelativeDay(item.openGroupTime, "MM-dd", "yyyy-MM-dd")
        val platformInfoText = StringBuilder()
        // With date text D and platform P the line reads D·发布于P; when formatting gives no text it
        // is just 发布于P.
        if (!date.isNullOrEmpty()) {
            platformInfoText.append(date).append("·")
        }
        platformInfoText.append("发布于").append(platformUrl)

        binding.platformInfo = platformInfoText.toString()
    }
}
