package xyz.norrenix.intbee.ui.lingji.viewmodel

/** What the LingJi screens do after creating the user: open the card form, or wait for the link. */
enum class LingJiTaskResult { OpenCardAction, LinkLoading }

/** One event from the LingJi view models: an optional result, and whether a refresh has finished. */
class ActionEvent(val result: LingJiTaskResult? = null, finished: Boolean = false) {
    val isRefreshComplete = finished
}
