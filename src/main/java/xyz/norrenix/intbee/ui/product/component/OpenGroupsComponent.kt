/*
 * Pages a product's open groups into a list held in a bottom sheet that fills the screen height
 * less 50dp, loading each page through ShopRepository and handing it to the list helper. onCreate
 * sizes the root before attaching the BottomSheetBehavior; slide callbacks turn the offset into
 * ExpandEvent broadcasts, and ScrollStateEvent from other components sets the sheet state.
 * ProductLoadedEvent only updates the group count, and a cover with a screenshot opens in a
 * full-screen image browser.
 */
package xyz.norrenix.intbee.ui.product.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.ListBasicComponent
import xyz.norrenix.intbee.common.GlideImageLoader
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.ProductOpenGroup
import xyz.norrenix.intbee.databinding.ComponentProductDetailOpenGroupsBinding
import xyz.norrenix.intbee.repository.ShopRepository
import xyz.norrenix.intbee.ui.product.ExpandEvent
import xyz.norrenix.intbee.ui.product.ProductLoadedEvent
import xyz.norrenix.intbee.ui.product.ScrollStateEvent
import xyz.norrenix.intbee.utils.ScreenUtils

class OpenGroupsComponent(val productId: Long) :
    ListBasicComponent<ComponentProductDetailOpenGroupsBinding, ProductOpenGroup>(R.id.openGroupsComponent) {

    private val repository = ShopRepository()

    /**
     * Null until setupBottomSheet runs, so a ScrollStateEvent arriving before onCreate changes
     * nothing.
     */
    private var sheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Last expand state that was broadcast, so an ExpandEvent goes out only when the offset
     * crosses 0.5, not on every slide frame.
     */
    private var expanded = false

    override fun createAdapter(): BaseAdapterV2<ProductOpenGroup> {
        return OpenGroupAdapter(context)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Page numbers come from the list helper, starting at 0 as set in configure.
     */
    override fun onLoadPage(page: Int) {
        loadPage(page)
    }

    override fun configure(config: ListConfigBuilder<ProductOpenGroup>) {
        super.configure(config)
        // Paging starts at 0, so the first onLoadPage call receives the first page.
        config.setInitialPage(0)
            .setItemBinder { view: View, item: ProductOpenGroup, position: Int ->
                if (view.id == R.id.coverV) {
                    // Only the cover view opens anything, and an empty screenshot opens no
                    // browser.
                    val screenshot = item.screenshot
                    if (screenshot.isNotEmpty()) {
                        showImageBrowser(screenshot, view)
                    }
                }
            }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is ProductLoadedEvent) {
            val entity = event.product
            // A null product leaves the shown count unchanged.
            entity?.let { binding.openGroupCount = it.spreadNum }
        } else if (event is ScrollStateEvent) {
            sheetBehavior?.state = event.state
        }
    }

    override fun onCreate(owner: PageHost) {
        super.onCreate(owner)
        // The root height is set before the behavior is attached to it.
        adjustSheetHeight()
        setupBottomSheet()
    }

    private fun loadPage(page: Int) {
        launchCatching {
            val options = Options()
            options.page = page
            val groups = repository.getProductOpenGroups(productId, options)
            // If the request throws, this line is skipped and the helper receives no data for that
            // page.
            helper.onDataLoaded(groups)
        }
    }

    private fun adjustSheetHeight() {
        val context = context
        val screenHeight = ScreenUtils.getScreenHeight(context)
        // At a screen height of 2000px and density 3, 50dp is 150.5, which toInt makes 150, giving
        // a sheet 1850px tall.
        val bottom = (context.resources.displayMetrics.density * 50 + 0.5f).toInt()
        val height = screenHeight - bottom
        val layoutParams = binding.root.layoutParams
        // When the root has no layout params, no height is set, though a layout pass is still
        // requested.
        layoutParams?.height = height
        binding.root.requestLayout()
    }

    private fun setupBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from<View>(binding.root)
        // Lets the sheet be swiped away or set to the hidden state.
        sheetBehavior?.isHideable = true
        sheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0.6 while collapsed sends ExpandEvent(true); falling back to 0.5 or
                // below sends ExpandEvent(false); further offsets on the same side send nothing.
                if (slideOffset > 0.5f && !expanded) {
                    expanded = true
                    sendEvent(ExpandEvent(true))
                }
                if (slideOffset <= 0.5f && expanded) {
                    expanded = false
                    sendEvent(ExpandEvent(false))
                }
            }
        })
    }

    private fun showImageBrowser(url: String, coverView: View) {
        // The browser gets a one-image list opened at position 0, and its transition starts from
        // the tapped cover view.
        val gallery = ArrayList<String>()
        gallery.add(url)
        MNImageBrowser.with(context)
            .setImageEngine(GlideImageLoader.getInstance())
            .setCurrentPosition(0)
            .setImageList(gallery)
            .setTransformType(ImageBrowserConfig.TransformType.Transform_DepthPage)
            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
            .show(coverView)
    }
}
