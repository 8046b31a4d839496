/*
 * Supplies PhotoPicker's two factory hooks with an AddPhotoAdapter and a four-column
 * GridLayoutManager, so items lay out four per row; for example, six items fill one row and two
 * cells of the next.
 */
package xyz.norrenix.intbee.ui.topic.publish.component

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.common.PhotoPicker

/**
 * Photo picker with 4-column grid layout
 */
class PhotoGridComponent(
    activity: Activity,
    recyclerView: RecyclerView,
    maxNum: Int
) : PhotoPicker(activity, recyclerView, maxNum) {

    override fun createAdapter(): BaseQuickAdapter<PhotoPicker.PhotoItem, BaseViewHolder> {
        return AddPhotoAdapter()
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 4)
    }
}
