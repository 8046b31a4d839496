/*
 * Renders photo grid cells, where an item whose path is the literal ADD_PHOTO_STR is drawn as the
 * add tile.
 */
package xyz.norrenix.intbee.ui.feedback

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.PhotoPicker
import xyz.norrenix.intbee.util.loadRoundedImage

class AddPhotoAdapter : BaseQuickAdapter<PhotoPicker.PhotoItem, BaseViewHolder>(R.layout.item_add_photo) {

    override fun convert(helper: BaseViewHolder, item: PhotoPicker.PhotoItem) {
        if ("ADD_PHOTO_STR" == item.path) {
            helper.setVisible(R.id.delIv, false)
                .setImageResource(R.id.photoIv, R.drawable.ic_image_add)
        } else {
            // Real photos show the delete view and load from their path with rounded corners of 8.
            helper.setVisible(R.id.delIv, true).getView<ImageView>(R.id.photoIv).loadRoundedImage(item.path, 8)
        }
        // The delete view is registered on every cell, even the add tile where it is hidden, and
        // its taps reach the adapter's item child click listener.
        helper.addOnClickListener(R.id.delIv)
    }
}
