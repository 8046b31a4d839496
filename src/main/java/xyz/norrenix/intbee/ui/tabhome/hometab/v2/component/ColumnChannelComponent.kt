/*
 * Shows the home tab's column channel: a sticky tab bar over a view pager whose pages are built
 * from a server list of columns. wrapBinding hooks the parent scroller so the tab bar's background
 * changes when it becomes sticky. onBindingCreated then wires the refresh observer, the pager
 * adapter, a height fix and the mediator, in that order. loadData and each refresh event go
 * through requestColumns, where the requested flag stops a second fetch while one runs and keeps a
 * successful one from being repeated. On success each column becomes a page item whose fragment
 * class is picked by the column's flag.
 */
package xyz.norrenix.intbee.ui.tabhome.hometab.v2.component

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.android.material.appbar.AppBarLayout
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.base.component.MergeTagBaseComponent
import xyz.norrenix.intbee.base.component.RefreshViewModel
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.ColumnEntity
import xyz.norrenix.intbee.databinding.LayoutHomeTabColumnChannelBinding
import xyz.norrenix.intbee.databinding.FragmentHomeTabV2Binding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.repository.UploadRepository
import xyz.norrenix.intbee.ui.adapter.viewpagefragmentadapter.FragmentPageItem
import xyz.norrenix.intbee.ui.tabhome.contract.ColumnCallback
import xyz.norrenix.intbee.ui.tabhome.columnchannel.CommonColumnFragment
import xyz.norrenix.intbee.ui.tabhome.columnchannel.HotColumnFragment
import xyz.norrenix.intbee.ui.tabhome.columnchannel.RecommendColumnFragment

