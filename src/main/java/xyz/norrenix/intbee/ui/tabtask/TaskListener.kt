package xyz.norrenix.intbee.ui.tabtask

/**
 * Told by TaskListFragment each time its list is refreshed.
 */
interface TaskListener {
    fun onDataRefreshed()
}
