/*
 * Clips itself and its children to a parallelogram whose top edge is shifted right by a distance
 * derived from the skew angle, with optional rounded corners. The skew angle and corner radius are
 * read once from XML attributes. Each draw saves the canvas, builds the clip into a single reused
 * Path, draws normally, then restores the canvas.
 */
package xyz.norrenix.intbee.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import xyz.norrenix.intbee.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class ParallelogramWrapperView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    private var cornerRadius = 0f
    private var skewAngle = 0f

    init {
        attrs?.run {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ParallelogramWrapperView,
                defStyleAttr,
                0
            )
            try {
                cornerRadius = a.getDimension(1, 0f)
                skewAngle = a.getFloat(0, 0f)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                a.recycle()
            }
        }
        // Without this, the framework can skip draw for the group and call dispatchDraw directly,
        // which would bypass the clip.
        setWillNotDraw(false)
    }

    private val clipPath = Path()

    private fun Float.toRadians(): Float = Math.toRadians(this.toDouble()).toFloat()

    /**
     * The corners are top-left (deviation, 0), top-right (width, 0), bottom-right (width -
     * deviation, height) and bottom-left (0, height).
     */
    private fun clipParallelogram(canvas: Canvas, deviation: Float) {
        val view = this
        val width = view.width.toFloat()
        val height = view.height.toFloat()
        clipPath.reset()
        clipPath.moveTo(deviation, 0f)
        clipPath.lineTo(width, 0f)
        clipPath.lineTo(width - deviation, height)
        clipPath.lineTo(0f, height)
        clipPath.close()
        canvas.clipPath(clipPath)
    }

    private fun clipRoundedParallelogram(canvas: Canvas, deviation: Float) {
        val view = this
        val width = view.width.toFloat()
        val height = view.height.toFloat()

        // topAngle is the obtuse interior angle, 90° + atan(deviation/height), and bottomAngle is
        // the acute one. The padding r / tan(angle/2) is the distance from a corner to where the
        // arc touches each edge. At 45° skew, the paddings are about 0.41r and 2.41r.
        val topAngle = (90f.toRadians() + atan2(deviation, height))
        val topPadding = cornerRadius / tan(topAngle / 2)
        val bottomAngle = atan2(height, deviation)
        val bottomPadding = cornerRadius / tan(bottomAngle / 2)


        val topLeftStartX = deviation + topPadding
        val topLeftEndX = width - bottomPadding * sin(90f.toRadians() - bottomAngle)
        val topLeftEndY = bottomPadding * cos(90f.toRadians() - bottomAngle)
        val topRightStartX = width - deviation + topPadding * cos(180f.toRadians() - topAngle)
        val topRightStartY = height - topPadding * sin(180f.toRadians() - topAngle)
        val bottomRightStartX = width - deviation
        val bottomRightEndX = bottomPadding * sin(90f.toRadians() - bottomAngle)
        val bottomRightEndY = height - bottomPadding * cos(90f.toRadians() - bottomAngle)
        val bottomLeftStartX =
            deviation - topPadding * cos(180f.toRadians() - topAngle)
        val bottomLeftStartY = topPadding * sin(180f.toRadians() - topAngle)

        // The path runs clockwise. Each edge is a line to a tangent point, and each corner is a
        // quad curve whose control point is the sharp corner itself.
        clipPath.reset()
        clipPath.moveTo(topLeftStartX, 0f)
        clipPath.lineTo(width - bottomPadding, 0f)
        clipPath.quadTo(width, 0f, topLeftEndX, topLeftEndY)

        clipPath.lineTo(topRightStartX, topRightStartY)
        clipPath.quadTo(bottomRightStartX, height, bottomRightStartX - topPadding, height)

        clipPath.lineTo(bottomPadding, height)
        clipPath.quadTo(0f, height, bottomRightEndX, bottomRightEndY)

        clipPath.lineTo(bottomLeftStartX, bottomLeftStartY)
        clipPath.quadTo(deviation, 0f, topLeftStartX, 0f)
        clipPath.close()
        canvas.clipPath(clipPath)
    }

    private fun setParallelogram(canvas: Canvas) {
        val view = this
        // height / tan(90° - skew) equals height · tan(skew). For example, a skew of 30° on a
        // height of 100 gives about 57.7, and a skew of 0 gives a plain rectangle.
        val deviation = view.height / tan((90f - skewAngle).toRadians())
        if (cornerRadius == 0f) {
            clipParallelogram(canvas, deviation)
        } else {
            clipRoundedParallelogram(canvas, deviation)
        }
    }

    override fun draw(canvas: Canvas) {
        // save and restore keep the clip confined to this view's own drawing pass.
        canvas.save()
        setParallelogram(canvas)
        super.draw(canvas)
        canvas.restore()
    }
}
