/*
 * Shows a paged, snapping list of poster templates, one item per template image url, each carrying
 * the topic name, the shared poster text, the selected products and a QR url. Template urls come
 * from the topic or, when it has none, a repository request; loading and the snap helper both
 * start once the binding exists. PosterProducts events and edits from the title dialog write into
 * every item and then refresh the whole list. The activity reads getPosterText and getSnappedItem
 * when it submits.
 */
package xyz.norrenix.intbee.ui.topic.publish.chongfen

import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.afollestad.materialdialogs.MaterialDialog
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.databinding.ComponentChongfenPublishPosterBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.util.addFooterViewWithSpan
import xyz.norrenix.intbee.util.addHeaderViewWithSpan
import xyz.norrenix.intbee.util.getColor3

/**
 *
 * 选择海报
 *
 */
class ComponentPoster(
    behavior: Navigator,
    private val topic : TopicEntity?,
) : BaseListComponent<ComponentChongfenPublishPosterBinding, PosterData>(behavior) {

    /**
     * Created in attachSnapHelper when the binding is created; getSnappedItem throws if called
     * before then.
     */
    private lateinit var snapHelper : SnapHelper
    /**
     * Built on first show and reused afterwards.
     */
    private lateinit var writeTitleDialog : MaterialDialog

    override fun getLayoutId() = R.id.posterComponent

    /**
     * With paging off, loadPage does nothing and data arrives only through loadPosters.
     */
    override fun isPagingEnabled() = false

    override fun loadPage(index: Int) {

    }

    override fun getPageSize() = 1

    /**
     * Kept so posters built after a product event already carry the products.
     */
    private var selectedProducts : List<ProductEntity> = emptyList()
    /**
     * Default poster text; also the dialog's first prefill.
     */
    private var posterText : String = "专属粉丝优惠，速度领取"

    override fun getAdapter(): BaseAdapterV2<PosterData> {
        val adapter = ProductPosterAdapter(context)
        adapter.addHeaderViewWithSpan(
            context,
            40,
            0
        )
        adapter.addFooterViewWithSpan(
            context,
            40,
            0
        )
        return adapter
    }

    override fun getRecyclerView(): RecyclerView {
        return getBinding().posterRecyclerView
    }

    override fun onBindingCreated(binding: ComponentChongfenPublishPosterBinding) {
        super.onBindingCreated(binding)
        loadPosters()
        attachSnapHelper()
    }

    override fun onComponentEvent(androidEvent: Any) {
        super.onComponentEvent(androidEvent)
        when(androidEvent){
            is PosterProducts -> {
                // A null product list is ignored, while an empty list still replaces the cached
                // one.
                androidEvent.products?.let { products ->
                    selectedProducts = products
                    updateProducts(products)
                }
            }
        }
    }

    override fun onItemChildClick(view: View, item: PosterData, position: Int) {
        super.onItemChildClick(view, item, position)
        when(view.id) {
            // Both the content view and the edit view open the same dialog.
            R.id.contentV,
            R.id.editV -> {
                showWriteTitleDialog()
            }
        }
    }

    private fun createWriteTitleDialog(){
        writeTitleDialog = MaterialDialog.Builder(context)
            .input("", posterText, false) { _,text ->
                if(text.isNullOrEmpty().not()){
                    setPosterText(text.toString())
                }
            }
            .title("修改文案")
            .negativeText("取消")
            .negativeColorRes(R.color.black)
            .positiveText("继续")
            .build()
        writeTitleDialog.inputEditText?.apply {
            // The input is styled for multi-line text that starts at the top.
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setTextColor(getColor3(R.color.text_tab_selected))
            setHorizontallyScrolling(true)
            gravity = Gravity.TOP
        }
    }

    private fun showWriteTitleDialog(){
        if(this::writeTitleDialog.isInitialized.not()){
            createWriteTitleDialog()
        }
        writeTitleDialog.inputEditText?.also {
            // Reset to the current text on every show so an edit that was not applied does not
            // linger, with the cursor at the end.
            it.setText(posterText)
            it.setSelection(posterText.length)
        }
        writeTitleDialog.show()
    }

    private fun setPosterText(text : String){
        posterText = text
        val items = getManager().data
        // Before the posters load, only posterText changes, and loadPosters picks it up later.
        if (items.isNullOrEmpty()) return
        items.forEach {
            it.inputTxt = text
        }
        getManager().refreshAll()
    }

    private fun updateProducts(products: List<ProductEntity>) {
        val items = getManager().data
        // Before the posters load, only selectedProducts is kept, and loadPosters uses it.
        if (items.isNullOrEmpty()) return
        items.forEach {
            it.products = products
        }
        getManager().refreshAll()
    }

    private fun attachSnapHelper(){
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(getBinding().posterRecyclerView)
    }

    private suspend fun requestTemplateImages(): List<String>? {
        return TopicRepository().getSearchKeywords()
    }


    private suspend fun fetchTemplateImages(): List<String> {
        // The topic's templates take priority; the repository is asked only when the topic is null
        // or its list is empty, and a null reply becomes an empty list.
        val templateImages = topic?.templateImages
        if (!templateImages.isNullOrEmpty()) {
            return templateImages
        }
        return requestTemplateImages() ?: emptyList()
    }

    private fun loadPosters() {
        launchCatching {
            val templateImages = fetchTemplateImages()
            // An empty list means onDataLoaded is never called.
            if (templateImages.isEmpty().not()) {
                templateImages.map {
                    // Three urls give three posters that share the text and products, each with a
                    // QR url from getRouterUrl() without an id, which the activity later replaces.
                    PosterData(
                        bgUrl = it,
                        topicName = topic?.name ?: "",
                        inputTxt = posterText,
                        products = selectedProducts,
                        qrCodeUrl = WebLinks.getRouterUrl(),
                    )
                }.also {
                    onDataLoaded(it)
                }
            }
        }
    }

    fun getPosterText() = posterText

    /**
     * Finds the view PagerSnapHelper has snapped to, turns it into an adapter position and
     * subtracts one for the header; a snapped position 2 gives data index 1, the second poster.
     */
    fun getSnappedItem(): PosterData? {
        getRecyclerView().layoutManager?.let { layoutManager ->
            if (layoutManager.childCount == 0) return null
            snapHelper.findSnapView(layoutManager)?.let { view ->
                val position = layoutManager.getPosition(view)
                // the adapter has a header view before the posters
                return getManager().data[position - 1]
            }
        }
        // Also reached when there is no layout manager or no snap view.
        return null
    }
}
