package xyz.norrenix.intbee.ui.cardtask.taskapply.component

/**
 * Holds one platform option for the application form, with its bind and expiry codes read as
 * flags.
 */
data class PlatformSelectData(
    val platformId: Int,
    val fansAsk: Int,
    var bindStatus: Int = 0,
    var expiresStatus: Int = 0,
    var blogName: String = "",
    var homePage: String = "",
    val levelAsk: Int? = null,
    var canOfferPrice: Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var isSelected: Boolean = false

    /**
     * Only bindStatus 0 or 5 and expiresStatus 1 exclude an item, so bindStatus 3 counts as usable
     * though isBound is false.
     */
    val isUsable: Boolean get() = !isUnbound && !isBlocked && !isExpired

    val isBound: Boolean get() = bindStatus == 2
    val isBlocked: Boolean get() = bindStatus == 5
    val isExpired: Boolean get() = expiresStatus == 1
    val isUnbound: Boolean get() = bindStatus == 0
}
