/*
 * Builds the home tab from a fixed list of components, created in initViews and attached to the
 * root view in initData, so initViews must run first or nothing gets attached. The same list, in
 * insertion order, also receives activity results, pause callbacks and stat-param requests.
 * Pull-to-refresh fires refreshTrigger on a fragment-scoped RefreshViewModel and refetches the
 * floating ad, and the spinner stops only when refreshFinished emits. The floating ad, which
 * loadData also fetches, shows as a tappable icon that reports behavior events on display and on
 * click. Any BusEvent opens the novice guide dialog.
 */
package xyz.norrenix.intbee.ui.tabhome.hometab.v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.component.RefreshViewModel
import xyz.norrenix.intbee.base.v2.BaseFragmentKt
import xyz.norrenix.intbee.event.BusEvent
import xyz.norrenix.intbee.common.SmartHeaderHelper
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.PublicityEntity
import xyz.norrenix.intbee.databinding.FragmentHomeTabV2Binding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UploadRepository
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.tabhome.hometab.v2.component.ActivitiesComponent
import xyz.norrenix.intbee.ui.tabhome.hometab.v2.component.BannerComponent
import xyz.norrenix.intbee.ui.tabhome.hometab.v2.component.ColumnChannelComponent
import xyz.norrenix.intbee.ui.tabhome.hometab.v2.component.MiddleColumnComponent
import xyz.norrenix.intbee.ui.main.home.component.TitleContentComponent
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.util.ViewUtils
import xyz.norrenix.intbee.widget.NoviceGuideDialog

/**
 * 首页
 */
class HomeTabFragmentV2 : BaseFragmentKt() {

