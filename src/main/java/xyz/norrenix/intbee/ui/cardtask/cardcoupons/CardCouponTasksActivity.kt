/*
 * Shows the tasks that can use one card coupon: a coupon summary header above a two-column grid of
 * task cards. The coupon id comes from the launching intent. It drives both the header lookup
 * through CardCouponRepository and the paged task search in onLoadPage, whose results go to the
 * list helper. initData adds the header only after the coupon fetch finishes, using the adapter
 * built in getAdapter. Tapping a task reports a click event and opens TaskDetailActivity for that
 * card id.
 */
package xyz.norrenix.intbee.ui.cardtask.cardcoupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CardCouponEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.SearchCardReq
import xyz.norrenix.intbee.databinding.ActivityCardCouponTasksBinding
import xyz.norrenix.intbee.databinding.LayoutCouponTasksHeaderBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CardCouponRepository
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.adapter.TaskCardAdapter
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.util.addHeaderView
import xyz.norrenix.intbee.utils.DateUtils

class CardCouponTasksActivity : ListBasicActivity<ActivityCardCouponTasksBinding, CardTaskEntity>() {

    companion object {
        const val COUPON_CARD_ID_EXTRA = "COUPON_CARD_ID"
    }

    /**
     * Falls back to 0L when the intent lacks the extra, and that 0 is then sent to both the coupon
     * lookup and the task search.
     */
    private val couponCardId: Long by extraDelegateWithDefault(COUPON_CARD_ID_EXTRA, 0L)

    /**
     * Assigned only in getAdapter, so loadCouponHeader depends on getAdapter having run first or
     * this lateinit access throws.
     */
    private lateinit var cardAdapter: TaskCardAdapter
    /**
     * Despite the name, this serves the paged task search in onLoadPage, not the coupon lookup.
     */
    private val couponRepository = TaskRepository2()

    override fun getAdapter(): BaseAdapterV2<CardTaskEntity> {
        cardAdapter = TaskCardAdapter(this)
        cardAdapter.addHeaderView(this, 5)
        return cardAdapter
    }

    override fun configure(config: ListConfigBuilder<CardTaskEntity>) {
        super.configure(config)

        config
            .setLayoutManager(createLayoutManager())
            .setRefreshLayout(binding.refreshLayout)
            .setDataBinder { entity, position ->
                onCardClick(entity.cardId)
            }

    }

    override fun initData() {
        super.initData()
        loadCouponHeader()
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // around to fill gaps between uneven card heights.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    private fun loadCouponHeader() {
        launchCatching {
            // A null coupon adds no header, and the task list still loads.
            CardCouponRepository().getCardCoupon(couponCardId)?.let {
                cardAdapter.addHeaderView(createHeaderView(it))
            }
        }
    }

    private fun createHeaderView(it: CardCouponEntity): View {
        val binding = DataBindingUtil.inflate<LayoutCouponTasksHeaderBinding>(LayoutInflater.from(this), R.layout.layout_coupon_tasks_header,null,false)
        binding.couponNameView.text = it.couponName
        // Fixed-period coupons show a start~end date range; a null formatted date shows as an
        // empty side. Other coupons show a relative period, e.g. validDay 7 gives "领取后7日内有效".
        if (it.isFixedValidTime()) {
            val start = DateUtils.formatUnixTime(it.validBeginTime, "yyyy.MM.dd") ?: ""
            val end = DateUtils.formatUnixTime(it.validTimeEnd, "yyyy.MM.dd") ?: ""
            binding.validTimeView.text = String.format("有效期：%s~%s", start, end)
        } else {
            binding.validTimeView.text = String.format("领取后%s日内有效", it.validDay)
        }
        binding.scopeDescView.text = it.scopeDesc
        binding.useDescView.text = "使用说明：${it.useDesc}"
        // The used stamp shows only when isUsed() holds, whichever style is applied below.
        binding.usedIconIv.setVisible(it.isUsed())
        // Both branches set the same three text colors and the icon, so no view keeps a color left
        // over from the layout defaults.
        if (it.isInvalid()) {
            applyInvalidStyle(binding, it)
        } else {
            applyValidStyle(binding, it)
        }
        return binding.root
    }

    private fun applyInvalidStyle(binding: LayoutCouponTasksHeaderBinding, card: CardCouponEntity) {
        binding.couponNameView.setTextColor(getColor4(R.color.input_text_color))
        binding.validTimeView.setTextColor(getColor4(R.color.input_text_color))
        binding.scopeDescView.setTextColor(getColor4(R.color.input_text_color))
        binding.iconView.setImageResource(if (card.isMultipleCoupon()) R.drawable.ic_card_double_inf else R.drawable.ic_card_single_inf)
    }

    private fun applyValidStyle(binding: LayoutCouponTasksHeaderBinding, card: CardCouponEntity) {
        binding.couponNameView.setTextColor(getColor4(R.color.card_text_value))
        binding.validTimeView.setTextColor(getColor4(R.color.card_text_desc))
        binding.scopeDescView.setTextColor(getColor4(R.color.card_text_desc))
        binding.iconView.setImageResource(if (card.isMultipleCoupon()) R.drawable.ic_card_double_v2 else R.drawable.ic_card_single)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_card_coupon_tasks

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun onLoadPage(page: Int) {
        // Searches tasks by equity card, passing the id as text, e.g. id 42 gives searchText "42",
        // with the page number passed through unchanged.
        couponRepository.searchCardTasks(SearchCardReq().apply {
            this.searchBy = "equityCard"
            this.searchText = "$couponCardId"
            this.page = page
        }, object : ResultCallback<Result<PageData<CardTaskEntity>>> {
            override fun onSuccess(result: Result<PageData<CardTaskEntity>>?) {
                // A missing result or missing page data passes null to the helper.
                helper.onDataLoaded(result?.data?.data)
            }

            override fun onError(e: ApiException) {
                handle(e)
            }
        })
    }

    private fun onCardClick(cardId: Long) {
        // The click is logged with this screen as its source before navigation starts.
        report(BehaviorData(UserBehavior.clickTask)
            .setCardId(cardId)
            .putExpand("source_name","卡券可用任务页"))

        Bundle().run {
            // TaskDetailActivity receives the card id under EXTRA_CARD_ID.
            putLong("EXTRA_CARD_ID", cardId)
            startActivity(TaskDetailActivity::class.java, this)
        }
    }
}
