/*
 * Binds each ImageIndexData item to the item_image_index row. It shows the selection overlay only
 * for the selected item, prints a position label and loads the item's image with rounded corners.
 */
package xyz.norrenix.intbee.ui.pictorial.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.ui.pictorial.ImageIndexData
import xyz.norrenix.intbee.util.loadRoundedImage

class ImageIndexAdapter(context: Context) : BaseAdapterV2<ImageIndexData>(context) {
    override fun convertItem(helper: BaseViewHolder, imageIndexData: ImageIndexData, position: Int) {
        helper.setVisible(R.id.selectedFl, imageIndexData.isSelected())
            .setText(R.id.indexTv, (imageIndexData.getIndex() + 1).toString())
        val iv = helper.getView<ImageView>(R.id.imageIv)
        iv.loadRoundedImage(imageIndexData.image, 4)
    }

    override fun getItemLayoutId(item: ImageIndexData?): Int {
        return R.layout.item_image_index
    }
}
