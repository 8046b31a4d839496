package xyz.norrenix.intbee.common.userbehavior

/**
 * Name and title sent with events for a registered page.
 */
data class PageInfo(
        val name: String = "",
        val title: String = ""
) {
    /** Screens report the title as the page's source_name. */
    val pageName: String
        get() = title
}
