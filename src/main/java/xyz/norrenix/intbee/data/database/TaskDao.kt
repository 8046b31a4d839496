/*
 * Room DAO over the TaskDetailMeasureContentCount table; its calls block, so TaskDatabaseServer
 * runs them on the IO dispatcher.
 */
package xyz.norrenix.intbee.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TaskDao {
  @Insert(entity = TaskDetailMeasureContentCount::class)
  fun insertDetailMeasureContentCount(entity: TaskDetailMeasureContentCount)

  /**
   * Both keys must match; several rows can, since neither column is unique and only id is the key.
   */
  @Query("SELECT * FROM TaskDetailMeasureContentCount WHERE uuid = :uuid AND card_id = :cardId")
  fun getTaskDetailMeasureContentCountBy(uuid: String, cardId: Long): List<TaskDetailMeasureContentCount>?

  @Update(entity = TaskDetailMeasureContentCount::class)
  fun updateDetailMeasureContentCount(entity: TaskDetailMeasureContentCount)
}
