/*
 * A card-task open-group view that gives the base class its layout and finds its child views by
 * id. It also holds an order-number field. That field is looked up once and cached, and it is made
 * read-only on every reset. A hint icon opens an agreement page through CommonUtils, with rapid
 * repeat clicks ignored. getOrderNo and setOrderNo read and write the field's text.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup.groupview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.makeReadOnly
import xyz.norrenix.intbee.utils.CommonUtils

class TbOpenGroupView @JvmOverloads constructor(context: Context) :
    CardTaskOpenGroupView(context) {
    private var orderNoEditText: EditText? = null
    override val layoutId get() = R.layout.layout_open_group_tb_view

    /**
     * The first access caches the lookup, and the !! throws if the layout has no orderNoEt view.
     */
    private val orderNoEt: EditText
        get() {
            if (orderNoEditText == null)
                orderNoEditText = findViewById(R.id.orderNoEt)
            return orderNoEditText!!
        }

    private fun bindHintListener() {
        findViewById<View>(R.id.hintIv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // Returns early on a rapid repeat click so the agreement page is not opened twice.
                if (ClickThrottle.isRapidClick()) return
                CommonUtils.openAgreement(context, "intbee-taobaogg-opengroup", "淘宝逛逛开团引导")
            }
        }
        )
    }

    override fun init(context: Context, attrs: AttributeSet?) {
        super.init(context, attrs)
        bindHintListener()
    }

    override fun reset() {
        super.reset()
        // The base class's reset runs first, then the order-number field is locked against
        // editing.
        orderNoEt.makeReadOnly()
    }

    @SuppressLint("WrongViewCast")
    override fun getArrowIv(): ImageView = findViewById(R.id.arrowIv)

    override fun getContentContainer(): ViewGroup = findViewById(R.id.contentContainer)

    override fun getDotTv(): TextView? = findViewById(R.id.dotTv)

    /**
     * Returns an empty string when nothing has been entered.
     */
    fun getOrderNo(): String = orderNoEt.text.toString()

    /**
     * The safe cast gives null instead of throwing when the view is absent or is not an ImageView.
     */
    override fun getPlatformIconIv(): ImageView? = findViewById<View>(R.id.platformIconIv) as? ImageView

    override fun getPlatformNameTv(): TextView? = findViewById<View>(R.id.platformNameTv) as? TextView

    override fun getRecyclerView(): RecyclerView? = findViewById(R.id.recyclerView)

    override fun getSelectLinkView(): TextView? = findViewById<View>(R.id.selectLinkBtn) as? TextView

    override fun getUrlEt(): EditText? = findViewById(R.id.urlEt)

    /**
     * Passing null shows empty text, as TextView.setText does.
     */
    fun setOrderNo(orderNo: String?) = orderNoEt.setText(orderNo)
}
