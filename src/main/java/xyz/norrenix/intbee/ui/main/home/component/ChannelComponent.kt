/*
 * Builds a home-screen channel section by fetching advert entities for a fixed page key and
 * turning each into a view chosen by its template type, stacked in channelContainer. loadData and
 * onReload call requestChannels, which collects a flow and calls updateUI for every emission.
 * updateUI clears the container and rebuilds it through createItemView, which sends each entity to
 * one of five style builders that parse its templateStyle JSON with Gson. The builders for styles
 * 1 to 3 report an exposure event for each item they show. The root stays hidden until a load ends
 * with at least one child, and contentLoaded then blocks further requests.
 */
package xyz.norrenix.intbee.ui.main.home.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.GsonProvider
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener
import xyz.norrenix.intbee.data.entity.AdvertsEntity
import xyz.norrenix.intbee.data.entity.CommonData
import xyz.norrenix.intbee.data.entity.Style1Data
import xyz.norrenix.intbee.data.entity.Style2Data
import xyz.norrenix.intbee.data.entity.Style3Data
import xyz.norrenix.intbee.data.entity.Style4Data
import xyz.norrenix.intbee.databinding.LayoutHomeChannelBinding
import xyz.norrenix.intbee.databinding.LayoutHomeChannelStyle1Binding
import xyz.norrenix.intbee.databinding.LayoutHomeChannelStyle2Binding
import xyz.norrenix.intbee.databinding.LayoutHomeChannelStyle3ItemBinding
import xyz.norrenix.intbee.databinding.LayoutHomeChannelStyle4Binding
import xyz.norrenix.intbee.databinding.LayoutHomeChannelStyle5Binding
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.setVisible

