/*
 * Shows a looping carousel of publicity banners fetched from UploadRepository, reloading on
 * loadData and on each emission of the shared RefreshViewModel. The last fetched list is cached in
 * publicities, and renderBanners turns it into pages, padding an empty list with one blank entry.
 * Taps go through one listener that records a tracking event and lets the entry jump from the
 * host, which must be a Fragment. A custom touch listener on the pager keeps a single banner from
 * being swiped while still passing its taps to that listener.
 */
package xyz.norrenix.intbee.ui.tabhome.hometab.v2.component

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import kotlin.math.abs
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.component.RefreshViewModel
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.PublicityEntity
import xyz.norrenix.intbee.databinding.LayoutHomeTabBannerBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UploadRepository
import xyz.norrenix.intbee.ui.topic.content.component.BannerHolder

class BannerComponent(behavior: ComponentBehavior) : BaseComponent<LayoutHomeTabBannerBinding>(behavior) {

    /**
     * Null until a fetch returns a non-null result; it keeps the last value if a later result is
     * null.
     */
    private var publicities: List<PublicityEntity>? = null
    /**
     * Blocks overlapping fetches; it is reset on both success and failure.
     */
    private var loading = false

    private lateinit var refreshViewModel: RefreshViewModel

    private val repository = UploadRepository()

    private fun setupBanner() {
        val clickListener = OnItemClickListener { position: Int ->
            if (!publicities.isNullOrEmpty()) {
                val pub = publicities!![position]
                trackBannerClick(pub)
                // This cast requires the behavior passed to the constructor to be a Fragment.
                pub.jump(behavior as Fragment)
            }
        }
        binding.convenientBanner.setOnItemClickListener(clickListener)

        binding.convenientBanner.viewPager.setOnTouchListener(object : View.OnTouchListener {
            private var downX = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                //重要！！！处理只有一个ad时，被滑动的问题
                if (publicities != null && publicities!!.size == 1) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> downX = event.x
                        MotionEvent.ACTION_UP -> if (abs(downX - event.x) < 5) {
                            clickListener.onItemClick(0)
                        }
                    }
                    return true
                }
                // With zero or several ads, the pager handles touches normally.
                return false
            }
        })

    }


    protected override fun getLayoutId(): Int {
        return R.id.bannerComponent
    }

    override fun attachRootView(rootView: View) {
        super.attachRootView(rootView)

        observeRefresh()
    }

    override fun onBindingCreated(binding: LayoutHomeTabBannerBinding) {
        // Listeners are set first, then the cached list is drawn into the new binding, or the
        // placeholder if nothing is cached.
        setupBanner()
        renderBanners(publicities)
    }

    override fun loadData() {
        loadBanners()
    }

    private fun loadBanners() {
        // A refresh that arrives while a fetch is running is dropped.
        if (loading) return
        loading = true
        repository.fetchPublicities(object : ResultCallback<Result<List<PublicityEntity>?>?> {
            override fun onSuccess(result: Result<List<PublicityEntity>?>?) {
                // A null result leaves the cached list and the pages unchanged.
                result?.let {
                    publicities = it.data
                    renderBanners(publicities)
                }
                loading = false
            }

            override fun onFailure(e: ApiException) {
                //加载失败
                onError(e.code, e.message)
                loading = false
            }
        })

    }

    private fun observeRefresh() { //下拉刷新监听
        refreshViewModel = getViewModel(RefreshViewModel::class.java)
        refreshViewModel.refreshLiveData.observe(lifecycleOwner) {
            loadBanners()
        }
    }

    private fun trackBannerClick(pub: PublicityEntity) {
        // Missing params are tracked as empty strings.
        val title = if (pub.params != null) pub.params.title else ""
        val content = if (pub.params != null) pub.params.url else ""
        trackEvent(
            UserBehaviorEvent(21)
                .addExContent("source_name", title)
                .addExContent("url", content)
        )
    }

    private class BannerHolderCreator<Holder> : CBViewHolderCreator<Holder> {
        override fun createHolder(): Holder {
            // This is an unchecked cast; one shared INSTANCE serves every call to setPages.
            return BannerHolder() as Holder
        }

        companion object {
            val INSTANCE: BannerHolderCreator<*> = BannerHolderCreator<Any?>()
        }
    }

    private fun renderBanners(publicities: List<PublicityEntity>?) {
        // The list is copied into a new one so the placeholder is never added to the cached
        // publicities.
        val ads = ArrayList<PublicityEntity>()
        if (publicities != null) {
            ads.addAll(publicities)
        }
        if (ads.size == 0) {
            val pub = PublicityEntity()
            ads.add(pub)
        }
        // Pages turn by themselves every 4000 ms, with separate dot drawables for the normal and
        // current page.
        binding.convenientBanner.setPages(
            BannerHolderCreator.INSTANCE, ads
        ).startTurning(4000)
            .setPageIndicator(intArrayOf(R.drawable.banner_dot_normal, R.drawable.banner_dot_lightup))
        // One page, real or placeholder, hides the dots and turns off looping; two or more pages
        // show the dots and loop.
        if (ads.size == 1) {
            binding.convenientBanner.setPointViewVisible(false)
            binding.convenientBanner.setCanLoop(false)
        } else {
            binding.convenientBanner.setPointViewVisible(true)
            binding.convenientBanner.setCanLoop(true)
        }
    }
}
