/*
 * Shows one invoice, with a detail header and a title row above a list of money detail rows, all
 * fed by one request for the id passed in EXTRA_INVOICE_ID. initViews builds both headers on the
 * adapter, and initData starts loadDetail. A successful load fills the header, replaces the rows
 * and keeps the entity in detail. The submit button opens the submit screen for a result, and an
 * OK result marks the kept entity as invoiced and refreshes the status text. A separate cache maps
 * view ids to views found in the activity.
 */
package xyz.norrenix.intbee.ui.invoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.InvoiceDetailEntity
import xyz.norrenix.intbee.data.entity.InvoiceMoneyDetail
import xyz.norrenix.intbee.databinding.ActivityInvoiceDetailBinding
import xyz.norrenix.intbee.databinding.InvoiceManageInvoiceDetailHeaderBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.InvoiceService
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.getColor3

class InvoiceDetailActivity : ListBasicActivity<ActivityInvoiceDetailBinding, InvoiceMoneyDetail>() {

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Empty string when the starting intent has no such extra; it is sent as is to both the detail
     * request and the submit screen.
     */
    private val invoiceId by extraDelegateWithDefault(EXTRA_INVOICE_ID, "")
    /**
     * Assigned only in getAdapter, and both header methods use it, so they must not run before
     * getAdapter.
     */
    private lateinit var adapter: InvoiceMoneyDetailAdapter
    private lateinit var detailHeaderBinding: InvoiceManageInvoiceDetailHeaderBinding
    /**
     * The last loaded entity. It stays null until a load succeeds, and while it is null
     * markInvoiced does nothing.
     */
    private var detail: InvoiceDetailEntity? = null

    override fun initViews() {
        super.initViews()
        initHeader()
        addTitleHeader()

    }

    override fun initData() {
        super.initData()
        loadDetail()
    }

    override fun getAdapter(): BaseAdapterV2<InvoiceMoneyDetail> {
        adapter = InvoiceMoneyDetailAdapter(this)
        return adapter
    }

    private fun initHeader() {
        // Inflated with no parent, so the root gets full width and wrap height by hand on the next
        // line.
        detailHeaderBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.invoice_manage_invoice_detail_header, null, false) as InvoiceManageInvoiceDetailHeaderBinding
        detailHeaderBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adapter.addHeaderView(detailHeaderBinding.root, 0)
    }

    private fun addTitleHeader() {
        val title = TextView(this)
        title.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Padding values are in dp
        val density = title.context.resources.displayMetrics.density
        // Converts dp to px, rounding to the nearest pixel: 12 dp on the sides and 15 dp on top
        // and bottom. At density 3.0 that gives 36.5 → 36 px and 45.5 → 45 px.
        title.setPadding((12 * density + 0.5f).toInt(), (15 * density + 0.5f).toInt(), (12 * density + 0.5f).toInt(), (15 * density + 0.5f).toInt())
        title.text = "发票明细"
        title.textSize = 16f
        title.setBackgroundColor(title.getColor3(R.color.white))
        title.setTextColor(title.getColor3(R.color.text_primary))
        adapter.addHeaderView(title)
    }

    private fun openSubmit() {
        val bundle = Bundle()
        bundle.putString(EXTRA_INVOICE_ID, invoiceId)
        // The submit screen gets the same id, and its OK result comes back under
        // REQUEST_CODE_SUBMIT.
        startActivityForResult(InvoiceSubmitActivity::class.java, REQUEST_CODE_SUBMIT, bundle)
    }

    private fun loadDetail() {
        // The loading indicator stays up until onSuccess has filled both the header and the rows.
        showLoading()
        InvoiceService().getInvoiceDetail(invoiceId, object : ResultCallback<Result<InvoiceDetailEntity?>?> {
            override fun onSuccess(result: Result<InvoiceDetailEntity?>?) {
                // Kept so markInvoiced can change it later. A null result or null data clears it,
                // leaves the header as it was and empties the rows.
                detail = result?.data
                fillHeader(result?.data)
                setMoneyDetails(result?.data?.moneyDetails)
                dismissLoading()
            }

            override fun onError(e: ApiException?) {
                handle(e!!)
            }
        })
    }

    /**
     * Empty: every row arrives with the detail response, and load-more is disabled in configure.
     */
    override fun onLoadPage(page: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result of the submit request changes anything; cancels and other request
        // codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SUBMIT -> {
                    markInvoiced()
                }
            }
        }
    }

    /**
     * Updates only the local entity and the status text, with no new request. The text is read
     * from statusName after the status is set to 1.
     */
    private fun markInvoiced() {
        detail?.let {
            it.invoiceStatus = 1
            detailHeaderBinding.statusTv.text = it.statusName
        }
    }

    private fun fillHeader(detail: InvoiceDetailEntity?) {
        detail ?: return
        detailHeaderBinding.manuNameTv.text = detail.corporateName
        detailHeaderBinding.serviceNameTv.text = detail.feeTypeName
        detailHeaderBinding.invoiceTypeTv.text = detail.invoiceTypeName
        detailHeaderBinding.invoiceTitleTv.text = detail.invoiceTitle
        detailHeaderBinding.taxpayerTv.text = detail.taxpayerRegistNum
        // Bank, address and phone blocks are each hidden when their value is null or empty. The
        // bank block also shows bankAccount, but only bank decides whether the block is hidden.
        if (detail.bank.isNullOrEmpty()) detailHeaderBinding.group1.visibility = View.GONE
        else {
            detailHeaderBinding.bankTv.text = detail.bank
            detailHeaderBinding.bankAccountTv.text = detail.bankAccount
        }
        if (detail.address.isNullOrEmpty()) detailHeaderBinding.group2.visibility = View.GONE
        else detailHeaderBinding.addressTv.text = detail.address
        if (detail.mobile.isNullOrEmpty()) detailHeaderBinding.group3.visibility = View.GONE
        else detailHeaderBinding.phoneNumTv.text = detail.mobile
        detailHeaderBinding.moneyTv.text = String.format("¥%s", detail.invoiceMoney.formatTwoDecimal())
        detailHeaderBinding.emailTv.text = detail.receiptMailbox
        detailHeaderBinding.receiverTv.text = detail.receiptName
        detailHeaderBinding.contactPhoneTv.text = detail.receiptMobile
        detailHeaderBinding.mailingAddressTv.text = detail.receiptAddress
        detailHeaderBinding.statusTv.text = detail.statusName
    }

    private fun setMoneyDetails(details: List<InvoiceMoneyDetail?>?) {
        // A null list becomes empty and null entries are dropped, so [a, null, b] shows rows a and
        // b.
        helper.replaceData(details.orEmpty().filterNotNull())
    }

    override fun configure(config: ListConfigBuilder<InvoiceMoneyDetail>) {
        super.configure(config)
        // The list is paged by nothing and gets no empty view, matching the single-response load.
        config.setLoadMoreEnabled(false)
        config.setEmptyView(null)
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Searches the whole activity content. Misses are not cached and are searched again on the
     * next call.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            // Only found views are cached
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    @LayoutRes
    override fun getContentLayoutId(): Int {
        return R.layout.activity_invoice_detail
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // howTv opens the guide screen, and submitTv opens the submit screen expecting a result.
        when (v.id) {
            R.id.howTv -> startActivity(InvoiceHowOpenActivity::class.java, Bundle())
            R.id.submitTv -> openSubmit()
        }
    }

    companion object {
        const val EXTRA_INVOICE_ID = "INVOICE_ID"
        /**
         * Matched in onActivityResult to recognise the submit screen's answer.
         */
        const val REQUEST_CODE_SUBMIT = 1001
    }


}
