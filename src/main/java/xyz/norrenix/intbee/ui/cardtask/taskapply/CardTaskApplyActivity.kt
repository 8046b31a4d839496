/*
 * Runs the screen where a user applies for a card task. createComponents builds the platform,
 * test-product and offer-price components, and initListeners then starts two requests at once: the
 * task's apply info and the user's visiting card. When the apply info arrives, bindApplyInfo fills
 * the components and creates the coupon selector. On submit, validateForm gates the form, and
 * submitApply builds and sends one request, saving a WeChat contact card first when the user has
 * none. A failed request sets needReRequest, which onBack turns into a re-request result for the
 * caller.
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
import xyz.norrenix.intbee.common.AnalyticsEvents
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserDataMap
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.ContactInfo
import xyz.norrenix.intbee.data.entity.VisitingCardEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity.TaskApplyInfo
import xyz.norrenix.intbee.data.entity.cardtask.QuotationInfo
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq
import xyz.norrenix.intbee.data.request.ProductMeasureAddDeliveryAddrReq
import xyz.norrenix.intbee.databinding.ActivityCardTaskApplyBinding
import xyz.norrenix.intbee.event.CardEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.repository.VisitingCardRepository
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskProgressActivity
import xyz.norrenix.intbee.ui.cardtask.taskapply.component.CouponSelector
import xyz.norrenix.intbee.ui.cardtask.taskapply.component.MeasureProductComponent
import xyz.norrenix.intbee.ui.cardtask.taskapply.component.OfferPriceComponent
import xyz.norrenix.intbee.ui.cardtask.taskapply.component.PlatformSelectComponent
import xyz.norrenix.intbee.ui.cardtask.taskapply.component.PlatformSelectData
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.setVisible

class CardTaskApplyActivity : ComponentActivity<ActivityCardTaskApplyBinding>() {

    companion object {
        const val CARD_ID_EXTRA = "EXTRA_CARD_ID"
        const val NEED_RE_REQ_EXTRA = "NEED_RE_REQ"
    }

    /**
     * Read from the launching intent; 0 when the extra is absent.
     */
    private val cardId by extraDelegateWithDefault<Long>(CARD_ID_EXTRA, 0L)

    /**
     * Assigned only when loadCardTask returns data, so reads elsewhere depend on that load having
     * finished.
     */
    private lateinit var applyInfo: TaskApplyInfo
    private lateinit var offerPriceComponent: OfferPriceComponent
    private lateinit var couponComponent: CouponSelector

    /**
     * Becomes true when the user has no visiting card; it makes the WeChat field mandatory and
     * routes submit through saveContactCard.
     */
    private var weChatRequired = false
    /**
     * Comes from the loaded task's isQuotation(); the platform listener needs it, with two other
     * flags, before showing the offer-price component.
     */
    private var quotation = false

    //平台选择控件
    private lateinit var selectComponent: PlatformSelectComponent

    private lateinit var measureProductComponent: MeasureProductComponent

    /**
     * Shared by the apply-info load and the apply request.
     */
    private val repository = TaskRepository2()

    //标记是否需要重新请求获取申请信息
    private var needReRequest = false

    override fun getLayoutId(): Int {
        return R.layout.activity_card_task_apply
    }

    override fun createComponents(): MutableList<BaseComponent<out ViewDataBinding>> {
        // Assigns selectComponent, which the list below needs.
        initPlatformSelect()
        measureProductComponent = MeasureProductComponent(this)
        offerPriceComponent = OfferPriceComponent(this)

        // couponComponent is not in this list; it binds its own views in initCouponComponent.
        return mutableListOf(
                selectComponent, measureProductComponent, offerPriceComponent
        )
    }

    override fun initListeners() {
        super.initListeners()
        loadApplyInfo()
        checkVisitingCard()
    }

    override fun onBack(v: View) {
        // Only a failed apply sets this flag, so the caller is asked to reload only after a
        // failure on an exemptable task; otherwise no result is set.
        if (needReRequest) {
            if (applyInfo.canExempt) {
                setResult(RESULT_CANCELED, Intent().putExtra(NEED_RE_REQ_EXTRA, true))
            }
        }
        finish()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.submitTv -> {
                // Each failing check shows its own toast, except the apply-info check and the
                // guide check, which scrolls instead.
                if (!validateForm()) {
                    return
                }
                onSubmitClicked()
            }
            R.id.applyGuideFl -> {
                // Tapping anywhere on the guide row toggles the checkbox.
                binding.applyGuideCb.isChecked = !binding.applyGuideCb.isChecked
            }
        }
    }

    private fun onSubmitClicked() {
        val cardId = applyInfo.cardId
        val behaviorData = BehaviorData(UserDataMap.clickAgreeAndApplyTask)
                .setCardId(cardId)
        report(behaviorData)
        AnalyticsEvents.onEvent(this, "apply_trial")

        // Only submitApply's success path dismisses this progress here.
        showDefaultProgress()
        // With a required WeChat number, the contact card is saved first and the apply is sent
        // only if that save succeeds.
        if (weChatRequired) {
            saveContactCard()
        } else {
            submitApply(cardId)
        }
    }

    private fun validateForm(): Boolean {
        // Blocks submit until apply info has loaded; couponComponent is created in the same step,
        // so getCouponId can then run.
        if (!::applyInfo.isInitialized || applyInfo.cardId == 0L) {
            return false
        }
        if (weChatRequired && binding.weChatInputEt.text.isNullOrBlank()) {
            showToast("请输入微信号")
            return false
        }
        if (selectComponent.getSelectedServiceName() == null) {
            showToast("请选择推广平台")
            return false
        }

        // submitApply adds sku and address under the same condition, so this check guards the !!
        // in buildDeliveryAddress.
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
        // submitApply also skips the quotation when priceValue is null, so both checks agree.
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
        if (!isApplyGuideChecked()) {
            return false
        }
        return true
    }

    private fun checkVisitingCard() {
        // Only ApiException is caught; on failure weChatRequired stays false and the field stays
        // hidden.
        launch {
            try {
                val entity = VisitingCardRepository().fetchVisitingCard()
                // A null or empty card counts as having no contact details.
                if (entity == null || entity.isEmpty()) {
                    weChatRequired = true
                    showWeChatInput()
                }
            } catch (e: ApiException) {
                e.printStackTrace()
            }
        }
    }

    private fun saveContactCard() {
        launch {
            try {
                // The saved card holds only the WeChat number typed into the form.
                val visitingCard = VisitingCardEntity()
                val weChat = binding.weChatInputEt.text.toString()
                visitingCard.contactInfo = ContactInfo(weChatNum = weChat)
                VisitingCardRepository().saveVisitingCard(visitingCard)
            } catch (e: ApiException) {
                showError(e)
                return@launch
            }

            // submitApply catches request failures inside its own coroutine, so this catch only
            // sees exceptions thrown while the request is built.
            try {
                submitApply(applyInfo.cardId)
            } catch (e: ApiException) {
                showError(e)
            }
        }
    }

    private fun submitApply(cardId: Long) {
        val applyReq = ApplyCpmTaskReq()
        val couponId = getCouponId()
        // 0 is the no-coupon value from getCouponId and is sent as null.
        applyReq.setCouponId(if (couponId == 0L) null else couponId)

        if (measureProductComponent.hasStandards()) {
            applyReq.sku = measureProductComponent.getSelectedSku()
            applyReq.address = buildDeliveryAddress()
        }

        applyReq.platformName = selectComponent.getSelectedServiceName()

        if (offerPriceComponent.isPriceChecked) {
            offerPriceComponent.priceValue?.let {
                applyReq.quotationInfo = QuotationInfo(it, offerPriceComponent.priceText)
            }
        }

        // The response value is unused; any Exception sets needReRequest, so backing out
        // afterwards can ask the caller to reload.
        launch {
            try {
                repository.fetchApplyCpmTaskCount(cardId, applyReq)
                dismissProgress()
                handleApplySuccess(cardId)
            } catch (e: Exception) {
                needReRequest = true
                showError(e)
            }
        }
    }

    private fun handleApplySuccess(cardId: Long) {
        // Clears a flag left by an earlier failed attempt.
        needReRequest = false
        trackApplyBehavior()
        // Posts the card id so other listeners on the app event bus can refresh that card.
        IntbeeApplication.get().eventBus.post(CardEvent(cardId))

        val extras = Bundle()
        extras.putLong(CARD_ID_EXTRA, applyInfo.cardId)
        startActivityWithExtras(TaskProgressActivity::class.java, extras)

        val intent = Intent()
        intent.putExtra(NEED_RE_REQ_EXTRA, true)
        // Success also sends NEED_RE_REQ true, so the caller reloads in both outcomes.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun trackApplyBehavior() {
        val behaviorData = BehaviorData(UserDataMap.applyCompleted)
                .setCardId(applyInfo.cardId)
        report(behaviorData)
    }

    /**
     * Returns 0 when nothing is selected; submitApply turns that into null.
     */
    private fun getCouponId(): Long = couponComponent.selectedCoupon?.couponId ?: 0L

    private fun buildDeliveryAddress(): ProductMeasureAddDeliveryAddrReq {
        // Non-null here because validateForm checked the address whenever hasStandards is true.
        val address = measureProductComponent.address!!
        val deliveryAddressReq = ProductMeasureAddDeliveryAddrReq()
        deliveryAddressReq.name = address.name
        deliveryAddressReq.mobile = address.mobile
        // The address's state field fills the request's province.
        deliveryAddressReq.province = address.state
        deliveryAddressReq.city = address.city
        deliveryAddressReq.district = address.district
        deliveryAddressReq.address = address.address
        return deliveryAddressReq
    }

    private fun loadApplyInfo() {
        showDefaultProgress()
        // Callback-based, unlike the coroutine calls used for the visiting card and the apply
        // request.
        repository.loadCardTask(cardId, object : ResultCallback<Result<CardTaskEntity>> {
            override fun onSuccess(result: Result<CardTaskEntity>?) {
                dismissProgress()
                // A success without data is treated as a server error: toast, then close.
                result?.data?.let {
                    quotation = it.taskInfo?.isQuotation() ?: false
                    applyInfo = TaskApplyInfo(it)
                    bindApplyInfo()
                } ?: run {
                    showToast("服务器出错，请稍后再试！")
                    finish()
                }
            }

            override fun onError(error: ApiException) {
                showError(error)
                // Only these two codes close the screen; any other error leaves it open after
                // showError.
                if (error.code == 400 || error.code == 3099) {
                    finish()
                }
            }
        })
    }

    private fun showWeChatInput() {
        binding.weChatInputFl.setVisible(true)
    }

    private fun initPlatformSelect() {
        selectComponent = PlatformSelectComponent(this, mutableListOf())
        // Example: quotation true, canOfferPrice true, isOffPrice false gives visible false, so
        // the price form hides.
        selectComponent.setOnSelectListener { data, isOffPrice -> //只有允许报价且 quotation为true时才显示报价控件
            val visible = quotation && data.canOfferPrice && isOffPrice
            offerPriceComponent.setVisible(visible)
        }

    }

    private fun initCouponComponent() {
        couponComponent = CouponSelector(this)
        // Looks up its views in the whole window's view tree.
        couponComponent.bindViews(window.decorView)
        // Exemptable tasks let the selector pick a coupon on its own.
        couponComponent.isAutoSelect = applyInfo.canExempt
        couponComponent.taskId = applyInfo.cardId
        couponComponent.loadUnusedCoupons()
    }

    private fun bindApplyInfo() {
        // The end-time view is always hidden on this screen.
        hideEndTime()

        measureProductComponent.taskApplyInfo = applyInfo
        measureProductComponent.initData()

        // The platform list starts empty and is filled from the task's fan conditions here.
        selectComponent.updateAskPlatforms(applyInfo.fansConditions)
        initCouponComponent()
        showApplyGuides()
    }

    private fun hideEndTime() {
        binding.endTimeTv.setVisible(false)
    }

    private fun showApplyGuides() {
        val guides = applyInfo.applyGuides
        if (guides.isNullOrEmpty()) {
            binding.applyGuideLl.setVisible(false)
            return
        }

        binding.applyGuideLl.setVisible(true)
        val builder = StringBuilder()
        // Example: guides ["A", "B"] give "1、A\n\n2、B\n\n".
        for (i in guides.indices) {
            builder.append("${i + 1}、")
            builder.append(guides[i])
            builder.append("\n\n")
        }

        binding.applyGuideTv.text = builder.toString()
    }

    private fun isApplyGuideChecked(): Boolean {
        val guides = applyInfo.applyGuides
        // With no guides there is nothing to agree to, so the check passes.
        if (!guides.isNullOrEmpty() && !binding.applyGuideCb.isChecked) {
            // Scrolls to the bottom, where the unchecked box is; the position is clamped to the
            // real scroll range.
            binding.nestedSv.smoothScrollTo(0, Int.MAX_VALUE)
            showToast("请勾选申请须知")
            return false
        }
        return true
    }
}
