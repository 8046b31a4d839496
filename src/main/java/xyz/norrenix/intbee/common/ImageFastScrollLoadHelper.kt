/*
 * Pauses Glide image requests while a RecyclerView scrolls fast and resumes them once scrolling
 * settles. Fast scrolling is detected from two consecutive onScrolled deltas above a threshold. If
 * the list sits inside a ConsecutiveScrollerLayout, resuming follows that parent's scroll
 * callbacks. Otherwise it follows the RecyclerView's own idle or dragging state. After a resume,
 * the adapter is refreshed so that skipped images load.
 */
package xyz.norrenix.intbee.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.util.addScrollListener
import kotlin.math.abs

class ImageFastScrollLoadHelper(private val recyclerView: RecyclerView) {

    /**
     * Holds the absolute dy of the previous onScrolled call, so that two fast deltas in a row are
     * needed to trigger a pause.
     */
    private var lastScrollDistance = 0
    private var fastScrolling = false
    /**
     * True when a ConsecutiveScrollerLayout ancestor was found. In that case the RecyclerView's
     * own state changes are ignored, and resuming comes from the parent's listener.
     */
    private var attachedToScroller = false

    init {
        attachToConsecutiveParent()

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (attachedToScroller) return
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    resumeImageLoading()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Once paused, detection stops until resumeImageLoading clears the flag.
                if (fastScrolling) return
                fastScrolling = checkFastScroll(dy)
                if (fastScrolling) {
                    try {
                        GlideHelper.with(recyclerView.context).pauseRequests()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Example: with dy 200 then 180, the first call stores 200 and returns false. The second sees
     * 180 and 200 both above 150, resets the stored value to 0 and returns true. With 200 then
     * 100, the stored value becomes 100 and the result stays false.
     */
    private fun checkFastScroll(dy: Int): Boolean {
        return if (abs(dy) > SCROLL_DISTANCE_THRESHOLD && lastScrollDistance > SCROLL_DISTANCE_THRESHOLD) {
            lastScrollDistance = 0
            true
        } else {
            lastScrollDistance = abs(dy)
            false
        }
    }

    private fun resumeImageLoading() {
        try {
            if (fastScrolling) {
                fastScrolling = false
                GlideHelper.with(recyclerView.context).resumeRequests()
                // Rebinding every item lets views that were skipped while paused request their
                // images again.
                recyclerView.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs from init, so the parent chain is read at construction. Only the nearest
     * ConsecutiveScrollerLayout ancestor is hooked, and a view not yet in a hierarchy gets none.
     */
    private fun attachToConsecutiveParent() {
        var parent = recyclerView.parent
        while (parent != null) {
            if (parent is ConsecutiveScrollerLayout) {
                parent.addScrollListener { view, x, y, deltaY ->
                    onConsecutiveScroll(view, x, y, deltaY)
                }
                attachedToScroller = true
                break
            }
            parent = parent.parent
        }
    }

    /**
     * A zero vertical delta from the parent is treated as the end of scrolling.
     */
    private fun onConsecutiveScroll(view: View, x: Int, y: Int, deltaY: Int) {
        if (deltaY == 0) {
            resumeImageLoading()
        }
    }

    companion object {
        private const val SCROLL_DISTANCE_THRESHOLD = 150
    }
}
