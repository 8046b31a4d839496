/*
 * Lets the user drag this whole view downward; the view follows the finger and shrinks, then
 * either stays or snaps back. On each down, dispatchTouchEvent records the raw touch point and the
 * current translation and scale, and asks the can-swipe listener whether this gesture may drag.
 * onInterceptTouchEvent takes the gesture from the children once a move is mainly downward past
 * the touch slop. From then on, onTouchEvent moves and scales the view by the finger offset and
 * reports it to the swipe listener. On up, the listener decides whether the view stays; on cancel,
 * it is always reset.
 */
package xyz.norrenix.intbee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.min

class GestureView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "GestureView"
        /**
         * Pixels of vertical travel per 1.0 of scale lost. For example, offsetY 200 gives 200/500
         * = 0.4, and min(0.4, 1 - 0.3) leaves scale 0.6 when the start scale is 1.
         */
        private const val SWIPE_DISTANCE = 500
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * The system's density-scaled slop in pixels; smaller moves are not treated as drags.
     */
    private var touchSlop = 0

    init {
        initTouchSlop(context)
    }

    private fun initTouchSlop(context: Context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private var downRawX = 0f

    private var downRawY = 0f

    private var startTranslationX = 0f
    private var startTranslationY = 0f

    private var startScaleX = 0f
    private var startScaleY = 0f

    private var canSwipe = false

    /**
     * Restores the translation and scale captured at the last down.
     */
    private fun resetPosition() {
        downRawX = 0f
        downRawY = 0f
        translationX = startTranslationX
        translationY = startTranslationY
        scaleX = startScaleX
        scaleY = startScaleY
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Captured in dispatchTouchEvent rather than onTouchEvent, so the start point is
                // known even when a child consumes the down.
                downRawX = ev.rawX
                downRawY = ev.rawY

                startTranslationX = translationX
                startTranslationY = translationY
                startScaleX = scaleX
                startScaleY = scaleY

                // With no listener set, no gesture can drag the view.
                canSwipe = canSwipeListener?.canSwipe() ?: false
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                if (canSwipe) {
                    val offsetX = ev.rawX - downRawX
                    val offsetY = ev.rawY - downRawY
                    val distance = abs(offsetY)
                    // Only a downward move that exceeds the slop and is more vertical than
                    // horizontal is intercepted. For example, with slop 24, offsets (10, 40) are
                    // taken, while (50, 40) or (0, -40) are left to the children.
                    if (offsetY > 0 && distance > touchSlop && distance > abs(offsetX)) {
                        return true
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Both offsets are measured from the last down in screen coordinates, so moving the view
        // itself does not skew them.
        val offsetX = ev.rawX - downRawX
        val offsetY = ev.rawY - downRawY
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> if (canSwipe) {
                translationX = startTranslationX + offsetX
                translationY = startTranslationY + offsetY
                // Because abs is used, dragging above the start point also shrinks the view; the
                // cap keeps scaleY at or above 0.3.
                val scale = min(abs(offsetY) / SWIPE_DISTANCE, startScaleY - 0.3f)
                scaleX = startScaleX - scale
                scaleY = startScaleY - scale
                swipeListener?.onSwiping(offsetX, offsetY)
            }
            MotionEvent.ACTION_UP -> {
                // A missing listener yields null rather than false, so the view is then left
                // wherever it was dragged.
                if (swipeListener?.onSwipeFinished(offsetX, offsetY) == false) {
                    resetPosition()
                }
                canSwipe = false
            }
            MotionEvent.ACTION_CANCEL -> {
                resetPosition()
                canSwipe = false
            }
        }
        // Consumes every event that reaches it, including a down that no child took, so the later
        // moves keep arriving here.
        return true
    }


    private var canSwipeListener: CanSwipeListener? = null

    fun setOnCanSwipeListener(listener: CanSwipeListener) {
        canSwipeListener = listener
    }

    private var swipeListener: SwipeListener? = null

    fun setOnSwipeListener(listener: SwipeListener) {
        swipeListener = listener
    }

    /** Asked at each touch down whether this gesture may drag the view. */
    interface CanSwipeListener {
        fun canSwipe(): Boolean
    }

    interface SwipeListener {
        fun onSwiping(offsetX: Float, offsetY: Float)

        /** Returning false puts the view back where it started. */
        fun onSwipeFinished(offsetX: Float, offsetY: Float): Boolean
    }
}