class ColumnChannelComponent(behavior: ComponentBehavior) :
    MergeTagBaseComponent<LayoutHomeTabColumnChannelBinding, FragmentHomeTabV2Binding>(behavior) {

    // Set while a column request is running or has succeeded; cleared when it fails or returns nothing.
    private var requested = false
    private lateinit var helper: ColumnViewPagerMediator
    private lateinit var fragmentAdapter: ColumnFragmentAdapter
    private lateinit var refreshViewModel: RefreshViewModel

    override fun wrapBinding(rootBinding: FragmentHomeTabV2Binding): LayoutHomeTabColumnChannelBinding {
        // The sticky listener is set on the parent fragment's scroller, because stickiness is
        // decided there and not in this component's own layout.
        val scrollerLayout = rootBinding.rootCsl
        setStickyListener(scrollerLayout)
        return rootBinding.columnChannelComponent
    }

    private fun setStickyListener(layout: ConsecutiveScrollerLayout) {
        layout.setOnStickyChangeListener(object : ConsecutiveScrollerLayout.OnStickyChangeListener {
            override fun onStickyChange(oldTop: View?, newTop: View?) {
                // The bar is white only while it is the sticky top view. Any other change,
                // including a null newTop or another view taking the top, restores the common
                // background colour.
                if (newTop == binding.stickyFl) {
                    binding.stickyFl.setBackgroundColor(ColorUtils.getColor(context, R.color.white))
                } else {
                    binding.stickyFl.setBackgroundColor(ColorUtils.getColor(context, R.color.commonBg))
                }
            }
        })
    }

    /**
     * The pages here get no app bar, and their title, expand and load-finished calls are ignored.
     */
    private fun createEmptyCallback(): ColumnCallback {
        return object : ColumnCallback {
            override fun getAppBarLayout(): AppBarLayout? = null
            override fun setTitle(title: String) {

            }

            override fun setExpanded(expanded: Boolean) {
            }

            override fun onFinishLoadFirstPage(title: String) {
            }
        }
    }

    override fun onBindingCreated(binding: LayoutHomeTabColumnChannelBinding) {
        // The refresh observer is registered first, so refresh events reach requestColumns and the
        // mediator once the owner is active.
        observeRefresh()
        setupViewPager()
        adjustViewPagerHeight()
        // The mediator is built last because it takes the adapter, which setupViewPager has to
        // create first.
        helper = ColumnViewPagerMediator(behavior as Fragment, binding.viewPager,fragmentAdapter)
    }

    private fun observeRefresh() {
        refreshViewModel = getViewModel(RefreshViewModel::class.java)
        refreshViewModel.refreshEvent.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // requestColumns returns early once columns have loaded, so a refresh fetches them
                // again only after a failed or empty request. The mediator is refreshed on every
                // event.
                requestColumns()
                helper.refresh()
            }
        })
    }

    private fun setupViewPager() {
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby columns does not recreate their fragments.
        binding.viewPager.setOffscreenPageLimit(3)
        // The adapter uses the hosting fragment's child fragment manager, so the page fragments
        // belong to that fragment. It also gets the no-op callback from createEmptyCallback.
        fragmentAdapter = ColumnFragmentAdapter(
            (behavior as Fragment).childFragmentManager, binding.tabs, binding.viewPager, createEmptyCallback()
        )
    }

    // Shrinks the pager by the sticky tab bar's height once laid out.
    private fun adjustViewPagerHeight() {
        // Posted so both heights are read after layout, when they are no longer zero. Example: an
        // 1800 px pager under a 120 px tab bar is set to 1680 px.
        binding.viewPager.post {
            val tabBarHeight = binding.stickyFl.height
            val viewPagerHeight = binding.viewPager.height

            val targetHeight = viewPagerHeight - tabBarHeight

            // The params are reassigned only when the height differs, which avoids another layout
            // request. If the pager has no params, nothing changes.
            binding.viewPager.layoutParams?.let { params ->
                if (params.height != targetHeight) {
                    params.height = targetHeight
                    binding.viewPager.layoutParams = params
                }
            }
        }
    }

    override fun loadData() {
        requestColumns()
    }

    private fun requestColumns() {
        if (requested) return
        requested = true
        // A new repository is created for each request. Only the callback below clears the flag.
        UploadRepository().getColumns(object : ResultCallback<Result<List<ColumnEntity>>> {
            override fun onSuccess(result: Result<List<ColumnEntity>>?) {
                if (result == null) {
                    requested = false
                    return
                }

                val data = result.data

                // A null result, missing data or an empty list clears the flag so the next load or
                // refresh can try again. Existing pages are left untouched.
                if (data == null || data.isEmpty()) {
                    requested = false
                    return
                }
                requested = true
                addColumnFragments(data)
            }

            override fun onError(e: ApiException) {
                // The API error code and message go to the component's error display, then the
                // flag is cleared so a later call can retry.
                showError(e.code, e.message)
                requested = false
            }
        })
    }

    private fun addColumnFragments(list: List<ColumnEntity>) {
        // Pages follow the order of the server list. Each column gets its own bundle holding its
        // slug as the title and the entity itself, so the entity must be Serializable.
        val fragmentPageItems = mutableListOf<FragmentPageItem>()
        for (entity in list) {
            val bundle = Bundle()
            // Flag "1" selects the recommend page and "0" the hot page. Any other value, including
            // null, selects the common page. The slug fills both text fields of each item.
            when (entity.flag) {
                "1" -> {
                    bundle.putString("COLUMN_TITLE", entity.slug)
                    bundle.putSerializable("COLUMN_ENTITY", entity)
                    val item = FragmentPageItem(
                        entity.slug, entity.slug, RecommendColumnFragment::class.java, bundle
                    )
                    fragmentPageItems.add(item)
                }
                "0" -> {
                    bundle.putString("COLUMN_TITLE", entity.slug)
                    bundle.putSerializable("COLUMN_ENTITY", entity)
                    val item = FragmentPageItem(
                        entity.slug, entity.slug, HotColumnFragment::class.java, bundle
                    )
                    fragmentPageItems.add(item)
                }
                else -> {
                    bundle.putString("COLUMN_TITLE", entity.slug)
                    bundle.putSerializable("COLUMN_ENTITY", entity)
                    val item = FragmentPageItem(
                        entity.slug, entity.slug, CommonColumnFragment::class.java, bundle
                    )
                    fragmentPageItems.add(item)
                }
            }
        }
        // The whole built list is handed to the adapter in one call.
        fragmentAdapter.setItems(fragmentPageItems)
    }
}
