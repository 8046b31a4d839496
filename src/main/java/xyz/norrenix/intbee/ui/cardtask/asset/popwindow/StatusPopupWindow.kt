/*
 * Shows a fixed list of six status labels in a wrap-content dropdown popup anchored below a view.
 * It reports the tapped row's index through onItemSelected and then closes. The popup and its list
 * are built once in init, so show, isShowing and dismiss work any time after construction.
 * onItemSelected can be set later, because the click handler reads it on each tap.
 */
package xyz.norrenix.intbee.ui.cardtask.asset.popwindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R

@SuppressLint("InflateParams")
class StatusPopupWindow(val context: Context) {

    private var statuses = listOf("全部", "待发货", "已发货", "已收货", "退款中", "已退款")

    private lateinit var popupWindow: PopupWindow

    /**
     * Receives the position of the tapped status, with 0 being the first label.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    init {
        setupPopupWindow()
    }

    private fun setupPopupWindow() {
        // 加载布局
        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.popup_status_list, null)

        // 初始化RecyclerView
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context).also { it.orientation = RecyclerView.VERTICAL }
        val adapter = Adapter(context).apply {
            setNewData(statuses)
            setOnItemClickListener { adapter, _, position ->
                // 处理item点击事件
                onItemSelected?.invoke(position)
                popupWindow.dismiss()
            }
        }

        recyclerView.adapter = adapter

        popupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true // 点击外部时消失


    }

    fun show(anchorView: View) {
        // Shifts the popup 200 pixels left of the anchor's left edge, with no vertical gap.
        popupWindow.showAsDropDown(anchorView, -200, 0) // 显示在锚点下方
    }

    fun isShowing() = popupWindow.isShowing

    fun dismiss() {
        popupWindow.dismiss()
    }

}
