/*
 * Lets a user edit an earlier application to a card task: the promotion platform, the test-product
 * spec and delivery address, and an optional quote. On start it fetches the CPM task (the saved
 * application) and only after that the card task, because the saved platform name, quotation, sku
 * and address are held in fields that bindCardTask pushes into the three UI components. Submit
 * checks the components, builds an ApplyCpmTaskReq inside a coroutine and sends it. It then
 * returns the chosen platform id both as an activity result and as an event on the application
 * event bus.
 */
package xyz.norrenix.intbee.ui.cardtask.taskapply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.ComponentActivity
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.AddressEntity
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition
import xyz.norrenix.intbee.data.entity.cardtask.QuotationInfo
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq
import xyz.norrenix.intbee.data.request.ProductMeasureAddDeliveryAddrReq
import xyz.norrenix.intbee.databinding.ActivityUpdateApplyInfoBinding
import xyz.norrenix.intbee.event.UpdateApplyInfoEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.taskapply.component.MeasureProductComponent
import xyz.norrenix.intbee.ui.cardtask.taskapply.component.OfferPriceComponent
import xyz.norrenix.intbee.ui.cardtask.taskapply.component.PlatformSelectComponent
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.DateUtils

/*
* Describe：修改申请信息页面
* */
class UpdateApplyInfoActivity : ComponentActivity<ActivityUpdateApplyInfoBinding>() {

    companion object {

        private const val CARD_ID_KEY = "CARD_ID"
        const val IS_OBSERVE_KEY = "IS_OBSERVE"

        private const val ASSIGN_PLATFORM_ID_KEY = "ASSIGN_PLATFORM_ID"

        /**
         * Builds the extras this screen reads through its delegates; isObserve defaults to false,
         * so callers get an editable screen unless they ask for a read-only one.
         */
        @JvmStatic
        fun newArguments(cardId: Long, isObserve: Boolean = false): Bundle {
            return Bundle().apply {
                putLong(CARD_ID_KEY, cardId)
                putBoolean(IS_OBSERVE_KEY, isObserve)
            }
        }
    }

    /*
    * 之前指定的平台名称
    * */
    private var assignPlatformName: String = ""

    /**
     * Falls back to 0 when the extra is missing, and validateInput then refuses to submit without
     * showing a message.
     */
    private val cardId: Long by extraDelegateWithDefault(CARD_ID_KEY, defaultValue = 0L)
    private val isObserve: Boolean by extraDelegateWithDefault(IS_OBSERVE_KEY, defaultValue = false)

    /**
     * These four fields are filled by fillFromCpmTask and read by bindCardTask, so they must be
     * set before the card task is bound.
     */
    private var fansConditions: List<FansCondition>? = null
    private var quotationInfo: QuotationInfo? = null
    private var sku: String = ""
    private var address: AddressEntity? = null

    private lateinit var platformSelectComponent: PlatformSelectComponent
    private lateinit var measureProductComponent: MeasureProductComponent
    private lateinit var offerPriceComponent: OfferPriceComponent

    override fun getLayoutId(): Int = R.layout.activity_update_apply_info

    /**
     * initPlatformSelect runs before offerPriceComponent is assigned. This works because its
     * select listener only reads offerPriceComponent later, when the user makes a selection.
     */
    override fun createComponents(): List<BaseComponent<out ViewDataBinding>>? {
        initPlatformSelect()
        measureProductComponent = MeasureProductComponent(this)
        offerPriceComponent = OfferPriceComponent(this)
        return listOf(platformSelectComponent, measureProductComponent, offerPriceComponent)
    }

