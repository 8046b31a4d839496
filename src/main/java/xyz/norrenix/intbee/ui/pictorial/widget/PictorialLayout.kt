/*
 * Shows up to five images in one of five grid layouts, chosen by how many URLs are given. All five
 * layouts are inflated once at construction and kept in pageGroups. setData replaces the URL list,
 * clears this view and attaches the layout whose position matches the count, using the last layout
 * when there are more URLs than layouts. When the width changes, each layout is measured and laid
 * out to this view's size, and each of its ImageViews is made square.
 */
package xyz.norrenix.intbee.ui.pictorial.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.loadScaledImage
import xyz.norrenix.intbee.util.setHeight

class PictorialLayout : FrameLayout {

    /**
     * Kept in layoutIds order, so entry n-1 is the layout for n images.
     */
    private val pageGroups = ArrayList<ViewGroup>()
    private val imageUrls = ArrayList<String>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : super(context, attrs, defStyleRes) {
        init()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a width change triggers a relayout, because each child's height is set from its own
        // width.
        if (w != oldw) {
            layoutPages()
        }
    }

    fun setData(data: List<String>) {
        imageUrls.clear()
        imageUrls.addAll(data)
        refreshPages()
    }

    private fun init() {
        inflatePages()
    }

    private fun inflatePages() {
        for (index in layoutIds.indices) {
            val inflate = LayoutInflater.from(context).inflate(layoutIds[index], null)
            pageGroups.add(inflate as ViewGroup)
        }
    }

    private fun layoutPages() {
        pageGroups.forEach {
            it.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
            setChildImageViewSize(it)
        }
    }

    private fun fillImages(modelView: ViewGroup) {
        // Extra URLs beyond the layout's child count are dropped. For example, 7 URLs in the
        // five-image layout load only the first 5.
        val childCount = imageUrls.size.coerceAtMost(modelView.childCount)
        (0 until childCount).forEach { index ->
            val imageView = modelView.getChildAt(index)
            // Every child of a page layout must be an ImageView; any other view throws
            // IllegalArgumentException.
            require(imageView is ImageView) { "Child is not ImageView!" }
            imageView.loadScaledImage(imageUrls[index])
        }
    }

    private fun refreshPages() {
        removeAllViews()
        // An empty list leaves the view blank and also keeps getModelView from reading index -1.
        if (imageUrls.isEmpty()) return
        val modelView = getModelView()
        addView(modelView)
        fillImages(modelView)
    }

    private fun getModelView(): ViewGroup {
        // For example, 3 URLs pick pageGroups[2] (layout 3), and 8 URLs are capped at 5 and pick
        // the last layout.
        val viewIndex = imageUrls.size.coerceAtMost(layoutIds.size)
        return pageGroups[viewIndex - 1]
    }

    private fun setChildImageViewSize(layout: ViewGroup) {
        for (i in 0 until layout.childCount) {
            val childAt = layout.getChildAt(i)
            require(childAt is ImageView) { "Child is not ImageView!" }
            // Reads the width set by the layout call in layoutPages, so it gives square images
            // only after that pass.
            childAt.setHeight(childAt.width)
        }
    }

    companion object {
        private val layoutIds = listOf(
            R.layout.pictorial_layout_1,
            R.layout.pictorial_layout_2,
            R.layout.pictorial_layout_3,
            R.layout.pictorial_layout_4,
            R.layout.pictorial_layout_5
        )
    }
}
