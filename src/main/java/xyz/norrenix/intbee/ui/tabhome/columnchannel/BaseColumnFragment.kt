/*
 * Abstract paged two-column card list for one home-tab column. initViews finds the RecyclerView
 * and then builds a RefreshLoadMoreManagerV2 with the adapter, load-more and click listeners, and
 * finally shows a loading layout. Subclasses implement loadPage and report back through
 * onDataLoaded or onError. The shared page counter decides whether results replace or append the
 * list, and it advances only on a non-null result. The loading flag pairs showLoading with
 * showEmptyPage, so the loading layout is swapped out once per load cycle.
 */
package xyz.norrenix.intbee.ui.tabhome.columnchannel

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.BaseFragmentKt
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity
import xyz.norrenix.intbee.data.entity.ColumnEntity
import xyz.norrenix.intbee.util.DisplayUtils
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.util.IntentExtras
import xyz.norrenix.intbee.ui.adapter.IntBeeCardAdapter
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.tabhome.contract.ColumnCallback
import xyz.norrenix.intbee.ui.tabhome.contract.ColumnView

abstract class BaseColumnFragment : BaseFragmentKt(), ColumnView {

    companion object {
        const val TITLE_KEY = "COLUMN_TITLE"
        const val ENTITY_KEY = "COLUMN_ENTITY"
    }

    /**
     * Defaults to an empty string when the extra is absent. It is sent as source_name in every
     * event here.
     */
    private val columnTitle: String by IntentExtras.extra(TITLE_KEY, "")
    protected val entity: ColumnEntity? by IntentExtras.extra(ENTITY_KEY)

    protected var listener: ColumnCallback? = null

    private lateinit var recyclerV: RecyclerView

    /**
     * Index of the next page to request. While it is 0, results replace the list and the
     * first-page callback fires.
     */
    private var page: Int = 0
    private var adapter: IntBeeCardAdapter? = null
    protected lateinit var manager: RefreshLoadMoreManagerV2<IntBeeCardEntity>

    /**
     * The header banner is added only when entity exists and has a non-blank imageUrl. Exposures
     * are reported as event 127 with the card id, the exposure duration in millis and the column
     * title.
     */
    private fun createAdapter(): IntBeeCardAdapter {
        adapter = IntBeeCardAdapter(activity!!)
        if (entity != null && !entity?.imageUrl.isNullOrBlank()) {
            adapter?.addHeaderView(createHeaderView())
        }
        adapter?.setExposureListener(object : BaseAdapterV2.ExposureListener<IntBeeCardEntity> {
            override fun onExposure(item: IntBeeCardEntity, itemIndex: Int, millis: Long) {
                sendBehaviorEvent(BehaviorData(127)
                        .setId(item.cardId)
                        .setDuration(millis)
                        .addParam("source_name", getTitle()))
            }
        })
        return adapter!!
    }

