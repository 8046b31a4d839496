/*
 * Room entity keeping a last content count per uuid and card id; a null id is generated on insert.
 */
package xyz.norrenix.intbee.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TaskDetailMeasureContentCount(
  @PrimaryKey(autoGenerate = true) val id: Int? = null,
  val uuid: String,
  @ColumnInfo(name = "card_id") val cardId: Long = 0L,
  val lastContentCount: Int = 0
)
