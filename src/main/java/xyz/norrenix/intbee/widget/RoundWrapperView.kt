/*
 * Clips itself and its children to a rounded rectangle with either all four corners rounded, or
 * only the top pair, or only the bottom pair. The clip can also be limited to a maximum width
 * measured from the left edge. Corner radius, corner type and maximum width come from XML
 * attributes. setCornerType and setMaxClipWidth change these later and redraw. draw picks the
 * shape from the corner type, and any type without a branch, such as CORNER_NONE, leaves the view
 * unclipped.
 */
package xyz.norrenix.intbee.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import xyz.norrenix.intbee.R
import kotlin.math.min

class RoundWrapperView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    /**
     * A negative value means the clip uses the full view width.
     */
    private var maxClipWidth = -1f
    private var cornerRadius = 0f
    private var cornerType = CORNER_ALL

    init {
        attrs?.run {
            val a = context.obtainStyledAttributes(attrs, R.styleable.RoundWrapperView, defStyleAttr, 0)
            try {
                cornerRadius = a.getDimension(2, 0f)
                cornerType = a.getInt(1, CORNER_ALL)
                maxClipWidth = a.getDimension(0, -1f)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                a.recycle()
            }
        }
        // Needed so that draw, and with it the clip, is not skipped for this group.
        setWillNotDraw(false)
    }

    companion object {
        const val CORNER_NONE = -1
        const val CORNER_ALL = 0
        const val CORNER_TOP = 1
        const val CORNER_BOTTOM = 2
    }

    /**
     * For example, a width of 400 with a maximum of 300 gives 300, and everything to the right of
     * that is cut off.
     */
    private val clipWidth: Float
        get() {
            val view = this
            val width = view.width.toFloat()
            if (maxClipWidth < 0) {
                return width
            }
            return min(width, maxClipWidth)
        }

    private val clipRect = RectF()
    private val bandRect = RectF()
    private val clipPath = Path()

    private fun setAllRound(canvas: Canvas) {
        val view = this
        val width = clipWidth
        val height = view.height.toFloat()
        clipPath.reset()
        clipRect.set(0f, 0f, width, height)
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CCW)
        canvas.clipPath(clipPath)
    }

    /**
     * The clip is the union of a rounded rect 2r tall at the bottom and a square-cornered band
     * from the top down to height - r, so only the bottom corners end up round. For example, with
     * height 100 and r = 10, the two shapes cover 80..100 and 0..90.
     */
    private fun setBottomRound(canvas: Canvas) {
        val view = this
        val width = clipWidth
        val height = view.height.toFloat()
        clipPath.reset()
        clipRect.set(0f, height - cornerRadius * 2, width, height)
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CCW)
        bandRect.set(0f, 0f, width, height - cornerRadius)
        clipPath.addRect(bandRect, Path.Direction.CCW)
        canvas.clipPath(clipPath)
    }

    /**
     * Mirror of setBottomRound: the rounded rect spans 0..2r and the band spans r..height, so only
     * the top corners are round.
     */
    private fun setTopRound(canvas: Canvas) {
        val view = this
        val width = clipWidth
        val height = view.height.toFloat()
        clipPath.reset()
        clipRect.set(0f, 0f, width, cornerRadius * 2)
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CCW)
        bandRect.set(0f, cornerRadius, width, height)
        clipPath.addRect(bandRect, Path.Direction.CCW)
        canvas.clipPath(clipPath)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        when(cornerType) {
            CORNER_ALL -> setAllRound(canvas)
            CORNER_TOP -> setTopRound(canvas)
            CORNER_BOTTOM -> setBottomRound(canvas)
        }
        super.draw(canvas)
        canvas.restore()
    }

    fun setCornerType(cornerType: Int) {
        // Values outside -1..2 are ignored. -1 is CORNER_NONE, which turns clipping off.
        if(cornerType in -1..2) {
            this.cornerType = cornerType
            invalidate()
        }
    }

    fun setMaxClipWidth(width: Float) {
        // Redraws only when the value actually changes.
        if(maxClipWidth != width) {
            maxClipWidth = width
            invalidate()
        }
    }
}
