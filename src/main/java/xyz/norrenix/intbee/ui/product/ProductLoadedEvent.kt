package xyz.norrenix.intbee.ui.product

import xyz.norrenix.intbee.data.entity.ProductEntity

/**
 * 商品信息加载完成事件
 */
class ProductLoadedEvent(val product: ProductEntity?)
