package xyz.norrenix.intbee.repository

/**
 * Pages of the user's CPM tasks, over TaskRepository2.
 */
class CpmTaskRepository {
    suspend fun getCpmTasks(filter: Map<String, String>) = TaskRepository2().fetchCpmTaskPage(filter)

    suspend fun getTaskList(filter: Map<String, String>) = getCpmTasks(filter)
}
