/*
 * Shows the outcome of a poster-task red packet in a centered dialog without window animations.
 * initViews binds the layout, sets the packet name and a throttled close button, then picks one of
 * three messages from the reward flags. isReceive is checked before isGet, and the title and
 * amount appear only when neither flag is set.
 */
package xyz.norrenix.intbee.ui.poster

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.response.PosterTaskRewardResp
import xyz.norrenix.intbee.databinding.DialogPosterTaskRewardBinding
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class PosterTaskRewardDialog(context: Context, val reward: PosterTaskRewardResp) : BaseLayoutDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_poster_task_reward
    }

    override fun initViews(view: View) {
        val binding = DataBindingUtil.bind<DialogPosterTaskRewardBinding>(view)!!
        binding.redPackNameTv.text = reward.packName
        binding.closeIv.setOnClickListener {
            // Taps that ClickThrottle reports as fast clicks are ignored.
            if (!ClickThrottle.isFastClick()) {
                dismiss()
            }
        }
        if (reward.isReceive) {
            binding.titleTv.setVisible(false)
            binding.rewardTv.text = "太遗憾了，红包已领完"
        } else if (reward.isGet) {
            binding.titleTv.setVisible(false)
            binding.rewardTv.text = "明天再来试试吧"
        } else {
            binding.titleTv.setVisible(true)
            binding.titleTv.text = "恭喜你"
            // The amount fills the %s slot and is sized to 30 by sizeKeywords.
            binding.rewardTv.text = TextSpanUtils.sizeKeywords("获得%s元", 30, reward.packetAmount.toString())
        }
    }


    override fun applyWindowParams(context: Context?) {
        super.applyWindowParams(context)
        val window = window
        window?.let {
            // Animation resource 0 turns off the window's enter and exit animations.
            it.setWindowAnimations(0)
            it.setGravity(Gravity.CENTER)
        }
    }

}
