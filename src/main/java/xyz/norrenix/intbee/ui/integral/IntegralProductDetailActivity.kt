/*
 * Shows one integral product, chosen by the PRODUCT_ID extra, and lets the user redeem it.
 * initListeners shows a progress indicator and starts loadDetail, which binds the fetched product
 * into the data-binding layout and keeps it in productDetail. Tapping the exchange button opens a
 * confirmation dialog, and its positive choice calls exchange, which calls claimReward. After a
 * successful claim, the stored product decides between a card-coupon dialog and a toast. A scroll
 * listener shows the alternate title bar once the content scrolls past the title bar height.
 */
package xyz.norrenix.intbee.ui.integral

import android.view.View
import androidx.core.widget.NestedScrollView
import com.gyf.immersionbar.ImmersionBar
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.data.entity.IntegralProductDetail
import xyz.norrenix.intbee.databinding.ActivityIntegralProductDetailBinding
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.IntegralRepository
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.CardCouponsActivity
import xyz.norrenix.intbee.ui.grade.MemberGradeActivity
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.CommonUtils

class IntegralProductDetailActivity
  : BaseActivityWithDataBinding<BaseViewModel, ActivityIntegralProductDetailBinding>() {

  // Scroll threshold in pixels, set in setupViews as 48dp converted to pixels plus the status bar
  // height.
  private var titleBarHeight = 0

  private val productIdDelegate = extraDelegateWithDefault(PRODUCT_ID_KEY, 0L)
  private val productId by productIdDelegate

  // Written only by bindDetail; stays null if the detail request failed or returned null.
  private var productDetail: IntegralProductDetail? = null

  // Blocks a second claimReward while one is in flight; it is cleared after the request returns or
  // throws ApiException.
  private var isLoading = false

  private val repository = IntegralRepository()

  override fun setupImmersionBar() {
    ImmersionBar.with(this)
      .statusBarDarkFont(true)
      .init()
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_integral_product_detail
  }

  override fun setupViews() {
    // 为标题栏添加状态栏高度的内边距
    // 初始化 titleView
    val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
    binding.titleView.setPadding(0, statusBarHeight, 0, 0)

    // 初始化 titleView2
    binding.titleViewAlt.setPadding(0, statusBarHeight, 0, 0)

    // 监听滚动事件
    titleBarHeight = (48 * resources.displayMetrics.density + 0.5f).toInt() + ImmersionBar.getStatusBarHeight(this)
    // Example: at density 3.0 with a 72px status bar, 48 * 3 + 0.5 = 144.5 truncates to 144, plus
    // 72 gives 216, so titleViewAlt appears when scrollY exceeds 216.
    binding.nestedSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
      val minHeight = titleBarHeight

      binding.titleViewAlt.setVisible(scrollY > minHeight)
    })
  }

  override fun setupObservers() {
    // 无需处理
  }

  override fun initListeners() {
    // loadDetail dismisses this progress indicator after the request returns, even when the detail
    // is null.
    showDefaultProgress()
    loadDetail()
  }

  override fun onClick(v: View) {
    super.onClick(v)

    when (v.id) {
      R.id.blackIv,
      R.id.black2Iv -> {
        finish()
      }

      R.id.curLevelIv -> {
        openMemberGrade()
      }

      R.id.exchangeBtn -> {
        showExchangeConfirmDialog()
      }
    }
  }

  private fun openMemberGrade() {
    startActivity(MemberGradeActivity::class.java)
  }

  private fun showCardCouponDialog() {
    val activity = this
    DialogHelper.showCustomButtonDialog(
      this,
      "兑换成功，在 \"我的-卡券\" 中查看",
      "立即使用",
      "查看记录"
    ) { dialog: MaterialDialog, witch: DialogAction ->
      handleCardCouponChoice(activity, dialog, witch)
    }.show()
  }

  private fun handleCardCouponChoice(
    activity: IntegralProductDetailActivity,
    dialog: MaterialDialog,
    witch: DialogAction
  ) {
    // The positive button opens card coupons and dismisses the dialog; any other action opens the
    // exchange detail screen without dismissing it here.
    when (witch) {
      DialogAction.POSITIVE -> {
        activity.openCardCoupons()
        dialog.dismiss()
      }

      else -> {
        activity.openExchangeDetail()
      }
    }
  }

  private fun openCardCoupons() {
    startActivity(CardCouponsActivity::class.java)
  }

  private fun openExchangeDetail() {
    startActivity(IntegralExchangeDetailActivity::class.java)
  }

  private fun showExchangeConfirmDialog() {
    val activity = this
    DialogHelper.showCustomButtonDialog(
      this, "积分商品一经兑换不支持退换，确认兑换？",
      "确认兑换", "取消"
    ) { dialog: MaterialDialog, witch: DialogAction ->
      handleExchangeConfirmChoice(activity, dialog, witch)
    }.show()
  }

  private fun handleExchangeConfirmChoice(
    activity: IntegralProductDetailActivity,
    dialog: MaterialDialog,
    witch: DialogAction
  ) {
    // Only the positive button starts the exchange; both branches dismiss the dialog.
    when (witch) {
      DialogAction.POSITIVE -> {
        activity.exchange()
        dialog.dismiss()
      }

      else -> {
        dialog.dismiss()
      }
    }
  }

  private fun loadDetail() {
    launch {
      try {
        val detail = repository.getProductDetail(productId)
        // A null detail leaves the views unbound and productDetail null.
        if (detail != null) {
          bindDetail(detail)
        }
        dismissProgress()
      } catch (e: ApiException) {
        reportError(e.code, e.message)
      }
    }
  }

  private fun exchange() {
    // Repeated taps while a claim is pending are ignored.
    if (isLoading) return
    isLoading = true

    launch {
      try {
        repository.claimReward(productId)
        onExchangeSuccess()
      } catch (e: ApiException) {
        reportError(e.code, e.message)
      }

      isLoading = false
    }
  }

  private fun onExchangeSuccess() {
    val p = productDetail
    // If the detail was never bound, p is null and the plain toast is shown.
    if (p != null && p.isCardCouponType()) {
      // 卡券类
      showCardCouponDialog()
    } else {
      showToast("兑换成功")
    }
  }

  private fun bindDetail(product: IntegralProductDetail) {
    productDetail = product

    binding.iconUrl = product.productImage
    binding.productName = product.productName
    binding.integral = product.integral.toString()
    binding.descText = TextSpanUtils.fromHtmlCompat(product.description)
    // Example: a minLevel of 3 produces text starting with "V3".
    binding.levelAskText = "V" + product.minLevel + "等级以上可兑换该权益"

    val curLevelIndex = product.levelIndex
    binding.curLevelIcon = CommonUtils.getLevelTextIcon(curLevelIndex)

    // 库存不足
    if (product.isSoldOut) {
      // Disabling the button stops taps from reaching the confirmation dialog, so sold-out items
      // cannot start an exchange.
      binding.exchangeBtn.setEnabled(false)
      binding.exchangeBtn.text = "库存不足"
    }
  }

  companion object {
    /**
     * Read by productIdDelegate; when the extra is missing, productId defaults to 0L.
     */
    const val PRODUCT_ID_KEY = "PRODUCT_ID"
  }
}
