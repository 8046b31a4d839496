package xyz.norrenix.intbee.ui.topic.publish.chongfen

import xyz.norrenix.intbee.data.entity.ProductEntity

/**
 * 海报商品列表
 */
class PosterProducts(
    val products: List<ProductEntity>?,
)
