package xyz.norrenix.intbee.ui.inviteregister.viewpage

import android.view.View
import android.view.ViewGroup
import com.bigkoo.convenientbanner.adapter.CBPageAdapter
import com.bigkoo.convenientbanner.d.a_2
import xyz.norrenix.intbee.R

class PosterViewPagerAdapter<T>(
        holderCreator: a_2<*>,
        list: MutableList<T>?
) : CBPageAdapter<T>(holderCreator, list) {

    /**
     * A new view stores its holder under R.id.cb_item_tag. A reused view must carry that tag, or
     * the cast fails.
     */
    override fun e(position: Int, view: View?, container: ViewGroup): View {
        val holder: PosterHolder<T>
        val convertView: View
        if (view == null) {
            holder = b.a() as PosterHolder<T>
            convertView = holder.createView(container.context, position, a[position])
            convertView.setTag(R.id.cb_item_tag, holder)
        } else {
            convertView = view
            holder = convertView.getTag(R.id.cb_item_tag) as PosterHolder<T>
        }
        // Runs for both new and reused views, so a reused view always shows the item at this
        // position.
        holder.bindView(container.context, position, a[position])
        return convertView
    }


}
