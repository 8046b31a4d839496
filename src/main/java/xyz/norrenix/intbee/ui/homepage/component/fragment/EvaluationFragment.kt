/*
 * Lists a blogger's platform evaluations page by page through SpreaderRepository and opens a
 * tapped item's link in a HomePageWebDialog. loadData also fetches the blogger's profile and hands
 * it to the adapter. That step relies on createAdapter having already stored the adapter in the
 * lateinit field.
 */
package xyz.norrenix.intbee.ui.homepage.component.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.fragment.ListBasicFragment
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.PlatformEvaluation
import xyz.norrenix.intbee.databinding.LayoutOnlyConsecutiveRecyclerviewBinding
import xyz.norrenix.intbee.repository.SpreaderRepository
import xyz.norrenix.intbee.ui.homepage.component.dialog.HomePageWebDialog
import xyz.norrenix.intbee.util.extraDelegateWithDefault

/**
 * 星球达人 ----> 平台测评
 *
 */
class EvaluationFragment :
    ListBasicFragment<LayoutOnlyConsecutiveRecyclerviewBinding, PlatformEvaluation>() {

    companion object {
        private const val UUID_KEY = "EXTRA_UUID"

        /**
         * The uuid travels in the arguments bundle and is read back by the delegate, which falls
         * back to its default.
         */
        fun newInstance(uuid: String) = EvaluationFragment().apply {
            arguments = Bundle().apply { putString(UUID_KEY, uuid) }
        }
    }

    /**
     * 博主 uuid
     */
    private val uuid by extraDelegateWithDefault<String>(UUID_KEY, "")
    /**
     * Assigned only in createAdapter, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PlatformEvaluationAdapter
    private val repository = SpreaderRepository()

    /**
     * Loads the requested page of evaluations for this uuid and passes the results to
     * helper.onDataLoaded.
     */
    override fun onItemClick(page: Int) {
        launchCatching {
            val options = Options()
            options.page = page
            val entities = repository.queryPlatformEvaluations(uuid,options)
            helper.onDataLoaded(entities)
        }
    }

    override fun configHelper(config: ListConfigBuilder<PlatformEvaluation>) {
        super.configHelper(config)
        config
            .setDataBinder { item, _ ->
                showWebDialog(item.link)
            }
    }

    override fun loadData() {
        super.loadData()
        // The profile request runs alongside the list load, and a null result leaves the adapter
        // as it was.
        loadProfile()
    }

    /**
     * 加载星球达人概要信息
     */
    private fun loadProfile() {
        launchCatching {
            val result = SpreaderRepository().querySpreaderProfile(uuid)
            if (result != null) adapter.setSpreaderProfile(result)
        }
    }

    override fun createAdapter(): BaseAdapterV2<PlatformEvaluation> {
        adapter = PlatformEvaluationAdapter(context)
        return adapter
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getLayoutId(): Int = R.layout.layout_only_consecutive_recyclerview

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showWebDialog(url:String?) {
        // A null or empty link opens no dialog.
        if (url.isNullOrEmpty()) return
        val dialog = HomePageWebDialog()
        dialog.loadUrl(url)
        // Using childFragmentManager ties the dialog to this fragment rather than to the activity.
        dialog.showDialog(childFragmentManager)
    }
}
