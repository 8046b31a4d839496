/*
 * Draws a span's text over a rounded background and an optional stroke, with horizontal margins
 * and padding. getSize measures the text, using textSize if it is set, and stores the width in
 * textWidth. draw reads that stored width to size its rectangle, so it relies on getSize having
 * run first for the same text. The setters only store values, which take effect at the next
 * measure and draw.
 */
package xyz.norrenix.intbee.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * 带 Margin 支持的带圆角背景文本
 */
class SpacingDecoration : ReplacementSpan {
    @ColorInt
    private val backgroundColor: Int

    @ColorInt
    private var textColor = 0
    private var radius = 0f
    private var paddingLeft = 0
    private var paddingRight = 0
    private var textSize = 0f
    private var marginLeft = 0
    private var marginRight = 0
    private var strokeWidth = 0f

    @ColorInt
    private var strokeColor = 0
    /**
     * Width from the last getSize call; draw uses it without measuring again.
     */
    private var textWidth = 0f

    constructor(@ColorInt color: Int) {
        backgroundColor = color
    }

    /**
     * Sets equal left and right margins; both add to the width getSize reports, but they stay
     * outside the background.
     */
    fun setMargin(margin: Int) {
        setMargins(margin, margin)
    }

    fun setMargins(leftMargin: Int, rightMargin: Int) {
        marginLeft = leftMargin
        marginRight = rightMargin
    }

    fun setPadding(padding: Int) {
        paddingLeft = padding
        paddingRight = padding
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setStrokeColor(@ColorInt color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    fun setTextColor(@ColorInt color: Int) {
        textColor = color
    }

    fun setTextSize(size: Float) {
        textSize = size
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Saves the paint state, because the paint is shared with the rest of the line. Color and
        // size are restored at the end, and stroke width and style are restored right after the
        // stroke pass.
        val oldColor = paint.color
        val oldSize = paint.textSize
        val oldStyle = paint.style
        val oldStrokeWidth = paint.strokeWidth
        // Spans the full line height, from x+marginLeft to
        // x+marginLeft+paddingLeft+textWidth+paddingRight. For example, x=10, margins 4, paddings
        // 6 and textWidth 40 give left 14, right 66 and width 52; marginRight is left empty after
        // it.
        val rect = RectF(
            x + marginLeft,
            top.toFloat(),
            (textWidth + marginLeft + paddingLeft.toFloat() + paddingRight).let { it + x },
            bottom.toFloat()
        )
        // A color of 0 (transparent) skips that pass; strokeColor defaults to 0, so no stroke is
        // drawn until it is set.
        if (backgroundColor != Color.TRANSPARENT) {
            paint.color = backgroundColor
            canvas.drawRoundRect(rect, radius, radius, paint)
            paint.color = oldColor
        }
        if (strokeColor != Color.TRANSPARENT) {
            paint.color = strokeColor
            paint.strokeWidth = strokeWidth
            paint.style = Paint.Style.STROKE
            canvas.drawRoundRect(rect, radius, radius, paint)
            paint.color = oldColor
            paint.strokeWidth = oldStrokeWidth
            paint.style = oldStyle
        }
        // A textColor of 0 keeps the paint's own color for the text.
        if (textColor != Color.TRANSPARENT) {
            paint.color = textColor
        } else {
            paint.color = oldColor
        }
        // With a custom size, the text is centered in the rectangle. For example, with height 40,
        // ascent -30 and descent 8, offsetY is -22 and the baseline is top+31. Horizontally,
        // (52-40)/2 puts the text 6 past the margin.
        if (textSize != 0f) {
            paint.textSize = textSize
            val fontMetrics = paint.fontMetrics
            val offsetY = fontMetrics.descent + fontMetrics.ascent
            canvas.drawText(
                text,
                start,
                end,
                x + marginLeft + (rect.width() - textWidth) / 2,
                rect.top + (rect.height() - offsetY) / 2,
                paint
            )
        } else {
            // Otherwise the text uses the line's baseline y and starts after the left margin and
            // padding.
            canvas.drawText(text, start, end, x + paddingLeft + marginLeft, y.toFloat(), paint)
        }
        paint.color = oldColor
        paint.textSize = oldSize
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val oldSize = paint.textSize
        if (textSize != 0f) {
            paint.textSize = textSize
        }
        textWidth = paint.measureText(text, start, end)
        paint.textSize = oldSize
        // textWidth is truncated to Int, so 40.7 with paddings 6 and margins 4 gives 60; fm is
        // left unchanged.
        return textWidth.toInt() + paddingLeft + paddingRight + marginLeft + marginRight
    }
}
