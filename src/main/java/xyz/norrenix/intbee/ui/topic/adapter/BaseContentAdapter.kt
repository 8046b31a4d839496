/*
 * Shared click actions for topic content rows, which subclasses call with adapter data positions.
 * A like updates the item's local flag and redraws the row before the request is sent on a
 * main-thread coroutine scope. Opening a profile may first ask the shop API whether to show a home
 * page or a chat. All screen changes go through navigate.
 */
package xyz.norrenix.intbee.ui.topic.adapter

import android.content.Context
import android.view.View
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.GlideImageLoader
import xyz.norrenix.intbee.common.im.ChatLauncher
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageActivity
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.startActivityWithExtras

/**
 * 负责实现点赞、查看大图、跳转到他人主页的具体逻辑
 */
abstract class BaseContentAdapter(context: Context) : BaseAdapterV2<ContentEntity>(context) {

    private val repository = TopicRepository()
    private var scope = MainScope()
    private var enabled = false
    /**
     * Optional host for screen changes; while it is null, navigate starts the activity from the
     * adapter's context instead.
     */
    var navigator: PageHost? = null

    private fun navigate(activityClass: Class<*>, vararg extras: Pair<String, Any>) {
        val host = navigator
        if (host != null) {
            host.startActivityWithArgs(activityClass, *extras)
            return
        }
        context.startActivityWithExtras(activityClass, *extras)
    }

    protected fun formatCount(count: Int): String {
        // Counts under 1000 are shown as they are. From 1000 up, the count is divided by 1000 and
        // given a k suffix; for example, 1500 becomes 1.5 passed through formatTwoDecimal,
        // followed by k.
        return if (count < 1000) "$count" else "${(count / 1000.toDouble()).formatTwoDecimal()}k"
    }

    protected fun toggleLike(item: ContentEntity, position: Int) {
        if (item.id.isNullOrEmpty() ) return
        val liked = item.isLiked
        item.isLiked = !liked
        // The row is redrawn before the request, and a failed request is ignored, so the changed
        // flag stays even if the server call fails. Header rows come before data rows, so the data
        // position is shifted by headerLayoutCount.
        notifyItemChanged(position + headerLayoutCount)
        scope.launch {
            try {
                // liked holds the state from before the change. A liked item calls hideContent,
                // and an unliked one calls followTopic.
                if (liked) {
                    repository.hideContent(item.id)
                } else {
                    repository.followTopic(item.id)
                }
            } catch (e: Exception) {
                // 请求失败时忽略
            }
        }
    }

    protected fun previewImage(position: Int, index: Int, view: View) {
        val item = data[position]
        if (index < item.imageLinks.size) {
            if (item.imageLinks.isNotEmpty()) {
                val imageList = java.util.ArrayList<String>()
                if (item.imageLinks.size > 3) {
                    // Only the first three links reach the browser, to match the three image
                    // slots. For example, five links and index 1 open a three-image list at its
                    // second image.
                    imageList.addAll(item.imageLinks.subList(0, 3))
                } else {
                    imageList.addAll(item.imageLinks)
                }
                MNImageBrowser.with(context)
                    .setImageEngine(GlideImageLoader.getInstance())
                    .setCurrentPosition(index)
                    .setImageList(imageList)
                    .setTransformType(ImageBrowserConfig.TransformType.Transform_DepthPage)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    .show(view)
            }
        }
    }

    protected fun openUserProfile(position: Int) {
        val user = data[position].user
        if (user != null) {
            if (user.isCustomService) {
                scope.launch {
                    // A failed lookup gives null, and the tap then does nothing.
                    val cs = try {
                        ShopApiClient().fetchCustomService(user.uuid)
                    } catch (e: Exception) {
                        null
                    }
                    if (cs != null) {
                        if (cs.isOpenHomePage) {
                            navigate(BloggerHomePageActivity::class.java, "EXTRA_UUID" to user.uuid)
                        } else {
                            ChatLauncher.startChat(context, user.uuid)
                        }
                    }
                }
            } else {
                navigate(BloggerHomePageActivity::class.java, "EXTRA_UUID" to user.uuid)
            }
        }
    }
}
