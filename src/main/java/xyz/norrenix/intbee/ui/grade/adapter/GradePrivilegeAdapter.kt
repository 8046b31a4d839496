/*
 * Binds grade privilege items as a single image, loaded with GlideHelper and scaled with
 * centerInside, whose size is fixed when each holder is created.
 */
package xyz.norrenix.intbee.ui.grade.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.response.GradePrivilege
import xyz.norrenix.intbee.util.setHeight
import xyz.norrenix.intbee.util.setWidth
import xyz.norrenix.intbee.utils.LayoutUtils

class GradePrivilegeAdapter(context: Context) : BaseAdapterV2<GradePrivilege>(context) {
    override fun getItemLayoutId(privilege: GradePrivilege?): Int {
        return R.layout.grade_item_grade_privilege
    }

    override fun convertItem(helper: BaseViewHolder, privilege: GradePrivilege, position: Int) {
        val privilegeIv = helper.getView<ImageView>(R.id.privilegeIv)

        // centerInside shrinks larger images to fit the fixed box without cropping.
        GlideHelper.with(privilegeIv)
                .load(privilege.icon)
                .centerInside().into(privilegeIv)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        // 自适配
        val width = LayoutUtils.getColumnWidth(context, 44, 3)
        val privilegeIv = holder.getView<ImageView>(R.id.privilegeIv)
        privilegeIv.setWidth(width)
        // Height keeps a 110:139 width-to-height ratio; a width of 220 px gives 220 / 110 * 139 =
        // 278 px, with the float result truncated at the end.
        privilegeIv.setHeight((width.toFloat() / 110 * 139).toInt())

        return holder
    }
}
