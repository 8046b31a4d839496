/*
 * Adds settle_status on every call, plus year and month only when they are non-blank, to the
 * inherited option map.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class TaskBillHistoryOptions : Options() {
    /**
     * Sent even at its default of 0, so this key can never be left out.
     */
    var settleStatus = 0
    var year: String? = null
    var month: String? = null

    override fun getOptions(): MutableMap<String, String> {
        val options = super.getOptions()
        options["settle_status"] = settleStatus.toString()
        if (!year.isNullOrBlank()) {
            options["year"] = year.orEmpty()
        }
        if (!month.isNullOrBlank()) {
            options["month"] = month.orEmpty()
        }
        return options
    }
}
