/*
 * Carries a product id; MerchantContentsComponent reloads its list on receiving one.
 */
package xyz.norrenix.intbee.ui.merchant

class ProductIdEvent(val productId: Long)
