/*
 * Adds a camel-case isReduce entry to the inherited option map, only when reduce is non-null.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class IntegralOptions : Options() {
    var reduce: Int? = null
    override fun getOptions(): MutableMap<String, String> {
        val options = super.getOptions()
        if (reduce != null) {
            options["isReduce"] = reduce.toString()
        }
        return options
    }


}
