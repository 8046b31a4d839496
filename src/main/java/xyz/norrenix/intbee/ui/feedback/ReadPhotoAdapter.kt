/*
 * Shows photos read-only in the select-image item layout: each row hides the delIv view and loads
 * the item's path into photoIv as a rounded image.
 */
package xyz.norrenix.intbee.ui.feedback

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.PhotoPicker
import xyz.norrenix.intbee.util.loadRoundedImage

class ReadPhotoAdapter : BaseQuickAdapter<PhotoPicker.PhotoItem, BaseViewHolder>(R.layout.item_feedback_select_image) {
    override fun convert(helper: BaseViewHolder, item: PhotoPicker.PhotoItem) {
        // setVisible returns the holder, so the photoIv lookup chains straight onto it.
        val photoView = helper
                .setVisible(R.id.delIv, false)
                .getView<ImageView>(R.id.photoIv)
        photoView.loadRoundedImage(item.path, 8)
    }
}