    /**
     * Starts the two-step load; the progress shown here is dismissed only in the card-task success
     * path.
     */
    override fun initListeners() {
        super.initListeners()

        showDefaultProgress()
        loadCpmTask()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.submitTv -> submit()
        }
    }

    override fun setupViews() {
        super.setupViews()
        // In observe mode the submit button is removed, so onClick can never reach submit.
        binding.submitTv.visibility = if (isObserve.not()) View.VISIBLE else View.GONE
    }

    /**
     * Called once the card task arrives. It reuses the values already stored from the CPM task to
     * restore the user's earlier choices over the fresh task data.
     */
    private fun bindCardTask(cardTaskEntity: CardTaskEntity) {
        val taskApplyInfo = CardTaskEntity.TaskApplyInfo(cardTaskEntity)

        showEndTime(taskApplyInfo.endTime)

        fansConditions = cardTaskEntity.fansConditions

        // 绑定测品信息
        measureProductComponent.taskApplyInfo = taskApplyInfo
        measureProductComponent.sku = sku
        measureProductComponent.address = address
        measureProductComponent.initData()

        // 绑定平台信息
        platformSelectComponent.setAssignPlatform(assignPlatformName)
        // The platform list comes from the task's fans conditions; a null list becomes an empty
        // one, so no platforms are offered.
        platformSelectComponent.updateAskPlatforms(fansConditions.orEmpty().toMutableList())

        // A saved quote reopens the price section already checked and filled in, whatever platform
        // the select listener later reports.
        if (quotationInfo != null) {
            with(offerPriceComponent) {
                setVisible(true)
                setChecked(true)
                setPriceValue(quotationInfo?.quotationAmount)
                setPriceText(quotationInfo?.quotationDoc)
            }
        }
    }

    /**
     * The second load step, started only from loadCpmTask's success path. Any API error shows the
     * error and closes the screen.
     */
    private fun loadCardTask() {
        TaskRepository2().loadCardTask(
            taskCardId = cardId,
            callback = object : ResultCallback<Result<CardTaskEntity>> {
                override fun onSuccess(result: Result<CardTaskEntity>?) {
                    dismissProgress()
                    result?.data?.let { bindCardTask(it) }
                }

                override fun onError(e: ApiException) {
                    showError(e)

                    finish()
                }

            }
        )
    }

    private fun loadCpmTask() {
        TaskRepository2().loadCpmTask(
            taskCardId = cardId,
            callback = object : ResultCallback<Result<CpmTaskEntity>> {
                // When the result or its data is null, nothing is filled and the card task is not
                // loaded.
                override fun onSuccess(result: Result<CpmTaskEntity>?) {
                    result?.data?.let {
                        fillFromCpmTask(it)

                        loadCardTask()
                    }

                }

                override fun onError(e: ApiException) {
                    showError(e)

                    finish()
                }

            }
        )
    }

    private fun initPlatformSelect() {
        platformSelectComponent = PlatformSelectComponent(
            behavior = this,
            askPlatforms = mutableListOf()
        )

        // The quote section is shown only while the selected platform allows a quote and is
        // checked; unchecking it hides the section again.
        platformSelectComponent.setOnSelectListener { askPlatformData, isChecked ->
            offerPriceComponent.setVisible(askPlatformData.canOfferPrice && isChecked)
        }
    }

    private fun fillFromCpmTask(cpmTaskEntity: CpmTaskEntity) {

        assignPlatformName = cpmTaskEntity.assignPlatformServerName

        quotationInfo = cpmTaskEntity.quotationInfo

        // Address and sku are restored only when the CPM task has kindCpp data; otherwise address
        // stays null and sku stays empty.
        cpmTaskEntity.kindCpp?.let {
            address = AddressEntity().apply {
                // The entity's state field maps to kindCpp.state here and is later sent as
                // province in buildDeliveryAddrReq.
                this.state = it.state
                this.city = it.city
                this.district = it.district
                this.address = it.address
                this.mobile = it.mobile
                this.name = it.name
            }

            sku = it.sku
        }
    }

    /**
     * A non-positive end time hides the hint. If formatting returns null, the hint still shows,
     * with an empty date.
     */
    private fun showEndTime(endTime: Long) {
        if (endTime <= 0) {
            binding.endTimeTv.setVisible(false)
        } else {
            binding.endTimeTv.setVisible(true)
            binding.endTimeTv.text = "温馨提示：任务将在${
                DateUtils.formatUnixTime(endTime, "yyyy-MM-dd HH:mm") ?: ""
            }结束"
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one toast at a
     * time.
     */
    private fun validateInput(): Boolean {
        if (cardId == 0L) {
            return false
        }

        if (platformSelectComponent.getSelectedServiceName() == null) {
            showToast("请选择推广平台")
            return false
        }

        // Spec and address are required only when the product has standards; buildDeliveryAddrReq
        // relies on this address check.
        if (measureProductComponent.hasStandards()) {
            if (measureProductComponent.getSelectedSku().isNullOrBlank()) {
                showToast("请选择测品规格")
                return false
            }

            if (measureProductComponent.address == null) {
                showToast("请选择测品收货地址")
                return false
            }
        }

        // An unchecked quote section skips both price checks, even if values were entered.
        if (offerPriceComponent.isPriceChecked) {
            if (offerPriceComponent.priceValue == null) {
                showToast("请输入报价金额")
                return false
            }

            if (offerPriceComponent.priceText.isNullOrBlank()) {
                showToast("请输入报价说明")
                return false
            }
        }

        return true
    }

    /**
     * Copies the component's address into the request shape, renaming state to province.
     */
    private fun buildDeliveryAddrReq(): ProductMeasureAddDeliveryAddrReq {
        return ProductMeasureAddDeliveryAddrReq().apply {
            // Non-null is guaranteed only because submit calls this after validateInput and only
            // when hasStandards is true.
            val addrEntity = measureProductComponent.address!!

            name = addrEntity.name
            mobile = addrEntity.mobile
            province = addrEntity.state
            city = addrEntity.city
            district = addrEntity.district
            address = addrEntity.address
        }
    }

    private fun submit() {
        if (validateInput().not()) {
            return
        }

        showDefaultProgress()

        // The request is built and sent inside the activity's coroutine scope. Only an
        // ApiException is caught, and success leads straight to finishing the screen.
        launch {
            try {
                val req = ApplyCpmTaskReq().apply {
                    platformName = platformSelectComponent.getSelectedServiceName()

                    // Mirrors validateInput: sku and address go into the request only for products
                    // with standards.
                    if (measureProductComponent.hasStandards()) {
                        this.sku = measureProductComponent.getSelectedSku()
                        this.address = buildDeliveryAddrReq()
                    }

                    if (offerPriceComponent.isPriceChecked) {
                        // A null price leaves quotationInfo unset even when checked, though
                        // validation already rejects that case.
                        offerPriceComponent.priceValue?.let {
                            this.quotationInfo = QuotationInfo(
                                quotationAmount = it,
                                quotationDoc = offerPriceComponent.priceText
                            )
                        }
                    }
                }

                // Suspends until the server responds; the lines after it run only on success.
                TaskRepository2().applyCpmTask(cardId, req)

                dismissProgress()

                finishWithResult()
            } catch (e: ApiException) {
                // On failure the screen stays open, so the user can change the input and submit
                // again.
                showError(e)
            }
        }
    }

    /**
     * Reports the chosen platform id twice: through the activity result for the caller and through
     * the event bus for any other listener.
     */
    private fun finishWithResult() {
        showToast("修改成功！")

        val data = Intent().apply {
            putExtra(ASSIGN_PLATFORM_ID_KEY, platformSelectComponent.getSelectedPlatformId())
        }

        IntbeeApplication.instance.eventBus.post(
            UpdateApplyInfoEvent(
                platformSelectComponent.getSelectedPlatformId()
            )
        )

        setResult(Activity.RESULT_OK, data)

        finish()
    }
}
