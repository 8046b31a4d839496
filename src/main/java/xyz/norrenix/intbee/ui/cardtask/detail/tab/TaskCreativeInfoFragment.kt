/*
 * Shows a task's creative images and, when allowed, a share button, both driven by the task detail
 * LiveData that TaskDetailProvider keeps per activity. initData starts observing. Each emission
 * stores the entity, sets share visibility and rebuilds the image column. A share click first
 * checks access through CardAccessChecker. It then builds a ShareController on first use, reports
 * a share event and calls share.
 */
package xyz.norrenix.intbee.ui.cardtask.detail.tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.base.databinding.BaseFragmentWithBinding
import xyz.norrenix.intbee.common.userbehavior.BehaviorConstants
import xyz.norrenix.intbee.common.userbehavior.BehaviorEvent
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventInfo
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.FragmentTaskDetailCreativeBinding
import xyz.norrenix.intbee.util.loadImage
import xyz.norrenix.intbee.ui.cardtask.detail.CardAccessChecker
import xyz.norrenix.intbee.ui.cardtask.detail.ShareController
import xyz.norrenix.intbee.ui.cardtask.detail.TaskDetailProvider
import xyz.norrenix.intbee.utils.DensityUtils

class TaskCreativeInfoFragment : BaseFragmentWithBinding<FragmentTaskDetailCreativeBinding>() {

    /**
     * Latest entity from the observer. It is null until the first emission, or after a null
     * emission, and canShare returns false while it is null.
     */
    private var taskEntity: CardTaskEntity? = null
    /**
     * Built on the first share with the entity current at that moment, then reused, so later task
     * updates don't reach it.
     */
    private var shareController: ShareController? = null

    companion object {
        fun newInstance(): TaskCreativeInfoFragment {
            val args = Bundle()
            // The bundle is empty; everything this fragment shows comes from the activity-scoped
            // provider.
            return TaskCreativeInfoFragment().apply {
                arguments = args
            }
        }
    }

    override fun initListeners() {
    }

    override fun initData() {
        observeTaskDetail()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.shareBtn -> {
                if (canShare())
                    share()
            }
        }
    }

    private fun share() {
        if (shareController == null)
            shareController = ShareController(requireActivity() as BaseActivityKt, taskEntity!!, false)
        // The event is reported on every share, before the controller shares.
        reportEvent(BehaviorConstants.SHARE_TASK)
        shareController!!.share()
    }

    private fun reportEvent(eventInfo: BehaviorEventInfo) {
        val behaviorEvent = BehaviorEvent(eventInfo)
        // Falls back to card id 0 when no entity is loaded.
        behaviorEvent.setCardId(taskEntity?.cardId ?: 0L)
        reportBehavior(behaviorEvent)
    }

    private fun canShare(): Boolean {
        taskEntity ?: return false
        return CardAccessChecker.checkAccess(requireActivity() as BaseActivityKt, taskEntity!!.cardId)
    }

    private fun observeTaskDetail() {
        // The provider is looked up by activity, so every tab of the detail screen observes the
        // same LiveData; the observer is bound to lifecycleOwner().
        TaskDetailProvider.get(requireActivity()).taskLiveData
            .observe(lifecycleOwner()) { detail ->
                bindTaskInfo(detail)
            }
    }

    private fun bindTaskInfo(detail: CardTaskEntity?) {
        taskEntity = detail
        // taskEntity is assigned before this check, so a detail without taskInfo still becomes the
        // entity used for sharing while the views stay unchanged.
        val taskInfo = detail?.taskInfo ?: return
        // The share button shows only for an accepted task whose mode tags carry no share reward.
        binding.setShowShare(!taskEntity!!.modeTags.haveShareReward() && taskEntity!!.isAccepted)
        renderCreativeImages(taskInfo.creativeImages)
    }

    private fun loadCreativeImage(imageView: ImageView, imageUrl: String, imageWidth: Int) {
        loadImage(imageView, imageUrl, imageWidth)
    }

    private fun renderCreativeImages(imageUrls: List<String>) {
        // Cleared first so each emission replaces the images instead of appending to them.
        binding.imageContainer.removeAllViews()
        val screenWidthPx = DensityUtils.getScreenWidth(context)
        // total horizontal margin of both sides
        val horizontalMarginDp = 24
        val density = activity!!.resources.displayMetrics.density
        // Converts dp to px, rounding to nearest; at density 3.0 this is 24 * 3 + 0.5 = 72.5,
        // giving 72 px.
        val horizontalMarginPx = (horizontalMarginDp * density + 0.5f).toInt()
        // On a 1080 px screen this gives 1008 px, used as both the view width and the load width.
        val imageWidth = screenWidthPx - horizontalMarginPx

        imageUrls.forEach { url ->
            val imageView = ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    imageWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            loadCreativeImage(imageView, url, imageWidth)
            binding.imageContainer.addView(imageView)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_detail_creative
    }

    override fun initAdapter() {
    }

    override fun onViewBound(rootView: View?) {
    }
}
