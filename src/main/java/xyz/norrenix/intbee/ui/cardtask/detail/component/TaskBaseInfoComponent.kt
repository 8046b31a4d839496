/*
 * Fills the task-detail base-info section from the shared task LiveData: the icon, the name, the
 * territory tags and the platform fan requirements. Each emitted task re-runs the builders. Each
 * builder empties its container before adding views, so repeated emissions replace the content
 * rather than append to it. Fan requirements take one of three layouts, chosen by list size: none,
 * a single inline requirement, or an overlapping icon strip with a collapsible list of rows.
 * Clicks either toggle the expanded state or open the task icon in a full-screen viewer.
 */
package xyz.norrenix.intbee.ui.cardtask.detail.component

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.coorchice.library.SuperTextView
import com.maning.imagebrowserlibrary.MNImageBrowser
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.GlideImageLoader
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition
import xyz.norrenix.intbee.databinding.ComponentTaskDetailBaseInfoBinding
import xyz.norrenix.intbee.databinding.ItemTaskDetailPlatformAskBinding
import xyz.norrenix.intbee.ui.cardtask.detail.TaskDetailProvider

/**
 * 名称：基础信息组件
 * 描述：用于加载任务基础信息
 */
class TaskBaseInfoComponent(
    baseBehavior: Navigator
) : BaseComponent<ComponentTaskDetailBaseInfoBinding>(baseBehavior) {

    /**
     * Obtained through the hosting activity, so the context must be a FragmentActivity or the cast
     * throws. The no-reward component gets its provider the same way and reads the same task.
     */
    private val taskDetailProvider: TaskDetailProvider =
        TaskDetailProvider.get((baseBehavior.context as FragmentActivity))

    override fun getLayoutId(): Int {
        return R.id.baseInfoComponent
    }

    override fun onBindingCreated(binding: ComponentTaskDetailBaseInfoBinding) {
        // Null emissions are ignored and leave whatever the previous task displayed. A missing
        // taskInfo becomes an empty territory list, which only clears the tags.
        taskDetailProvider.taskLiveData.observe(lifecycleOwner) {
            if (it != null) {
                binding.taskIcon = it.taskIcon
                binding.taskName = it.taskName
                addTerritoryViews(binding.territoryContainer, it.taskInfo?.territories ?: emptyList())
                updateFansConditions(it.fansConditions)
            }
        }
    }

    /**
     * Example: one condition sets isHasSingleAsk and copies its icon and format text into the main
     * binding. Three conditions set isHasMultipleAsks, reset isExpanded to collapsed, and rebuild
     * both the icon strip and the row list.
     */
    private fun updateFansConditions(fansCondition: List<FansCondition>?) {
        val askList = fansCondition
        if (askList == null || askList.isEmpty()) {
            binding.isHasSingleAsk = false
            binding.isHasMultipleAsks = false
        } else if (askList.size == 1) {
            binding.isHasSingleAsk = true
            binding.isHasMultipleAsks = false
            val number = askList[0]
            binding.platformIcon = number.platformIcon
            binding.platformAskFormat = number.platformAskFormat
        } else {
            binding.isHasSingleAsk = false
            binding.isHasMultipleAsks = true
            binding.isExpanded = false

            populateAskIcons(askList)
            populateAskViews(askList)
        }
    }

    private fun populateAskIcons(askList: List<FansCondition>) {
        val container = binding.askIconContainer
        container.removeAllViews()

        // Dips are converted to pixels and rounded to the nearest value: at density 3, 22 dp gives
        // 66.5, which truncates to 66 px.
        val iconSize = (22 * context.resources.displayMetrics.density + 0.5f).toInt()
        val iconPadding = (1 * context.resources.displayMetrics.density + 0.5f).toInt()
        val iconMargin = (12 * context.resources.displayMetrics.density + 0.5f).toInt()
        // Offsets count down, so the first added view sits furthest along. With three conditions
        // the children get margins of 24, 12 and 0 dp.
        var currentIndex = askList.size - 1

        for (number in askList) {
            val imageView =
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams =
                        ViewGroup.MarginLayoutParams(iconSize, iconSize).apply {
                            marginStart = iconMargin * currentIndex
                        }
                    setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                    setBackgroundResource(R.drawable.bg_circle_white)
                }
            currentIndex--
            container.addView(imageView)
        }

        // 从最后一个子 View 开始依次加载平台图标
        var index = 0
        // The loop walks the children backwards, so askList[0] gets the last child at offset 0 and
        // askList[2] gets the first child at 24 dp. Later children draw above earlier ones by
        // default, so the first condition's icon ends up on top.
        for (i in (container.childCount - 1) downTo 0) {
            val icon = container.getChildAt(i)
            val response = (icon as ImageView)
            askList[index++].loadPlatformIcon(response)
        }
    }

    private fun populateAskViews(askList: List<FansCondition>) {
        val container = binding.platformAskContainer
        container.removeAllViews()

        for (number in askList) {
            val tagView = createPlatformAskView(number)
            container.addView(tagView)
        }
    }

    private fun addTerritoryViews(
        container: ViewGroup,
        territories: List<String>
    ) {
        // Clearing first keeps the tags in step with the latest task. An empty list leaves the
        // container empty.
        container.removeAllViews()
        for (area in territories) {
            val tag = createTerritoryTag(area)
            container.addView(tag)
        }
    }

    private fun createTerritoryTag(
        label: String
    ): View =
        SuperTextView(context).apply {
            layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = (5 * context.resources.displayMetrics.density + 0.5f).toInt()
                }
            val dp1 = (1 * context.resources.displayMetrics.density + 0.5f).toInt()
            val dp4 = (4 * context.resources.displayMetrics.density + 0.5f).toInt()
            setPadding(dp4, dp1, dp4, dp1)
            text = label
            setTextColor(ColorUtils.getColor(context, R.color.color_red_a83))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            setSolid(ColorUtils.getColor(context, R.color.color_red_fae))
        }

    private fun createPlatformAskView(number: FansCondition): View {
        // Inflated without a parent, so the margin layout params are attached here to give the 10
        // dp gap above each row.
        val view = LayoutInflater.from(context).inflate(R.layout.item_task_detail_platform_ask, null)
        view.layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = (10 * context.resources.displayMetrics.density + 0.5f).toInt()
            }

        // Fields are set only when bind yields a binding. The view is returned either way.
        DataBindingUtil.bind<ItemTaskDetailPlatformAskBinding>(view)?.let {
            it.platformIcon = number.platformIcon
            it.platformName = number.platformName
            it.platformAskFormat = number.platformAskFormat
        }

        return view
    }

    override fun loadData() {
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.expansionBtn, R.id.expansionArrowIv -> {
                // Flips the collapsed state, which updateFansConditions resets to false each time
                // a multi-condition task arrives.
                binding.isExpanded = !binding.isExpanded
            }

            R.id.iconIv -> {
                // A null or blank icon opens nothing. Otherwise the single URL is shown at
                // position 0 in the viewer, animated from the tapped view.
                binding.taskIcon?.let {
                    if (it.isNotBlank()) {
                        showIconPreview(it, binding.iconIv)
                    }
                }
            }
        }
    }

    /**
     * 展示大图
     */
    private fun showIconPreview(url: String, view: View) {
        MNImageBrowser.with(context)
            .setImageEngine(GlideImageLoader.getInstance())
            .setCurrentPosition(0)
            .setImageList(arrayListOf(url))
            .setTransformType(com.maning.imagebrowserlibrary.model.ImageBrowserConfig.TransformType.Transform_DepthPage)
            .setScreenOrientationType(com.maning.imagebrowserlibrary.model.ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
            .show(view)
    }
}
