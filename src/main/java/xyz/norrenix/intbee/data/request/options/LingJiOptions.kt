/*
 * Always sends sort, even when it is empty, and adds category_id to the inherited map only for a
 * non-zero categoryId.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class LingJiOptions : Options() {
    var sort = ""
    var categoryId = 0

    override fun getOptions(): MutableMap<String, String> {
        val options = super.getOptions()
        options["sort"] = sort
        // Zero stands for no category here, so a category id of 0 is never sent.
        if (categoryId != 0) {
            options["category_id"] = categoryId.toString()
        }
        return options
    }
}
