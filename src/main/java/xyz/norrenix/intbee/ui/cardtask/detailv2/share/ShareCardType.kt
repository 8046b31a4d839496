/*
 * Lists the four share card kinds, and ShareCardPagerAdapter maps each object to a page holder.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

sealed class ShareCardType{

    /**
     * 品牌邀请卡片
     */
    object BrandInviteCard:ShareCardType()

    /**
     * 测量内容卡片
     */
    object MeasureContentCard:ShareCardType()

    /**
     * 加入用户卡片
     */
    object JoinUsersCard:ShareCardType()

    /**
     * 店铺图标卡片
     */
    object StoreIconCard:ShareCardType()
}
