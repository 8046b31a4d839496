/*
 * Reads the theme's advertisement URL from AppCache each time the binding is created, data loads
 * or the component reloads, and shows or hides the whole layout to match.
 */
package xyz.norrenix.intbee.ui.main.home.component

import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.databinding.LayoutHomeStreamerBinding
import xyz.norrenix.intbee.util.setVisible

/**
 * Home streamer image: the current theme's advertisement image, hidden when the theme has none.
 */
class StreamerComponent(behavior: Navigator) : BaseComponent<LayoutHomeStreamerBinding>(behavior) {

    override fun getLayoutId(): Int = R.id.streamerComponent

    override fun onBindingCreated(binding: LayoutHomeStreamerBinding) {
        showStreamer()
    }

    override fun loadData() {
        showStreamer()
    }

    override fun onReload() {
        super.onReload()
        showStreamer()
    }

    private fun showStreamer() {
        val url = AppCache.getInstance().appTheme?.advertisementUrl
        val binding = getBinding()
        // A blank URL, such as one of only spaces, counts as none: the root is hidden and no load
        // starts. A later theme that has an image shows it again.
        binding.root.setVisible(!url.isNullOrBlank())
        if (!url.isNullOrBlank()) ImageLoader.load(binding.streamerImage, url)
    }
}
