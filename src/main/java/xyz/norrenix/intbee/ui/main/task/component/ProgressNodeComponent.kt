/*
 * Maps a monthly finish count onto a bar divided by progress nodes. setBadge first calls refresh
 * to reset the bar. It then finds the node segment that holds the count, interpolates linearly
 * inside that segment, and passes the resulting ratio to setProgress. Subclasses supply the nodes,
 * refresh and setProgress.
 */
package xyz.norrenix.intbee.ui.main.task.component

/**
 * 包含进度节点的进度条
 */
abstract class ProgressNodeComponent : TaskComponentView {

    fun progressText(finishCount: Int?): String {
        return "本月已完成${finishCount ?: "x"}个目标"
    }

    override fun setBadge(finishCount: Int?) {
        refresh()
        val nodes = getTaskItems()
        // A null or non-positive count leaves the bar as refresh reset it.
        if (finishCount == null || finishCount <= 0) {
            return
        }
        val (nodeIndex, node) = findNodeAt(finishCount)
        val preNode = if (nodeIndex > 0) nodes[nodeIndex - 1] else null
        val preNodeRatio = preNode?.ratio ?: 0f
        val preNodeFinishCount = preNode?.nodeNum ?: 0
        val currentNodeRatio = node.ratio - preNodeRatio
        val currentNodeFinishCount = node.nodeNum - preNodeFinishCount
        // Nodes 4 and 10 at ratios 0.25 and 0.5 with a count of 7 give 0.25 + (3/6)·0.25 = 0.375.
        // Counts past the last node give a ratio above that node's ratio.
        val progressRate = ((finishCount - preNodeFinishCount).toFloat() / currentNodeFinishCount) * currentNodeRatio
        setProgress(preNodeRatio + progressRate)
    }

    /**
     * 返回比例不超过 progress 的最后一个节点下标，没有则返回 -1
     */
    fun findNodeIndex(progress: Float): Int {
        val nodes = getTaskItems()
        var nodeIndex = -1
        for (index in nodes.indices) {
            val node = nodes[index]
            if (node.ratio <= progress) {
                nodeIndex = index
            }
        }
        return nodeIndex
    }

    /**
     * Picks the first node whose nodeNum is at least finishCount, or else the last node. An empty
     * node list makes last() throw.
     */
    private fun findNodeAt(finishCount: Int): Pair<Int, NodeData> {
        val nodes = getTaskItems()
        var matched: NodeData? = null
        var index = 0
        var matchedIndex = 0
        while (index < nodes.size) {
            val item = nodes[index]
            if (finishCount <= item.nodeNum) {
                matched = item
                matchedIndex = index
                break
            }
            index++
        }
        if (matched == null) {
            matchedIndex = nodes.size - 1
            matched = nodes.last()
        }
        return Pair(matchedIndex, matched)
    }
}
