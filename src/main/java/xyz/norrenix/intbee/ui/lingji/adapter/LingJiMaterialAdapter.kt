/*
 * Shows material items as thumbnails and picks a layout for each item: the picture layout when
 * videoUrl is empty, the video layout otherwise. convertItem then matches itemType against those
 * two layout ids to choose which ImageView gets item.imageUrl.
 */
package xyz.norrenix.intbee.ui.lingji.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.ui.cardtask.detail.adapter.MaterialAdapter.MaterialItem

class LingJiMaterialAdapter(context: Context) : BaseAdapterV2<MaterialItem>(context) {

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an item with either value gets the
     * picture layout. Any other value, even blank spaces, gets the video layout.
     */
    override fun getItemLayoutId(materialItem: MaterialItem): Int {
        return if (TextUtils.isEmpty(materialItem.videoUrl)) {
            R.layout.item_material_picture
        } else {
            R.layout.item_material_video
        }
    }

    override fun convertItem(helper: BaseViewHolder, item: MaterialItem, itemType: Int) {
        // Both layouts load item.imageUrl. In the video layout it fills the cover image, not the video.
        when (itemType) {
            R.layout.item_material_picture -> showImage(item.imageUrl, helper.getView<ImageView>(R.id.image))

            R.layout.item_material_video -> showImage(item.imageUrl, helper.getView<ImageView>(R.id.videoCoverIv))

        }
    }

    /**
     * A null view is skipped. The url is passed on unchanged, null included, with round = 4.
     */
    fun showImage(url: String?, imageView: ImageView?) {
        imageView?.let {
            ImageLoader.load(imageView = it, url = url, round = 4)
        }
    }
}
