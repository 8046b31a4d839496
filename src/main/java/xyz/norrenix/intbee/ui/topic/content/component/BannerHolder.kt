/*
 * Supplies one banner page view for the convenientbanner library: createView inflates a data-bound
 * layout and keeps its binding, then UpdateUI loads the item's image through Glide into that
 * binding and passes on the item's video flag.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bigkoo.convenientbanner.holder.Holder
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.ItemTopicContentBannerBinding

internal class BannerHolder : Holder<BannerItem> {

    private lateinit var binding: ItemTopicContentBannerBinding

    /**
     * Must run before UpdateUI, because binding is lateinit and reading it unset would throw.
     */
    override fun createView(context: Context): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_topic_content_banner, null, false)
        return binding.root
    }

    override fun UpdateUI(context: Context, position: Int, data: BannerItem) {

        // The first page is cropped to fill the view; every other page is scaled to fit whole
        // inside it.
        if (position == 0) {
            GlideHelper.with(binding.imageView).load(data.url).centerCrop().into(binding.imageView)
        } else {
            GlideHelper.with(binding.imageView).load(data.url).fitCenter().into(binding.imageView)
        }
        binding.setVideo(data.isVideo)
    }
}
