/*
 * Column fragment that fills the base list through a card search. loadCards builds a SearchCardReq
 * from the column entity's flag and the title, adds the page number and sends it. Non-empty
 * results are tagged with the grid item layout before going to onDataLoaded, and failures go to
 * onError. Card clicks are logged before the base navigation runs.
 */
package xyz.norrenix.intbee.ui.tabhome.columnchannel

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity
import xyz.norrenix.intbee.data.request.SearchCardReq
import xyz.norrenix.intbee.data.response.CardResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CardRepository

class CommonColumnFragment : BaseColumnFragment() {
    private val cardApi = CardRepository()

    private fun loadCards(page: Int) {
        val req = SearchCardReq()
        if (entity != null) {
            // Flag "2" searches by productName and "7" by taskSection. Any other flag searches by
            // activity, and with no entity the search is by productName. The search text is always
            // the column title.
            when (entity!!.flag) {
                "2" -> {
                    req.searchBy = "productName"
                    req.searchText = getTitle()
                }
                "7" -> {
                    req.searchBy = "taskSection"
                    req.searchText = getTitle()
                }
                else -> {
                    req.searchBy = "activity"
                    req.searchText = getTitle()
                }
            }
        } else {
            req.searchText = getTitle()
            req.searchBy = "productName"
        }

        req.page = page
        cardApi.searchCards(req, object : ResultCallback<Result<CardResp>> {
            override fun onSuccess(result: Result<CardResp>) {
                val cards = result.data?.cards
                // A null or empty list skips addLayout but still reaches onDataLoaded. There a
                // null list keeps page unchanged, while an empty list advances it.
                if (!cards.isNullOrEmpty()) {
                    IntBeeCardEntity.addLayout(cards, R.layout.item_intbee_card_grid)
                }
                onDataLoaded(cards)
            }

            override fun onFailure(e: ApiException) {
                onError(e.resultCode, e.message)
            }
        })
    }

    /**
     * Event 55 with the card id and title is sent before super opens the detail screen.
     */
    override fun onCardClick(entity: IntBeeCardEntity) {
        sendBehaviorEvent(BehaviorData(55)
                .setId(entity.cardId)
                .addParam("source_name", getTitle()))
        super.onCardClick(entity)
    }

    override fun loadPage(page: Int) {
        loadCards(page)
    }
}
