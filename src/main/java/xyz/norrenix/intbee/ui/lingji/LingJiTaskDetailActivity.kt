/*
 * Shows one task's details and lets the user share it, open its source, save its pictures and get
 * a personal share link. The task id and reward come from intent extras, and the view model then
 * loads the task, the user info and, when asked, a share description. Each LiveData observer
 * renders one piece of the screen. The user-info observer also unlocks the bottom button. The
 * share dialog is built lazily, only once the description arrives, and is then reused. Picture
 * saving downloads every image first and writes them to the gallery on an IO thread.
 */
package xyz.norrenix.intbee.ui.lingji

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import xyz.norrenix.intbee.GlideApp
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.getResColor
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.common.GlideImageLoader
import xyz.norrenix.intbee.utils.AgentUtils
import java.io.File
import xyz.norrenix.intbee.data.entity.LingJiPicture
import xyz.norrenix.intbee.data.entity.LingJiTaskEntity
import xyz.norrenix.intbee.data.response.LingJiDescriptionResp
import xyz.norrenix.intbee.data.response.LingJiUserInfoResp
import xyz.norrenix.intbee.databinding.ActivityLingjiTaskDetailBinding
import xyz.norrenix.intbee.ui.lingji.adapter.LingJiMaterialAdapter
import xyz.norrenix.intbee.ui.cardtask.detail.adapter.MaterialAdapter.MaterialItem
import xyz.norrenix.intbee.ui.lingji.dialog.ShareDialog
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiTaskDetailViewModel
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiTaskResult
import xyz.norrenix.intbee.ui.tabprofile.visitingcard.VisitingCardActivity
import xyz.norrenix.intbee.utils.DateUtils

