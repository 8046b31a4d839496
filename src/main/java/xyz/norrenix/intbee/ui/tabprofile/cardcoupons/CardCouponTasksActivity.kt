/*
 * Shows one coupon's details as a list header above a paged grid of card tasks that can use that
 * coupon, and opens a task's detail page when one is tapped. The coupon id read from the intent
 * feeds both the header lookup and every page's search request. loadData first runs the base load,
 * then fetches the coupon in a coroutine and adds its inflated header to the adapter built in
 * createAdapter. Each loadPage call sends a search whose callback tags the returned cards with the
 * grid item layout before handing them to setItems.
 */
package xyz.norrenix.intbee.ui.tabprofile.cardcoupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerActivity
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CardCouponEntity
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity
import xyz.norrenix.intbee.data.request.SearchCardReq
import xyz.norrenix.intbee.data.response.CardResp
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CardRepository
import xyz.norrenix.intbee.repository.CouponRepository
import xyz.norrenix.intbee.ui.adapter.IntBeeCardAdapter
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.util.AdapterBinder
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.util.IntentExtras
import xyz.norrenix.intbee.util.ViewUtils

/**
 * 卡券可用任务页。
 * 展示卡券信息头部（如果有），以及可使用该卡券的卡任务列表。
 */
class CardCouponTasksActivity : DefaultRefreshRecyclerActivity<IntBeeCardEntity>() {

    /**
     * Assigned in createAdapter and read by loadCouponHeader, so the header step must run after
     * createAdapter or the lateinit access throws.
     */
    private lateinit var adapter: IntBeeCardAdapter

    // 卡券ID
    private val couponCardId by IntentExtras.intentExtra(COUPON_CARD_ID_KEY, 0L)

    // 卡任务查询
    private val cardApi = CardRepository()

    override fun initExtras() {
        // 无需额外处理
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_coupon_tasks
    }

    override fun setupViews() {
        super.setupViews()
        // 设置标题
        findViewById<TextView>(R.id.centerItem).text = "卡券可用任务"

        // 设置返回按钮
        findViewById<ImageView>(R.id.leftItem).setOnClickListener {
            // finish runs only when isFastClick returns false.
            if (!ClickThrottle.isFastClick()) {
                finish()
            }
        }
    }

    override fun createAdapter(): BaseAdapterV2<IntBeeCardEntity> {
        adapter = IntBeeCardAdapter(this)
        
        AdapterBinder.bind(adapter, this, 5)
        
        return adapter
    }

    override fun loadData() {
        super.loadData()
        // The header fetch runs in its own coroutine, so its result or ApiException is handled
        // apart from the card list callbacks.
        loadCouponHeader()
    }

    private fun loadCouponHeader() {
        launch {
            try {
                val couponRepo = CouponRepository()
                val coupon = couponRepo.getCoupon(couponCardId)
                // A null coupon adds no header, and the task list still shows.
                coupon?.let {
                    adapter.addHeaderView(inflateHeader(it))
                }
            } catch (e: ApiException) {
                // Only ApiException is caught here, and it is reported through showError in the
                // same way as list errors.
                showError(e.code, e.message)
            }
        }
    }

    override fun loadPage(page: Int) {
        loadCards(page)
    }

    private fun loadCards(page: Int) {
        // 使用 equityCard searchBy 查询可用该卡券的卡任务
        val request = SearchCardReq().apply {
            // Pairs searchBy "equityCard" with the coupon id as text: coupon 42 is sent as
            // searchText "42" together with the requested page number.
            searchBy = "equityCard"
            searchText = couponCardId.toString()
            this.page = page
        }
        cardApi.searchCards(request, object : ResultCallback<Result<CardResp>> {
            override fun onSuccess(result: Result<CardResp>?) {
                val cards = result?.data?.cards
                // 设置卡片布局样式
                cards?.forEach { it.layoutId = R.layout.item_intbee_card_grid }
                // A null result, data or card list passes null to setItems; otherwise the cards
                // arrive already tagged with the grid item layout.
                setItems(cards)
            }

            override fun onError(e: ApiException) {
                showError(e.code, e.message)
            }
        })
    }

    /**
     * 配置刷新加载管理器。
     */
    override fun onRefreshed(builder: RefreshLoadMoreManagerV2.Builder<*>?) {
        super.onRefreshed(builder)
        // A span count of 2 matches the grid item layout set on each card in loadCards.
        builder?.setSpanCount(2)
    }

    /**
     * 点击卡任务列表项，跳转到卡任务详情页。
     */
    override fun onItemClick(item: IntBeeCardEntity, position: Int) {
        super.onItemClick(item, position)
        // After the base handling, navigation uses only the item's cardId.
        openCardTask(item.cardId)
    }

