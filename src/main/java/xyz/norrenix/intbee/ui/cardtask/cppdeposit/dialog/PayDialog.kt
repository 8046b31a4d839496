/*
 * Lets the user choose between two payment items and confirm one. show() does not open the dialog
 * right away: it starts the host's progress indicator and asks WalletRepository for the asset
 * balance. Only a successful reply opens the dialog, after the balance row's title and validity
 * are set against amount. A failed reply shows a toast and the dialog stays hidden. The confirm
 * button dismisses the dialog and passes the selected item's payType to onPayTypeSelected.
 */
package xyz.norrenix.intbee.ui.cardtask.cppdeposit.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.AssetResp
import xyz.norrenix.intbee.databinding.DialogPayBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class PayDialog(context: Context, private var amount: Double = 0.0) : BaseLayoutDialog(context) {
    private var adapter: PayDialogAdapter? = null
    private var binding: DialogPayBinding? = null
    private val repository = WalletRepository()

    //item存放
    private var selectedItem: PayItemData? = null
    /**
     * Starts with an empty title; its title and invalid flag are filled in only after the asset
     * request succeeds.
     */
    private val balanceItem = PayItemData(R.drawable.wallet_yellow_e, "yue")
    private val alipayItem = PayItemData(R.drawable.wallet_blue_e, "alipay_app", "支付宝")

    var onPayTypeSelected: ((String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_pay
    }

    override fun initViews(view: View) {
        binding = DataBindingUtil.bind(view)
        // 默认选中支付宝
        alipayItem.isSelected = true
        selectedItem = alipayItem
        setupAdapter()
        updateAmountText()

        // 设置点击事件
        binding?.confirmBtn?.setOnClickListener {
            // Throttling keeps a rapid double tap from firing onPayTypeSelected twice.
            if (!ClickThrottle.isRapidClick()) {
                confirmSelection()
            }
        }
    }

    /**
     * Only the label is refreshed; the balance row's validity is computed against amount when the
     * assets load.
     */
    fun setAmount(amount: Double) {
        this.amount = amount
        updateAmountText()
    }

    /**
     * The dialog appears only after loadAssets succeeds. On error only a toast is shown.
     */
    override fun show() {
        (context as? Navigator)?.showDefaultProgress()
        loadAssets()
    }

    private fun updateAmountText() {
        binding?.amountTv?.text = "¥$amount"
    }

    /**
     * 加载余额信息
     */
    private fun loadAssets() {
        repository.getAsset(object : ResultCallback<Result<AssetResp>> {
            override fun onError(e: ApiException) {
                notifyBehaviorHide()
                Toast.makeText(
                    context.applicationContext, e.message ?: "", Toast.LENGTH_SHORT
                ).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }

            }

            override fun onSuccess(result: Result<AssetResp>?) {
                notifyBehaviorHide()
                // A missing result or data counts as a zero balance. For example, with amount 50.0
                // this gives 0.0 < 50.0, so the balance row becomes invalid.
                val availableMoney = result?.data?.availableMoney ?: 0.0
                updateBalanceText(availableMoney)
                showDialogSuper()
            }

        })
    }

    private fun showDialogSuper(){
        // Calls the base show directly, because this class's show would start another load.
        super.show()
    }
    /**
     * 关闭等候框
     */
    private fun notifyBehaviorHide() {
        (context as? Navigator)?.dismissProgress()
    }

    private fun setupAdapter() {
        adapter = PayDialogAdapter(context)
        // Every tap goes through selectItem, which enforces the selection rules.
        adapter!!.setOnItemClickListener { adapter, _, position ->
            selectItem(adapter.data[position] as PayItemData)
        }
        adapter!!.setNewData(listOf(balanceItem, alipayItem))
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PayDialog.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@PayDialog.adapter
        }
    }

    /**
     * 选中方式处理
     */
    private fun selectItem(item: PayItemData) {
        // Taps on invalid rows and on the current row are ignored, so one item stays selected.
        // Equality is the data class field comparison, and the two items differ in payType.
        if (item.isInvalid || selectedItem == item) return
        selectedItem?.isSelected = false
        item.isSelected = true
        selectedItem = item
        adapter?.notifyDataSetChanged()
    }

    /**
     * 更新余额
     */
    private fun updateBalanceText(money: Double) {
        // For example, a balance of 30.0 against an amount of 50.0 marks the row invalid and hides
        // its checkbox. A balance of exactly 50.0 stays valid.
        if (money < amount) {
            // 余额不足处理
            balanceItem.isInvalid = true
            balanceItem.title = "账户余额 (${money}元，余额不足)"
        } else {
            balanceItem.apply {
                isInvalid = false
                title = "账户余额 (${money}元)"
            }
        }
        adapter?.notifyDataSetChanged()
    }


    private fun confirmSelection() {
        val selected = selectedItem ?: return
        // Dismissing first means the callback runs with the dialog already closing.
        dismiss()
        onPayTypeSelected?.invoke(selected.payType)
    }

}
