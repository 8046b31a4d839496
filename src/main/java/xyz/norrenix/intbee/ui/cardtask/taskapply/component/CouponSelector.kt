/*
 * Drives the coupon row of a card task application. loadUnusedCoupons fetches the task's unused
 * coupons on the main scope, shows the row with a count hint, then builds a CouponSelectDialog
 * from the available coupons followed by the unavailable ones and preselects the first entry that
 * is not invalid. A pick in the dialog or the preselection sets selectedCoupon and updates the
 * row's text, tag and color. bindViews and taskId must be set before loadUnusedCoupons, because
 * the lateinit views and the id are read when the response arrives.
 */
package xyz.norrenix.intbee.ui.cardtask.taskapply.component

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.data.entity.CardCouponEntity
import xyz.norrenix.intbee.data.response.CardTaskUnUseCouponResp
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CardCouponRepository
import xyz.norrenix.intbee.ui.cardtask.taskapply.coupon.CouponSelectDialog

/**
 * 卡片交单申请的优惠券选择管理器组件
 */
open class CouponSelector(private val behavior: Navigator) {

    private lateinit var couponFl: View
    private lateinit var couponTv: TextView
    private lateinit var couponUseTagTv: TextView

    /**
     * Stays null until a load succeeds, and each load replaces it with a new dialog; a tap on the
     * row before then opens nothing, since null?.isShowing == false is false.
     */
    private var couponDialog: CouponSelectDialog? = null

    var taskId: Long = 0L
    var selectedCoupon: CardCouponEntity? = null
        private set

    /**
     * When true, the whole list, available entries included, gets useStatus 2 and the dialog hint
     * is turned on before the first non-invalid entry is looked for.
     */
    var isAutoSelect: Boolean = false

    private fun initCouponDialog(resp: CardTaskUnUseCouponResp?) {
        // Available coupons come first, so dialog positions match this list's indices; a null
        // response gives an empty dialog and no preselection.
        val couponList = mutableListOf<CardCouponEntity>()
        resp?.let {
            if (!it.availableList.isNullOrEmpty()) {
                couponList.addAll(it.availableList)
            }
            if (!it.unavailableList.isNullOrEmpty()) {
                // The unavailable entries are changed in place on the response's own objects.
                markCouponsInvalid(it.unavailableList)
                couponList.addAll(it.unavailableList)
            }
        }

        val dialog = CouponSelectDialog(behavior.context, couponList)
        dialog.onSelected = { coupon ->
            updateSelectedCoupon(coupon)
            dialog.dismiss()
        }
        couponDialog = dialog

        if (isAutoSelect) {
            markCouponsInvalid(couponList)
            dialog.setHintShown(true)
        }

        selectFirstAvailable(couponList)
    }

    private fun markCouponsInvalid(coupons: List<CardCouponEntity>?) {
        coupons?.forEach { it.useStatus = 2 }
    }

    /**
     * Picks the lowest index whose coupon is not invalid, e.g. [invalid, ok, ok] selects index 1;
     * if none qualifies, the previous selection and row text stay unchanged.
     */
    private fun selectFirstAvailable(list: List<CardCouponEntity>) {
        for (i in list.indices) {
            if (!list[i].isInvalid()) {
                couponDialog?.updateSelectedPosition(i)
                updateSelectedCoupon(list[i])
                return
            }
        }
    }

    private fun showCouponDialog() {
        if (couponDialog?.isShowing == false) {
            couponDialog?.show()
        }
    }

    private fun updateSelectedCoupon(coupon: CardCouponEntity?) {
        selectedCoupon = coupon
        if (coupon == null) {
            couponUseTagTv.setVisible(false)
            couponTv.text = null
            // color resource for the empty state
            couponTv.setTextColor(getColor4(couponTv.context, R.color.coupon_text_empty))
        } else {
            couponUseTagTv.setVisible(true)
            couponTv.text = coupon.couponName
            // color resource for a selected coupon
            couponTv.setTextColor(getColor4(couponTv.context, R.color.theme_orange))
        }
    }

    /**
     * Only available coupons are counted: three give a hint showing 3, null or empty gives the
     * none-available hint, and the row becomes visible either way.
     */
    private fun updateCouponCount(coupons: List<CardCouponEntity>?) {
        couponFl.setVisible(true)
        if (coupons.isNullOrEmpty()) {
            couponTv.hint = "暂无可用"
        } else {
            couponTv.hint = "有${coupons.size}张可用"
        }
    }

    fun loadUnusedCoupons() {
        // Only ApiException is caught and reported through the navigator.
        MainScope().launch {
            try {
                val resp = CardCouponRepository().getUnusedCoupon(taskId)
                updateCouponCount(resp?.availableList)
                initCouponDialog(resp)
            } catch (e: ApiException) {
                behavior.reportError(e.code, e.message)
            }
        }
    }

    fun bindViews(root: View) {
        couponFl = root.findViewById(R.id.couponFl)
        couponTv = root.findViewById(R.id.couponTv)
        couponUseTagTv = root.findViewById(R.id.couponUseTagTv)

        // Hidden until updateCouponCount reveals it after a load.
        couponFl.setVisible(false)

        couponFl.setOnClickListener {
            // Rapid repeat taps are dropped so the dialog is not opened twice.
            if (ClickThrottle.isRapidClick()) {
                return@setOnClickListener
            }
            showCouponDialog()
        }
    }
}
