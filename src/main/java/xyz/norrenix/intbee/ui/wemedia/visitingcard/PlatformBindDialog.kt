/*
 * Shows a dialog with a title, a cancel button and a vertical list of PlatformMeResp entries, and
 * passes the tapped entry to itemClickListener without closing the dialog itself. initViews binds
 * the inflated layout, applies the stored title, wires the cancel button and then builds the
 * adapter and loads the stored items. setTitle and setItems first store the new value in a field
 * and then update the views only if they already exist. So values set before initViews runs are
 * picked up when it does.
 */
package xyz.norrenix.intbee.ui.wemedia.visitingcard

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.databinding.DialogVisitingCardPlatformBindBinding
import xyz.norrenix.intbee.ui.wemedia.visitingcard.adapter.PlatformBindDialogAdapter
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class PlatformBindDialog(context: Context, data: List<PlatformMeResp>) : BaseLayoutDialog(context) {

    /**
     * View references stay null until initViews runs, which is why every later access goes through
     * a null-safe call.
     */
    private var binding: DialogVisitingCardPlatformBindBinding? = null
    private var titleView: TextView? = null
    private var adapter: PlatformBindDialogAdapter? = null
    var itemClickListener: ((PlatformMeResp) -> Unit)? = null

    /**
     * Kept in a field so a title passed to setTitle before the views exist is still shown once
     * initViews runs.
     */
    private var title = "选择自媒体平台"
    private var items = data

    override fun initViews(contentView: View) {
        binding = DataBindingUtil.bind(contentView)
        titleView = contentView.findViewById(R.id.titleV)
        titleView?.text = title
        binding?.apply {
            cancelBtn?.setOnClickListener {
                // The dialog is dismissed only when ClickThrottle does not report the tap as a
                // rapid click.
                if (!ClickThrottle.isRapidClick()) {
                    dismiss()
                }
            }
        }
        initAdapter()
    }

    override fun applyLayoutSize(layoutParams: WindowManager.LayoutParams, defaultWidth: Int, defaultHeight: Int) {
        super.applyLayoutSize(layoutParams, defaultWidth, defaultHeight)
        // Keeps the width chosen by the base class but limits the height to 70% of the default,
        // truncated: a default of 1999 gives 1399.
        layoutParams.height = (defaultHeight * 0.7f).toInt()
    }

    private fun initAdapter() {
        adapter = PlatformBindDialogAdapter(context).apply {
            setOnItemClickListener { baseAdapter, _, position ->
                onItemClick(baseAdapter, position)
            }
        }
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.adapter = adapter
        }
        // Loads whichever list is current: the constructor data, or the last list passed to
        // setItems if that ran before initViews.
        adapter?.setNewData(items)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        // The cast relies on the adapter holding only the PlatformMeResp list given to setNewData.
        val item = adapter.data[position] as PlatformMeResp
        itemClickListener?.invoke(item)
    }

    fun setTitle(title: String) {
        this.title = title
        titleView?.text = title
    }

    fun setItems(data: List<PlatformMeResp>) {
        this.items = data
        // If the adapter does not exist yet, only the field changes, and initAdapter loads it
        // later.
        adapter?.setNewData(items)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_visiting_card_platform_bind
    }
}
