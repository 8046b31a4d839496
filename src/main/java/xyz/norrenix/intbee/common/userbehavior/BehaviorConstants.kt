package xyz.norrenix.intbee.common.userbehavior

/** The names the task detail screens use for events of [UserBehavior]. */
object BehaviorConstants {
    @JvmField
    val SHARE_TASK = UserBehavior.clickShareCard
    @JvmField
    val SHARE_PRODUCT = UserBehavior.clickShareCard
    @JvmField
    val SHARE_SHOW = UserBehavior.clickShareCard
    /** The share button at the top right of the task detail screen. */
    @JvmField
    val SHARE_DIALOG_SHOW = UserBehavior.clickTopRightShare
    @JvmField
    val COPY_PRODUCT_INFO = UserBehavior.clickCopyLink
    @JvmField
    val STORE_VIEW = UserBehavior.clickManufacturerShop
    @JvmField
    val APPLY_START = UserBehavior.clickApplyTask
    @JvmField
    val CONTACT_CUSTOMER_SERVICE = UserBehavior.clickOnlineService

    @JvmStatic
    fun findPageInfo(pageKey: String): PageInfo? = UserBehavior.findPageEvent(pageKey)
}
