/*
 * Column fragment that fills the base list with hot cards from UploadRepository. The request
 * carries only the page number, so the column entity and title do not filter it. Results are
 * tagged with the grid layout and passed to onDataLoaded, and failures go to onError.
 */
package xyz.norrenix.intbee.ui.tabhome.columnchannel

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity
import xyz.norrenix.intbee.data.response.HotIntBeeCardResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UploadRepository

class HotColumnFragment : BaseColumnFragment() {
    private val hotApi = UploadRepository()

    private fun loadHotCards(page: Int) {
        val options = Options()
        options.page = page
        hotApi.getHotCards(options, object : ResultCallback<Result<HotIntBeeCardResp>> {
            override fun onFailure(e: ApiException) {
                onError(e.resultCode, e.message)
            }

            // The result itself may be null. A null result or missing data yields null cards, and
            // onDataLoaded then leaves page unchanged.
            override fun onSuccess(result: Result<HotIntBeeCardResp>?) {
                val cards = result?.data?.cards
                if (!cards.isNullOrEmpty()) {
                    IntBeeCardEntity.addLayout(cards, R.layout.item_intbee_card_grid)
                }
                onDataLoaded(cards)
            }

        })
    }

    /**
     * Event 55 with the card id and title is logged, then the base class opens the detail screen.
     */
    override fun onCardClick(entity: IntBeeCardEntity) {
        sendBehaviorEvent(BehaviorData(55)
                .setId(entity.cardId)
                .addParam("source_name", getTitle()))
        super.onCardClick(entity)
    }

    override fun loadPage(page: Int) {
        loadHotCards(page)
    }
}
