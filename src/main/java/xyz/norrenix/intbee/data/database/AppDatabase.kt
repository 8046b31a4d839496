/*
 * Room database, version 1, whose only table is TaskDetailMeasureContentCount, reached through
 * TaskDao.
 */
package xyz.norrenix.intbee.data.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import xyz.norrenix.intbee.IntbeeApplication

@Database(entities = [TaskDetailMeasureContentCount::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
  abstract fun taskDao(): TaskDao

  companion object {
    /**
     * Built on first access from the application instance, then the same database, file
     * intbee_database, is reused.
     */
    val db: AppDatabase by lazy {
      Room.databaseBuilder(
          IntbeeApplication.getInstance(),
          AppDatabase::class.java,
          "intbee_database"
      ).build()
    }
  }
}
