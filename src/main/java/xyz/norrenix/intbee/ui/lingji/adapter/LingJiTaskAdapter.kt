/*
 * Binds each task to the single item_lingji_task row. The row shows a tag badge, a thumbnail, the
 * title, the reward, the share count and a type icon. The badge shows only the first tag, filled
 * with the color from tagColorRes. The thumbnail shows only the first picture's link. Each of the
 * two is hidden when its list is null or empty.
 */
package xyz.norrenix.intbee.ui.lingji.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.getResColor
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.LingJiTaskEntity

class LingJiTaskAdapter(context: Context) : BaseAdapterV2<LingJiTaskEntity>(context) {

    override fun getItemLayoutId(item: LingJiTaskEntity?): Int {
        return R.layout.item_lingji_task
    }

    /**
     * Visibility is set on both branches because row views are reused. Without the false branch, a
     * badge shown for one task would stay visible on a later task that has no tags.
     */
    private fun bindTags(v: SuperTextView, item: LingJiTaskEntity) {
        if (item.tags.isNullOrEmpty()) {
            v.setVisible(false)
        } else {
            v.setVisible(true)
            val color = context.getResColor(item.tagColorRes)
            v.setSolid(color)
            v.text = item.tags[0]
        }
    }

    /**
     * Same show-or-hide pattern as bindTags, applied to the first picture. Loading uses round = 4,
     * as in the material thumbnails.
     */
    private fun bindPicture(v: ImageView, item: LingJiTaskEntity) {
        if (item.pictures.isNullOrEmpty()) {
            v.setVisible(false)
        } else {
            v.setVisible(true)
            ImageLoader.load(imageView = v, url = item.pictures[0].link, round = 4)
        }
    }

    override fun convertItem(helper: BaseViewHolder, item: LingJiTaskEntity, itemType: Int) {
        bindTags(helper.getView(R.id.tagV), item)
        bindPicture(helper.getView(R.id.taskPicIv), item)
        // The reward is rewardAmount / 100 after formatTwoDecimal, inserted into "¥%s" and passed
        // to sizeKeywords with size 18. The share text is built by concatenation, so a shareCount
        // of 3 reads "已分享3次".
        helper.setText(R.id.taskNameTv, item.title)
                .setText(R.id.rewardIv, TextSpanUtils.sizeKeywords("¥%s", 18, (item.rewardAmount / 100).formatTwoDecimal()))
                .setText(R.id.shareCountTv, "已分享" + item.shareCount + "次")
                .setImageResource(R.id.typeIconIv, item.typeIconRes)
    }


}
