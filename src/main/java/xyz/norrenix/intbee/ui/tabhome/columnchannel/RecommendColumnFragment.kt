/*
 * Loads the recommended column page in two steps. fetchRecommendIds supplies category id strings,
 * and only a non-empty list is converted to ints and passed to fetchCardsByIds. The returned cards
 * get a grid item layout before they reach onDataLoaded. An API error from either step goes to the
 * base onError with its code and message. A lazily built map caches views looked up by id until
 * the view is destroyed.
 */
package xyz.norrenix.intbee.ui.tabhome.columnchannel

import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CardRepository

/**
 * 专栏 - 推荐页 Fragment
 */
class RecommendColumnFragment : BaseColumnFragment() {
    private val repository = CardRepository()

    /**
     * 以逗号拼接 id，拼接结果未被使用
     */
    private fun joinIds(categoryIds: List<String>?) {
        if (categoryIds.isNullOrEmpty()) return
        val sb = StringBuilder()
        sb.append(categoryIds[0])
        for (i in 1 until categoryIds.size) {
            sb.append(",")
            sb.append(categoryIds[i])
        }
    }

    override fun loadPage(page: Int) {
        loadColumnIds(page)
    }

    private fun loadColumnIds(page: Int) {
        repository.fetchRecommendIds(object : ResultCallback<Result<List<String>>> {
            override fun onSuccess(result: Result<List<String>>?) {
                val categoryIds = result?.data
                // A null result, null data or an empty list ends loading with onDataLoaded(null).
                // Only page 0 also reports the title through onTypeChangedListener, so later empty
                // pages just stop.
                if (categoryIds.isNullOrEmpty()) {
                    if (page == 0) {
                        onTypeChangedListener?.onTypeChanged(title)
                    }
                    onDataLoaded(null)
                    return
                }
                loadCards(categoryIds, page)
            }

            override fun onError(e: ApiException) {
                this@RecommendColumnFragment.onError(e.code, e.message)
            }
        })
    }

    private fun loadCards(categoryIds: List<String>, page: Int) {
        // Each id string must parse as an Int; a value such as "12a" throws NumberFormatException
        // here, before any card request is made.
        val cIds = categoryIds.map { it.toInt() }
        joinIds(categoryIds)
        repository.fetchCardsByIds(cIds, object : ResultCallback<Result<List<IntBeeCardEntity>>> {
            override fun onSuccess(result: Result<List<IntBeeCardEntity>>?) {
                // Layout ids are set only on a non-empty list; null or empty data is still handed
                // to onDataLoaded unchanged.
                result?.data?.takeIf { it.isNotEmpty() }?.forEach { entity ->
                    entity.setLayoutId(R.layout.item_intbee_card_grid)
                }

                onDataLoaded(result?.data)
            }

            override fun onError(e: ApiException) {
                this@RecommendColumnFragment.onError(e.code, e.message)
            }
        })
    }

    override fun onCardClick(entity: IntBeeCardEntity) {
        // Event 50 carries the card id as target and this fragment's title as source_name, and it
        // is reported before the base click handling runs.
        val event = BehaviorData(50)
            .setTargetId(entity.cardId)
            .addExContent("source_name", title)
        reportBehavior(event)
        super.onCardClick(entity)
    }

    private var viewCache5: HashMap<Int, View>? = null
    /**
     * Views found under the current root are cached by id. Misses are not cached, and with no root
     * view the method returns null without touching the map.
     */
    override fun findCachedView(viewId: Int): View? {
        if (viewCache5 == null) {
            viewCache5 = HashMap()
        }
        var view = viewCache5!![viewId]
        if (view == null) {
            val currentView = getView() ?: return null
            view = currentView.findViewById(viewId)
            if (view != null) {
                viewCache5!![viewId] = view
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here stops views from a destroyed hierarchy being returned after a
        // new view is created.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache5?.clear()
    }
}