class LingJiTaskDetailActivity :
    BaseActivityWithDataBinding<LingJiTaskDetailViewModel, ActivityLingjiTaskDetailBinding>() {

    /**
     * Falls back to an empty string when the extra is missing. That empty id is still passed to
     * loadTask.
     */
    val taskId: String by extraDelegateWithDefault(EXTRA_TASK_ID,"")
    /**
     * Raw reward from the intent, defaulting to 0.0. It is divided by 100 for display but passed
     * to the share dialog undivided.
     */
    val reward: Double by extraDelegateWithDefault(EXTRA_TASK_REWARD,0.0)

    // 用户信息加载完成前，底部按钮不响应点击。
    private var userInfoLoaded = false
    /**
     * Stays null until the first description response arrives. After that, every share click
     * reopens this same instance.
     */
    private var shareDialog: ShareDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_lingji_task_detail

    override fun setupViews() {
        setupToolbar()
    }

    private fun onRetry() {
    }

    /**
     * Both loads start together and neither waits for the other. The progress shown here is only
     * dismissed by later calls elsewhere, not by the task or user-info observers.
     */
    override fun initListeners() {
        showDefaultProgress()
        viewModel.loadUserInfo()
        viewModel.loadTask(taskId)
    }

    override fun setupObservers() {
        viewModel.taskData.observe(this) { bindTask(it) }
        viewModel.userInfoData.observe(this) { info ->
            userInfoLoaded = true
            bindBottomBar(info)
        }
        viewModel.messageEvent.observe(this) { message ->
            message.result?.let { handleViewAction(it) }
        }
        // A description only arrives after openShareDialog requested it, so this is where that
        // request's progress indicator ends.
        viewModel.descriptionData.observe(this) { desc ->
            dismissProgress()
            showShareDialog(desc)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the dialog can receive results for activities it started, but only once it
        // exists.
        shareDialog?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rightItem -> openShareDialog()
            R.id.taskSourceTv -> openTaskSource()
            R.id.bottomBtn -> onBottomButtonClick()
            R.id.saveTv -> savePictures()
            R.id.rewardTv -> showRewardHint()
        }
    }

    private fun setupToolbar() {
        binding.titleFl.setTitle("任务详情页")
        binding.titleFl.setRightTxt("")
        // The right toolbar item has its text blanked and shows only a share icon at the end.
        binding.titleFl.rightItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.app_ic_share_arrow, 0)
    }

    private fun bindTask(item: LingJiTaskEntity) {
        bindTag(item)
        bindTitle(item)
        binding.typeIconIv.setImageResource(item.typeIconRes)
        binding.shareCountTv.text = String.format("已分享%s次", item.shareCount)
        bindCover(item)
        // The stored value is divided by 100 before formatting, so a reward extra of 1234.0 is
        // shown with 12.34 after the currency sign.
        binding.rewardTv.text = String.format("¥%s", (reward / 100).formatTwoDecimal())
        bindSourceGroups(item)
        bindPictures(item)
    }

    private fun bindTag(item: LingJiTaskEntity) {
        if (!item.tag.isBlank()) {
            binding.tagV.setVisible(true)
            binding.tagV.text = item.tag
            binding.tagV.setSolid(getResColor(item.tagColorRes))
        } else {
            binding.tagV.setVisible(false)
        }
    }

    private fun bindTitle(item: LingJiTaskEntity) {
        if (!item.tag.isBlank()) {
            // Seven leading spaces offset the title only in the case where the tag view is shown.
            binding.taskNameTv.text = "       " + item.title
        } else {
            binding.taskNameTv.text = item.title
        }
    }

    private fun bindCover(item: LingJiTaskEntity) {
        if (!item.cover.isBlank()) {
            ImageLoader.load(binding.taskPicIv, item.cover, 4)
        } else {
            binding.taskPicIv.setImageResource(R.drawable.app_lingji_recommend_task_avatar)
        }
    }

    private fun bindSourceGroups(item: LingJiTaskEntity) {
        // The official group is visible when there are writings or a non-blank task resource. It
        // is hidden only when both are missing.
        if (item.writings.isNullOrEmpty()) {
            if (item.taskResource.isNullOrBlank()) {
                binding.officialSourceGroup.setVisible(false)
            } else {
                binding.officialSourceGroup.setVisible(true)
            }
        } else {
            binding.officialSourceGroup.setVisible(true)
        }
        bindWritings(item)
        if (item.taskResource.isNullOrBlank()) {
            binding.taskSourceGroup.setVisible(false)
        } else {
            binding.taskSourceGroup.setVisible(true)
            binding.taskSourceTv.text = item.taskResource
        }
    }

    private fun bindWritings(item: LingJiTaskEntity) {
        if (item.writings.isNullOrEmpty()) {
            binding.referenceGroup.setVisible(false)
            return
        }
        binding.referenceGroup.setVisible(true)
        // At most the first three writings get a row. Each row is appended to the existing
        // children of referenceContent.
        item.writings.take(3).forEach { writing ->
            binding.referenceContent.addView(createReferenceView(writing.title, writing.link))
        }
    }

    private fun bindPictures(item: LingJiTaskEntity) {
        if (item.pictures.isNullOrEmpty()) {
            binding.group1.setVisible(false)
        } else {
            binding.group1.setVisible(true)
            setupMaterialList(toMaterialItems(item.pictures))
        }
    }

    private fun setupMaterialList(materials: List<MaterialItem>) {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.imageRecycler.layoutManager = linearLayoutManager
        val adapter = LingJiMaterialAdapter(context)
        // Every tap passes the full list of links plus the tapped position, so the browser opens
        // on that image and can page through the rest.
        adapter.setOnItemClickListener { _, view, position ->
            showImageBrowser(position, extractMaterialLinks(materials), view)
        }
        adapter.setNewData(materials)
        binding.imageRecycler.adapter = adapter
    }

    /**
     * A null userInfo keeps the default text and an enabled button. A click then creates the user,
     * see onBottomButtonClick.
     */
    private fun bindBottomBar(userInfo: LingJiUserInfoResp?) {
        binding.bottomHintTv.setVisible(true)
        binding.bottomNameTv.text = "获取专属任务链接"
        if (userInfo == null) {
            binding.bottomHintTv.setVisible(true)
            binding.bottomNameTv.text = "获取专属任务链接"
            binding.bottomBtn.isEnabled = true
            return
        }
        // A user without a channel is treated as still waiting for a link, so the button is
        // disabled until a later update arrives.
        if (userInfo.channel.isNullOrBlank()) {
            showLinkPending()
        } else {
            binding.bottomNameTv.setVisible(true)
            binding.bottomHintTv.setVisible(false)
            binding.bottomNameTv.text = "复制链接直接分享"
            binding.bottomBtn.isEnabled = true
        }
    }

    private fun showLinkPending() {
        binding.bottomHintTv.setVisible(true)
        binding.bottomNameTv.text = "专属链接生成中"
        binding.bottomBtn.isEnabled = false
    }

    private fun handleViewAction(result: LingJiTaskResult) {
        when (result) {
            LingJiTaskResult.OpenCardAction -> openVisitingCard()
            LingJiTaskResult.LinkLoading -> showLinkPending()
        }
    }

    private fun openVisitingCard() {
        val bundle = Bundle()
        bundle.putBoolean("FORM_APPLY_CARD_CREATE", true)
        startActivityWithExtras(VisitingCardActivity::class.java, bundle)
    }

    /**
     * There are three outcomes. Before user info has arrived the click is ignored. A null user
     * starts user creation. Otherwise the share link is opened.
     */
    private fun onBottomButtonClick() {
        if (!userInfoLoaded) {
            // 用户信息还没加载完，按钮状态未确定，不响应点击，防止误操作。
            return
        }
        if (viewModel.userInfoData.value == null) {
            showDefaultProgress()
            viewModel.createLingJiUser()
        } else {
            UrlRouter.openUrl(this, buildShareLink(), "")
        }
    }

    private fun openShareDialog() {
        // Sharing needs the task entity, so clicks before the task has loaded do nothing.
        if (viewModel.taskData.value == null) {
            return
        }
        if (shareDialog == null) {
            showDefaultProgress()
            viewModel.loadDescription()
        } else {
            shareDialog?.show()
        }
    }

    private fun showShareDialog(lingJiDesc: LingJiDescriptionResp) {
        if (shareDialog == null) {
            val item = viewModel.taskData.value ?: return
            // Copies the undivided reward into the shared task entity before the dialog is built
            // from it.
            item.rewardAmount = reward
            shareDialog = ShareDialog(this, item, lingJiDesc)
            shareDialog?.show()
        }
    }

    // 保存图片到相册流程：
    // 1. 过滤出有效链接
    // 2. 下载所有图片到内存
    // 3. 在所有图片下载完成后统一保存，避免保存空数据
    private fun savePictures() {
        showDefaultProgress()
        // Only links that are neither null nor blank are downloaded. Size is that filtered count.
        val item = viewModel.taskData.value ?: return
        if (item.pictures.isNullOrEmpty()) return
        val links = mutableListOf<String>()
        item.pictures.forEach { picture ->
            if (!picture.link.isNullOrBlank()) links.add(picture.link)
        }
        val size = links.size
        val bitmapList = mutableListOf<Bitmap>()
        var loadFailed = false
        // Each link is loaded independently, and callbacks arrive as downloads finish. The bitmaps
        // therefore end up in completion order, not in link order.
        links.forEach { link ->
            GlideApp.with(this)
                .asBitmap()
                .load(link)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        bitmapList.add(resource)
                        // Saving starts only when the last expected bitmap arrives. If any load
                        // fails, the count never reaches size and nothing is written.
                        if (bitmapList.size == size) {
                            saveBitmapsToAlbum(bitmapList)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // The flag ensures that several failed downloads produce one toast and one
                        // progress dismissal.
                        if (!loadFailed) {
                            loadFailed = true
                            dismissProgress()
                            showToast("保存相册失败")
                        }
                    }
                })
        }
    }

    private fun saveBitmapsToAlbum(bitmaps: List<Bitmap>) {
        // The gallery writes run inside withContext, so the success toast and the dismissal run
        // only after every bitmap has been written.
        launch {
            withContext(Dispatchers.IO) {
                // 相册写入走 IO 线程，避免阻塞主线程。
                bitmaps.forEach { bitmap -> AgentUtils.saveImageToGallery(this@LingJiTaskDetailActivity, bitmap, File(AgentUtils.getImageCachePath(), "lingji_${System.nanoTime()}.jpg")) }
            }
            showToast("保存相册成功")
            dismissProgress()
        }
    }

    private fun openTaskSource() {
        // When no task or source is loaded, an empty string is passed to the router.
        UrlRouter.openUrl(this, viewModel.taskData.value?.taskResource ?: "", "")
    }

    private fun showRewardHint() {
        // The dialog has a single confirm label and a null for its other option.
        val dialog = DialogHelper.showCenteredDialog(
            this,
            getString(R.string.app_lingji_reward_hint),
            "知道了",
            null,
        )
        dialog.show()
    }

    private fun toMaterialItems(pictures: List<LingJiPicture>): List<MaterialItem> {
        val result = mutableListOf<MaterialItem>()
        pictures.forEach { picture ->
            result.add(MaterialItem(picture.link, null))
        }
        return result
    }

    private fun extractMaterialLinks(materials: List<MaterialItem>): ArrayList<String> {
        val result = ArrayList<String>()
        materials.forEach { material ->
            result.add(material.imageUrl ?: "")
        }
        return result
    }

    private fun createReferenceView(title: String?, link: String?): View {
        // Inflated without a parent, so the cell's root layout params come from whatever container
        // it is later added to.
        val view: View = LayoutInflater.from(this).inflate(R.layout.app_lingji_reference_item_cell, null)
        val tv = view.findViewById<TextView>(R.id.textTv)
        tv.text = title
        view.setOnClickListener {
            // ClickThrottle suppresses rapid repeat taps so one link is not opened several times.
            if (!ClickThrottle.isRapidClick()) {
                UrlRouter.openUrl(this, link ?: "", "")
            }
        }
        return view
    }

    /**
     * The link is the task's first link plus sp=app, share_data and channel query parameters.
     * share_data is today's date as eight yyyyMMdd digits. The channel is the user's channel when
     * present, otherwise the fixed default.
     */
    private fun buildShareLink(): String {
        val item = viewModel.taskData.value ?: return ""
        // An empty string is returned when the task or its link list is missing.
        if (item.links.isNullOrEmpty()) return ""
        val formattedDate = DateUtils.formatUnixTime(System.currentTimeMillis(), "yyyyMMdd")
        val lingJiUserInfo = viewModel.userInfoData.value
        val channel = if (lingJiUserInfo != null && !lingJiUserInfo.channel.isNullOrBlank()) {
            lingJiUserInfo.channel
        } else {
            "swzfmcn000"
        }
        return item.links[0] + "?sp=app&share_data=" + formattedDate + "&channel=" + channel
    }

    private fun showImageBrowser(index: Int, images: ArrayList<String>, v: View) {
        // Uses the shared Glide-based image engine, a depth-page transition and a portrait-locked
        // browser, opened from the tapped view.
        MNImageBrowser.with(context)
            .setImageEngine(GlideImageLoader.getInstance())
            .setCurrentPosition(index)
            .setImageList(images)
            .setTransformType(ImageBrowserConfig.TransformType.Transform_DepthPage)
            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
            .show(v)
    }

    companion object {
        /**
         * Extra keys read by the taskId and reward delegates above. Callers must use the same keys
         * when starting this activity.
         */
        const val EXTRA_TASK_ID = "TASK_ID"
        const val EXTRA_TASK_REWARD = "TASK_REWARD"
    }
}
