/*
 * Collects one invoice submission. The user picks the online or paper type. Online needs an
 * uploaded image, whose returned URL is kept. Paper needs a courier picked through
 * LogisticCompanySelector and a typed tracking number. Picker and courier results return through
 * onActivityResult, keyed by request code. A confirmation dialog leads to buildRequest, which
 * validates the fields for the selected type, and a successful call posts the event, sets
 * RESULT_OK and finishes.
 */
package xyz.norrenix.intbee.ui.invoice

import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.luck.picture.lib.basic.PictureSelector
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.common.LogisticCompanySelector
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.InvoiceSubmitReq
import xyz.norrenix.intbee.databinding.ActivityInvoiceSubmitBinding
import xyz.norrenix.intbee.event.InvoiceSubmittedEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.InvoiceService
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.util.selectSingle
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.hideKeyboard
import xyz.norrenix.intbee.util.loadScaledImage
import xyz.norrenix.intbee.utils.StringUtils

/**
 * Submits an invoice either as an uploaded image (online) or as a courier name plus tracking
 * number (paper). On success it posts InvoiceSubmittedEvent.
 */
class InvoiceSubmitActivity() : BasicActivity<ActivityInvoiceSubmitBinding>() {

    // 当前选中的CheckBox
    private var selectedCheckBox: AppCompatCheckBox? = null

    // 发票url
    private var invoiceUrl: String? = null

    // 发票类型
    private var selectedType = TYPE_ONLINE

    /**
     * Read from the launching Intent under EXTRA_INVOICE_ID and copied into every request.
     */
    private val invoiceId: String by extraDelegateWithDefault(EXTRA_INVOICE_ID, "")

    // 物流公司选择器
    private val companySelector: LogisticCompanySelector by lazy { LogisticCompanySelector(this) }

    companion object {

        const val EXTRA_INVOICE_ID = "INVOICE_ID"

        // 发票类型
        const val TYPE_ONLINE = 1 // 网络版
        const val TYPE_PAPER = 2 // 纸质版

        // request code
        const val REQUEST_CODE_COMPANY = 1001 // 选择快递公司
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_invoice_submit
    }

    // 数据初始化
    override fun initData() {}

    // 视图初始化
    override fun initViews() {
        // Starts in the online type, so selectedCheckBox is set before any tap switches types.
        selectNetworkType()
        setupInputFilters()
    }

    // 选择网络票
    private fun selectNetworkType() {
        selectType(TYPE_ONLINE, binding.networkCheckBox)
    }

