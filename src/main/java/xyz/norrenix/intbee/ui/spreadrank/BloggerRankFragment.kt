/*
 * Shows the blogger ranking as a paged list with a header, built on the base refresh-and-load-more
 * fragment. A first load resets the page counter, fetches page 0 and loads the header data. Later
 * pages are fetched when the base class reports a load start. Each fetch runs in a coroutine
 * guarded by the loading flag: it asks RankRepository for the current page, then replaces or
 * appends the list and advances the counter. Tapping a row records a behavior event and opens that
 * user's profile.
 */
package xyz.norrenix.intbee.ui.spreadrank

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.RefreshRecyclerViewFragment
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.BloggerRankEntity
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.RankRepository
import xyz.norrenix.intbee.ui.spreaderprofile.SpreaderProfileActivity
import xyz.norrenix.intbee.ui.spreadrank.adapter.BloggerRankAdapter

class BloggerRankFragment: RefreshRecyclerViewFragment<BloggerRankEntity>() {
    companion object{
        /**
         * Packs the previous page name and its optional parameters into the fragment arguments; a
         * null map is stored as null.
         */
        fun newInstance(lastPageName: String, lastPageParams: HashMap<String, String>?): BloggerRankFragment {
            val bundle = Bundle()
            bundle.putString("EXTRA_LAST_PAGE_NAME", lastPageName)
            bundle.putSerializable("EXTRA_LAST_PAGE_PARAM", lastPageParams)
            val fragment = BloggerRankFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Index of the next page to request; while it is 0, the next result replaces the list.
     */
    private var page = 0

    private var loading = false

    private lateinit var adapter: BloggerRankAdapter

    /**
     * Assigned only in createHeaderView, so resetAndLoad throws if it runs before createAdapter.
     */
    private lateinit var headerViewController: HeaderViewController

    private val rankRepository = RankRepository()

    override fun getLayoutId(): Int {
        return R.layout.layout_refresh_recycler
    }

    override fun onViewReady(rootView: View?) {
        setRefreshEnabled(false)
    }

    override fun createAdapter(): BaseAdapterV2<BloggerRankEntity> {
        adapter = BloggerRankAdapter(activity!!)
        adapter.addHeaderView(createHeaderView())
        return adapter
    }

    private fun createHeaderView(): View{
        headerViewController = HeaderViewController(activity!!)
        return headerViewController.getView()
    }

    override fun resetAndLoad() {
        super.resetAndLoad()
        this.page = 0
        loadPage()

        headerViewController.load(this)
    }

    private fun loadPage() {
        // The flag is checked inside the coroutine, so a call made while a request is pending
        // returns without fetching; finally clears the flag after success or ApiException.
        launch {
            if(loading)
                return@launch
            loading = true

            val options = Options()
            options.setPage(page)
            try{
                showRankList(rankRepository.queryBloggerRanks(options))
                // Incremented only after a successful fetch, so a failed page is requested again
                // with the same index.
                page ++
                finishLoading()
            }catch (e: ApiException){
                showError(e.code, e.message)
            }finally {
                loading = false
            }
        }
    }

    private fun showRankList(list: List<BloggerRankEntity>?) {
        // Checked before loadPage increments the counter: the page 0 response replaces the data,
        // and page 1 onward is appended.
        if(page == 0)
            manager.setData(list)
        else
            manager.addData(list)
    }

    override fun onLoadStateChanged(builder: RefreshLoadMoreManagerV2.Builder<*>?) {
        super.onLoadStateChanged(builder)
        builder?.setEmptyView(null)
    }

    override fun onItemClick(item: BloggerRankEntity, position: Int) {
        super.onItemClick(item, position)

        openProfile(item.uuid, item.userName)
    }

    /**
     * 查看达人主页
     */
    private fun openProfile(spreaderUuid: String, spreaderName: String?){
        val event = BehaviorData(44)
                .addArgument("user_name", spreaderName)
        recordBehavior(event)

        val bundle = Bundle()
        bundle.putString("EXTRA_UUID", spreaderUuid)
        openActivity(SpreaderProfileActivity::class.java, bundle)
    }

    override fun onRefreshAction() {
        super.onRefreshAction()
        this.onFirstLoad()
    }

    override fun onEmptyData() {
    }

    override fun onFirstLoad() {
        setPageState(2)
        resetAndLoad()
    }

    override fun onLoadStart() {
        super.onLoadStart()
        // Page 0 is already requested by resetAndLoad, so only later pages are fetched here. For
        // example, after the first success page is 1, and this call loads page 1.
        if(page != 0)
            loadPage()
    }
}
