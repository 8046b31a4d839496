/*
 * Fills one task card binding from a CardTaskEntity; both SectionTaskAdapter rows and
 * SectionsAdapter slots call it, so their cards look the same. bind copies the cover, name and
 * label image, and falls back to a default platform icon when loadPlatformAskIcon returns false.
 * It then builds the requirement, quota and commission labels and sets the CPM, CPP and cut-off
 * flags. formatMinFans picks one requirement text by a fixed order of precedence.
 */
package xyz.norrenix.intbee.ui.main.home.youxuan.adapter

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition
import xyz.norrenix.intbee.databinding.ItemHomeSpreadActivitiesTaskBinding
import xyz.norrenix.intbee.util.formatOneDecimal
import xyz.norrenix.intbee.util.formatTwoDecimal

class TaskCardBinder {

    companion object {

        fun bind(item: CardTaskEntity, binding: ItemHomeSpreadActivitiesTaskBinding) {
            binding.coverUrl = item.taskIcon
            binding.taskName = item.taskName
            binding.labelImageUrl = item.labelerImage
            // The fallback icon is always set on false, so a reused view never keeps the previous
            // task's platform icon.
            if (!item.loadPlatformAskIcon(binding.platformIconView)) {
                // 兜底默认图标
                binding.platformIconView.setImageResource(R.drawable.task_detail_weibo_logo)
            }
            binding.fansAskTxt = formatMinFans(item.minAskCondition)

            item.modeTags.isOnlyCps()
            // Tasks whose mode tags are only CPS show an unlimited quota; any other task shows
            // residueApplyCount.
            binding.residueTxt = if (item.modeTags.isOnlyCps()) {
                // cps单的名额不限制
                "剩余名额：不限"
            } else {
                "剩余名额：${item.residueApplyCount}"
            }
            binding.rewardTxt =
                if (item.minCommission > 0) "佣金¥${item.minCommission.formatTwoDecimal()}/件" else ""

            binding.setHasCpm(item.isShowCpmLabel)
            binding.setHasCpp(item.isShowCppLabel)
            binding.isCutOff = item.isCutOff
        }

        /**
         * Precedence: a null condition means unlimited. Any nonzero level wins over fans, and a
         * null level counts as 0. Fans of 0 or less mean unlimited, and up to 9999 are shown as
         * they are. Larger counts are divided by 10000 and shown to one decimal with 万, so 25000
         * becomes 2.5.
         */
        private fun formatMinFans(condition: FansCondition?): String {
            if (condition == null) return "最低粉丝：不限"
            val fans = condition.fansAsk
            val level = condition.levelAsk ?: 0

            if (level != 0) {
                return "最低等级：LV$level"
            }
            if (fans <= 0) {
                return "最低粉丝：不限"
            }
            if (fans <= 9999) {
                return "最低粉丝：$fans"
            }
            val w = fans.toDouble() / 10000
            val one = w.formatOneDecimal()
            return "最低粉丝：${one}万"
        }
    }
}
