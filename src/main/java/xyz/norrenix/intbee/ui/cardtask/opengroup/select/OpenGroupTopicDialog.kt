/*
 * Shows a dialog that, once its view is bound, starts three independent loads: a completed-task
 * count, one banner advert and a task list. The count and the task list come from repository calls
 * launched on a main-thread coroutine scope, and their results are written into the data binding
 * or a vertical RecyclerView. A failure in either shows a short centred toast. The advert arrives
 * through a callback API, and only the first entry returned is kept for both the banner image and
 * the banner click. A single click listener from the layout opens the advert, dismisses the dialog
 * or passes the dialog to the publish callback.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup.select

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.AdvertsEntity
import xyz.norrenix.intbee.data.entity.IntegralTask
import xyz.norrenix.intbee.databinding.DialogOpenGroupTopicBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.GradeRepository
import xyz.norrenix.intbee.repository.IntegralRepository
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class OpenGroupTopicDialog(context: Context) : BaseLayoutDialog(context) {
    private lateinit var binding: DialogOpenGroupTopicBinding
    private val scope = MainScope()
    /**
     * Holds the first advert from the latest successful fetch; it stays null until then, so a
     * banner click before that does nothing.
     */
    private var advert: AdvertsEntity? = null
    /**
     * Receives the dialog itself, so the caller decides what happens after publishing; this class
     * does not dismiss on publish.
     */
    var onPublishListener: ((Dialog) -> Unit)? = null
    override fun getLayoutId(): Int = R.layout.dialog_open_group_topic

    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.bannerV -> {
                advert?.jump(context)
            }
            R.id.closeBtn -> {
                dismiss()
            }
            R.id.toPublishBtn -> {
                onPublishListener?.invoke(this)
            }
        }
    }

    override fun initViews(view: View) {
        // The binding must be assigned before the three loads start, because each of them writes
        // into it when its result arrives.
        binding = DataBindingUtil.bind(view)!!
        binding.clickListener = clickListener
        loadTaskCount()
        loadAdverts()
        loadTasks()
    }

    override fun applyLayoutSize(layoutParams: WindowManager.LayoutParams?, containerWidth: Int, containerHeight: Int) {
        super.applyLayoutSize(layoutParams, containerWidth, containerHeight)
        // Runs after super, so this height wins; for example, a containerHeight of 1000 gives a
        // height of 900, applied only when the params are non-null.
        layoutParams?.apply {
            //设置固定尺寸
            this.height = (containerHeight * 0.9f).toInt()
        }
    }

    private fun getTaskColumn() = EventConstants.buildPageKey("column", "task_complete_pe")

    private fun loadAdverts() {
        val apiClient = ShopApiClient()
        apiClient.fetchAdverts(getTaskColumn(), object : ResultCallback<Result<List<AdvertsEntity>>> {
            // Errors are ignored here: the banner gets no image and the advert stays null.
            override fun onError(e: ApiException) {
            }

            override fun onSuccess(result: Result<List<AdvertsEntity>>?) {
                val data = result?.data
                // A null or empty list leaves the earlier banner state untouched.
                if (null != data && data.isNotEmpty()) {
                    advert = data[0]
                    binding.bannerImageUrl = advert?.imageUrl
                }
            }
        })
    }

    private fun loadTasks() {
        scope.launch {
            try {
                val response = IntegralRepository().getTasks()
                // A null response leaves the list without an adapter, and no toast is shown in
                // that case.
                if (null != response) {
                    setupRecycler(response)
                }
            } catch (e: Exception) {
                val toast = Toast.makeText(
                    context.applicationContext,
                    "请求失败！",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }

    private fun loadTaskCount() {
        scope.launch {
            try {
                binding.finishCount = GradeRepository().getCompletedCount()
            } catch (e: Exception) {
                val toast = Toast.makeText(
                    context.applicationContext,
                    "请求失败！",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }


    private fun setupRecycler(items: List<IntegralTask>) {
        binding.recyclerView.apply {
            // Each call builds a new layout manager and adapter rather than updating the existing
            // ones.
            layoutManager = LinearLayoutManager(this@OpenGroupTopicDialog.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = TabsPagerAdapter(this@OpenGroupTopicDialog.context).apply {
                setNewData(items)
            }
        }
    }


}
