/*
 * Wraps a product list, which may be null, as one value.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import xyz.norrenix.intbee.data.entity.ProductEntity

class ProductsWrapper(val products: List<ProductEntity>?)
