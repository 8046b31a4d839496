/*
 * Measures and deletes the app's internal cache directory, and the external one only while
 * external storage reports mounted, and formats byte counts for display. The size sum and the
 * deletion cover the same directories, both through private recursive helpers.
 */
package xyz.norrenix.intbee.utils

import android.content.Context
import android.os.Environment
import java.io.File
import xyz.norrenix.intbee.util.formatTwoDecimal

class CacheManager {
    companion object {
        private const val ONE_KB: Long = 1024
        private const val ONE_MB = (ONE_KB * ONE_KB)

        /**
         * Passes a running total down the recursion: a regular file adds its length, a directory
         * recurses into each child, and a null or missing path returns the total unchanged.
         */
        private fun sumFileSizes(file: File?, size: Long): Long {
            var sum: Long = size
            if (file === null || !file.exists()) {
                return sum
            }
            if (file.isFile) {
                sum += file.length()
                return sum
            }
            for (name in file.list()) {
                sum = sumFileSizes(File(file, name), sum)
            }
            return sum
        }

        /**
         * Children go first because a non-empty directory cannot be deleted; the first failed
         * deletion stops the walk and returns false.
         */
        private fun deleteRecursively(file: File?): Boolean {
            file ?: return false
            if (file.isDirectory) {
                for (child in file.list()) {
                    if (!deleteRecursively(File(file, child))) {
                        return false
                    }
                }
            }
            return file.delete()
        }

        //清除缓存
        fun clearCache(context: Context) {
            deleteRecursively(context.cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                deleteRecursively(context.externalCacheDir)
            }
        }

        // 文件大小格式化输出
        fun formatSize(size: Long): String {
            // Example: 1572864 bytes gives megaByte 1 and kiloByte 512.0, so 1 + 512/1024 = 1.5 is
            // formatted with "M"; 2048 bytes gives megaByte 0 and 2.0 with "KB".
            val megaByte = size / ONE_MB
            val kiloByte = (size % ONE_MB).toDouble() / ONE_KB
            if (megaByte > 0) {
                return (megaByte + kiloByte / ONE_KB).formatTwoDecimal() + "M"
            }
            return kiloByte.formatTwoDecimal() + "KB"
        }

        //获取项目缓存大小
        fun getCacheSize(context: Context): Long {
            var size: Long = 0
            size = sumFileSizes(context.cacheDir, size)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                size = sumFileSizes(context.externalCacheDir, size)
            }
            return size
        }
    }
}
