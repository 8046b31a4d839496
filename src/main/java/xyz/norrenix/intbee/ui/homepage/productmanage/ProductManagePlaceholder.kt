package xyz.norrenix.intbee.ui.homepage.productmanage

/**
 * 占位类。
 */
class ProductManagePlaceholder
