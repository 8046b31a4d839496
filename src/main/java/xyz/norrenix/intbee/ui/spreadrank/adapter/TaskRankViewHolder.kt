package xyz.norrenix.intbee.ui.spreadrank.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.ui.spreadrank.TaskRankItem

/**
 * Holds the three image and name views of a task rank row; slots without a task are hidden.
 */
class TaskRankViewHolder(
    private val imageViews: List<ImageView>,
    private val textViews: List<TextView>
) {
    fun bind(item: TaskRankItem) {
        for (i in imageViews.indices) {
            val entity = item.getEntity(i)
            val visibility = if (entity == null) View.INVISIBLE else View.VISIBLE
            imageViews[i].visibility = visibility
            textViews[i].visibility = visibility
            if (entity != null) {
                ImageLoader.load(imageViews[i], entity.taskIcon)
                textViews[i].text = entity.taskName
            }
        }
    }
}
