/*
 * Suspending wrappers that move each TaskDao call onto Dispatchers.IO, so coroutines started on
 * the main thread can await them; all calls go through the single lazy AppDatabase.db.
 */
package xyz.norrenix.intbee.data.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Room 不支持主线程执行操作。
 */
class TaskDatabaseServer {
  companion object {
    /**
     * An empty list means nothing is stored for this uuid and card pair yet; an update needs a row
     * already holding an id.
     */
    suspend fun getTaskDetailMeasureContentCountBy(uuid: String, cardId: Long): List<TaskDetailMeasureContentCount>? = withContext(Dispatchers.IO) {
      AppDatabase.db.taskDao().getTaskDetailMeasureContentCountBy(uuid, cardId)
    }

    suspend fun insertDetailMeasureContentCount(count: TaskDetailMeasureContentCount) = withContext(Dispatchers.IO) {
      AppDatabase.db.taskDao().insertDetailMeasureContentCount(count)
    }

    suspend fun updateDetailMeasureContentCount(count: TaskDetailMeasureContentCount) = withContext(Dispatchers.IO) {
      AppDatabase.db.taskDao().updateDetailMeasureContentCount(count)
    }
  }
}