    private val components = mutableListOf<BaseComponent<*>>()
    private lateinit var binding: FragmentHomeTabV2Binding
    /**
     * Created on first use with NewInstanceFactory and scoped to this fragment, so repeated get
     * calls return the same RefreshViewModel instance.
     */
    private val viewModelProvider by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()) }

    private var titleComponent: TitleContentComponent? = null
    private lateinit var refreshViewModel: RefreshViewModel

    private val publicityRepository = UploadRepository()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_tab_v2
    }

    override fun loadData() {
        // 广告
        fetchSuspensionPublicity()
    }

    override fun initData(view: View?) {
        // view must be non-null here. Binding click routing sends taps to onClick, where toTopIv
        // scrolls the page to the top.
        binding = FragmentHomeTabV2Binding.bind(view!!)
        binding.setClickListener(this)

        initRefreshListener()

        initHeaderBehavior()

        initScrollListener()

        // Components are attached after the listeners are set, using the components that initViews
        // added.
        components.forEach {
            it.attachRootView(view)
        }
    }

    override fun initViews() {
        initRefreshViewModel()
        // Kept in its own field as well, so refreshTitle can reload just the title. It is added
        // first, so it comes first in every loop over components.
        titleComponent = TitleContentComponent(this).also { componon ->
            components.add(componon)
        }
        components.add(BannerComponent(this))
        components.add(MiddleColumnComponent(this))
        components.add(ActivitiesComponent(this))
        components.add(ColumnChannelComponent(this))
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_ffe14c)
            .init()
    }

    private fun initHeaderBehavior() {
        val headerView = binding.headerLayout
        val smartHeaderHelper = SmartHeaderHelper(headerView)
        smartHeaderHelper.attachTo(this)
        smartHeaderHelper.setup()
    }

    private fun initScrollListener() {
        binding.scrollerLayout.setOnVerticalScrollChangeListener { scrollView: View?, i: Int, oldl: Int, oldt: Int ->
            val threshold =
                (320 * activity!!.getResources().getDisplayMetrics().density + 0.5f).toInt()
            ViewUtils.setVisible(
                binding.toTopIv,
                i >= threshold
            )
        }
    }

    private fun initRefreshListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // refreshTrigger starts the reload. The spinner is not stopped by the ad request; it
            // waits for refreshFinished, observed in initRefreshViewModel.
            refreshViewModel.refreshTrigger.trigger()
            fetchSuspensionPublicity()
        }
    }

    private fun getViewModel(): ViewModelProvider {
        return viewModelProvider
    }

    private fun initRefreshViewModel() {
        refreshViewModel = getViewModel().get(
            RefreshViewModel::class.java
        )
        // Observed with the fragment as lifecycle owner. Any emitted value, including null, hides
        // the refresh spinner.
        refreshViewModel.refreshFinished.observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                binding.swipeRefreshLayout.setRefreshing(false)
            }
        })
    }

    fun refreshTitle() {
        titleComponent?.loadData()
    }

    /**
     * 拉取悬浮广告
     */
    private fun fetchSuspensionPublicity() {
        publicityRepository.fetchPublicity("home_suspension", object : ResultCallback<Result<List<PublicityEntity>>> {
            override fun onSuccess(result: Result<List<PublicityEntity>>?) {
                // Only the first entry is shown. Null or empty data, and the ignored error below,
                // leave the icon as it was.
                result?.data?.takeIf { it.isNotEmpty() }?.let {
                    showLotteryIcon(it[0])
                }
            }

            override fun onError(e: ApiException) {
            }

        })
    }

    private fun showNoviceGuide() {
        val dialog = NoviceGuideDialog(activity)
        dialog.setImageRes(R.drawable.home_novice_guide)
        dialog.setOnImageClickListener(View.OnClickListener {
            openWebPage()
        })
        dialog.show()
    }

    private fun openWebPage() {
        // The guide is marked read before the web page opens, whatever happens on that page.
        LocalCache.getInstance().setNoviceGuideRead(true)
        val bundle = Bundle()
        bundle.putString("WEB_URL", WebLinks.getNoviceGuideUrl())
        openActivity(WebViewActivity::class.java, bundle)
    }

    private fun scrollToTop() {
        binding.scrollerLayout.smoothScrollToChild(binding.contentLayout.topAnchor)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.toTopIv) {
            scrollToTop()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): HomeTabFragmentV2 {
            val bundle = Bundle()
            val fragment = HomeTabFragmentV2()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun showLotteryIcon(entity: PublicityEntity) {
        ImageLoader.loadImage(binding.lotteryIv, entity.imageUrl)
        // Event 11 is reported each time the icon is shown. Every refresh that returns an ad
        // reports it again and replaces the click listener.
        trackPublicity(11, entity)
        ViewUtils.setVisible(binding.lotteryIv, true)

        binding.lotteryIv.setOnClickListener {
            // Event 113 is reported before entity.jump runs.
            trackPublicity(113, entity)
            entity.jump(this)
        }
    }

    private fun trackPublicity(eventId: Int, entity: PublicityEntity) {
        // Null params give empty strings for both title and url.
        val title = if (entity.params != null) entity.params.title else ""
        val url = if (entity.params != null) entity.params.url else ""
        val event = BehaviorData(eventId)
            .addExContent("source_name", title)
            .addExContent("url", url)
        reportBehavior(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent?) {
        // Any BusEvent, even a null one, shows the guide dialog, and delivery happens on the main
        // thread.
        showNoviceGuide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to each component in list order, after the fragment's own
        // handling.
        components.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getStatParams(): HashMap<String, String>? {
        val statParams = HashMap<String, String>()
        // Maps merge in list order, so a later component overwrites an earlier one's key. When no
        // component supplies params, the result is an empty map, never null.
        components.forEach {
            val sp = it.getStatParams()
            if (sp != null) {
                statParams.putAll(sp)
            }
        }
        return statParams
    }

    override fun onFragmentResume() {
        // beforePageStart runs ahead of the base resume handling.
        beforePageStart()

        super.onFragmentResume()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()

        // Components are stopped only after the base pause handling has run.
        components.forEach {
            it.onPageStop()
        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        afterFirstVisible()

        // Status bar styling is applied once, on first visibility.
        initImmersionBar()
    }

    override fun clearViews() {
        // Empties the same cache that findCachedView fills.
        viewCache?.clear()
    }

    private var viewCache: HashMap<Int, View>? = null
    /**
     * Looks up views by id with caching: hits skip findViewById, misses stay uncached, and with no
     * root view the method returns null.
     */
    override fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View>()
        }
        var view = viewCache!![viewId]
        if (view == null) {
            val currentView = getView() ?: return null
            view = currentView.findViewById(viewId)
            if (view != null) {
                viewCache!![viewId] = view
            }
        }
        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
