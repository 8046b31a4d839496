/*
 * Fills in a product's detail card (cover, tagged title, description, heat, want state, coupon)
 * each time a ProductLoadedEvent supplies the product; until then every handler returns early
 * because product is null. bindEntity runs the bind helpers and starts loadPassUsers, whose result
 * feeds a PassUserAdapter into the LimitScrollerView; onResume restarts that scroller and onStop
 * pauses it. A want tap calls the repository, changes the shared product object in place, posts a
 * ProductWantEvent and rebinds, with the requesting flag ignoring taps while a request runs.
 */
package xyz.norrenix.intbee.ui.product.component

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.entity.User
import xyz.norrenix.intbee.databinding.ComponentProductDetailInfoBinding
import xyz.norrenix.intbee.databinding.ItemProductDetailPassUserBinding
import xyz.norrenix.intbee.event.ProductWantEvent
import xyz.norrenix.intbee.repository.ShopRepository
import xyz.norrenix.intbee.ui.product.ProductDetailLauncher
import xyz.norrenix.intbee.ui.product.ProductLoadedEvent
import xyz.norrenix.intbee.ui.product.PublishEvent
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra
import xyz.norrenix.intbee.ui.topic.publish.chongfen.ChongFenPublishActivity
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.widget.LimitScrollerView
import xyz.norrenix.intbee.widget.SpacingDecoration

