/*
 * Binds each manufacture shop to a single row layout, filling the shop name and full address. It
 * registers contactTv as a clickable child so the activity's item binder can dial that shop.
 */
package xyz.norrenix.intbee.ui.merchant.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ManufactureShopEntity

class ManufactureShopAdapter(context: Context) :
    BaseAdapterV2<ManufactureShopEntity>(context) {

    override fun getItemLayoutId(entity: ManufactureShopEntity?): Int =
        R.layout.adapter_manufacture_shop_item

    /**
     * The position argument n is unused.
     */
    override fun convertItem(helper: BaseViewHolder, item: ManufactureShopEntity, n: Int) {
        helper.setText(R.id.shopNameTv, item.shopName)
            .setText(R.id.addressTv, item.fullAddress)
        helper.addOnClickListener(R.id.contactTv)
    }
}
