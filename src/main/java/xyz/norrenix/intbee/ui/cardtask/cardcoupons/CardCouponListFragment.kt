/*
 * Lists card coupons for one use status in a refreshable, paged list and passes each fetched page
 * to the refresh manager. pageIndex is shared state: loadData and onRefresh reset it to 0, and
 * each fetch that returns a non-null list advances it. Tapping a coupon that is neither used nor
 * invalid opens its task screen with the coupon id. Found views are cached by id until the view is
 * destroyed.
 */
package xyz.norrenix.intbee.ui.cardtask.cardcoupons

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.RefreshRecyclerViewFragment
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.data.entity.CardCouponEntity
import xyz.norrenix.intbee.data.request.options.CardCouponOptions
import xyz.norrenix.intbee.util.addHeaderView
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CardCouponRepository
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.adapter.CardCouponsAdapter

class CardCouponListFragment : RefreshRecyclerViewFragment<CardCouponEntity>() {
    private val useStatus by extraDelegateWithDefault(useStatusKey, 0)

    private var pageIndex = 0

    private val couponRepository = CardCouponRepository()

    override fun getLayoutId(): Int {
        return R.layout.root_empty_fragment
    }

    override fun initViews() {

    }

    override fun setupContent(view: View?) {
    }

    override fun loadData() {
        // 加载优惠券数据
        showEmptyType(2)
        pageIndex = 0
        loadCoupons()
    }

    private fun loadCoupons() {
        launch {
            try {
                // The current pageIndex is sent as the page, and a null page yields a null list.
                val page = couponRepository.getCardCoupons(CardCouponOptions(useStatus).also { it.page = pageIndex })
                setCoupons(page?.data)
            } catch (e: ApiException) {
                reportError(e.code, e.message)
            }
            // Runs after success and after ApiException, but other exceptions skip it.
            hideEmptyLayout()
        }
    }

    // 第一页替换列表数据，之后的页追加到列表末尾
    private fun setCoupons(list: List<CardCouponEntity>?) {
        // Example: a refresh sets pageIndex to 0, so the result replaces the list and pageIndex
        // becomes 1; the next load-more then appends page 1.
        if (pageIndex == 0) {
            refreshManager.setData(list)
        } else {
            refreshManager.addItems(list)
        }
        // A null list leaves pageIndex unchanged, so the same page is requested again on the next
        // load.
        if (list != null) {
            pageIndex += 1
        }
    }

    override fun onItemClick(item: CardCouponEntity, position: Int) {
        super.onItemClick(item, position)
        // 未使用且未失效的卡券跳转到卡券任务页面，传递卡券id
        if (!item.isUsed() && !item.isInvalid()) {
            openCouponTasks(item.couponCardId)
        }
    }

    private fun openCouponTasks(couponId: Long) {
        startActivityWithExtras(CardCouponTasksActivity::class.java, Bundle().also {
            it.putLong("COUPON_CARD_ID", couponId)
        })
    }

    override fun createAdapter(): BaseAdapterV2<CardCouponEntity> {
        return CardCouponsAdapter(activity!!).also {
            it.addHeaderView(activity!!, 5)
        }
    }

    override fun configureBuilder(builder: RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<*>?) {
        super.configureBuilder(builder)
        setEmptyText("暂无可用卡券")
        setEmptyIcon(R.drawable.bg_empty_coupon)
    }

    /**
     * Does nothing while pageIndex is 0, before any first page has loaded, so load-more cannot
     * append ahead of the replacing first page.
     */
    override fun onLoadMore() {
        // 加载更多数据
        if (pageIndex == 0) return
        loadCoupons()
    }

    override fun onRefresh() {
        // 刷新优惠券数据
        pageIndex = 0
        loadCoupons()
    }

    override fun onEmptyReload() {
        loadData()
    }

    companion object Factory {
        private const val useStatusKey = "USE_STATUE"
        fun newInstance(useState: Int): CardCouponListFragment {
            return CardCouponListFragment().also {
                it.arguments = Bundle().apply {
                    putInt(useStatusKey, useState)
                }
            }
        }
    }

    val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns a cached view or looks it up in the fragment's root view; misses caused by a null
     * root or an absent id are not cached, so they are retried.
     */
    override fun findCachedView(id: Int): View? {
        return viewCache[id] ?: run {
            val view = this.view?.findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
            view
        }
    }

    override fun clearViews() {
        viewCache.clear()
    }

    /**
     * Clearing here stops later lookups from returning views of the destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
