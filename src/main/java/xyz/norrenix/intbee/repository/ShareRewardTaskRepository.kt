/*
 * Suspend call that passes the options to a new TaskRepository2 and returns its task list
 * unchanged.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options

/**
 * Share-reward tasks, over TaskRepository2.
 */
class ShareRewardTaskRepository {
    suspend fun fetchShareRewardTaskList(options: Options) = TaskRepository2().fetchShareRewardTaskList(options)
}
