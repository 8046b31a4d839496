/*
 * Adds a drawStatus entry to the inherited option map when drawStatus is set; a null value leaves
 * the key out.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class DrawIntegralOption : Options() {
    var drawStatus: Int? = null

    override fun getOptions(): MutableMap<String, String> {
        val options = super.getOptions()
        if (drawStatus != null) {
            options["drawStatus"] = drawStatus.toString()
        }
        return options
    }

}
