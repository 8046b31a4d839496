/*
 * Adds reward_status to the inherited option map when rewardStatus is non-null; a null value
 * leaves the key out.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class ShareRewardTaskOptions : Options() {
    var rewardStatus: Int? = null
    override fun getOptions(): MutableMap<String, String> {
        val options = super.getOptions()
        if (rewardStatus != null) {
            options["reward_status"] = rewardStatus.toString()
        }
        return options
    }
}
