/*
 * Shows a mixed list of poster rows and task rows. getItemLayoutId picks the layout from whichever
 * wrapper field is set. convertItem expects that layout id as viewType and dispatches to
 * bindPoster or bindTask. The images for the applied and not-applied buttons come from the cached
 * task theme and are read once when the adapter is built.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseViewHolder

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.loadScaledImageWithResPlaceholder
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.databinding.ItemTaskTabSyndicationPosterBinding
import xyz.norrenix.intbee.databinding.ItemTaskTabSyndicationTaskBinding

internal class SyndicationAdapter(context: Context) : BaseAdapterV2<SyndicationWrapper>(context) {

    /**
     * Both fields are set only in init, so an existing adapter never sees later theme changes.
     * Both are null when the cache holds no theme.
     */
    private var applyStatusText: String?
    private var appliedStatusText: String?

    init {
        val taskTheme = AppCache.getInstance().taskTheme
        applyStatusText = taskTheme?.cardApplyStatusBtn
        appliedStatusText = taskTheme?.cardAppliedStatusBtn

    }

    private fun bindPoster(holder: BaseViewHolder, t: SyndicationWrapper) {
        DataBindingUtil.bind<ItemTaskTabSyndicationPosterBinding>(holder.itemView)?.let {
            // Only the cover image is bound. A null syndicationContent leaves the poster row
            // unfilled.
            val posterItem = t.syndicationContent
            posterItem?.let { data ->
                it.coverUrl = data.image
            }
        }
    }

    private fun bindTask(holder: BaseViewHolder, t: SyndicationWrapper) {
        DataBindingUtil.bind<ItemTaskTabSyndicationTaskBinding>(holder.itemView)?.let {
            val taskItem = t.syndicationTask
            taskItem?.run {
                it.coverUrl = productIcon
                it.taskName = taskName
                it.setIsNew(newFlag == 1)

                //申请状态 0未申请 1已申请
                if (applyStatus == 1) {
                    // Status 1 uses the applied image and any other value uses the apply image. A
                    // null or blank theme URL falls back to the bundled drawable, which also
                    // serves as the placeholder while the remote image loads.
                    if(appliedStatusText.isNullOrBlank())
                        it.applyButton.setImageResource(R.drawable.ic_task_continue_process)
                    else
                        it.applyButton.loadScaledImageWithResPlaceholder(appliedStatusText, R.drawable.ic_task_continue_process)
                } else {
                    if(applyStatusText.isNullOrBlank())
                        it.applyButton.setImageResource(R.drawable.ic_task_apply_process)
                    else
                        it.applyButton.loadScaledImageWithResPlaceholder(applyStatusText, R.drawable.ic_task_apply_process)
                }

                // Hides the divider only on the row whose data position is the last index of data.
                it.isHideLine = getDataPosition(holder) == data.size - 1
                // Registers the apply button as a child click, so taps reach the adapter's
                // child-click listener rather than the row click.
                holder.addOnClickListener(R.id.applyBtn)
            }
        }
    }

    override fun convertItem(holder: BaseViewHolder, item: SyndicationWrapper, viewType: Int) {
        // Any other view type binds nothing.
        when (viewType) {
            R.layout.item_task_tab_syndication_poster -> bindPoster(holder, item)
            R.layout.item_task_tab_syndication_task -> bindTask(holder, item)
        }
    }

    override fun getItemLayoutId(t: SyndicationWrapper): Int {
        // A wrapper with both fields set is shown as a poster. A wrapper with neither set gets the
        // task layout, and bindTask then binds nothing.
        val poster = t.syndicationContent
        return if (poster != null) {
            R.layout.item_task_tab_syndication_poster
        } else {
            R.layout.item_task_tab_syndication_task
        }
    }
}
