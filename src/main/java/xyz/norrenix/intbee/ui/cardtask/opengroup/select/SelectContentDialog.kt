/*
 * Shows a dialog that lists a media platform's content, lets the user pick one item and passes it
 * to a confirm listener. showFor sets the blog and platform, then either reuses the loaded list or
 * clears the selection, paging cursor and list before showing. The paged controller exists only
 * after initViews has called initList; until then every adapter?. call is skipped. Its loader
 * calls loadContents, which fetches on the main scope with the stored cursor and feeds the results
 * back. Two API error codes turn the state view into a rebind button that runs bindPlatform
 * through PlatformBindHelper, and a successful bind resets paging.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup.select

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.PagedListController
import xyz.norrenix.intbee.basic.StateViewIds
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.common.PlatformBindHelper
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.MediaPlatformContent
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.databinding.DialogOpenGroupSelectContentBinding
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.MediaPlatformRepository
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class SelectContentDialog(context: Context) : BaseLayoutDialog(context) {
    /**
     * Routes the layout's close and confirm clicks to onClick.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        this@SelectContentDialog.onClick(v)
    }

    /**
     * Created on the first rebind request.
     */
    private var bindHelper: PlatformBindHelper? = null

    /**
     * Null until initList runs from initViews.
     */
    private var adapter: PagedListController<MediaPlatformContent>? = null
    private var binding: DialogOpenGroupSelectContentBinding? = null

    private val repository: MediaPlatformRepository = MediaPlatformRepository()

    /**
     * Supplied by the caller; findPlatform searches it to choose between re-authorizing a known
     * platform and binding a new one.
     */
    private var platformList: List<PlatformMeResp>? = null
    private var blogName = ""
    private var platformName: String? = null
    /**
     * Receives the chosen item on confirm, or null if nothing was picked since the last reset.
     */
    private var contentListener: ((MediaPlatformContent?) -> Unit)? = null
    private var selectedContent: MediaPlatformContent? = null
    /**
     * Cursor returned by the last fetch and sent with the next one; 0 means start, and a null
     * response also sets it back to 0.
     */
    private var cursor = 0L

    /**
     * Main-dispatcher scope, so loadContents can update the controller and views once the fetch
     * returns.
     */
    private val scope: CoroutineScope = MainScope()


    fun setOnConfirm(listener: ((MediaPlatformContent?) -> Unit)?) {
        this.contentListener = listener
    }

    fun getOnConfirm(): ((MediaPlatformContent?) -> Unit)? {
        return contentListener
    }

    fun setPlatformList(platforms: List<PlatformMeResp>?) {
        this.platformList = platforms
    }

    fun showFor(blogName: String, platformName: String) {
        // Loaded contents are kept only when the platform is unchanged
        val samePlatform = platformName == this.platformName
        this.blogName = blogName
        this.platformName = platformName
        binding?.setBlogName(blogName)
        // Reuse needs the same platform and at least one loaded item; an empty list from the same
        // platform is reloaded.
        if (samePlatform && (adapter?.getData()?.size ?: 0) > 0) {
            super.show()
        } else {
            resetSelection()
            // The cursor is zeroed before adapter?.reset(), so any load the reset starts reads
            // from the beginning.
            cursor = 0L
            adapter?.reset()
            super.show()
        }
    }

    /**
     * Dialogs get no activity results of their own, so the host forwards them here for the bind
     * helper.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        bindHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_open_group_select_content
    }

    protected override fun initViews(rootView: View) {
        val dialogBinding = DataBindingUtil.bind<DialogOpenGroupSelectContentBinding>(rootView)
        binding = dialogBinding
        if (dialogBinding != null) {
            dialogBinding.setBlogName(blogName)
            val recyclerView = dialogBinding.recyclerView
            this.initList(recyclerView)
            dialogBinding.setClickListener(clickListener)
        }
        // If binding failed, adapter stays null and this does nothing.
        adapter?.reset()
    }

    protected override fun applyLayoutSize(lp: WindowManager.LayoutParams, screenWidth: Int, screenHeight: Int) {
        // Full width and 90% of screen height, e.g. 1920 px gives 1728.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = (screenHeight * 0.9f).toInt()
    }

    /**
     * Sets the empty-state image and text only when the controller's state views are StateViewIds.
     */
    private fun showUnsupportedState() {
        val stateViews = adapter?.getStateViews()
        val stateViewIds = stateViews as? StateViewIds?
        if (stateViewIds != null) {
            stateViewIds.setContentImage(R.drawable.select_content_empty_image)
            stateViewIds.setContentText("仅支持添加公开发布的作品")
        }
    }

    /**
     * Used for the rebind error codes. It attaches a rebind button, then shows a load error if
     * items are already listed, or passes null to onDataLoaded as an empty page.
     */
    private fun updateStateView() {
        val stateViews = adapter?.getStateViews()
        val stateViewIds = stateViews as? StateViewIds?
        if (stateViewIds != null) {
            stateViewIds.setContentButton("重新绑定", View.OnClickListener { v ->
                this@SelectContentDialog.onRebindClick(
                    v
                )
            })
        }
        if ((adapter?.getData()?.size ?: 0) > 0) {
            showLoadError()
        } else {
            adapter?.onDataLoaded(null)
        }
    }

    private fun onRebindClick(v: View?) {
        bindPlatform()
    }

    /**
     * Clears the rebind button's text and listener after a successful load.
     */
    private fun clearErrorText() {
        val stateViews = adapter?.getStateViews()
        val stateViewIds = stateViews as? StateViewIds?
        if (stateViewIds != null) {
            stateViewIds.setContentButton("", null)
        }
    }

    /**
     * Returns early for a blank name or one MediaPlatforms cannot resolve. A platform found in
     * platformList is sent as a copy flagged expired, with its id, server name and home page;
     * otherwise a new bind starts from the resolved platform id.
     */
    private fun bindPlatform() {
        if (platformName == null || platformName!!.isBlank()) return
        // Determine platform id
        val platform =
            MediaPlatforms.getPlatformByServiceName(platformName!!)
        if (platform == null) return
        if (bindHelper == null) initBindHelper()

        val bound = findPlatform(platformName!!)
        if (bound != null) {
            val reAuth = PlatformMeResp()
            reAuth.setIsExpires(1)
            reAuth.setPlatformId(bound.getPlatformId())
            reAuth.setPlatformServerName(bound.getPlatformServerName())
            reAuth.setHomePage(bound.getHomePage())
            bindHelper?.bindPlatform(reAuth)
        } else {
            bindHelper?.bindPlatformById(platform.platformId)
        }
    }

    /**
     * Confirm stays disabled until the data-binder callback picks a row.
     */
    private fun resetSelection() {
        selectedContent = null
        binding?.setEnable(false)
    }

    private fun onClick(v: View) {
        when (v.getId()) {
            // Confirm passes selectedContent, which may be null, then closes; other ids are
            // ignored.
            R.id.closeBtn -> dismiss()
            R.id.confirmBtn -> {
                contentListener?.invoke(this.selectedContent)
                dismiss()
            }
        }
    }

    /**
     * Returns the first item whose server name matches, or null for a null or empty list or no
     * match.
     */
    private fun findPlatform(platformName: String?): PlatformMeResp? {
        val list = platformList
        if (list == null || list.isEmpty()) return null
        for (item in list) {
            if (item.getPlatformServerName() == platformName) {
                return item
            }
        }
        return null
    }

    /**
     * Does nothing without a platform name. The controller's page number and the stored cursor
     * both go to the repository, and the new cursor is stored before the data is delivered.
     */
    private fun loadContents(page: Int) {
        val name = platformName ?: return
        scope.launch {
            try {
                val options = Options()
                options.setPage(page)
                val resp = repository.fetchContent(options, name, cursor)
                // A null response zeroes the cursor and passes null contents to the controller.
                cursor = if (resp != null) resp.cursor else 0L
                adapter?.onDataLoaded(resp?.contents)
                clearErrorText()
            } catch (err: Exception) {
                if (err is ApiException) {
                    // These codes offer rebinding the platform instead of a plain error
                    if (err.code == 2190008 || err.code == 2190003) {
                        updateStateView()
                        return@launch
                    }
                }
                // Any other exception, whether an ApiException or not, shows the error in the list
                // and as a toast.
                showLoadError()
            }
        }
    }

    /**
     * On success it toasts, zeroes the cursor and resets the list. On failure it only toasts and
     * keeps the current list.
     */
    private fun initBindHelper() {
        val helper = PlatformBindHelper(context)
        helper.setCallbacks(
            { _: Int ->
                val toast = Toast.makeText(
                    context.getApplicationContext(),
                    "授权成功",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                cursor = 0L
                adapter?.reset()
            }
        ) { _: Int, _: Int, _: String? ->
            val toast = Toast.makeText(
                context.getApplicationContext(),
                "授权失败",
                Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        bindHelper = helper
    }

    /**
     * Builds the paged controller around a ContentAdapter2. The setDataBinder callback takes an
     * item and its position, stores the item as the selection, enables confirm and moves the
     * highlight. The loader forwards each requested page to loadContents.
     */
    private fun initList(recyclerView: RecyclerView) {
        val baseAdapter = ContentAdapter2(context)
        val builder = PagedListController.create(recyclerView, baseAdapter)
        builder.setPageSize(1)
        builder.setInitialPage(2)
        builder.setDataBinder { item: MediaPlatformContent, position: Int ->
            selectedContent = item
            binding?.setEnable(true)
            baseAdapter.setSelectedPosition(position)
        }
        adapter = builder.createLoader(context) { page: Int, _: PagedListController<MediaPlatformContent> ->
            this.loadContents(page)
        }
        // Applied once the controller exists, since the state views come from it.
        showUnsupportedState()
    }

    private fun showLoadError() {
        // The error appears both in the list and as a centered toast.
        adapter?.showError("加载失败，请重试")
        val toast = Toast.makeText(context.getApplicationContext(), "发生错误，请重试", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
