/*
 * Wires ReadPhotoAdapter and a three-column GridLayoutManager into the PhotoPicker base,
 * forwarding activity, recycler view and maxNum unchanged; only the adapter differs from
 * AddPhotoGridHelper.
 */
package xyz.norrenix.intbee.ui.feedback

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.common.PhotoPicker

class ReadPhotoGridHelper(
        activity: Activity,
        recyclerView: RecyclerView,
        maxNum: Int)
    : PhotoPicker(activity, recyclerView, maxNum) {

    override fun createAdapter(): BaseQuickAdapter<PhotoPicker.PhotoItem, BaseViewHolder> {
        return ReadPhotoAdapter()
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Span count 3: with seven photos the grid shows rows of 3, 3 and 1.
        return GridLayoutManager(context, 3)
    }
}