class ChannelComponent(behavior: Navigator) :
    BaseComponent<LayoutHomeChannelBinding>(behavior) {
    override fun getLayoutId(): Int = R.id.middleChannelComponent
    /**
     * Becomes true once a load leaves children in the container, and is never reset. After that,
     * requestChannels does nothing, so onReload no longer refreshes the section.
     */
    private var contentLoaded = false

    private fun addDivider() {
        val divider = View(context).apply {
            setBackgroundColor(getColor4(this.context, R.color.chaticonBackgroundColor))
        }
        // Height is 0.5dp rounded to pixels. At density 2.0 that is 0.5*2+0.5=1.5, which truncates
        // to 1px. At density 0.75 it is 0.875, which truncates to 0px.
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (0.5f * context.resources.displayMetrics.density + 0.5f).toInt()
        ).apply {
            // The 8dp margins are rounded the same way, so at density 3.0 the value 24.5 truncates
            // to 24px.
            topMargin = (8 * context.resources.displayMetrics.density + 0.5f).toInt()
            bottomMargin = (8 * context.resources.displayMetrics.density + 0.5f).toInt()
        }
        binding.channelContainer.addView(divider, params)
    }

    /**
     * Nothing is reported unless behavior is a UserBehaviorListener. The source name joins the
     * parent and item titles with a hyphen, and null parts become empty, so a null parent title
     * with the item "Sale" gives "-Sale".
     */
    private fun report(parentTitle: String?, templateName: String?, url: String?) {
        val position = EventConstants.buildPageKey("channel", "home_pe")
        val name = "${parentTitle.orEmpty()}-${templateName.orEmpty()}"
        (behavior as? UserBehaviorListener)?.report(
            BehaviorData(UserBehavior.exposureAdChannel)
                .putExpand("source_name", name)
                .putExpand("url", url.orEmpty())
                .setAdvertsPosition(position)
                .setAdContent(name)
        )
    }

    /**
     * Expects a JSON array, uses the first element as leftData and the second as rightData, and
     * ignores any further elements. Any parse or inflate exception returns null, so updateUI skips
     * this entity.
     */
    private fun createStyle1View(entity: AdvertsEntity): View? {
        return try {
            val mType = object : TypeToken<List<Style1Data>>() {}.type
            val dataList = GsonProvider.gson.fromJson<List<Style1Data>>(entity.templateStyle, mType)
            val view = LayoutInflater.from(context).inflate(R.layout.layout_home_channel_style1, binding.channelContainer, false)
            DataBindingUtil.bind<LayoutHomeChannelStyle1Binding>(view)?.apply {
                if (dataList != null && dataList.isNotEmpty()) {
                    leftData = dataList[0]
                    report(entity.title, dataList[0].title, dataList[0].targetUrl)

                    if (dataList.size > 1) {
                        rightData = dataList[1]
                        report(entity.title, dataList[1].title, dataList[1].targetUrl)
                    }
                    // The click handler is set only when the list has at least one element.
                    clickHandler = AdvertClickHelper(behavior, entity)
                }
            }
            view
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun createStyle2View(entity: AdvertsEntity): View? {
        return try {
            // Expects a single JSON object rather than an array. Every item it shows is reported:
            // the main channel and up to two secondary channels.
            val data = GsonProvider.gson.fromJson(entity.templateStyle, Style2Data::class.java)
            val view = LayoutInflater.from(context).inflate(R.layout.layout_home_channel_style2, binding.channelContainer, false)
            DataBindingUtil.bind<LayoutHomeChannelStyle2Binding>(view)?.apply {
                mainChannel = data.mainChannel
                report(entity.title, data.mainChannel.title, data.mainChannel.targetUrl)

                data.secondaryChannels?.let { channels ->
                    if (channels.isNotEmpty()) {
                        secondaryChannel1 = channels[0]
                        report(entity.title, channels[0].title, channels[0].targetUrl)

                        if (channels.size > 1) {
                            secondaryChannel2 = channels[1]
                            report(entity.title, channels[1].title, channels[1].targetUrl)
                        }
                        // The click handler is attached only when secondaryChannels is non-empty,
                        // so an entity with only a main channel gets no clickHandler.
                        clickHandler = AdvertClickHelper(behavior, entity)
                    }
                }
            }
            view
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun createStyle3View(entity: AdvertsEntity): View? {
        return try {
            val mType = object : TypeToken<List<Style3Data>>() {}.type
            val items = GsonProvider.gson.fromJson<List<Style3Data>>(entity.templateStyle, mType)

            val view = LayoutInflater.from(context).inflate(R.layout.layout_home_channel_style3, binding.channelContainer, false)
            val container = view.findViewById<LinearLayout>(R.id.containerLl)

            // Each array element becomes one item in containerLl, so the number of tiles follows
            // the JSON length.
            items.forEach { item ->
                container.addView(createStyle3Item(item, entity))
            }
            view
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun createStyle3Item(data: Style3Data, parent: AdvertsEntity): View {
        // Zero width with weight 1 splits the row equally. With four items, each one takes a
        // quarter of the width.
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        // The view is inflated without a parent, so the layout params are assigned explicitly on
        // the next line.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_home_channel_style3_item, null)
        view.layoutParams = params

        return view.also { rootView ->
            val itemBinding = DataBindingUtil.bind<LayoutHomeChannelStyle3ItemBinding>(rootView)
            itemBinding?.apply {
                style3Data = data
            }
            // The exposure report runs even if binding the item fails.
            report(parent.title, data.title, data.targetUrl)
            itemBinding?.apply {
                clickHandler = AdvertClickHelper(behavior, parent)
            }
        }
    }

    private fun createStyle4View(entity: AdvertsEntity): View? {
        return try {
            val data = GsonProvider.gson.fromJson(entity.templateStyle, Style4Data::class.java)
            val view = LayoutInflater.from(context).inflate(R.layout.layout_home_channel_style4, binding.channelContainer, false)


            DataBindingUtil.bind<LayoutHomeChannelStyle4Binding>(view)?.apply {
                // A missing main object is replaced by an empty CommonData, so the binding never
                // receives null there.
                main = data.main ?: CommonData()

                data.secondary.let { secondary ->
                    if (secondary.isNotEmpty()) {
                        secondary1 = secondary[0]
                        // getOrNull leaves secondary2 null when only one secondary entry exists.
                        secondary2 = secondary.getOrNull(1)
                    }
                }
                // Unlike styles 1 and 2, the click handler is set whether or not any secondary
                // data exists. Styles 4 and 5 send no exposure reports.
                clickEvent = AdvertClickHelper(behavior, entity)
            }


            view
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun createStyle5View(entity: AdvertsEntity): View? {
        return try {
            val mType = object : TypeToken<List<CommonData>>() {}.type
            val dataArray = GsonProvider.gson.fromJson<List<CommonData>>(entity.templateStyle, mType)

            // An empty or null list yields no view, so the entity is skipped and no divider is
            // counted for it.
            if (dataArray.isNullOrEmpty()) {
                null
            } else {
                DataBindingUtil.inflate<LayoutHomeChannelStyle5Binding>(
                    LayoutInflater.from(context),
                    R.layout.layout_home_channel_style5,
                    binding.channelContainer,
                    false
                )?.apply {
                    setData1(dataArray[0])
                    setData2(dataArray.getOrNull(1))
                }?.root
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun requestChannels(isFirst: Boolean) {
        if (!contentLoaded) {
            val position = EventConstants.buildPageKey("channel", "home_pe")
            launch {
                try {
                    val flow = ShopApiClient().fetchAdvertsFlow(position, isFirst)

                    // Each emission replaces the whole container, so the last emission before
                    // completion decides what stays on screen.
                    flow.collect { entities ->
                        updateUI(entities)
                    }
                } catch (e: Exception) {
                    // Load errors are ignored; the component stays hidden while it has no children
                }
                // This check runs after the flow completes or fails. An empty result leaves the
                // section hidden and contentLoaded false, so a later reload tries again.
                if (binding.channelContainer.childCount != 0) {
                    contentLoaded = true
                    binding.root.setVisible(true)
                }
            }
        }
    }

    private fun createItemView(entity: AdvertsEntity?): View? {
        // A null entity, a blank templateStyle or a templateType outside "1" to "5" produces no
        // view.
        return entity?.takeIf { !it.templateStyle.isNullOrBlank() }?.let { item ->
            when (item.templateType) {
                "1" -> createStyle1View(item)
                "2" -> createStyle2View(item)
                "3" -> createStyle3View(item)
                "4" -> createStyle4View(item)
                "5" -> createStyle5View(item)
                else -> null
            }
        }
    }

    private fun updateUI(entities: List<AdvertsEntity>?) {
        // A null list returns before clearing, so any views already shown stay in place.
        entities ?: return

        binding.channelContainer.removeAllViews()
        // first becomes false only after a view is actually added. No divider precedes the first
        // view, even when earlier entities produced nothing.
        var first = true

        entities.forEach {
            if (!first) addDivider()

            createItemView(it)?.let { view ->
                binding.channelContainer.addView(view)
                first = false
            }
        }
    }

    override fun loadData() {
        // The first load passes isFirst as true to the fetch.
        requestChannels(true)
    }

    override fun onReload() {
        super.onReload()
        // Reloads pass false, but they have no effect once contentLoaded is set.
        requestChannels(false)
    }


    override fun onBindingCreated(binding: LayoutHomeChannelBinding) {
        // Starts hidden. Only requestChannels makes the section visible, and only after it has
        // children.
        binding.root.setVisible(false)
    }


}
