/*
 * Wraps a nullable ProductOpenGroup in a one-field holder class.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2

import xyz.norrenix.intbee.data.entity.ProductOpenGroup

class ProductOpenGroupHolder(val productOpenGroup: ProductOpenGroup?)
