/*
 * Shows the basic privilege list, loaded in one unpaged request. The layout starts hidden and
 * becomes visible only when a non-empty list arrives. Both reload and loadPage run the same fetch.
 * Tapping an item opens the privilege description screen at that item's position.
 */
package xyz.norrenix.intbee.ui.grade.components

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.data.response.BasicPrivilege
import xyz.norrenix.intbee.databinding.LayoutBasicPrivilegeBinding
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.GradeRepository
import xyz.norrenix.intbee.ui.grade.BasicPrivilegeInstrActivity
import xyz.norrenix.intbee.ui.grade.adapter.BasicPrivilegeAdapter

class BasicPrivilegeComponent(baseBehavior: Navigator) :
    BaseListComponent<LayoutBasicPrivilegeBinding, BasicPrivilege>(baseBehavior) {
    private suspend fun fetchPrivileges() {
        try {
            // A null or empty list leaves the section hidden and never calls onDataLoaded.
            GradeRepository().getBasicPrivileges()?.let { items ->
                if (items.isNotEmpty()) {
                    binding.root.setVisible(true)
                    // Visibility is set before the items are handed to the list.
                    onDataLoaded(items)
                }
            }
        } catch (ex: ApiException) {
            // Errors are reported, and the section keeps whatever visibility it had.
            reportError(ex.code, ex.message)
        }
    }

    override fun onReload() {
        super.onReload()
        launch {
            fetchPrivileges()
        }
    }

    override fun getAdapter(): BaseAdapterV2<BasicPrivilege> {
        return BasicPrivilegeAdapter(context)
    }

    /**
     * The page number is ignored, so every call fetches the whole list again.
     */
    override fun loadPage(page: Int) {
        launch {
            fetchPrivileges()
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onBindingCreated(binding: LayoutBasicPrivilegeBinding) {
        super.onBindingCreated(binding)
        // Stays hidden until a non-empty privilege list arrives
        binding.root.setVisible(false)
    }

    override fun onItemClick(item: BasicPrivilege, position: Int) {
        super.onItemClick(item, position)
        startActivityWithExtras(BasicPrivilegeInstrActivity::class.java, Bundle().apply {
            // The position is sent so the description screen can open at the tapped item, for
            // example 2 for the third row.
            putInt("APPOINT_TARGET", position)
        })
    }

    override fun getPageSize(): Int {
        // Together with isPagingEnabled returning false, this keeps the list to one single fetch.
        return 1;
    }
    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.id.basicPrivilege
    }


}
