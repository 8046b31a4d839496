/*
 * Receives the fraction of animation progress elapsed since the previous frame.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.widget

fun interface FrameListener {

    fun onFrame(fraction: Float)

}
