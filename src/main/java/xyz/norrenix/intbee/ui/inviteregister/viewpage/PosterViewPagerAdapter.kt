/*
 * Page adapter that pairs each page view with its PosterHolder. A new page gets a holder from the
 * creator, and the holder is stored in the view's tag so a reused view can find it again.
 */
package xyz.norrenix.intbee.ui.inviteregister.viewpage

import android.view.View
import android.view.ViewGroup
import com.bigkoo.convenientbanner.adapter.CBPageAdapter
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import xyz.norrenix.intbee.R

class PosterViewPagerAdapter<T>(
        holderCreator: CBViewHolderCreator<*>,
        list: MutableList<T>?
) : CBPageAdapter<T>(holderCreator, list) {

    override fun getView(position: Int, view: View?, container: ViewGroup): View {
        val holder: PosterHolder<T>
        val convertView: View
        if (view == null) {
            // The creator must produce PosterHolder instances, or this cast fails.
            holder = holderCreator.createHolder() as PosterHolder<T>
            convertView = holder.createView(container.context, position, mDatas[position])
            convertView.setTag(R.id.cb_item_tag, holder)
        } else {
            convertView = view
            // A reused view must have been made by the branch above, since only that branch sets
            // this tag.
            holder = convertView.getTag(R.id.cb_item_tag) as PosterHolder<T>
        }
        // Runs for new and reused views alike, so content that changes per item belongs in
        // bindView.
        holder.bindView(container.context, position, mDatas[position])
        return convertView
    }


}
