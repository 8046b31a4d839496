/*
 * Draws a horizontal progress bar with a floating indicator that shows a percentage label.
 * setProgress stores the value, updates the label and bar width through applyProgress and
 * refreshProgressValue, then picks the text color. Child views are inflated at construction and
 * looked up in onFinishInflate, which also applies stored colors and sets progress 0.
 * applyProgress reads those lateinit views, so setProgress needs onFinishInflate to have run,
 * while the color setters only store values until then.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import kotlin.math.max
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.setWidthValue

class TaskDetailProgressWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var progressBar: View
    private lateinit var indicateContainer: View
    private lateinit var progressText: TextView
    private lateinit var progressLabel: View
    private var bgView: View? = null

    /**
     * %s receives the number and %% prints a literal percent sign, so 42 yields a label ending in
     * 42%.
     */
    private var progressFormat = "已领%s%%"

    private var progress: Int = 0

    /**
     * TRANSPARENT in these color fields means keep the layout's own color.
     */
    private var bgColor: Int = Color.TRANSPARENT

    private var zeroProgressTextColor: Int = Color.TRANSPARENT

    private var progressTextColor: Int = Color.TRANSPARENT

    init {
        inflate(context)
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        applyProgress(progress)
        applyTextColor()
    }

    fun setBgColor(@ColorInt bgColor: Int) {
        this.bgColor = bgColor
        if (bgColor != Color.TRANSPARENT) bgView?.setBackgroundColor(bgColor)
    }

    fun setZeroProgressTextColor(@ColorInt color: Int) {
        zeroProgressTextColor = color
        applyTextColor()
    }

    fun setProgressTextColor(@ColorInt color: Int) {
        progressTextColor = color
        applyTextColor()
    }

    private fun applyTextColor() {
        if (this::progressText.isInitialized.not()) return
        // Zero or negative progress uses zeroProgressTextColor when set; otherwise
        // progressTextColor applies if set.
        if (progress <= 0 && zeroProgressTextColor != Color.TRANSPARENT) {
            progressText.setTextColor(zeroProgressTextColor)
            return
        }
        if (progressTextColor != Color.TRANSPARENT) progressText.setTextColor(progressTextColor)
    }

    /**
     * @param text [TextView] 的宽 + 他和父布局的差值
     */
    private fun refreshProgressValue(progress: Int, text: Int) {
        parent?.let {
            (it as ViewGroup).clipChildren = false
        }
        // 0 means the width was not yet known, so the indicator container's laid-out width is
        // used.
        val width = text.let {
            if (it == 0) indicateContainer.width else it
        }
        val indicatorWidth = progressLabel.width
        // The bar is at least as wide as that width: at 600 px, progress 10 gives 60 px, but a 120
        // px width widens it to 120.
        val progressWidth = max((this.width.toDouble() * progress / 100.0).toInt(), width)
        progressBar.setWidthValue(progressWidth)
        // Example: progress 50 on 600 px gives a 300 px bar; with width 120 and a 20 px label,
        // translationX is 300 - 120 + 10 = 190.
        indicateContainer.translationX = (progressWidth - width + indicatorWidth / 2.0f)
    }

    private fun inflate(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.widget_card_task_detail_task_progress, this, true)
        clipChildren = false
        clipToPadding = false
    }

    private fun applyProgress(progress: Int) {
        // onSettingText, when set, replaces the default pattern.
        val text = onSettingText?.invoke(progress) ?: progressFormat.format(progress.toString())
        if (progress == 0) {
            progressBar.setWidthValue(0)
            // At zero the bar collapses, the label is hidden and the indicator shifts 8 dp from
            // its layout position.
            indicateContainer.translationX = (8 * context.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            progressText.text = text
            progressLabel.visibility = View.INVISIBLE
        } else {
            progressLabel.visibility = View.VISIBLE
            progressText.text = text
            val w = this.width
            // Not laid out yet, so this retries on a later message, passing 0 so the indicator
            // container's width is used.
            if (w == 0) {
                post {
                    refreshProgressValue(progress, 0)
                }
                return
            }
            // progressText.width still reflects the previous text, so the indicator width is
            // corrected by the new text's measured width.
            refreshProgressValue(progress, indicateContainer.width - progressText.width + progressText.paint.measureText(text).toInt())
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        progressBar = findViewById(R.id.internalProgressV)
        indicateContainer = findViewById(R.id.indicateContainer)
        progressText = findViewById(R.id.progressTxtV)
        progressLabel = findViewById(R.id.progressLabelV)
        bgView = findViewById(R.id.bgV)
        if (bgColor != Color.TRANSPARENT) {
            bgView?.setBackgroundColor(bgColor)
        }
        applyTextColor()
        setProgress(0)
    }

    var onSettingText: ((Int) -> String)? = null
}
