/*
 * Always sends refresh as "1" or "0", and adds section_id to the inherited map only when sectionId
 * is non-blank.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class TopicContentRecommendOptions : Options() {
    var refresh = false
    var sectionId: String? = null

    override fun getOptions(): MutableMap<String, String> {
        val options = super.getOptions()
        options["refresh"] = if (refresh) "1" else "0"
        // Blank strings such as "  " are dropped as well as null.
        if (!sectionId.isNullOrBlank()) {
            options["section_id"] = sectionId.orEmpty()
        }
        return options
    }
}
