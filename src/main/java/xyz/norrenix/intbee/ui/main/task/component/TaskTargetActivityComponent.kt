/*
 * Drives the activity version of the monthly target bar: five nodes at fixed dp positions on a 267
 * dp track, a clipped progress bar and four node highlights. setBadge calls refresh to clear the
 * highlights and the clip width. It then calls setProgress, which clips the bar to progress times
 * the track width and lights every node up to the last one reached. The gift icon comes from the
 * cached task theme and is loaded once, at construction.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.content.Context
import kotlin.math.min
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.databinding.ComponentTaskTabTaskTargetActivityBinding
import xyz.norrenix.intbee.util.loadScaledImage

/**
 * 本月任务的活动进度表
 */
class TaskTargetActivityComponent(
    context: Context,
    val binding: ComponentTaskTabTaskTargetActivityBinding
) : ProgressNodeComponent() {

    /**
     * Converts dp to px with +0.5 rounding, so 267 dp at density 2 gives 534 px.
     */
    private val totalWidth by lazy { (267 * context.resources.displayMetrics.density + 0.5f).toInt() }
    /**
     * Node 21 sits at the end of the track with ratio 1, so counts from 20 to 21 fill the final
     * segment.
     */
    private val nodes by lazy {
        listOf(
            NodeData(1, (22 * context.resources.displayMetrics.density + 0.5f).toInt(), totalWidth),
            NodeData(4, (68 * context.resources.displayMetrics.density + 0.5f).toInt(), totalWidth),
            NodeData(10, (139 * context.resources.displayMetrics.density + 0.5f).toInt(), totalWidth),
            NodeData(20, (253 * context.resources.displayMetrics.density + 0.5f).toInt(), totalWidth),
            NodeData(21, totalWidth, totalWidth)
        )
    }

    init {
        bindGiftIcon()
    }

    /**
     * index is treated as a finish count, and null shows x.
     */
    override fun setSelectedIndex(index: Int?) {
        binding.finishCountTxt = progressText(index)
    }

    override fun getTaskItems(): List<NodeData> {
        return nodes
    }

    override fun refresh() {
        binding.node1Light = false
        binding.node2Light = false
        binding.node3Light = false
        binding.node4Light = false
        binding.progressBar.setMaxClipWidth(0f)
    }

    override fun setProgress(progress: Float) {
        // Clamped to the full width, because counts past 21 give a progress above 1.
        val maxClipWidth = min(totalWidth * progress, totalWidth.toFloat())
        binding.progressBar.setMaxClipWidth(maxClipWidth)
        val nodeIndex = findNodeIndex(progress)
        if (nodeIndex != -1) {
            showStage(nodeIndex)
        }
    }

    /**
     * Stage n lights nodes 1 to n+1. Stages 3 and above light all four, since only four highlights
     * exist.
     */
    private fun showStage(stage: Int) {
        when (stage) {
            0 -> {
                binding.node1Light = true
            }
            1 -> {
                binding.node1Light = true
                binding.node2Light = true
            }
            2 -> {
                binding.node1Light = true
                binding.node2Light = true
                binding.node3Light = true
            }
            else -> {
                binding.node1Light = true
                binding.node2Light = true
                binding.node3Light = true
                binding.node4Light = true
            }
        }
    }

    private fun bindGiftIcon() {
        val theme = AppCache.getInstance().taskTheme
        val awardIconUrl = theme?.awardIconUrl
        if (awardIconUrl.isNullOrBlank()) {
            return
        }
        binding.giftV.loadScaledImage(awardIconUrl)
    }
}
