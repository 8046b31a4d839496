/*
 * Dialog that lists fan requirements vertically and has two buttons. The return button closes the
 * dialog. The bind button only calls onBindListener and leaves the dialog open, so the caller
 * decides whether to dismiss it.
 */
package xyz.norrenix.intbee.ui.grade.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.response.FansAsk
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class FansAskDialog(
    context: Context,
    val fansAsks: List<FansAsk>
) : BaseLayoutDialog(context) {
    /**
     * Must be set before the bind button is tapped; while it is null, the tap does nothing.
     */
    var onBindListener: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_fans_ask

    override fun initViews(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = FansAskAdapter(context, fansAsks)

        view.findViewById<TextView>(R.id.returnTv).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.bindTv).setOnClickListener {
            onBindListener?.invoke()
        }
    }
}
