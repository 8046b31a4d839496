/*
 * Adds blank spacer views to a BaseQuickAdapter, as headers at index 0 or as footers after the
 * current footers. A span of 1 makes a strip 2 px wide and size dp tall; any other span makes one
 * size dp wide and 2 px tall.
 */
@file:JvmName("AdapterKt")
package xyz.norrenix.intbee.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.addHeaderView(
    context: Context,
    size: Int
) {
    addHeaderViewWithSpan(context, size, 1)
}

fun BaseQuickAdapter<*, *>.addHeaderViewWithSpan(
    context: Context,
    size: Int,
    spanSize: Int
) {
    addHeaderView(
        createSpacerView(context, size, spanSize),
        0,
        toSpanSize(spanSize))
}

fun BaseQuickAdapter<*, *>.addFooterView(
    context: Context,
    size: Int
) {
    addFooterViewWithSpan(context, size, 1)
}

fun BaseQuickAdapter<*, *>.addFooterViewWithSpan(
    context: Context,
    size: Int,
    spanSize: Int
) {
    addFooterView(
        createSpacerView(context, size, spanSize),
        footerLayoutCount,
        toSpanSize(spanSize)
    )
}

private fun createSpacerView(context: Context, size: Int, spanSize: Int): View {
    return View(context).apply {
        // The dp value is rounded by adding 0.5 before truncating, so 10 dp at density 3.0 gives
        // 30.5, stored as 30 px.
        layoutParams = ViewGroup.LayoutParams(
            if (spanSize == 1) 2 else (size * context.resources.displayMetrics.density + 0.5f).toInt(),
            if (spanSize == 1) (size * context.resources.displayMetrics.density + 0.5f).toInt() else 2
        )
    }
}

/**
 * Maps 1 to 1 and every other value, 0 and 2 included, to 0, which is passed as the adapter's
 * third argument.
 */
private fun toSpanSize(
    spanSize: Int
) = when (spanSize) {
    1 -> 1
    else -> 0
}