    private fun createHeaderView(): View {
        val topPic = ImageView(activity)
        val topMargin = 5f
        // Height is 60dp converted with +0.5 rounding. At density 3 that is 180.5, which becomes
        // 180 px. The side margins use 2.5dp the same way, giving 7.5+0.5 = 8 px, and the bottom
        // margin is 5dp through DisplayUtils.
        val layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (60f * activity!!.resources.displayMetrics.density + 0.5f).toInt()
        )
        val offset = (2.5f * activity!!.resources.displayMetrics.density + 0.5f).toInt()
        layoutParams.setMargins(
                offset,
                0,
                offset,
                DisplayUtils.dp2px(activity, topMargin).toInt()
        )
        topPic.layoutParams = layoutParams
        topPic.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageLoader.load(topPic, entity?.imageUrl)
        // A tap on the banner is handed to the entity's own jump with this fragment.
        topPic.setOnClickListener {
            entity?.jump(this@BaseColumnFragment)
        }
        return topPic
    }

    override fun getTitle() = columnTitle

    private fun initManager() {
        // getRecyclerView reads the lateinit recyclerV, so this must run after initViews assigns
        // it. The list uses two spans, item slot 1 and exposure stats turned on.
        manager = RefreshLoadMoreManagerV2.Builder<IntBeeCardEntity>(activity!!)
                .setAdapter(createAdapter())
                .setSpanCount(2)
                .setRecyclerView(getRecyclerView())
                .setItemSlot(1)
                .setOpenExposureStats(true)
                .setOnRefreshListener(object : RefreshLoadMoreManagerV2.OnRefreshListener {
                    // Load-more goes through loadNextPage, which ignores requests until the first
                    // page has loaded.
                    override fun onLoadMore() {
                        loadNextPage()
                    }
                })
                .setOnItemClickListener(object : RefreshLoadMoreManagerV2.OnItemClickListener<IntBeeCardEntity> {
                    override fun onClick(item: IntBeeCardEntity, itemIndex: Int) {
                        this@BaseColumnFragment.onCardClick(item)
                    }
                })
                .build()
        showLoading()
    }

    /**
     * True from showLoading until the next showEmptyPage. It keeps the loading layout from being
     * applied twice.
     */
    private var loading = false
    private fun showLoading() {
        if (loading) return
        loading = true
        // manager is lateinit, so this must not be called before initManager.
        manager.showPage(R.layout.layout_empty_loading)
    }

    override fun getLayoutId() = R.layout.fragment_home_tab_column

    override fun initViews(rootView: View?) {
        recyclerV = rootView!!.findViewById(R.id.recycler_view)
        initManager()
    }

    override fun loadData() {
        fetchData(false)
    }

    /**
     * refresh shows the loading layout again and restarts from page 0. reload restarts from page 0
     * without it.
     */
    override fun refresh() {
        showLoading()
        page = 0
        loadPage(page)
    }

    override fun reload() {
        page = 0
        loadPage(page)
    }

    protected fun loadNextPage() {
        // While page is 0 no request is made, so load-more cannot run ahead of the first page.
        // After the first success, page is 1 and load-more asks for page 1.
        if (page != 0) {
            loadPage(page)
        }
    }

    abstract fun loadPage(page: Int)

    /**
     * A first-page failure still notifies the listener so the host can finish its first-page
     * handling. page is not advanced, so the next load requests the same index again.
     */
    override fun onError(resultCode: Int, message: String?) {
        if (page == 0) {
            listener?.onFinishLoadFirstPage(getTitle())
        }
        showEmptyPage()
        manager.finishRefresh()
        super.onError(resultCode, message)
    }

    /**
     * Page 0 replaces the data and notifies the listener, and later pages are appended. A null
     * result leaves page unchanged, while an empty non-null list still advances it. For example, a
     * first success moves page from 0 to 1.
     */
    protected open fun onDataLoaded(result: List<IntBeeCardEntity>?) {
        if (page == 0) {
            manager.setNewData(result)
            listener?.onFinishLoadFirstPage(getTitle())
        } else {
            manager.addData(result)
        }
        if (result != null) {
            page++
        }
        showEmptyPage()
    }

    /**
     * Acts only when a loading cycle is open, so the empty-page layout is set at most once per
     * showLoading.
     */
    private fun showEmptyPage() {
        if (loading) {
            loading = false
            manager.showPage(R.layout.layout_list_empty_page)
        }
    }

    override fun getStatParams(): HashMap<String, String>? {
        val result = HashMap<String, String>()
        result["source_name"] = getTitle()
        return result
    }

    override fun getRecyclerView(): RecyclerView {
        return recyclerV
    }

    /**
     * Page visibility is forwarded to the adapter's appear and disappear hooks, next to the base
     * page visibility calls.
     */
    override fun onShow() {
        onPageVisible()
        adapter?.onAppear()
    }

    override fun onHide() {
        onPageInvisible()
        adapter?.onDisappear()
    }

    override fun createBehaviorData(): BehaviorData {
        val data = super.createBehaviorData()
        data.addParam("source_name", getTitle())
        return data
    }

    /**
     * Opens TaskDetailActivity with the card id stored under EXTRA_CARD_ID.
     */
    protected open fun onCardClick(entity: IntBeeCardEntity) {
        val bundle = Bundle()
        bundle.putLong("EXTRA_CARD_ID", entity.cardId)
        launchActivity(TaskDetailActivity::class.java, bundle)
    }

    /**
     * The stored listener is used here only for onFinishLoadFirstPage.
     */
    override fun setColumnCallback(listener: ColumnCallback?) {
        this.listener = listener
    }
}
