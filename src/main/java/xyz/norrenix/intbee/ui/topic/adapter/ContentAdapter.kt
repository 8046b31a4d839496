/*
 * Topic content list adapter that chooses one of three row layouts for each item and fills it
 * through data binding. getItemLayoutId picks the layout from the item's image links and products.
 * convertItem then passes the row to the bind method for that layout id, which hands the row's
 * binding to a fill method that subclasses can override. Each fill method also registers the row's
 * clickable child ids, and the listener set up in init sends those clicks to the base adapter's
 * like, preview and profile helpers or to the detail screen.
 */
package xyz.norrenix.intbee.ui.topic.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.databinding.ItemTopicChongfenMultProductsBinding
import xyz.norrenix.intbee.databinding.ItemTopicChongfenOneProductBinding
import xyz.norrenix.intbee.databinding.ItemTopicContentBinding
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity
import xyz.norrenix.intbee.util.loadRoundedImage
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.utils.DateUtils

open class ContentAdapter(context: Context) : BaseContentAdapter(context) {

    init {
        // These cases only fire for ids that the fill methods registered with addOnClickListener.
        // pos is used to index data directly, and toggleLike adds the header offset itself.
        setOnItemChildClickListener { _, view, pos ->
            when (view.id) {
                R.id.likeIv, R.id.linkCountV -> {
                    val item = data[pos]
                    // When isLoggedOut() is true, which happens when CommonUtils.isTokenEmpty()
                    // returns false, the like is toggled in place; otherwise the tap opens the
                    // detail screen.
                    if (isLoggedOut()) {
                        toggleLike(item, pos)
                    } else {
                        openDetail(item)
                    }
                }
                R.id.iconV -> openUserProfile(pos)
                // The three image slots map to indexes 0 to 2, the same limit previewImage puts on
                // its list.
                R.id.image1V -> previewImage(pos, 0, view)
                R.id.image2V -> previewImage(pos, 1, view)
                R.id.image3V -> previewImage(pos, 2, view)
                R.id.productContainerBg -> openUserProfile(pos)
            }
        }
    }

    private fun isLoggedOut() = !CommonUtils.isTokenEmpty()

    private fun bindMultiProductsHolder(helper: BaseViewHolder, item: ContentEntity) {
        // DataBindingUtil.bind returns the binding already attached to a recycled item view or
        // creates a new one. A null result leaves the row unfilled.
        val binding = DataBindingUtil.bind<ItemTopicChongfenMultProductsBinding>(helper.itemView)
        if (binding != null) {
            fillMultiProducts(binding, helper, item)
        }
    }

    private fun bindOneProductHolder(helper: BaseViewHolder, item: ContentEntity) {
        val binding = DataBindingUtil.bind<ItemTopicChongfenOneProductBinding>(helper.itemView)
        if (binding != null) {
            fillOneProduct(binding, helper, item)
        }
    }

    private fun bindContentHolder(helper: BaseViewHolder, item: ContentEntity) {
        val binding = DataBindingUtil.bind<ItemTopicContentBinding>(helper.itemView)
        if (binding != null) {
            fillContent(binding, helper, item)
        }
    }

    /**
     * Children are only added, never removed, so the container keeps as many image views as the
     * longest list it has shown and hides the extra ones. Each child is cast to ImageView, so the
     * container must hold nothing else.
     */
    private fun fillCoverImages(container: ViewGroup, list: List<ProductEntity>) {
        val childCount = container.childCount
        val count = list.size
        val move = count - childCount
        // Converts 36dp and 2dp to pixels with rounding. At density 3, 36 × 3 + 0.5 = 108.5 gives
        // 108 px, and 2 × 3 + 0.5 = 6.5 gives 6 px.
        val w = (36 * context.resources.displayMetrics.density + 0.5f).toInt()
        val margin = (2 * context.resources.displayMetrics.density + 0.5f).toInt()
        // With three children and five products, move is 2 and two views are added. With five
        // children and two products, move is negative, nothing is added and children 2 to 4 are
        // hidden.
        if (move > 0) {
            for (i in 0 until move) {
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                val layoutParams = ViewGroup.MarginLayoutParams(w, w)
                layoutParams.marginEnd = margin
                container.addView(imageView, layoutParams)
            }
        }
        // show image
        for (i in 0 until container.childCount) {
            val imageView = container.getChildAt(i) as ImageView
            if (i >= count) {
                imageView.setVisible(false)
            } else {
                imageView.setVisible(true)
                imageView.loadRoundedImage(list[i].cover, 2)
            }
        }
    }

    private fun openDetail(item: ContentEntity) {
        // Without a Navigator context, or for an item whose isChongFenType is true, the tap does
        // nothing.
        val nav = context as? Navigator ?: return
        if (item.isChongFenType) {
            return
        } else {
            val bundle = Bundle()
            bundle.putString("EXTRA_CONTENT_ID", item.id)
            nav.startActivityWithExtras(TopicContentDetailActivity::class.java, bundle)
        }
    }

    override fun convertItem(helper: BaseViewHolder, item: ContentEntity, layoutResId: Int) {
        when (layoutResId) {
            R.layout.item_topic_chongfen_one_product -> {
                bindOneProductHolder(helper, item)
            }
            R.layout.item_topic_chongfen_mult_products -> {
                bindMultiProductsHolder(helper, item)
            }
            R.layout.item_topic_content -> {
                bindContentHolder(helper, item)
            }
        }

    }

