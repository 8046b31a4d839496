/*
 * Builds a map holding only year and month, each included when it is not null or blank, for this
 * class and its subclasses.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

open class BillSumOptions : Options() {
    var month: String? = null
    var year: String? = null
    override fun getOptions(): MutableMap<String, String> {
        // Starts from an empty map instead of super.getOptions(), so no inherited entries are sent
        // alongside year and month.
        val options = mutableMapOf<String, String>()
        if (!year.isNullOrBlank()) {
            options["year"] = year.orEmpty()
        }
        if (!month.isNullOrBlank()) {
            options["month"] = month.orEmpty()
        }
        return options
    }

}
