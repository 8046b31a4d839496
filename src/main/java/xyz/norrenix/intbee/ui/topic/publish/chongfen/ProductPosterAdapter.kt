/*
 * Binds each PosterData into a poster card: the background, the input text, the topic name, the
 * signed-in user's icon and alias, and a row of product cards built in code. The blurred
 * background is loaded through Glide into PosterBitmapTarget, which stores it back into the item's
 * bgBitmap so later binds reuse it without reloading. Taps on the content and edit views are
 * reported as child clicks to the adapter's listener.
 */
package xyz.norrenix.intbee.ui.topic.publish.chongfen

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.target.ImageViewTarget
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ItemChongfenPosterProductBinding
import xyz.norrenix.intbee.databinding.ItemTopicChongfenPosterBinding
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.setVisible

internal class ProductPosterAdapter(context: Context) : BaseAdapterV2<PosterData>(context) {

    /**
     * Read once when the adapter is created. If it is null at that point, the icon and alias are
     * never set on any card.
     */
    private val user = AppStore.getInstance().userInfo

    override fun convertItem(helper: BaseViewHolder, item: PosterData, position: Int) {
        val binding = DataBindingUtil.bind<ItemTopicChongfenPosterBinding>(helper.itemView)
        if (binding != null) {
            binding.setBgUrl(item.bgUrl)
            binding.setContent(item.inputTxt)
            binding.setTopicName(item.topicName)
            if (user != null) {
                binding.setUserIcon(user.icon)
                binding.setUserName(user.alias)
            }


            // 背景高斯模糊
            val bgV = helper.getView<View>(R.id.dimBgV)
            loadBgBitmap(bgV as ImageView, item)

            // 商品 用代码添加入
            bindProductViews(binding.productContainer, item.products)
            // Registers the content and edit views so their taps reach the adapter's item child
            // click listener.
            helper.addOnClickListener(R.id.contentV)
                .addOnClickListener(R.id.editV)
        }
    }

    private fun loadBgBitmap(view: ImageView, item: PosterData) {
        // The first bind loads bgUrl with blurContext applied. Later binds find the bgBitmap that
        // PosterBitmapTarget stored.
        if (item.bgBitmap == null) {
            GlideHelper.with(context).asBitmap().load(item.bgUrl).blurContext(context, 25).into(PosterBitmapTarget(view, item))
        } else {
            // Clearing the view drops a Glide load still tied to this recycled view, so it cannot
            // overwrite the cached bitmap that is set next.
            GlideHelper.with(context).clear(view)
            view.setImageBitmap(item.bgBitmap)
        }
    }

    private fun bindProductViews(group: ViewGroup, list: List<ProductEntity>) {
        // Child views are reused across binds: only missing ones are added and none are removed.
        // With 2 children and 4 products, 2 are added. A later bind with 1 product keeps all 4
        // children and hides 3 of them.
        if (list.isEmpty() && group.childCount == 0) {
            return
        }
        val needAddView = list.size - group.childCount
        if (needAddView > 0) {
            repeat(needAddView) {

                val binding = DataBindingUtil.inflate<ItemChongfenPosterProductBinding>(LayoutInflater.from(context), R.layout.item_chongfen_poster_product, null, false)

                group.addView(binding.root)
            }
        }
        // 先全部隐藏 在显示
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            child.setVisible(false)
        }

        // The first list.size children are shown and refilled in list order. Children past that
        // point stay hidden.
        for (i in list.indices) {
            val child = group.getChildAt(i)

            child.setVisible(true)
            val productBinding = DataBindingUtil.getBinding<ItemChongfenPosterProductBinding>(child)
            if (productBinding != null) {
                val info = list[i]
                productBinding.setCoverUrl(info.cover)
                productBinding.setProductName(info.name)
                productBinding.setPriceTxt(info.productPrice.formatTwoDecimal())
                // A coupon price of exactly 0.0 clears the coupon text, so a reused child does not
                // keep a previous product's coupon line.
                val noCoupon = info.spreadCouponPrice == 0.0
                if (!noCoupon) {
                    productBinding.setCouponTxt("粉丝专享立减${info.spreadCouponPrice.formatTwoDecimal()}元")
                } else {
                    productBinding.setCouponTxt("")
                }
            }

        }
    }

    private class PosterBitmapTarget(private val view: ImageView, private val item: PosterData) :
        ImageViewTarget<Bitmap>(view) {
        override fun setResource(resource: Bitmap?) {
            if (resource != null) {
                // Storing the bitmap in the item is what lets loadBgBitmap skip Glide next time. A
                // null resource leaves both the view and the cache unchanged.
                item.bgBitmap = resource
                view.setImageBitmap(resource)
            }
        }
    }

    override fun getItemLayoutId(item: PosterData?): Int {
        return R.layout.item_topic_chongfen_poster
    }
}
