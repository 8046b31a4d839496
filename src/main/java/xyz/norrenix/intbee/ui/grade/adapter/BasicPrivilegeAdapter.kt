/*
 * Binds basic privilege items in fixed-width cells, showing each privilege's title, its icon and a
 * tier badge chosen from its minimum level.
 */
package xyz.norrenix.intbee.ui.grade.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.response.BasicPrivilege
import xyz.norrenix.intbee.util.loadScaledImage
import xyz.norrenix.intbee.util.setWidth
import xyz.norrenix.intbee.utils.LayoutUtils

class BasicPrivilegeAdapter(context: Context) : BaseAdapterV2<BasicPrivilege>(context) {
    override fun getItemLayoutId(privilege: BasicPrivilege?): Int {
        return R.layout.grade_item_basic_privilege
    }

    override fun convertItem(helper: BaseViewHolder, privilege: BasicPrivilege, position: Int) {
        helper.setText(R.id.nameTv, privilege.title)
                .setImageResource(R.id.basicTagIv, getTagIconRes(privilege.minLevel))

        val iconIv = helper.getView<ImageView>(R.id.iconIv)
        iconIv.loadScaledImage(privilege.icon)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        // Width is applied once when the holder is created, so every recycled holder keeps the
        // same cell width across binds.
        val width = LayoutUtils.getColumnWidth(context, 0, 4)
        // 自适配
        holder.itemView.setWidth(width)

        return holder
    }

    /**
     * Maps levels 1 to 5 onto copper, silver, gold, platinum and diamond badges; any other level,
     * such as 0 or 6, falls back to the silver badge used for level 2.
     */
    private fun getTagIconRes(level: Int): Int {
        val id: Int
        when (level) {
            1 -> id = R.drawable.ic_grade_copper
            2 -> id = R.drawable.ic_grade_silver
            3 -> id = R.drawable.ic_grade_gold
            4 -> id = R.drawable.ic_grade_platinum
            5 -> id = R.drawable.ic_grade_diamond
            else -> id = R.drawable.ic_grade_silver
        }
        return id
    }
}
