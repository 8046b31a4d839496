/*
 * Schedules RecyclerView's built-in prefetching after every nonzero scrollBy, which the base class
 * does not do on its own path. On attach, initGapWorker uses reflection to find the private
 * prefetch worker field and its postFromTraversal method, then reads this view's worker instance.
 * scrollBy then hands the scroll delta to postGapWork. postGapWork calls the method only when the
 * lookup succeeded, layout is not suppressed and the layout manager scrolls in some direction. Any
 * reflection failure is swallowed, which silently leaves the extra prefetch off.
 */
package xyz.norrenix.intbee.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Field
import java.lang.reflect.Method

class ConsecutiveRecyclerView : RecyclerView {
    companion object {
        /**
         * Lives in the companion, so every instance shares these lookups and each is resolved once
         * per process; only the worker value itself is read per view.
         */
        private var gapWorkerField: Field? = null
        private var postFromTraversalMethod: Method? = null
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)


    /**
     * Set again on every attach; it stays null when reflection failed or the field was empty, and
     * postGapWork then does nothing.
     */
    private var gapWorker: Any? = null

    // Looks up RecyclerView's GapWorker by reflection so prefetching can be posted after scrollBy.
    private fun initGapWorker() {
        try {
            if (postFromTraversalMethod == null) {
                val gapWorkerClazz: Class<*> = Class.forName("androidx.recyclerview.widget.GapWorker")
                postFromTraversalMethod = gapWorkerClazz.getDeclaredMethod(
                    "postFromTraversal",
                    RecyclerView::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).apply {
                    isAccessible = true
                }
            }
            if (gapWorkerField == null) {
                gapWorkerField = RecyclerView::class.java.getDeclaredField("mGapWorker").apply {
                    isAccessible = true
                }
            }
            // Read after attach because the base class fills this field while attaching; reading
            // it in a constructor would tend to find null.
            gapWorker = gapWorkerField?.get(this)
        } catch (ignore: Exception) {
        }
    }

    private fun postGapWork(dx: Int, dy: Int) {
        if (gapWorker != null && postFromTraversalMethod != null && !isLayoutSuppressed) {
            val layoutManager = layoutManager
            if (layoutManager == null) {
                return
            }
            if (layoutManager.canScrollHorizontally() || layoutManager.canScrollVertically()) {
                // The same dx and dy that were just scrolled are passed, so prefetch looks ahead
                // in the direction of travel.
                postFromTraversalMethod?.invoke(gapWorker, this, dx, dy)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initGapWorker()
    }

    override fun scrollBy(x: Int, y: Int) {
        super.scrollBy(x, y)
        // A zero-by-zero scroll moves nothing, so no prefetch is posted for it.
        if (x != 0 || y != 0) {
            postGapWork(x, y)
        }
    }
}
