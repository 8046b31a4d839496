/*
 * Supplies StateLayoutConfig with the layout and view ids for a state layout with content, loading
 * and error views. The content entries point at the empty-state views, and the retry button maps
 * to the reload button.
 */
package xyz.norrenix.intbee.basic

import xyz.norrenix.intbee.R

/**
 * Open so a subclass can override single ids, as AltStateViewIds does with the layout.
 */
open class StateViewIds : StateLayoutConfig() {
    override val layoutId: Int
        get() = R.layout.layout_state_view
    override val contentViewId: Int
        get() = R.id.emptyView
    override val contentImageId: Int
        get() = R.id.emptyIv
    override val contentTextId: Int
        get() = R.id.emptyTv
    override val contentButtonId: Int
        get() = R.id.emptyBtn
    override val loadingViewId: Int
        get() = R.id.loadingView
    override val errorViewId: Int
        get() = R.id.failView
    override val messageViewId: Int
        get() = R.id.failTv
    override val retryButtonId: Int
        get() = R.id.reloadBtn
}
