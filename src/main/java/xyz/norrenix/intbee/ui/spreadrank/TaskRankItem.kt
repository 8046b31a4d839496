package xyz.norrenix.intbee.ui.spreadrank

import xyz.norrenix.intbee.data.entity.TaskRankEntity

/**
 * One row of the task rank list: up to three tasks shown side by side.
 */
class TaskRankItem {
    val entities: MutableList<TaskRankEntity> = ArrayList(3)

    fun addEntity(entity: TaskRankEntity) {
        entities.add(entity)
    }

    /** The task in the given slot (0 to 2), or null when the row holds fewer tasks. */
    fun getEntity(index: Int): TaskRankEntity? = entities.getOrNull(index)
}
