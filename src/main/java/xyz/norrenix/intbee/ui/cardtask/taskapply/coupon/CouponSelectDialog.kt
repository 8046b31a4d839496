/*
 * Lists the given coupons in a dialog that is 70% of the screen height. Confirm stores the
 * adapter's current position as the confirmed one and hands the adapter's selected coupon to
 * onSelected. On dismiss, the adapter is reset to that confirmed position, so taps that were never
 * confirmed are discarded. updateSelectedPosition and setHintShown may be called before the views
 * exist; they store their values, which initViews applies once the binding and adapter are built.
 */
package xyz.norrenix.intbee.ui.cardtask.taskapply.coupon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.CardCouponEntity
import xyz.norrenix.intbee.databinding.DialogApplyTaskCouponsBinding
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.adapter.SelectCardCouponsAdapter
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class CouponSelectDialog(
    context: Context, private val coupons: List<CardCouponEntity>?
) : BaseLayoutDialog(context) {

    /**
     * Receives the adapter's selected coupon, which may be null; the dialog does not close itself
     * after calling it.
     */
    var onSelected: ((CardCouponEntity?) -> Unit)? = null
    private lateinit var binding: DialogApplyTaskCouponsBinding
    private lateinit var adapter: SelectCardCouponsAdapter
    /**
     * -1 means no confirmed selection.
     */
    private var selectedPosition: Int = -1
    private var showHint = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_apply_task_coupons
    }

    override fun initViews(view: View) {
        binding = DataBindingUtil.bind(view)!!
        setupRecyclerView()
        binding.closeIv.setOnClickListener {
            // Rapid repeated taps are ignored through ClickThrottle.
            if (!ClickThrottle.isRapidClick()) {
                dismiss()
            }
        }
        // With no coupons, the confirm button is hidden and only the empty view and the close icon
        // remain.
        if (coupons.isNullOrEmpty()) {
            binding.confirmBtn.visibility = View.GONE
        } else {
            binding.confirmBtn.visibility = View.VISIBLE
            binding.confirmBtn.setOnClickListener {
                if (ClickThrottle.isRapidClick()) {
                    return@setOnClickListener
                }
                val pos = adapter.selectedPosition
                // Recorded before the callback so that a later dismiss restores this position.
                selectedPosition = pos
                this.onSelected?.invoke(adapter.getSelectedEntity())
            }
        }
        // Applies the position and hint stored by calls made before the views existed.
        updateSelectedPosition(selectedPosition)
        setHintShown(this.showHint)
        // Restore the last confirmed selection when the dialog closes
        setOnDismissListener {
            syncSelection()
        }
    }

    override fun applyLayoutSize(lp: WindowManager.LayoutParams, screenWidth: Int, screenHeight: Int) {
        super.applyLayoutSize(lp, screenWidth, screenHeight)
        // Example: a screen height of 2000 px gives a dialog height of 1400 px.
        lp.height = (screenHeight * 0.7).toInt()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SelectCardCouponsAdapter(context).apply {
            bindToRecyclerView(binding.recyclerView)
            emptyView = createEmptyView()
            setNewData(coupons)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun createEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_coupon_empty, null).apply {
            setBackgroundColor(context.getColor4(R.color.base_5))
            findViewById<TextView>(R.id.emptyTv).text = "您还没有卡券~"
        }
    }

    fun updateSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Before initViews only the stored value changes; initViews applies it later.
        if (!::adapter.isInitialized) return
        adapter.selectPosition(position)
    }

    private fun syncSelection() {
        // Relies on initViews having created the adapter, which holds whenever the dialog has been
        // shown.
        adapter.selectPosition(selectedPosition)
    }

    fun setHintShown(shown: Boolean) {
        this.showHint = shown
        if (!::binding.isInitialized) return
        binding.hintTv.visibility = if (this.showHint) View.VISIBLE else View.GONE
    }
}
