/*
 * Uploads a local file or a content URI to Qiniu storage through one shared UploadManager, using a
 * token cached in the companion object. startUpload first checks the task. It then either uploads
 * with the cached token or fetches a token through refreshToken before uploading. The completion
 * handler reports each outcome to the listener. A 401 or -5 status triggers one token refresh and
 * one re-upload with further retries disabled. Progress and cancellation are wired through
 * UploadOptions, whose cancel check polls the task's stop flag.
 */
package xyz.norrenix.intbee.common

import android.net.Uri
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.repository.ShopApiClient
import java.io.File

/**
 * 七牛文件上传单例管理类
 * 支持 File 和 Uri 直传，自动管理 token 刷新和重试机制
 */
class QiNiuUploader private constructor() {
    companion object {
        private const val TAG = "QiNiuUpload"
        private const val RETRY_COUNT = 2
        /**
         * Shared by every upload; it stays null until a refresh succeeds and is overwritten on
         * each later refresh.
         */
        private var cachedToken: String? = null
        private var cachedAccessHost: String? = null

        const val STATUS_OK = 0
        const val STATUS_FAILED = -1
        const val STATUS_CANCELLED = -2

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to instance share one
         * object.
         */
        private val instanceHolder = lazy { QiNiuUploader() }

        val instance: QiNiuUploader
            get() = instanceHolder.value
    }

    private val scope by lazy { MainScope() }

    /**
     * Uses 90-second connect and response timeouts, HTTPS, and concurrent v2 resumable uploads
     * with three parallel tasks.
     */
    private val uploader: UploadManager = UploadManager(buildConfig())

    private fun buildConfig(): Configuration {
        return Configuration.Builder()
            .connectTimeout(90)
            .useHttps(true)
            .useConcurrentResumeUpload(true) 
            .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
            .concurrentTaskCount(3)
            .responseTimeout(90) 
            .build()
    }

    /**
     * The object key is the task's file name. The token is whatever is cached at call time.
     */
    private fun uploadDirect(task: DownloadTask, options: UploadOptions, listener: TransferListener, isRetry: Boolean) {
        val key = task.getFileName()
        val token = cachedToken
        val handler = createCompletionHandler(task, options, listener, isRetry)

        val file = task.getFile()
        if (file != null) {
            uploader.put(file, key, token, handler, options)
        } else {
            uploader.put(task.getUri(), null, key, token, handler, options)
        }
    }

    private fun createCompletionHandler(task: DownloadTask, options: UploadOptions, listener: TransferListener, isRetry: Boolean): UpCompletionHandler {
        return UpCompletionHandler { k, info, response ->
            IntLog.errorTag(TAG, "k: ${k} \n info: ${info} \n response: ${response}")
            when {
                info.isOK() -> {
                    // The URL is the access host followed by the returned key: host "H/" and key
                    // "a.jpg" give "H/a.jpg", reported with code 0.
                    listener.onFailed("${cachedAccessHost}${response.get("key")}", 0,"")
                }

                // 认证失败，尝试刷新 token 重试
                info.statusCode == 401 && isRetry || info.statusCode == -5 && isRetry -> {
                    // This branch is reached only when isRetry is true, because && binds tighter
                    // than ||.
                    uploadWithRetry(task, options, listener)
                }

                else -> {
                    // Status -2 maps to STATUS_CANCELLED; every other failure maps to
                    // STATUS_FAILED.
                    val code = if (info.statusCode == -2) STATUS_CANCELLED else STATUS_FAILED
                    val msg = if (info.statusCode == -2) "取消上传" else "上传失败"
                    listener.onFailed(null, code, msg)
                }
            }
        }
    }

    private fun uploadWithRetry(task: DownloadTask, options: UploadOptions, listener: TransferListener) {
        scope.launch {
            // isRetry is false here, so a second auth failure goes to the generic failure branch
            // instead of refreshing again.
            val refreshed = refreshToken { uploadDirect(task, options, listener, isRetry = false) }
            if (!refreshed) {
                listener.onFailed(null, STATUS_FAILED, "上传失败")
            }
        }
    }

    private suspend fun refreshToken(onRefreshed: () -> Unit): Boolean {
        // RETRY_COUNT 2 gives three attempts, with waits of 0, 1000 and 2000 ms before each.
        repeat(RETRY_COUNT + 1) { attempt ->
            delay(1000L * attempt)
            try {
                val tokenResponse = ShopApiClient().fetchQiNiuToken()
                // An empty response ends the attempts at once, without trying again.
                if (tokenResponse != null && tokenResponse.isEmpty()) return false
                // A null response makes !! throw; the catch below swallows it and the loop moves
                // to the next attempt.
                cachedToken = tokenResponse!!.token
                cachedAccessHost = tokenResponse.accessHost
                IntLog.errorTag(TAG, "refresh token")
                // onRefreshed runs inside the try, so an exception it throws also leads to another
                // attempt.
                onRefreshed()

                return true
            } catch (e: Exception) {
                // 失败后重试
            }
        }
        return false
    }

    private fun isContentUri(path: String): Boolean {
        // Only content URIs become Uri tasks; any other string is treated as a filesystem path.
        return path.startsWith("content://" )
    }

    // ==================== Public API ====================

    /**
     * 创建上传任务
     * @param path 文件路径或 URI
     * @return DownloadTask 实例（支持 File 或 Uri 类型）
     */
    fun createTask(path: String): DownloadTask {
        return if (isContentUri(path)) {
            val uri = Uri.parse(path)
            DownloadTask(uri, this)
        } else {
            val file = File(path)
            DownloadTask(file, this)
        }
    }

    /**
     * 启动上传任务
     * @param task 上传任务（支持 File 或 Uri 类型）
     * @param listener 上传监听器
     */
     fun startUpload(task: DownloadTask, listener: TransferListener) {
        // 参数校验
        val file = task.getFile()

        // A missing path or a directory is rejected before any network call is made.
        if (file != null) {
            if (!file.exists() || file.isDirectory) {
                listener.onFailed(null, STATUS_FAILED, "文件不存在")
                return
            }
        } else if (task.getUri() == null) {
            // Covers a task that has neither a file nor a URI.
            listener.onFailed(null, STATUS_FAILED, "参数为空")
            return
        }

        // 初始化回调参数
        val options = UploadOptions(
            null,
            null,
            false,
            { _, percent -> IntLog.errorTag(TAG, "percent: ${percent}");listener.onProgress(percent) },
            { task.isStopRequested() }
        )

        val token = cachedToken

        // A null or blank token means no refresh has succeeded yet, so a token is fetched before
        // the first upload.
        if (token.isNullOrBlank()) {
            // token 无效，尝试获取新 token 后上传
            scope.launch {
                // isRetry is true, so a later auth failure can still trigger one refresh.
                val successful = refreshToken { uploadDirect(task, options, listener, isRetry = true) }
                if (!successful) {
                    listener.onFailed(null, STATUS_FAILED, "上传失败")
                }
            }
        } else {
            // 使用现有 token 执行上传
            uploadDirect(task, options, listener,true)
        }
    }

}
