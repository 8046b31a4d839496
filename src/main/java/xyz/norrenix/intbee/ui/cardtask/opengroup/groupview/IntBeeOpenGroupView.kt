/*
 * Sets up a variant section with its own layout and no photo picking. Since getRecyclerView
 * returns null, the base picker is never built. Built in code only, it falls back to the attribute
 * defaults: collapsed, no platform icon and an empty name.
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
import xyz.norrenix.intbee.util.setVisible

class IntBeeOpenGroupView : CardTaskOpenGroupView {

  constructor(context: Context) : super(context)

  //不使用图片选择
  override fun getRecyclerView(): RecyclerView? {
    return null
  }

  @SuppressLint("WrongViewCast")
  override fun getArrowIv(): ImageView {
    return findViewById(R.id.arrowIv)
  }

  override fun getContentContainer(): ViewGroup {
    return findViewById(R.id.contentContainer)
  }

  override fun getDotTv(): TextView? {
    return findViewById(R.id.dotTv)
  }

  @SuppressLint("WrongViewCast")
  override fun getPlatformIconIv(): ImageView? {
    return findViewById<View>(R.id.platformIconIv) as? ImageView
  }

  override fun getPlatformNameTv(): TextView? {
    return findViewById<View>(R.id.platformNameTv) as? TextView
  }

  /**
   * Not nullable, so the layout must contain publishBtn.
   */
  val publishBtn: TextView
    get() = findViewById(R.id.publishBtn)

  override fun getSelectLinkView(): TextView? {
    return findViewById<View>(R.id.selectLinkBtn) as? TextView
  }

  override fun getUrlEt(): EditText? {
    return findViewById(R.id.urlEt)
  }

  //本组件自己的布局
  override val layoutId: Int
    get() = R.layout.layout_intbee_open_group

  /**
   * The publish container is hidden before the base reset measures the content again.
   */
  override fun reset() {
    findViewById<View>(R.id.publishContainer).setVisible(false)
    super.reset()
  }
}