    // 设置输入框过滤
    private fun setupInputFilters() {
        binding.numberEt.filters = arrayOf<InputFilter>(StringUtils.alphanumericFilter(0))

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.netWorkImageIv -> openImagePicker()
            R.id.networkTypeLl -> selectType(TYPE_ONLINE, binding.networkCheckBox)
            R.id.paperTypeLl -> selectType(TYPE_PAPER, binding.paperTypeBox)
            R.id.transportFl -> {
                // Both completion callbacks close the loading indicator; the chosen company
                // returns later through onActivityResult under REQUEST_CODE_COMPANY.
                showLoading()
                companySelector.loadCompanies(REQUEST_CODE_COMPANY,
                    { dismissLoading() },
                    { dismissLoading() })
            }
            R.id.submitBtn -> confirmSubmit()
        }
    }

    // 选择类型
    private fun selectType(type: Int, cb: AppCompatCheckBox) {
        // Unchecks the previous box first, so exactly one type box stays checked, like a radio
        // group.
        selectedCheckBox?.isChecked = false
        cb.isChecked = true
        selectedCheckBox = cb
        selectedType = type
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or selector leaves the current state untouched.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            // 188 has to match the code passed to forResult in openImagePicker.
            188 -> handleImageResult(data)
            REQUEST_CODE_COMPANY -> applyCompanySelection(data)
        }
    }

    // 处理选择的图片
    private fun handleImageResult(data: Intent?) {
        val selectList = PictureSelector.obtainSelectorList(data)
        // Only the first entry is used, matching the single-selection picker.
        val localMedia = selectList[0]
        localMedia?.let {
            val path = localMedia.availablePath
            uploadImage(path)
        }
    }

    // 显示图片
    private fun showInvoiceImage(url: String) {
        binding.netWorkImageIv.loadScaledImage(url)
    }

    // 打开图片选择器
    private fun openImagePicker() {
        val selectionModel = PictureSelector.create(this)
        selectionModel.selectSingle()
            .forResult(188)
    }

    // 上传图片
    private fun uploadImage(path: String) {
        showLoading()
        val client = ShopApiClient()
        // The upload starts as soon as an image is picked, and only the URL returned by the server
        // is kept for the request.
        client.uploadFile(path, object : ResultCallback<String> {
            override fun onError(ex: ApiException?) {
                handle(ex!!)
            }
            override fun onSuccess(url: String?) {
                // A null URL leaves invoiceUrl null, so buildRequest will still ask for an image.
                invoiceUrl = url
                invoiceUrl?.let { showInvoiceImage(it) }
                dismissLoading()
            }
        })
    }

    // 应用选择的物流公司
    private fun applyCompanySelection(data: Intent?) {
        // The company name shown in transportTv is what buildRequest later sends as expressType.
        companySelector.parseSelection(data)?.let { company ->
            binding.transportTv.text = company.companyName
        }
    }

    private fun submit() {
        // A null request means validation failed and a toast was shown, so no loading indicator is
        // started.
        buildRequest()?.let {
            showLoading()
            submitInvoice(it)
        }
    }

    /**
     * Only the fields of the selected type are filled. Online needs a non-empty invoiceUrl, while
     * paper needs both courier text and a tracking number. The first missing field shows a toast
     * and returns null.
     */
    private fun buildRequest(): InvoiceSubmitReq? {
        val req = InvoiceSubmitReq()
        if (selectedType == TYPE_ONLINE) {
            if (invoiceUrl.isNullOrEmpty()) {
                showToast("请选择发票图片")
                return null
            }
            req.invoiceUrl = invoiceUrl
        } else {
            if (binding.transportTv.text.isNullOrEmpty()) {
                showToast("请选择快递公司")
                return null
            }
            if (binding.numberEt.text.isNullOrEmpty()) {
                showToast("请填写快递单号")
                return null
            }
            req.expressType = binding.transportTv.text.toString()
            req.expressNumber = binding.numberEt.text.toString()
        }
        req.invoiceId = invoiceId
        return req
    }

    private fun onConfirmDialog(activity: InvoiceSubmitActivity, dialog: MaterialDialog, witch: DialogAction) {
        // The dialog closes on any button, but only the positive one submits.
        dialog.dismiss()
        when (witch) {
            DialogAction.POSITIVE -> activity.submit()
            else -> {}
        }
    }

    private fun confirmSubmit() {
        val activity = this
        DialogHelper.showCustomButtonDialog(this, "确定信息无误？", "确认", "取消") { dialog, witch ->
            onConfirmDialog(activity, dialog, witch)
        }.show()
    }

    private fun submitInvoice(req: InvoiceSubmitReq) {
        // The loading indicator started in submit stays up until onSuccess dismisses it.
        InvoiceService().submitInvoice(req, object : ResultCallback<Result<Any>> {
            override fun onSuccess(result: Result<Any>?) {
                dismissLoading()
                finishWithResult()
            }

            override fun onError(ex: ApiException?) {
                handle(ex!!)
            }
        })
    }

    private fun finishWithResult() {
        // Posted before finishing; InvoiceListFragment only flags the event and reloads on its
        // next resume.
        IntbeeApplication.instance.eventBus.post(InvoiceSubmittedEvent()) // 通知列表刷新
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        companySelector.release()
        hideKeyboard()
        super.onDestroy()
    }
}
