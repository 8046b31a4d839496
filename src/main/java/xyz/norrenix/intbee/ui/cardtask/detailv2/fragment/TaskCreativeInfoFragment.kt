/*
 * Shows a card task's custom creative images as a stack of fixed-width ImageViews, with a share
 * button. The base class supplies the entity and calls renderEntity once the view exists.
 * Rendering sets the share button's visibility from the stored entity's mode tags and acceptance
 * state, then rebuilds the image list. A click on shareBtn checks canShare first. If that passes,
 * it creates the ShareController on first use, logs the share-click event and opens the share
 * dialog.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventInfo
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.FragmentTaskDetailCreativeBinding
import xyz.norrenix.intbee.ui.cardtask.detailv2.share.ShareController
import xyz.norrenix.intbee.ui.cardtask.detailv2.openTaskDetail
import xyz.norrenix.intbee.util.loadImageFileFixedWidth
import xyz.norrenix.intbee.utils.ScreenUtils

/*
* 客户自定义创意信息页
* */
class TaskCreativeInfoFragment : TaskDetailBindFragment<FragmentTaskDetailCreativeBinding>(){

    /**
     * Built on the first share and reused after that, so it keeps the entity that was current when
     * it was created.
     */
    private var shareController: ShareController? = null

    companion object {
        /**
         * The arguments bundle stays empty; the task data arrives later through updateEntity.
         */
        fun newInstance(): TaskCreativeInfoFragment {
            val args = Bundle()
            return TaskCreativeInfoFragment().apply {
                arguments = args
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_task_detail_creative

    override fun initView() {}
    override fun loadData() {}

    private fun share() {
        if (shareController == null) {
            shareController = ShareController(requireActivity() as BaseActivityKt, entity!!, false)
        }
        logAction(UserBehavior.clickShareCard)
        shareController?.shareWithDialog()
    }

    /**
     * Returns false when no entity is set; otherwise the answer comes from openTaskDetail with the
     * view model and card id.
     */
    private fun canShare(): Boolean {
        val entity = entity ?: return false
        return openTaskDetail(getViewModel(), entity.cardId)
    }

    private fun loadImage(imageView: ImageView, imgUrl: String, screenWidth: Int) {
        imageView.loadImageFileFixedWidth(imgUrl, screenWidth)
    }

    private fun showCreativeImages(imgUrls: List<String>) {
        // Clearing first stops repeated renders from stacking duplicate images.
        binding.imageContainer.removeAllViews()

        val screenWidth = ScreenUtils.getScreenWidth(context)
        val density = activity!!.resources.displayMetrics.density
        // Converts 24dp to pixels, rounding by adding 0.5 before truncation; at density 3.0 this
        // gives 72.5, which becomes 72 px.
        val padding = (24 * density + 0.5f).toInt()

        // Every image gets the screen width minus this padding, e.g. 1080 − 72 = 1008 px, and is
        // loaded at that fixed width.
        val contentWidthPx = screenWidth - padding
        for (imgUrl in imgUrls) {
            val imageView = ImageView(context)
            val lp = ViewGroup.LayoutParams(contentWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageView.layoutParams = lp
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            loadImage(imageView, imgUrl, contentWidthPx)

            binding.imageContainer.addView(imageView)
        }
    }

    private fun logAction(event: EventInfo) {
        // The event is tagged with the current card id, or 0 when no entity is set.
        report(BehaviorData(event).apply {
            cardId = entity?.cardId ?: 0L
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id) {
            // The click is ignored unless canShare returns true.
            R.id.shareBtn -> if(canShare()) share()
        }
    }

    override fun renderEntity(entity: CardTaskEntity?) {
        // Nothing is drawn until an entity with task info is present.
        entity ?: return
        val CardTycoonTaskInfoEntity = entity.taskInfo ?: return
        // the share flag is read from the stored entity, not the passed one
        binding.isShowShare = !this.entity!!.modeTags.haveShareReward() && this.entity!!.isAccepted
        val imgUrls = CardTycoonTaskInfoEntity.creativeImages
        showCreativeImages(imgUrls)
    }
}
