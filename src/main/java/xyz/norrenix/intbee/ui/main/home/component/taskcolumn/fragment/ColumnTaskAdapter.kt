/*
 * Picks one of three card layouts for each list entry and binds it, and adds a long-press feedback
 * panel to CPS-only cards. A long press on such a card is accepted only when a token is present;
 * it records the position and shows that card's feedback view. Tapping a feedback option sends it
 * in the background, hides the panel and removes the card from the list. Tapping the root view
 * just closes the panel. headerBinding and feedbackPosition hold the open panel between these
 * calls, and rebinding any item hides it.
 */
package xyz.norrenix.intbee.ui.main.home.component.taskcolumn.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.DataFeedback
import xyz.norrenix.intbee.databinding.ItemHomeOnlyCppTaskBinding
import xyz.norrenix.intbee.databinding.ItemHomeTasksBannerBinding
import xyz.norrenix.intbee.databinding.ItemTaskCardBinding
import xyz.norrenix.intbee.databinding.ViewHomeFeedbackBinding
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.ui.cardtask.adapter.TaskCardAdapter
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.CommonUtils

class ColumnTaskAdapter(context: Context)
    : TaskCardAdapter(context) {

    /**
     * Feedback view now shown, or null when no panel is open; only one is tracked at a time, so
     * opening another hides the previous one first.
     */
    private var headerBinding: ViewHomeFeedbackBinding? = null
    /**
     * Data index of the long-pressed card, or -1 when none; it is set before the panel opens so
     * submitFeedback knows which row to remove.
     */
    private var feedbackPosition = -1

    /**
     * The returned layout id is also the itemViewType that convertItem switches on, so the two
     * must stay in step; the banner check comes first, so a banner is never treated as a CPS-only
     * card.
     */
    override fun getItemLayoutId(t: CardTaskEntity): Int {
        return if (t is ColumnBannerEntity) {
            R.layout.item_home_tasks_banner
        } else {
            if (t.modeTags.isOnlyCps()) {
                R.layout.item_home_only_cpp_task
            } else R.layout.item_task_card
        }
    }

    private fun isFeedbackEnabled(): Boolean {
        return !CommonUtils.isTokenEmpty()
    }

    private fun onSelectFeedbackItem(anchorView: View) {
        // Dismiss current header
        headerBinding?.also {
            it.root?.setVisible(false)
        }

        // Rebinds the pressed row as an only-cpp card; its feedbackView becomes the open panel.
        val itemBinding = DataBindingUtil.bind<ItemHomeOnlyCppTaskBinding>(anchorView)
        itemBinding?.also { item ->
            headerBinding = item.feedbackView?.also {
                it.root?.setVisible(true)
            }
        }
    }

    private fun submitFeedback(feedback: String, item: CardTaskEntity) {
        val req = DataFeedback(item.cardId, feedback, item.productId, item.taskName)
        // The request runs on the main scope without being awaited and its errors are swallowed,
        // so the card is removed at once whether or not sending succeeds.
        MainScope().launch {
            try {
                UserRepository().sendFeedback(req)
            } catch (ignored: Exception) {}
        }
        headerBinding?.also {
            it.root?.setVisible(false)
        }
        if (feedbackPosition != -1) {
            data.removeAt(feedbackPosition)
            // Adapter positions count header rows and data indices do not; for example, data index
            // 3 with one header is adapter position 4.
            notifyItemRemoved(feedbackPosition + headerLayoutCount)
        }
        headerBinding = null
        feedbackPosition = -1
    }

    inner class FeedbackClickListener(var entity: CardTaskEntity): View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.rootView -> {
                    headerBinding?.also {
                        it.root?.setVisible(false)
                    }
                    headerBinding = null
                    feedbackPosition = -1
                }
                else -> {
                    // Any other clicked view is taken as a feedback option whose text is what gets
                    // sent; a view that is not a TextView does nothing.
                    val tv = v as? TextView
                    tv?.also {
                        submitFeedback(it.text.toString(), entity)
                    }
                }
            }
        }
    }

    private fun onLongClickItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Returning false for other cards leaves the long press unhandled.
        if (isFeedbackEnabled() && data[position].modeTags.isOnlyCps()) {
            feedbackPosition = position
            onSelectFeedbackItem(view)
            return true
        }
        return false
    }

    init {
        setOnItemLongClickListener(::onLongClickItem)
    }

    override fun convertItem(helper: BaseViewHolder, item: CardTaskEntity, itemViewType: Int) {
        headerBinding?.also {
            it.root?.setVisible(false)
        }

        when {
            item is ColumnBannerEntity -> {
                DataBindingUtil.bind<ItemHomeTasksBannerBinding>(helper.itemView)
                    ?.also {
                        it.imageUrl = item.columnEntity.imageUrl
                    }
            }

            itemViewType == R.layout.item_home_only_cpp_task -> {
                DataBindingUtil.bind<ItemHomeOnlyCppTaskBinding>(helper.itemView)?.also {
                    bindCppCard(item, it.taskCardView)
                    // Views are recycled, so an existing listener is pointed at the current item
                    // instead of a new one being made each bind.
                    if (it.feedbackView.clickListener == null) {
                        it.feedbackView.clickListener = FeedbackClickListener(item)
                    } else {
                        (it.feedbackView.clickListener as FeedbackClickListener).entity = item
                    }
                }
            }

            itemViewType == R.layout.item_task_card -> {
                DataBindingUtil.bind<ItemTaskCardBinding>(helper.itemView)?.also {
                    bindCardTask(item, it)
                }
            }
        }
    }
}
