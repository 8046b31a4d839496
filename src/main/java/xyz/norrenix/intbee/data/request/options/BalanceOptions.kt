/*
 * Extends the inherited option map with an is_reduce entry holding reduce's number, and leaves the
 * key out while reduce is null.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class BalanceOptions : Options() {
    var reduce: Int? = null
    override fun getOptions(): MutableMap<String, String> {
        val options = super.getOptions()
        if (reduce != null) {
            options["is_reduce"] = reduce.toString()
        }
        return options
    }

}
