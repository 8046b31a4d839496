/*
 * Closed set of kinds that SpreadActivityEntity.type derives from category strings.
 */
package xyz.norrenix.intbee.data.entity

sealed class SpreadActivityType {
    object Activity: SpreadActivityType()
    object Brand: SpreadActivityType()
    object Holiday: SpreadActivityType()
    object Business: SpreadActivityType()
}