    private fun openCardTask(cardId: Long) {
        // Behavior 125 is recorded with the card id and a source_name naming this page before the
        // detail page opens.
        val behavior = BehaviorData(125)
            .withId(cardId)
            .withParam("source_name", "卡券可用任务页")
        trackBehavior(behavior)

        val bundle = Bundle()
        // The detail page gets the card id and a behavior content label under these two string
        // keys.
        bundle.putLong("EXTRA_CARD_ID", cardId)
        bundle.putString("EXTRA_BEHAVIOR_CONTENT", "卡券使用页")
        openActivity(TaskDetailActivity::class.java, bundle)
    }


    /**
     * 将卡券详情填充到独立的卡券布局中。
     */
    private fun inflateHeader(coupon: CardCouponEntity): View {
        // Inflated with no parent, so the view stays detached until the adapter adds it as a
        // header.
        val headerView = LayoutInflater.from(this).inflate(R.layout.layout_coupon_tasks_header, null)

        // 1. 卡券名称
        val couponNameTv = headerView.findViewById<TextView>(R.id.couponNameTv)
        couponNameTv.text = coupon.couponName

        // 2. 有效期
        val validTimeTv = headerView.findViewById<TextView>(R.id.validTimeTv)
        // A fixed period shows a yyyy.MM.dd date range; a timestamp that fails to format leaves
        // its side of the "~" empty.
        if (coupon.isFixedValidTime) {
            val beginStr = DateUtils.formatUnixTime(coupon.validBeginTime, "yyyy.MM.dd") ?: ""
            val endStr = DateUtils.formatUnixTime(coupon.validTimeEnd, "yyyy.MM.dd") ?: ""
            validTimeTv.text = String.format("有效期：%s~%s", beginStr, endStr)
        } else {
            // Otherwise the period counts from claiming, so validDay 30 gives "领取后30日内有效".
            validTimeTv.text = String.format("领取后%s日内有效", coupon.validDay)
        }

        // 3. 适用范围
        val scopeDescTv = headerView.findViewById<TextView>(R.id.scopeDescTv)
        scopeDescTv.text = coupon.scopeDesc

        // 4. 使用说明
        val useDescTv = headerView.findViewById<TextView>(R.id.useDescTv)
        useDescTv.text = "使用说明：" + coupon.useDesc

        // 5. 已使用标签与图标置灰
        val usedIconIv = headerView.findViewById<ImageView>(R.id.usedIconIv)
        // Shown only for used coupons, whatever the invalid styling below decides.
        ViewUtils.setVisible(usedIconIv, coupon.isUsed)

        // Both style paths set the same three text colors and the icon, so every header gets one
        // complete style.
        if (coupon.isInvalid) {
            // 失效状态使用灰态样式
            applyInvalidStyle(headerView, coupon)
        } else {
            // 默认可使用状态
            applyValidStyle(headerView, coupon)
        }

        return headerView
    }

    private fun applyInvalidStyle(view: View, coupon: CardCouponEntity) {
        view.findViewById<TextView>(R.id.couponNameTv).setTextColor(ColorUtils.getColor(view, R.color.text_999999))
        view.findViewById<TextView>(R.id.validTimeTv).setTextColor(ColorUtils.getColor(view, R.color.text_999999))
        view.findViewById<TextView>(R.id.scopeDescTv).setTextColor(ColorUtils.getColor(view, R.color.text_999999))
        
        val iconIv = view.findViewById<ImageView>(R.id.iconIv)
        // isMultipleCoupon picks which of two icon families is shown, here in its grey form and in
        // its default form in applyValidStyle.
        iconIv.setImageResource(if (coupon.isMultipleCoupon) R.drawable.kaquan_icon_yongjin_zhihui else R.drawable.kaquan_icon_mianshen_zhihui)
    }

    private fun applyValidStyle(view: View, coupon: CardCouponEntity) {
        // The name takes the highlight color, while validity and scope share the darker body
        // color.
        view.findViewById<TextView>(R.id.couponNameTv).setTextColor(ColorUtils.getColor(view, R.color.color_f8ab00))
        view.findViewById<TextView>(R.id.validTimeTv).setTextColor(ColorUtils.getColor(view, R.color.text_444444))
        view.findViewById<TextView>(R.id.scopeDescTv).setTextColor(ColorUtils.getColor(view, R.color.text_444444))
        val iconIv = view.findViewById<ImageView>(R.id.iconIv)
        iconIv.setImageResource(if (coupon.isMultipleCoupon) R.drawable.kaquan_icon_yongjin_default else R.drawable.kaquan_icon_mianshen_default)
    }

    companion object {
        /**
         * Read by couponCardId, so callers opening this page put the coupon id under this key as a
         * Long.
         */
        const val COUPON_CARD_ID_KEY = "COUPON_CARD_ID"
    }
}
