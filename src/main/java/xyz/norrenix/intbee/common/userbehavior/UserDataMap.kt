package xyz.norrenix.intbee.common.userbehavior

/** Callers also name the events of [UserBehavior] through UserDataMap. */
typealias UserDataMap = UserBehavior

/** A product card clicked on a web page is reported as a task click. */
val UserBehavior.Companion.PRODUCT_CLICK: EventInfo
    get() = clickTask

/** Switching the home page's column tab is a click on that tab. */
fun UserBehavior.Companion.columnTabSwitch(): EventInfo = clickTabColumn

/** The notice screens' name for the message click of [UserBehavior]. */
object UserDataMapping {
    val clickMessageEvent: EventInfo
        get() = UserBehavior.clickMessage
}