class InfoComponent :
    BasicComponent<ComponentProductDetailInfoBinding>(R.id.infoComponent) {

    private val repository = ShopRepository()

    /**
     * Checked and set by onWantClicked; it is cleared only through the block handed to
     * launchCatching.
     */
    private var requesting = false

    private var product: ProductEntity? = null

    private fun onCouponClicked() {
        val product = product ?: return
        // The publish screen opens only when ProductDetailLauncher.launch returns true, and it
        // receives the product as a one-item list inside PublishExtra under the key EXTRA_DATA.
        if (ProductDetailLauncher.launch(this, product.id)) {
            val products = ArrayList<ProductEntity>()
            products.add(product)
            val extra = PublishExtra(products = products)
            startActivityWithArgs(ChongFenPublishActivity::class.java, "EXTRA_DATA" to extra)
        }
    }

    private fun onWantClicked() {
        val product = product ?: return
        // Captured at tap time, so the branch follows the state shown when the user tapped.
        val wanted = product.isWanted
        if (requesting) return
        // The busy check comes first, so a tap during a request never reaches the launcher.
        if (!ProductDetailLauncher.launch(this, product.id)) return
        requesting = true
        launchCatching({ requesting = false }) {
            if (!wanted) {
                repository.blockUser(product.id)
                // Flag and count change only after the repository call returns without throwing,
                // so a failed request leaves the shown state as it was; the local product is the
                // same object as the field.
                product.isWanted = true
                product.addWanted(1)
            } else {
                repository.unblockUser(product.id)
                product.isWanted = false
                product.addWanted(-1)
            }
            // Other listeners get the product id and the new flag before the card itself is
            // rebound.
            postWantEvent(product)
            bindWantState(product)
        }
    }

    private fun loadPassUsers() {
        val product = product ?: return
        val productId = product.id
        launchCatching {
            val options = Options()
            // At most 30 users are requested; on a null or empty result showPassUsers is not
            // called and the scroller keeps whatever it had.
            options.limit = 30
            val users = repository.getUsers(productId, options)
            if (!users.isNullOrEmpty()) {
                showPassUsers(users)
            }
        }
    }

    /**
     * Each call installs a new adapter and restarts scrolling, so a reload replaces the earlier
     * user list.
     */
    private fun showPassUsers(users: List<User>) {
        val adapter = PassUserAdapter(users, this)
        binding.limitScroller.setAdapter(adapter)
        binding.limitScroller.startScroll()
    }

    private fun postWantEvent(entity: ProductEntity) {
        IntbeeApplication.getInstance()
            .eventBus
            .post(ProductWantEvent(entity.id, entity.isWanted))
    }

    private fun bindEntity() {
        val product = product ?: return
        binding.productCoverUrl = product.cover
        bindTitle(product)
        binding.productDesc = product.desc
        bindHeat(product)
        // Only this step is asynchronous; the other bindings finish before any users arrive.
        loadPassUsers()
        bindWantState(product)
        bindCoupon(product)
    }

    private fun bindCoupon(entity: ProductEntity) {
        // When the price is zero or below, hasCoupon and the price texts are not written at all,
        // so values from an earlier binding stay.
        val limited = entity.spreadCouponPrice > 0
        if (limited) {
            binding.hasCoupon = limited
            binding.couponPrice = entity.spreadCouponPrice.formatTwoDecimal() + "元丨粉丝专属优惠券"
            val statistics = "智蜂参考价：" + entity.productPrice.formatTwoDecimal() + "元/" + entity.stockName
            binding.productPriceTxt = statistics
        }
    }

    /**
     * For a wantNum of 12 the text is "已想要(12)" when wanted and "想要(12)" otherwise.
     */
    private fun bindWantState(entity: ProductEntity) {
        val wanted = entity.isWanted
        binding.setIsWanted(wanted)
        if (wanted) {
            binding.wantedTxt = "已想要(" + entity.wantNum + ")"
        } else {
            binding.wantedTxt = "想要(" + entity.wantNum + ")"
        }
    }

    private fun bindHeat(entity: ProductEntity) {
        val heatNum = entity.heatNum
        // The zone-hot flag is true only for a heat of exactly 0.
        binding.isZoneHot = heatNum == 0
        // Values up to 9999 are shown whole, enlarged to size 22.
        if (heatNum <= 9999) {
            binding.hotValueTxt = TextSpanUtils.sizeKeywords(
                "%s",
                22,
                heatNum.toString()
            )
        } else {
            // Above 9999 the heat is shown in units of ten thousand with one decimal digit
            val intValue = heatNum / 10000
            // Thousands digit, truncated rather than rounded: 123456 gives 12 and 3, shown as
            // "12.3万", and 19999 shows as "1.9万".
            val integerPart = heatNum % 10000 / 1000
            binding.hotValueTxt = TextSpanUtils.sizeKeywords(
                "%s万",
                22,
                "$intValue.$integerPart"
            )
        }
    }

    private fun buildTagStyle(): SpacingDecoration {
        val context = context
        val bg = getColor4(context, R.color.tag_light_orange_bg)
        val style = SpacingDecoration(bg)
        // Converts dp to pixels with rounding; at density 3, 2dp is 3*2+0.5 = 6.5, which toInt
        // makes 6.
        val dp2 = (context.resources.displayMetrics.density * 2 + 0.5f).toInt()
        val dp8 = (context.resources.displayMetrics.density * 8 + 0.5f).toInt()
        val dp15 = (context.resources.displayMetrics.density * 15 + 0.5f).toInt()
        val dp12 = (context.resources.displayMetrics.density * 12 + 0.5f).toInt()
        val displayColor = getColor4(context, R.color.theme_orange)
        style.setMargins(0, dp2)
        style.setRadius(dp8.toFloat())
        style.setMargin(dp15)
        style.setPadding(dp12)
        style.setTextColor(displayColor)
        return style
    }

    private fun bindTitle(entity: ProductEntity) {
        val tags = entity.sysTags
        if (tags.isNullOrEmpty()) {
            binding.productName = entity.name
        } else {
            val firstTag = tags[0]
            val tagStyle = buildTagStyle()
            // The leading %s is where the first tag is placed, styled by tagStyle in front of the
            // name; tags after the first are not shown.
            val completeName = "%s" + entity.name
            val span: SpannableString = TextSpanUtils.styleKeyword(
                completeName,
                tagStyle,
                firstTag
            )
            binding.productName = span
        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is ProductLoadedEvent) {
            // Every load event replaces the product and rebinds everything, which also fetches the
            // pass users again.
            product = event.product
            bindEntity()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.couponContainer -> onCouponClicked()
            // The used button does no work here; it only forwards a PublishEvent to the other
            // components.
            R.id.usedBtn -> sendEvent(PublishEvent())
            R.id.wantBtn -> onWantClicked()
        }
    }

    override fun onCreate(owner: PageHost) {}

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Restarts the scroller stopped in onStop.
        binding.limitScroller.startScroll()
    }

    override fun onStop(owner: LifecycleOwner) {
        binding.limitScroller.pauseScroll()
        super.onStop(owner)
    }

    override fun onDestroy(owner: PageHost) {}

    /**
     * Supplies the user list to LimitScrollerView, which asks for the count and then creates and
     * binds item views; the component is kept only to reach its context for inflating.
     */
    private class PassUserAdapter(
        private val users: List<User>,
        component: InfoComponent
    ) : LimitScrollerView.LimitScrollerAdapter {

        private val component: InfoComponent

        init {
            this.component = component
        }

        override fun getCount(): Int {
            return users.size
        }

        override fun createView(parent: ViewGroup): View {
            val context = component.context
            return LayoutInflater.from(context).inflate(
                R.layout.item_product_detail_pass_user,
                parent,
                false
            )
        }

        override fun bindView(view: View, position: Int) {
            // bind returns the data binding attached to the view, and the safe calls skip filling
            // in the item when it is null.
            val binding = DataBindingUtil.bind<ItemProductDetailPassUserBinding>(view)
            val user = users[position]
            binding?.userIcon = user.icon
            binding?.titleTxt = TextSpanUtils.maskRange(user.alias, 4, user.alias.length - 7, 2)
        }
    }
}
