/*
 * Binds one invite-task banner page from a CardTaskEntity: brand, icon, name, platform icon and
 * mode flags. The fee and commission texts are set only for the modes the task carries. All three
 * click targets share one listener and report the position stored by the latest UpdateUI call.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bigkoo.convenientbanner.holder.Holder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.ItemSpreadInviteTaskBinding
import xyz.norrenix.intbee.util.formatFixTwoDecimal

/**
 * createView() inflates the page view and keeps its binding; UpdateUI() fills it for one item.
 */
internal class SpreadInviteTaskHolder(val clickListener: ItemClickListener) : Holder<CardTaskEntity> {

    private lateinit var binding: ItemSpreadInviteTaskBinding

    override fun createView(context: Context): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_spread_invite_task, null, false)
        return binding.root
    }

    override fun UpdateUI(context: Context, position: Int, data: CardTaskEntity) {
        clickListener.position = position
        binding.brandName = data.brandNameOrShopName
        binding.imageUrl = data.taskIcon
        binding.taskName = data.taskName
        data.loadPlatformAskIcon(binding.platformIconIv)
        binding.setIsCpp(data.modeTags.haveCpp())
        binding.setIsCpm(data.modeTags.haveCpm())
        // cpmTxt and rewardTxt are written only when their mode is present. If UpdateUI runs again
        // for a task without that mode, the earlier text stays.
        if (data.modeTags.haveCpm()) {
            binding.cpmTxt = "推广费：¥${data.minCommission.formatFixTwoDecimal()}"
        }
        if (data.modeTags.haveCps()) {
            // The rate is scaled by 100 and printed as is, with no rounding.
            binding.rewardTxt = "佣金：售价${data.commissionRate * 100}%"
        }
        binding.setHasExempt(data.isHasEquityCard)
        binding.feedbackBtn.setOnClickListener(clickListener)
        binding.submitBtn.setOnClickListener(clickListener)
        binding.rootV.setOnClickListener(clickListener)
    }
}
