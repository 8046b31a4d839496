/*
 * Lets an Activity or Fragment pick a logistics company. loadCompanies fetches the company list,
 * caches it, passes it to onSuccess and then launches IndexBarActivity for a result. The same
 * cached list is wrapped into the picker's extras and later indexed by parseSelection, so the
 * result Intent must go back to the instance that started the picker. release drops the host
 * references, after which startPicker does nothing.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import xyz.norrenix.intbee.data.entity.LogisticCompanyEntity
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.ui.activity.IndexBarActivity

class LogisticCompanySelector {

    private var activity: Activity? = null
    private var fragment: Fragment? = null
    private val repository = ShopApiClient()
    /**
     * Only a non-empty list counts as cached; an empty fetch result is stored, but the next call
     * fetches again.
     */
    private var companies: List<ExpressCompanyDate>? = null

    constructor(activity: Activity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    private fun createPickerIntent(): Intent {
        // Throws if a fragment host is no longer attached to an activity.
        val context = activity ?: fragment?.let { it.activity!! }
        val intent = Intent(context, IndexBarActivity::class.java).apply {
            putExtra("TITLE_EXTRA", "选择物流")
            putExtra("DATA_EXTRA", buildItemExtras())
        }
        return intent
    }

    private fun buildCompanyItems(list: List<LogisticCompanyEntity>?): List<ExpressCompanyDate> {
        return list?.map {
            ExpressCompanyDate(
                it.company,
                it.companyNo,
                it.category
            )
        } ?: emptyList()
    }

    private fun buildItemExtras(): ArrayList<ExpressCompanyItem> {
        return companies?.map(::ExpressCompanyItem)?.toCollection(ArrayList()) ?: arrayListOf()
    }

    private fun startPicker(requestCode: Int) {
        if (activity == null && fragment == null) return
        startForResult(createPickerIntent(), requestCode)
    }

    private fun startForResult(intent: Intent, requestCode: Int) {
        // Each constructor sets only one host, so only one of these calls fires; with a fragment
        // host, the result is delivered to that fragment.
        activity?.startActivityForResult(intent, requestCode)
        fragment?.startActivityForResult(intent, requestCode)
    }

    fun parseSelection(intent: Intent?): ExpressCompanyDate? {
        if (intent == null) return null
        val index = intent.getIntExtra("RETURN_SELECT_INDEX", -1)
        if (index == -1) return null
        // The index refers to positions in companies in the order sent by buildItemExtras. Null is
        // returned when nothing has been loaded; an index outside the list throws.
        return companies?.get(index)
    }

    fun release() {
        activity = null
        fragment = null
    }

    fun loadCompanies(
        requestCode: Int,
        onSuccess: (List<ExpressCompanyDate>) -> Unit,
        onFail: () -> Unit,
    ) {
        val cache = companies
        if (!cache.isNullOrEmpty()) {
            onSuccess(cache)
            // onSuccess runs before the picker starts, on both the cached path and the fetched
            // path.
            startPicker(requestCode)
            return
        }

        repository.fetchLogisticCompanies(object : ResultCallback<List<LogisticCompanyEntity?>?> {
            override fun onSuccess(data: List<LogisticCompanyEntity?>?) {
                // Null entries are dropped before mapping, so the indices the picker returns match
                // the stored list.
                val mapped = buildCompanyItems(data?.filterNotNull())
                companies = mapped
                onSuccess.invoke(mapped)
                startPicker(requestCode)
            }

            override fun onError(error: ApiException?) {
                onFail()
            }
        })
    }
}
