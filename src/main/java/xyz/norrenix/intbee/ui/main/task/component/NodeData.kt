/*
 * A progress node's finish count and pixel position. ratio is progressPx/totalProgressPx, computed
 * on first read and then cached.
 */
package xyz.norrenix.intbee.ui.main.task.component

data class NodeData(val nodeNum: Int, val progressPx: Int, val totalProgressPx: Int) {

    private var cachedRatio: Float? = null

    val ratio: Float
        get() {
            if (cachedRatio == null) {
                cachedRatio = progressPx.toFloat() / totalProgressPx
            }
            return cachedRatio!!
        }

}
