/*
 * Closed set of seven singleton event kinds, so a when over EventKind can be exhaustive without an
 * else branch.
 */
package xyz.norrenix.intbee.common.userbehavior

sealed class EventKind {
    object KindOne : EventKind()

    object KindTwo : EventKind()

    object KindThree : EventKind()

    object KindFour : EventKind()

    object KindFive : EventKind()

    object KindSix : EventKind()

    object KindSeven : EventKind()
}