    /**
     * Rows with no image links but at least one product use a product layout, chosen by product
     * count. Every other row uses the plain content layout. For example, 0 images and 3 products
     * give the multi-product layout, while 2 images and 1 product give the content layout.
     */
    override fun getItemLayoutId(item: ContentEntity): Int {
        val imultlist = item.imageLinks
        if (imultlist.size <= 0 && item.products.isNotEmpty()) {
            if (item.products.size == 1) {
                return R.layout.item_topic_chongfen_one_product
            } else {
                return R.layout.item_topic_chongfen_mult_products
            }
        } else {
            return R.layout.item_topic_content
        }
    }

    /**
     * getItemLayoutId picks this layout only when products holds more than one entry.
     */
    protected open fun fillMultiProducts(binding: ItemTopicChongfenMultProductsBinding, helper: BaseViewHolder, item: ContentEntity) {
        // 用户头像
        binding.coverUrl = item.user?.icon
        // 用户昵称
        binding.time = item.user?.alias
        // 用户等级或者认证
        if (item.user?.isOfficial() == true) {
            // The level resource is set only for users who are not official; official users get
            // the tag flag instead.
            binding.isShowMultiTag = true
        } else {
            binding.isShowMultiTag = false
            binding.tagCount = item.user?.levelRes ?: 0
        }
        // 用户发布时间
        binding.productName = DateUtils.formatUnixTime(item.createTime, "yyyy/MM/dd") ?: ""
        // 文字内容
        binding.content = item.title
        // 用户发布的内容被点击的次数
        binding.price = formatCount(item.viewCount)
        // 商品展示的位置
        helper.addOnClickListener(R.id.productContainerBg).addOnClickListener(R.id.iconV)
        // 商品图像设置
        if (item.products.isNotEmpty()) {
            // 获取一个容器
            val cover = binding.coverContainer
            fillCoverImages(cover, item.products)
        }
    }

    protected open fun fillOneProduct(binding: ItemTopicChongfenOneProductBinding, helper: BaseViewHolder, item: ContentEntity) {
        // 用户头像
        binding.userIcon = item.user?.icon
        // 用户昵称
        binding.userName = item.user?.alias
        // 用户等级或者认证
        if (item.user?.isOfficial() == true) {
            binding.isOfficial = true
        } else {
            binding.isOfficial = false
            binding.userGradeRes = item.user?.levelRes ?: 0
        }
        // 用户发布时间
        binding.timeTxt = DateUtils.formatUnixTime(item.createTime, "yyyy/MM/dd") ?: ""
        // 文字内容
        binding.content = item.title
        // 用户发布的内容被点击的次数
        binding.viewCountTxt = formatCount(item.viewCount)
        // 商品展示的位置
        helper.addOnClickListener(R.id.productContainerBg).addOnClickListener(R.id.iconV)
        // 商品图像设置
        if (item.products.isNotEmpty()) {
            // Only the first product is shown, since this layout is picked only when there is
            // exactly one.
            val productItem = item.products[0]
            binding.productCover = productItem.cover // 商品封面
            binding.productName = productItem.name // 商品名称
        }
    }

    protected open fun fillContent(binding: ItemTopicContentBinding, helper: BaseViewHolder, item: ContentEntity) {
        // 用户头像
        binding.imageUrl = item.user?.icon
        // 用户昵称
        binding.viewCount = item.user?.alias
        // 用户等级或者认证
        if (item.user?.isOfficial() == true) {
            binding.isShowCount = true
        } else {
            binding.isShowCount = false
            binding.imageCount = item.user?.levelRes ?: 0
        }
        // 用户发布时间
        binding.topic = DateUtils.formatUnixTime(item.createTime, "yyyy/MM/dd") ?: ""

        // images
        val imultlist = item.imageLinks

        // The first three links fill the three image slots, and missing ones get an empty string;
        // for example, a single link leaves the second and third slots empty.
        binding.avatarUrl = if (imultlist.size >= 1) imultlist[0] else ""

        binding.imageUrl2 = if (imultlist.size >= 2) imultlist[1] else ""

        binding.time = if (imultlist.size >= 3) imultlist[2] else ""

        // 文字内容
        binding.content = item.title
        // 点赞的状态
        binding.setOfficial(item.isLiked)
        // 赞的次数
        binding.userGrade = item.likeCount
        // 用户发布的内容被点击的次数
        binding.linkCount = formatCount(item.viewCount)
        binding.isShowImages = item.isChongFenType
        // 子控件点击事件
        helper.addOnClickListener(R.id.likeIv).addOnClickListener(R.id.linkCountV).addOnClickListener(R.id.iconV)
            .addOnClickListener(R.id.image1V).addOnClickListener(R.id.image2V).addOnClickListener(R.id.image3V)
    }

    /**
     * Because this method is final, no subclass version of it runs when the init block calls it
     * during construction.
     */
    final override fun setOnItemChildClickListener(listener: BaseQuickAdapter.OnItemChildClickListener?) {
        super.setOnItemChildClickListener(listener)
    }
}
