/*
 * Drives the goal version of the monthly target bar, with five nodes on a 265 dp track.
 * setProgress only sets a 0 to 100 value on the progress bar. Node highlights are turned on by the
 * bar's change listener, registered at construction. That listener maps the reported value back to
 * a ratio and lights the nodes up to the last one reached.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.content.Context
import kotlin.math.ceil
import xyz.norrenix.intbee.databinding.ComponentTaskTabTaskTargetBinding

/**
 * 本月任务的目标进度表
 */
class TaskTargetComponent2(
    context: Context,
    val binding: ComponentTaskTabTaskTargetBinding
) : ProgressNodeComponent() {

    private val totalWidth by lazy { (265 * context.resources.displayMetrics.density + 0.5f).toInt() }
    private val nodes by lazy {
        listOf(
            NodeData(1, (25 * context.resources.displayMetrics.density + 0.5f).toInt(), totalWidth),
            NodeData(4, (69 * context.resources.displayMetrics.density + 0.5f).toInt(), totalWidth),
            NodeData(10, (127 * context.resources.displayMetrics.density + 0.5f).toInt(), totalWidth),
            NodeData(20, (240 * context.resources.displayMetrics.density + 0.5f).toInt(), totalWidth),
            NodeData(21, totalWidth, totalWidth)
        )
    }

    init {
        bindSeekListener()
    }

    override fun setSelectedIndex(index: Int?) {
        binding.finishCountTxt = progressText(index)
    }

    override fun getTaskItems(): List<NodeData> {
        return nodes
    }

    override fun refresh() {
        binding.isNode1Light = false
        binding.isNode2Light = false
        binding.isNode3Light = false
        binding.isNode4Light = false
        // If the bar reports this 0 to its listener, no node ratio is at or below 0, so no
        // highlight turns on.
        binding.progressBar.setProgressAnimated(0, false)
    }

    override fun setProgress(progress: Float) {
        // Rounds up to a whole percent, so 0.375 gives 38. Counts past the last node give values
        // above 100.
        val currentProgress = ceil(progress * 100).toInt()
        binding.progressBar.setProgressAnimated(currentProgress, false)
    }

    private fun bindSeekListener() {
        binding.progressBar.setOnProgressChangeListener { progress ->
            val nodeIndex = findNodeIndex(progress / 100f)
            if (nodeIndex != -1) {
                showStage(nodeIndex)
            }
        }
    }

    private fun showStage(stage: Int) {
        when (stage) {
            0 -> {
                binding.isNode1Light = true
            }
            1 -> {
                binding.isNode1Light = true
                binding.isNode2Light = true
            }
            2 -> {
                binding.isNode1Light = true
                binding.isNode2Light = true
                binding.isNode3Light = true
            }
            else -> {
                binding.isNode1Light = true
                binding.isNode2Light = true
                binding.isNode3Light = true
                binding.isNode4Light = true
            }
        }
    }
}
