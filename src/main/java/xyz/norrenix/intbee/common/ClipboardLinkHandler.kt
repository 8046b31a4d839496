/*
 * Watches the clipboard for share commands, resolves each one through ShopApiClient into a JSON
 * link, and shows a card or content dialog over the current activity. register subscribes the
 * singleton to the app event bus and checks at once, and every ClipboardCheckEvent schedules
 * another check one second later. Commands this class writes itself, through sendCommand or
 * submitTaskCommand, carry the defaultTag label, and checkClipboard skips that label so the app
 * does not react to its own output. All network work runs in the singleton's MainScope, so
 * callbacks and dialogs run on the main thread.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.TaskCommandParams
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.event.ClipboardCheckEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CardTaskRepository
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.common.dialog.ContentCommandData
import xyz.norrenix.intbee.ui.common.dialog.ContentCommandDialog
import xyz.norrenix.intbee.ui.common.dialog.ShareCommandData
import xyz.norrenix.intbee.ui.common.dialog.ShareCommandDialog
import xyz.norrenix.intbee.util.clearClipboard
import xyz.norrenix.intbee.util.copyToClipboard
import xyz.norrenix.intbee.util.postRunnableDelayed

class ClipboardLinkHandler private constructor() {
    private val scope = MainScope()
    private val repository = ShopApiClient()
    private val taskRepository = CardTaskRepository()
    private val app = IntbeeApplication.instance

    companion object {
        /**
         * A lazy singleton, so the bus subscription, the scope and the repositories are shared by
         * every caller.
         */
        val instance by lazy { ClipboardLinkHandler() }
        private const val defaultTag = "云雀"
        /**
         * Clip text must contain at least one of these to be treated as a command.
         */
        private val keywords = listOf(defaultTag, "雀选")
        fun sendCommand(context: Context, command: String) =
                context.copyToClipboard(defaultTag, command, false)
    }

    // 识别剪切板指令
    private fun resolveCode(code: String) {
        // Both the command lookup and the link handling sit inside catches that swallow every
        // exception, so a failed lookup, bad JSON or a network error shows nothing.
        scope.launch {
            try {
                val url = repository.analyzeShareCommand(code)
                try { handleLink(url) }
                catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun checkClipboard() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A missing clip or one with zero items means there is nothing to do.
        val clip = clipboard.primaryClip ?: return
        if (clip.itemCount <= 0)
            return
        val desc = clip.description
        val label = desc.label
        // 获取首条剪切板数据
        val first = clip.getItemAt(0)
        val snippet = first.text
        if (snippet.isNullOrBlank())
            return
        val hasLabel = keywords.any { snippet.contains(it) }
        // Example: the text "云雀 abc" with the label 云雀 is skipped as the app's own, while the same
        // text under any other label is taken. The clipboard is cleared before resolving, so the
        // next check does not handle the same command again.
        if (label == defaultTag || !hasLabel)
            return
        // 清除剪切板内容
        app.clearClipboard()
        // 执行指令
        resolveCode(snippet.toString())
    }

    private suspend fun handleLink(link: String?) {
        if (link.isNullOrBlank())
            return
        // The link must be a JSON object of string values. cardId takes priority over contentId,
        // and a link with neither key does nothing.
        val params = parseParams(link)
        if (params.containsKey("cardId")) {
            loadCard(params["cardId"], params["uuid"])
        } else if (params.containsKey("contentId")) {
            loadContent(params["contentId"], params["uuid"])
        }
    }

    /**
     * Turns the callback API into a suspend call: onFailure resumes with the ApiException, and
     * onSuccess resumes with the result's data, which can be null.
     */
    private suspend fun fetchCardTaskEntity(taskId: Long): CardTaskEntity? = suspendCancellableCoroutine { cont ->
        taskRepository.loadCardTask(taskId, object : ResultCallback<Result<CardTaskEntity>> {
            override fun onFailure(e: ApiException) = cont.resumeWithException(e)
            override fun onSuccess(result: Result<CardTaskEntity>?) = cont.resume(result?.data)
        })
    }

    private fun getCurrentActivity(): Activity? = IntbeeApplication.instance.currentActivity

    private suspend fun loadContent(cardId: String?, uuid: String?) {
        // Both ids are required, and a null user or null content stops the flow without a dialog.
        if (cardId.isNullOrEmpty() || uuid.isNullOrBlank()) return
        val userInfo = repository.fetchUser(uuid) ?: return
        val content = TopicRepository().getContent(cardId) ?: return
        showContentDialog(userInfo, content)
    }

    private suspend fun loadCard(cardId: String?, uuid: String?) {
        if (cardId.isNullOrEmpty() || uuid.isNullOrBlank()) return
        try {
            val userInfo = repository.fetchUser(uuid) ?: return
            // A non-numeric cardId throws NumberFormatException from toLong, which the local catch
            // absorbs.
            val content = fetchCardTaskEntity(cardId.toLong()) ?: return
            showCardDialog(userInfo, content)
        } catch (e: Exception) {
        }
    }

    /**
     * Gson throws on text that is not valid JSON, and that reaches the catch in resolveCode.
     */
    private fun parseParams(link: String?): Map<String, String> =
            GsonProvider.getGson().fromJson<LinkedHashMap<String, String>>(link, object : TypeToken<LinkedHashMap<String, String>>() {}.type)

    /**
     * A taskId of 0 or a missing uuid reports null right away with no network call, and otherwise
     * the callback runs once in the main scope with the command or with null on failure.
     */
    fun submitTaskCommand(taskId: Long, callback: ((String?) -> Unit)? = null) {
        if (taskId == 0L) {
            callback?.invoke(null)
            return
        }
        val uuid = AppStore.AppCache.instance.getUserInfo()?.uuid
        if (uuid.isNullOrBlank()) {
            callback?.invoke(null)
            return
        }
        scope.launch {
            try {
                val result = repository.createTaskShareCommand(TaskCommandParams(taskId, uuid))
                // Only a non-blank command is copied, under the defaultTag label so that this
                // app's own clipboard check skips it, but the callback gets the result either way.
                if (!result.isNullOrBlank()) {
                    app.copyToClipboard(defaultTag, result, false)
                }
                callback?.invoke(result)
            } catch (e: Exception) {
                callback?.invoke(null)
            }
        }
    }

    private fun showContentDialog(userInfo: UserResp, contentEntity: ContentEntity) {
        // With no current activity the dialog is dropped.
        val activity = getCurrentActivity() ?: return
        val data = ContentCommandData().apply {
            contentId = userInfo.icon
            subtitle = userInfo.alias
            cover = contentEntity.id
            title = contentEntity.cover
            count = contentEntity.title
        }
        ContentCommandDialog(activity, data).show()
    }

    private fun showCardDialog(userInfo: UserResp, cardTaskEntity: CardTaskEntity) {
        val activity = getCurrentActivity() ?: return
        val data = ShareCommandData().apply {
            title = userInfo.icon
            subtitle = userInfo.alias
            cardId = cardTaskEntity.cardId
            cover = cardTaskEntity.taskIcon
            countText = cardTaskEntity.taskName
            isLiked = cardTaskEntity.isShowCpmLabel
            isCommented = cardTaskEntity.isShowCppLabel
            isShared = cardTaskEntity.isShowCpsLabel
        }
        ShareCommandDialog(activity, data).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClipboardCheckEvent) {
        // The clipboard is read one second after the event rather than right away.
        app.postRunnableDelayed({ checkClipboard() }, 1000)
    }

    fun register() {
        // The isRegistered guard lets register be called more than once without a duplicate
        // subscription.
        if (!IntbeeApplication.instance.eventBus.isRegistered(this))
            IntbeeApplication.instance.eventBus.register(this)
        checkClipboard()
    }

    fun unregister() {
        if (IntbeeApplication.instance.eventBus.isRegistered(this))
            IntbeeApplication.instance.eventBus.unregister(this)
    }
}
