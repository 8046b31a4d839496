/*
 * Wraps a ProductEntity for the banner with a mutable isTopic flag.
 */
package xyz.norrenix.intbee.ui.topic.publish.component

import xyz.norrenix.intbee.data.entity.ProductEntity

class SelectedProductItem(
    val entity: ProductEntity,
    var isTopic: Boolean = false
) {
}
