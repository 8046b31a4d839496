/*
 * Shows each draft entry as a grid tile: an empty entry gets the "add file" layout and any other
 * gets the input-file layout, bound through data binding. Only input-file tiles are bound, as
 * either a video tile or an image tile, and each item keeps one upload listener that is re-pointed
 * at whichever binding currently shows it.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroupdraft

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.databinding.ItemOpenGroupDraftInputFileBinding

internal class OpenGroupDraftAdapter(context: Context) : BaseAdapterV2<SelectItem>(context) {
    override fun getItemLayoutId(item: SelectItem): Int {
        // The empty placeholder appended by the controller is the only entry expected to use the
        // add-file layout.
        return if (item.isEmpty()) {
            R.layout.item_open_group_draft_add_file
        } else {
            R.layout.item_open_group_draft_input_file
        }
    }

    override fun convertItem(helper: BaseViewHolder, item: SelectItem, layoutId: Int) {

        // Add-file tiles need no binding; their clicks are handled by the controller.
        if (layoutId == R.layout.item_open_group_draft_input_file) {
            val binding: ItemOpenGroupDraftInputFileBinding? =
                DataBindingUtil.bind(helper.itemView)
            // Skip binding if the item view has no data-binding layout attached.
            binding ?: return
            if (item.hasMedia()) {
                binding.isMain = false
                binding.isVideo = true
                binding.imageUri = item.getPreferredCoverPath()
            } else {
                // Only the image at data position 0 is marked as main, so a video can never be
                // main.
                binding.isMain = (0 == getDataPosition(helper))
                binding.isVideo = false
                binding.imageUri = item.getPreferredImagePath()
            }
            binding.hideDel = item.unDeletable
            binding.isUploading = item.isFailed()
            // Registers the delete button so its clicks reach the controller's item binder.
            helper.addOnClickListener(R.id.deleteV)

            /*- bind -*/
            var callback = item.listener
            // The listener is created once per item and then reused, so rebinding does not stack
            // new listeners.
            if (callback == null) {
                callback = InputFileUploadListener()
                item.listener = callback
            }
            (callback as InputFileUploadListener).binding = binding
        }
    }
}
