/*
 * Shows the product-test section of a task application. It builds a standards list from the task's
 * stocks, selects a stock either by the preset sku or when only one stock exists, and renders that
 * stock's image, title and spec text. It also manages a shipping address, which is either preset,
 * loaded as the default or picked in AddressListFragment and returned through onActivityResult.
 * taskApplyInfo, and optionally sku and address, must be set before initData, and the section
 * stays hidden until initData finds standards. Clicks open the spec dialog or the address picker,
 * and getSelectedSku exposes the final choice.
 */
package xyz.norrenix.intbee.ui.cardtask.taskapply.component

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.AddressEntity
import xyz.norrenix.intbee.data.entity.StandardEntity
import xyz.norrenix.intbee.data.entity.StockEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.LayoutTaskApplyMeasureProductBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.AddressRepository
import xyz.norrenix.intbee.ui.address.AddressListFragment
import xyz.norrenix.intbee.ui.cardtask.taskapply.coupon.SpecSelectDialog
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.setVisible

class MeasureProductComponent(behavior: Navigator) :
    BaseComponent<LayoutTaskApplyMeasureProductBinding>(behavior) {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the address picker's result.
         */
        private const val REQUEST_CODE_ADDRESS = 2
    }

    /**
     * Must be assigned before initData, hasStandards or any click, since reading a lateinit
     * property earlier throws.
     */
    lateinit var taskApplyInfo: CardTaskEntity.TaskApplyInfo
    /**
     * A preset address makes initData skip the default-address request; a picker result replaces
     * it.
     */
    var address: AddressEntity? = null
    /**
     * When not blank, initData preselects the stock with this sku instead of falling back to the
     * single-stock rule.
     */
    var sku: String? = null

    /**
     * Stays null until initData derives it from non-empty stocks.
     */
    private var standards: List<StandardEntity>? = null
    private var selectedStock: StockEntity? = null
    /**
     * Created on the first open and reused afterwards, so the dialog keeps its state across opens.
     */
    private var specDialog: SpecSelectDialog? = null

    override fun getLayoutId(): Int = R.id.measureComponent

    override fun onBindingCreated(binding: LayoutTaskApplyMeasureProductBinding) {
        // Hidden until initData confirms there are standards to show.
        binding.root.setVisible(false)
    }

    override fun loadData() {}

    fun hasStandards(): Boolean {
        // Before initData runs, standards is null, so this returns false.
        return !standards.isNullOrEmpty() && !taskApplyInfo.stocks.isNullOrEmpty()
    }

    fun initData() {
        // With no stocks the section stays hidden and no address is loaded.
        if (taskApplyInfo.stocks.isNullOrEmpty()) return
        standards = CardTaskEntity.createStandardList(taskApplyInfo.stocks)
        if (standards.isNullOrEmpty()) return
        binding.root.setVisible(true)
        // Example: sku "A12" selects the stock whose sku is "A12"; if none matches, selectedStock
        // stays null and the spec line shows the prompt in the base_1 colour.
        if (sku.isNullOrBlank())
            selectSingleStock()
        else selectStockBySku()
        updateStockViews()
        if (address == null) {
            loadDefaultAddress()
        } else updateAddressViews()
    }

    private fun selectStockBySku(): Boolean {
        // Linear scan; the first stock with an equal sku wins and later duplicates are ignored.
        for (stock in taskApplyInfo.stocks) {
            if (stock.sku == sku) {
                this.selectedStock = stock
                return true
            }
        }
        return false
    }

    private fun loadDefaultAddress() {
        // Asynchronous; on error nothing changes, so address stays null and the address views stay
        // as they were.
        AddressRepository().getDefaultAddress(object : ResultCallback<Result<AddressEntity>> {
            override fun onSuccess(result: Result<AddressEntity>?) {
                // A successful result with null data leaves address null, which shows the
                // empty-address group.
                address = result?.data
                updateAddressViews()
            }

            override fun onError(e: ApiException) = Unit
        })
    }

    private fun selectSingleStock() {
        if (!taskApplyInfo.stocks.isNullOrEmpty()) {
            // With two or more stocks nothing is preselected and the user must choose in the spec
            // dialog.
            if (taskApplyInfo.stocks.size == 1)
                selectedStock = taskApplyInfo.stocks[0]
        }
    }

    private fun showSpecDialog() {
        if (specDialog == null) {
            specDialog = SpecSelectDialog(context, standards, taskApplyInfo.stocks)
            specDialog?.apply {
                setDefaultIconUrl(taskApplyInfo.taskIcon)
                // A null stock (incomplete spec) or a stockCount of 0 only shows a toast and keeps
                // the dialog open; only a valid stock is stored, rendered and closes the dialog.
                setListener { dialog, stock ->
                    if (stock == null) {
                        showToast("请选择完整的规格哦！")
                    } else if (stock.stockCount == 0) {
                        showToast("该规格商品已售空，请选择其他规格商品！")
                    } else {
                        selectedStock = stock
                        updateStockViews()
                        dialog.dismiss()
                    }
                }
            }
        }
        specDialog?.show()
    }

    private fun updateStockViews() {
        binding.iconUrl = resolveImageUrl()
        binding.productName = resolveTitle()
        binding.stockStr = buildStandardText()
        val colorRes = if (selectedStock == null) R.color.base_1 else R.color.base_6
        binding.stockStrColor = context.getColor4(colorRes)
    }

    private fun resolveImageUrl(): String {
        // Falls back to the task icon when the stock has no image or a blank one.
        return selectedStock?.imageUrl?.takeIf { !it.isBlank() } ?: taskApplyInfo.taskIcon
    }

    private fun resolveTitle(): String {
        // Falls back to the task name, then to an empty string.
        return selectedStock?.productTitle?.takeIf { !it.isBlank() } ?: taskApplyInfo.taskName ?: ""
    }

    private fun buildStandardText(): String {
        val stock = selectedStock ?: return "请选择测品规格"
        return buildString {
            // Each value is followed by a full-width semicolon, the last one included: values
            // "Red" and "L" give "Red；L；".
            stock.standards.forEach { item ->
                append(item.value).append("；")
            }
        }
    }

    private fun openAddressPicker() {
        startFragmentForResultWithExtras(AddressListFragment::class.java, REQUEST_CODE_ADDRESS,
            Bundle().apply {
                // Opens the picker in selection mode and passes the current address id when there
                // is one.
                putBoolean("ExTRA_IS_SELECTED", true)
                address?.let { putString("EXTRA_SELECT_ADD_ID", it.id) }
            })
    }

    private fun updateAddressViews() {
        if (address == null) {
            binding.receiveGroup.setVisible(false)
            binding.emptyAddrGroup.setVisible(true)
        } else {
            binding.receiveGroup.setVisible(true)
            binding.emptyAddrGroup.setVisible(false)
            binding.receiveName = address?.name
            binding.receivePhone = address?.mobile
            binding.receiveAddr = address?.getfullAddress()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.stockTv -> showSpecDialog()
            R.id.receiveClick, R.id.emptyReceiveClick -> openAddressPicker()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the current address untouched.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_CODE_ADDRESS) {
            // A missing extra or one of another type yields null, which switches the view to the
            // empty-address group.
            address = data?.getSerializableExtra("EXTRA_DATA") as? AddressEntity
            updateAddressViews()
        }
    }

    /**
     * Null until a stock has been chosen or preselected.
     */
    fun getSelectedSku() = selectedStock?.sku
}
