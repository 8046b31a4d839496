/*
 * Plugs AddPhotoAdapter and a three-column grid into the PhotoPicker base, passing the activity,
 * recycler view and maxNum straight through; ReadPhotoGridHelper differs only in the adapter it
 * returns.
 */
package xyz.norrenix.intbee.ui.feedback

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.common.PhotoPicker

class AddPhotoGridHelper(
        activity: Activity,
        recyclerView: RecyclerView,
        maxNum: Int)
    : PhotoPicker(activity, recyclerView, maxNum) {

    override fun createAdapter(): BaseQuickAdapter<PhotoPicker.PhotoItem, BaseViewHolder> {
        return AddPhotoAdapter()
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The second argument is the span count, so photos fill rows of three.
        return GridLayoutManager(context, 3)
    }
}
