/*
 * Shows the shops for the uuid passed in the launching intent and lets the user dial a shop from
 * its contact button. The list base class drives loading: every page request lands in onLoadPage,
 * which fetches the shops for that uuid through the repository and hands the result to helper.
 * Pull-to-refresh uses the same path through the given refresh layout. A click on the contactTv
 * child view, which the adapter registers, passes that row's mobile to dialPhone.
 */
package xyz.norrenix.intbee.ui.merchant

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.data.entity.ManufactureShopEntity
import xyz.norrenix.intbee.databinding.ActivityManufactureShopsBinding
import xyz.norrenix.intbee.util.addHeaderView
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.repository.ManufactureShopRepository
import xyz.norrenix.intbee.ui.merchant.adapter.ManufactureShopAdapter

class ManufactureShopsActivity : ListBasicActivity<ActivityManufactureShopsBinding, ManufactureShopEntity>() {

    /**
     * Falls back to the empty string when the intent carries no UUID_KEY extra, and that value is
     * still sent to the repository.
     */
    private val uuid: String by extraDelegateWithDefault(UUID_KEY, "")

    private val repository = ManufactureShopRepository()

    override fun getContentLayoutId(): Int = R.layout.activity_manufacture_shops

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getAdapter(): BaseAdapterV2<ManufactureShopEntity> =
        ManufactureShopAdapter(this)
            .apply { addHeaderView(this@ManufactureShopsActivity, 7) }

    override fun configure(config: ListConfigBuilder<ManufactureShopEntity>) {
        super.configure(config)
        // With load-more off, only the start page is requested, which matters because onLoadPage
        // ignores its page number.
        config.setLoadMoreEnabled(false)
            .setRefreshLayout(binding.swipeRefreshLayout)
            .setItemBinder { view, entity, _ ->
                if (view.id == R.id.contactTv) {
                    val num = entity.mobile
                    dialPhone(num)
                }
            }
    }

    override fun onLoadPage(page: Int) {
        // The page argument is ignored, so each load fetches the same full request for uuid.
        loadShops()
    }

    private fun loadShops() {
        launchCatching {
            helper.onDataLoaded(repository.getShops(uuid))
        }
    }

    private fun dialPhone(number: String?) {
        // Null, empty and whitespace-only numbers show a toast and never reach the dialer.
        if (number.isNullOrBlank()) {
            showToast("号码为空！")
            return
        }
        try {
            // ACTION_DIAL opens the dialer pre-filled with the number and does not place the call.
            // An ActivityNotFoundException when no app handles it is caught below.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$number")
            intent.data = data
            startActivity(intent)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    companion object {
        /**
         * Callers put the manufacture uuid under this key.
         */
        const val UUID_KEY = "MANUFACTURE_UUID"
    }
}
