/*
 * ImageDialog that also shows a reward amount. setReward works before or after onCreate, because
 * onCreate refreshes the text once the view is found.
 */
package xyz.norrenix.intbee.widget

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import xyz.norrenix.intbee.R

class RewardDialog(context: Context) : ImageDialog(context) {
    private var rewardView: TextView? = null
    private var reward = 0.0

    private fun updateRewardText() {
        // Uses Double.toString, so a reward of 5 shows as "5.0".
        rewardView?.text = reward.toString()
    }

    fun setReward(reward: Double) {
        this.reward = reward
        updateRewardText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardView = findViewById(R.id.rewardTv)
        updateRewardText()
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun getLayoutId(): Int = R.layout.dialog_reward
}
