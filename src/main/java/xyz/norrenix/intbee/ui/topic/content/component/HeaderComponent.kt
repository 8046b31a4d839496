/*
 * Shows the header of a content detail screen: the author's icon, name, follow state and the
 * follow, repost, edit and delete actions. Content and product lists arrive through
 * onComponentEvent, and every action returns early until a content entity has been stored. The
 * shared busy flag lets only one follow, delete or share request run at a time. Follow changes
 * travel over the application event bus, so each header showing the same user updates, including
 * the one that started the change. Event-bus registration happens when the binding is created and
 * ends in onDestroy.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.DialogAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.FollowVEntity
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.databinding.ComponentContentDetailHeaderBinding
import xyz.norrenix.intbee.event.FollowUserEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.FollowApi
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageActivity
import xyz.norrenix.intbee.ui.topic.content.component.dialog.TopicContentOperateDialog
import xyz.norrenix.intbee.ui.topic.publish.update.TopicContentUpdateActivity
import xyz.norrenix.intbee.utils.CommonUtils

class HeaderComponent(
        baseBehavior: Navigator
) : BaseComponent<ComponentContentDetailHeaderBinding>(baseBehavior) {

    /**
     * Replaced on each ContentWrapper event; null until the first one arrives.
     */
    private var contentEntity: ContentEntity? = null

    private var shareController: ShareController? = null

    private var products: List<ProductEntity>? = null

    /**
     * Shared by deleteContent, followUser and shareContent, so a second tap on any of them is
     * ignored while a request is pending.
     */
    private var busy = false

    private fun bindUser() {
        val entity = contentEntity?: return

        // Skips binding and the follow lookup entirely when the content has no user.
        entity.user?.run {
            binding.userIcon = icon
            binding.userName = alias
            binding.self = isSelf()

            fetchFollowStatus(uuid)
        }
    }

    private fun fetchFollowStatus(uuid: String) {
        // Without a token the lookup is skipped and the follow state keeps its current binding
        // value.
        if (CommonUtils.isTokenEmpty()) {
            return
        }

        FollowApi().getFollowedInfo(uuid, object : ResultCallback<Result<FollowVEntity>> {
            override fun onSuccess(result: Result<FollowVEntity>?) {
                // Followed only when the result and its data exist and isFollowed equals 1, so 0
                // or a missing body both show not-followed. Errors are ignored and leave the
                // previous value.
                binding.followed = result != null && result.data != null && result.data!!.isFollowed == 1
            }

            override fun onError(e: ApiException?) {
            }
        })
    }

    /**
     * False when no content is loaded; otherwise the result of TopicContentLauncher.openDetail for
     * the content id decides whether follow or repost goes ahead.
     */
    private fun checkLoginFor(): Boolean {
        val entity = contentEntity?: return false

        return TopicContentLauncher.openDetail(behavior, entity.id)
    }

    private fun confirmDelete() {
        // The dialog is dismissed for any button, and deletion runs only for the positive action.
        DialogHelper.showConfirmDialog(context, "确定删除这篇内容吗?") { dialog, action ->
            dialog.dismiss()

            if (action == DialogAction.POSITIVE) {
                deleteContent()
            }
        }.show()
    }

    private fun deleteContent() {
        val entity = contentEntity?: return
        if (busy) {
            return
        }

        // Cleared in onFinally whether the call succeeds or throws. The activity is finished only
        // after the repository call returns.
        busy = true
        launchCatching(onFinally = { busy = false }) {
            TopicRepository().deleteComment(entity.id)
            (context as Activity).finish()
        }
    }

    private fun followUser() {
        contentEntity?.user?.apply {
            val userId = this.userId
            if (busy) {
                return
            }

            busy = true
            // Both callbacks clear busy. Success marks the user as followed and posts an event so
            // other subscribers update too.
            FollowApi().followSpreader(userId, object : ResultCallback<Result<Any>> {

                override fun onError(e: ApiException) {
                    showError(e)
                    busy = false
                }

                override fun onSuccess(result: Result<Any>?) {
                    binding.followed = true
                    busy = false

                    postFollowEvent(uuid)
                }

            })
        }
    }

    private fun openEditor() {
        val entity = contentEntity?: return

        val args = Bundle()
        args.putString("EXTRA_CONTENT_ID", entity.id)
        // The result comes back in onActivityResult under REQUEST_EDIT.
        startActivityForResultWithExtras(TopicContentUpdateActivity::class.java,
                REQUEST_EDIT, args)

    }

    private fun openBloggerHome() {
        contentEntity?.user?.apply {
            val uuid = this.uuid
            val args = Bundle()
            args.putString("EXTRA_UUID", uuid)
            startActivityWithExtras(BloggerHomePageActivity::class.java, args)
        }
    }

    private fun postFollowEvent(uuid: String) {
        IntbeeApplication.getInstance().eventBus.post(FollowUserEvent(uuid, true))
    }

    private fun shareContent() {
        if (busy) {
            return
        }

        val entity = contentEntity?: return
        busy = true
        launchCatching(onFinally = { busy = false }) {
            TopicRepository().deleteContent(entity.id)
        }

        // Created once and reused. Products are reassigned on every share so the latest
        // ProductsWrapper list is used.
        if (null == shareController) {
            shareController = ShareController(this, entity)
        }
        shareController?.products = products
        shareController?.share()
    }

    private fun showMoreMenu() {
        val dialog = TopicContentOperateDialog(context).apply {
            editAction = {
                openEditor()
                it.dismiss()
            }

            deleteAction = {
                it.dismiss()
                confirmDelete()
            }

            // For rich-text content the dialog is disabled through setEnabled(false).
            if (contentEntity?.isRichTextType == true) {
                setEnabled(false)
            }
        }

        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwarded before the request code is checked, so the share controller sees every result.
        shareController?.onActivityResult(requestCode, resultCode, data)

        // A successful edit is announced to the other components through sendAction.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_EDIT) {
            sendAction(ComponentPlaceholder())
        }
    }

    override fun getLayoutId(): Int = R.id.headerComponent

    override fun onBindingCreated(binding: ComponentContentDetailHeaderBinding) {
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerEventBus()
    }

    override fun onComponentEvent(event: Any) {
        super.onComponentEvent(event)

        if (event is ContentWrapper) {
            contentEntity = event.contentEntity

            bindUser()
        } else if (event is ProductsWrapper) {
            products = event.products
        }
    }

    override fun loadData() {
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.iconV,
            R.id.userNameV -> openBloggerHome()

            // Follow and repost first pass through checkLoginFor, while opening the blogger page
            // or the menu does not.
            R.id.followBtn -> if (checkLoginFor()) followUser()

            R.id.repostBtn -> if (checkLoginFor()) shareContent()

            R.id.moreBtn -> showMoreMenu()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        unregisterEventBus()
    }

    /**
     * Runs on the main thread because it writes to the binding. It applies only when the event's
     * uuid matches this content's author.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowUserEvent) {
        contentEntity?.user?.apply {
            if (this.uuid == event.uuid) {
                binding.followed = event.isFollowed
            }
        }
    }

    companion object {
        const val REQUEST_EDIT = 1003
    }
}
