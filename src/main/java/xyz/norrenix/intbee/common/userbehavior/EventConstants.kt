package xyz.norrenix.intbee.common.userbehavior

/** Names of the places in the app that events and adverts are reported under. */
object EventConstants {

    /** A position on a page, e.g. ("banner", "home_pe") gives "banner-home_pe". */
    @JvmStatic
    fun buildPageKey(position: String, page: String): String = "$position-$page"
}
