/*
 * A variant of the open-group view that supplies its own layout and child-view lookups. It returns
 * null for both the select-link view and the URL field, so this variant exposes neither. The class
 * is open so other views can extend it.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup.groupview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R

open class WxCircleOpenGroupView @JvmOverloads constructor(context: Context) :
    CardTaskOpenGroupView(context) {

    override val layoutId get() = R.layout.layout_open_group_wxcircle_view


    @SuppressLint("WrongViewCast")
    override fun getArrowIv(): ImageView = findViewById(R.id.arrowIv)

    override fun getContentContainer(): ViewGroup = findViewById(R.id.contentContainer)

    override fun getDotTv(): TextView? = findViewById(R.id.dotTv)

    override fun getPlatformIconIv(): ImageView? = findViewById<View>(R.id.platformIconIv) as? ImageView

    override fun getPlatformNameTv(): TextView? = findViewById<View>(R.id.platformNameTv) as? TextView

    override fun getRecyclerView(): RecyclerView? = findViewById(R.id.recyclerView)

    override fun getSelectLinkView(): TextView? = null

    override fun getUrlEt(): EditText? = null
}
