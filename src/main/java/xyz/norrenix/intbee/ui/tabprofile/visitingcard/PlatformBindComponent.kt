package xyz.norrenix.intbee.ui.tabprofile.visitingcard

import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.common.PlatformBindHelper
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.MediaPlatformRepository
import xyz.norrenix.intbee.ui.wemedia.visitingcard.adapter.PlatformBindAdapter

/**
 * The card page's media platforms, listed in [container] with their bind state. A tap on one that
 * is unbound, expired or failed starts its bind; the list reloads after a bind and on resume.
 */
class PlatformBindComponent(private val activity: BaseActivityKt, container: LinearLayout) {

    private val adapter = PlatformBindAdapter(activity)
    private var platforms: List<PlatformMeResp>? = null

    private val bindHelper = PlatformBindHelper(activity).apply {
        setCallbacks(
            onFinish = { _ ->
                activity.dismissProgress()
                loadPlatforms()
            },
            onError = { _, code, message -> activity.reportError(code, message) }
        )
    }

    init {
        adapter.setOnItemClickListener { _, _, position ->
            val resp = adapter.data[position]
            if (resp.isNoBind || resp.isExpires() || resp.isBindFail) {
                activity.showDefaultProgress()
                bindHelper.bindPlatform(resp)
            }
        }
        container.addView(RecyclerView(activity).also {
            it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        })
    }

    /** True once at least one platform is bound. */
    fun isBound(): Boolean = platforms?.any { it.isBindSuccess } == true

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        bindHelper.onActivityResult(requestCode, resultCode, data)
    }

    fun onResume() = loadPlatforms()

    private fun loadPlatforms() {
        MediaPlatformRepository().fetchPlatformList(object : ResultCallback<Result<List<PlatformMeResp>>> {
            override fun onSuccess(result: Result<List<PlatformMeResp>>?) {
                // the answer holds the user's binds: each platform that can be bound shows its bind,
                // or an unbound row with its id and name
                val binds = result?.data.orEmpty()
                platforms = MediaPlatforms.getPlatforms().filter { !it.isBanBind && !it.isWithoutAuth }.map { info ->
                    binds.firstOrNull { it.platformId == info.platformId } ?: PlatformMeResp().apply {
                        platformId = info.platformId
                        platformName = info.platformName
                    }
                }
                adapter.setNewData(platforms)
            }

            override fun onError(e: ApiException) {
                activity.reportError(e.code, e.message)
            }
        })
    }
}
