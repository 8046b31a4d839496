package xyz.norrenix.intbee.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An icon in a line of text, centred on the text's height; its size is the drawable's bounds. */
class IconSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val icon = drawable
        val fm = paint.fontMetricsInt
        val transY = y + (fm.descent + fm.ascent) / 2 - icon.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        icon.draw(canvas)
        canvas.restore()
    }
}
