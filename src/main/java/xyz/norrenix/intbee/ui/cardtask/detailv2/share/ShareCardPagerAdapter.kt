/*
 * Sends each ShareCardType to its own page holder. The holder is built on the first createView for
 * that type and reused from pageCache on later calls, so an adapter holds at most one holder per
 * type. bindView only reaches holders that createView has already made.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

import android.content.Context
import android.view.View
import xyz.norrenix.intbee.data.entity.ProductOpenGroup
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.ui.inviteregister.viewpage.PosterHolder

internal class ShareCardPagerAdapter(
    val detail: CardTaskEntity,
    val storeUrlIcon: String,
    val firstMeasureContent: ProductOpenGroup? = null,
    val joinUserIcons: List<String>?
) : PosterHolder<ShareCardType> {

    /**
     * Keyed by the singleton card objects, so there is one entry per card type.
     */
    private val pageCache: MutableMap<ShareCardType, PosterHolder<Any>> = mutableMapOf()

    private  fun createPage(shareCardType: ShareCardType):PosterHolder<Any>{
        return when(shareCardType){
            ShareCardType.BrandInviteCard -> BrandInviteCardPage(detail,storeUrlIcon)
            // firstMeasureContent must be non-null whenever this type is requested, or the !!
            // throws.
            ShareCardType.MeasureContentCard -> MeasureContentCardPage(detail,firstMeasureContent!!)
            ShareCardType.JoinUsersCard -> ApplyInfoCardItem(detail, joinUserIcons)
            ShareCardType.StoreIconCard -> DescCardItem(detail,storeUrlIcon)
        }
    }

    override fun createView(context: Context, viewType: Int, data: ShareCardType): View {
        val pageHolder = pageCache.getOrPut(data){
            createPage(data)
        }
        return pageHolder.createView(context, viewType, data)
    }

    override fun bindView(context: Context, viewType: Int, data: ShareCardType) {
        // Does nothing for a type whose view has not been created yet.
        pageCache[data]?.let {
            it.bindView(context,viewType,data)
        }
    }

}
