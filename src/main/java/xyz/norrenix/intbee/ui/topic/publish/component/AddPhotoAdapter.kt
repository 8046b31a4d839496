/*
 * Shows the grid of chosen photos: an item whose path equals the "ADD_PHOTO_STR" marker is drawn
 * as the add-photo tile without a delete button, and every other item loads its path as a rounded
 * image.
 */
package xyz.norrenix.intbee.ui.topic.publish.component

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.PhotoPicker
import xyz.norrenix.intbee.util.loadRoundedImage

class AddPhotoAdapter : BaseQuickAdapter<PhotoPicker.PhotoItem, BaseViewHolder>(R.layout.component_item_grid_image) {

    override fun convert(helper: BaseViewHolder, item: PhotoPicker.PhotoItem) {
        if ("ADD_PHOTO_STR" == item.path) {
            helper.setVisible(R.id.delIv, false).setImageResource(R.id.photoIv, R.mipmap.add_photo_bg)
        } else {
            val img = helper.setVisible(R.id.delIv, true).getView<ImageView>(R.id.photoIv)
            img.loadRoundedImage(item.path, 8)
        }
        // The delete icon's click listener is registered on every row, but the icon is visible
        // only on real photos, so only those rows can be deleted in practice.
        helper.addOnClickListener(R.id.delIv)
    }
}
