/*
 * Adds a fixed activate_status of "1" and the constructor's use_status to the inherited option
 * map.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class CardCouponOptions(useStatus: Int = 0) : Options() {
    /**
     * Set from the constructor argument in init; the default of 0 is still sent as "0".
     */
    private var useStatus: Int = 0

    init {
        this.useStatus = useStatus
    }

    override fun getOptions(): MutableMap<String, String> {
        val options = super.getOptions()
        options["activate_status"] = "1"
        options["use_status"] = useStatus.toString()
        return options
    }
}
