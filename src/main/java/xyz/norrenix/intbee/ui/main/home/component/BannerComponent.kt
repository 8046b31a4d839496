/*
 * Loads advert entries from the repository, shows them in a home-screen banner carousel, and
 * records exposure and click events for them. loadData forces a fetch, while onReload fetches with
 * the default force of false. A requesting flag drops new loads while one is running, and the
 * first lambda passed to launchCatching clears it. Each emitted list has its nulls removed, is
 * stored in adverts and is handed to showBanners. Clicks index adverts by page position, so the
 * stored list and the shown pages must stay in step.
 */
package xyz.norrenix.intbee.ui.main.home.component

import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import kotlinx.coroutines.flow.FlowCollector
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.common.userbehavior.UserDataMap
import xyz.norrenix.intbee.data.entity.AdvertsEntity
import xyz.norrenix.intbee.databinding.LayoutHomeTabBannerBinding
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.util.getColor4
import kotlin.math.abs

class BannerComponent(behavior: Navigator) :
    BaseComponent<LayoutHomeTabBannerBinding>(behavior) {

    private val repository = ShopApiClient()
    /**
     * Null until the first emission arrives; it also holds the list currently on screen, which
     * onBannerClick indexes by page position.
     */
    private var adverts: List<AdvertsEntity>? = null

    /**
     * Set before the coroutine starts, so a second call made during a fetch returns at once
     * instead of starting a parallel request.
     */
    private var requesting = false

    private fun onBannerClick(position: Int) {
        if (adverts.isNullOrEmpty()) {
            return
        }
        // When only the placeholder page is shown, adverts is null or empty and the guard above
        // has already returned, so a tap on that page reports nothing.
        adverts!![position].run {
            reportAdClick(this)
            jump(behavior as Fragment)
        }
    }

    private fun reportAdExposure(advertsEntity: AdvertsEntity) {
        trackBehavior(
            BehaviorData(UserDataMap.exposureAdBanner)
                .setAdvertsPosition(getPageName())
                .setAdContent(advertsEntity.title)
                .putExpand("source_name", advertsEntity.title)
                .putExpand("url", advertsEntity.targetUrl)
        )
    }


    private fun reportAdClick(advertsEntity: AdvertsEntity) {
        val adName = advertsEntity.title
        val adLink = advertsEntity.targetUrl
        trackBehavior(
            BehaviorData(UserDataMap.clickAdBanner)
                .setAdvertsPosition(getPageName())
                .setAdContent(adName)
                .putExpand("source_name", adName)
                .putExpand("url", adLink)
        )
    }

    private fun getPageName(): String {
        return EventConstants.buildPageKey("banner", "home_pe")
    }

    private fun loadAdverts(force: Boolean = false) {
        if (requesting) {
            return
        }
        requesting = true

        // The flag is cleared once the request has finished
        launchCatching({
            requesting = false
        }) {
            repository.fetchBannerAdverts(force).collect(AdvertsCollector(this@BannerComponent))
        }
    }

    // Shows every non-null advert list emitted by the repository
    private class AdvertsCollector(private val component: BannerComponent) :
        FlowCollector<List<AdvertsEntity?>> {

        override suspend fun emit(value: List<AdvertsEntity?>) {
            if (value != null) {
                component.adverts = value.filterNotNull()
                component.showBanners(component.adverts)
            }
        }
    }

    @ColorInt
    private fun getImmersionColor(): Int {
        // The theme's colour is used when both the theme and its colour are non-null; otherwise
        // the colorImmersion resource is used.
        return AppStore.getInstance().appTheme?.immersionColorInt
            ?: context.getColor4(R.color.colorImmersion)
    }

    private fun applyStatusBarColor() {
        val themeColor = getImmersionColor()
        binding.bannerBgView.setShaderStartColor(themeColor)
        // The background gradient runs from the opaque theme colour to the same colour with alpha
        // 0.
        binding.bannerBgView.setShaderEndColor(CommonUtils.withAlpha(0F, themeColor))
    }

    private fun setupBanner() {
        val listener = OnItemClickListener { position -> onBannerClick(position) }
        // Auto-turning runs every 4000, and the two drawables are the selected and unselected
        // indicator dots.
        binding.bannerView.setOnItemClickListener(listener)
            .startTurning(4000)
            .setPageIndicator(
                intArrayOf(
                    R.drawable.ic_indicator_selected,
                    R.drawable.ic_indicator_unselected
                )
            )

        // A single banner does not page, so taps are detected by hand
        binding.bannerView.viewPager.setOnTouchListener(object : View.OnTouchListener {

            private var downX = 0F

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Only when there is exactly one advert are all events consumed, and a down/up
                // pair that moved less than 5 px counts as a tap on position 0. For example, down
                // at x=100 and up at x=103 gives a gap of 3, so it clicks. Otherwise false lets
                // the pager handle swipes.
                if (adverts?.size == 1) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = event.x
                        }
                        MotionEvent.ACTION_UP -> {
                            if (abs(downX - event.x) < 5F) {
                                listener.onItemClick(0)
                            }
                        }
                        else -> Unit
                    }
                    return true
                }
                return false
            }
        })
    }


    private fun createBannerHolder(): AdvertBannerHolder {
        return AdvertBannerHolder()
    }

    private fun showBanners(adverts: List<AdvertsEntity>?) {
        val list = mutableListOf<AdvertsEntity>()
        if (adverts != null) {
            adverts.forEach {
                // Exposure is reported once for each real advert, every time the list is shown,
                // including redraws from onBindingCreated.
                reportAdExposure(it)
            }
            list.addAll(adverts)
        }
        // A null or empty list becomes one blank AdvertsEntity, so the banner always has a page to
        // draw.
        if (list.size == 0) {
            list.add(AdvertsEntity())
        }

        binding.bannerView.setPages({ createBannerHolder() }, list)
        // A single page hides the indicator and stops looping. The touch listener above handles
        // taps on that page.
        if (list.size == 1) {
            binding.bannerView.setPointViewVisible(false)
            binding.bannerView.setCanLoop(false)
        } else {
            binding.bannerView.setPointViewVisible(true)
            binding.bannerView.setCanLoop(true)
        }
    }

    override fun getLayoutId(): Int = R.id.bannerComponent

    override fun loadData() {
        // The first load forces a fresh fetch.
        loadAdverts(true)
    }

    override fun onReload() {
        super.onReload()
        loadAdverts()
    }

    override fun onBindingCreated(binding: LayoutHomeTabBannerBinding) {
        setupBanner()
        // Redraws any cached adverts when the binding is recreated. Before the first fetch,
        // adverts is null, so this shows the placeholder page.
        showBanners(adverts)
        applyStatusBarColor()
    }

}
