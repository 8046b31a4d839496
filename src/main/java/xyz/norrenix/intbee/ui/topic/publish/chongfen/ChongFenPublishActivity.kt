/*
 * Hosts a product-selection component and a poster component, and publishes their combined choice
 * when the right toolbar item is clicked. submitTopic reads the selected product ids, the poster
 * text and the snapped poster's background into a ContentReq and sends it through TopicRepository.
 * A non-null result opens PublishSuccessDialog, and dismissing that dialog finishes the activity
 * with RESULT_OK. Components are built in createComponents, which must run before submitTopic
 * reads the lateinit fields. PosterProducts events toggle the submit flag, and activity results
 * and destroy are passed on to the dialog.
 */
package xyz.norrenix.intbee.ui.topic.publish.chongfen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.ComponentActivity
import xyz.norrenix.intbee.databinding.ActivityChongfenPublishBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.data.topic.ContentReq
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class ChongFenPublishActivity : ComponentActivity<ActivityChongfenPublishBinding>() {

    companion object{
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    /**
     * Read from the EXTRA_DATA intent extra with a null default, so the topic and the products may
     * be absent and every use goes through safe calls.
     */
    private val publishExtra by extraDelegateWithDefault<PublishExtra?>(EXTRA_DATA,null)

    /**
     * Assigned in createComponents; reading either field earlier throws.
     */
    private lateinit var posterComponent : ComponentPoster
    private lateinit var selectProductComponent : ComponentSelectProduct

    /**
     * Set only when a dialog is shown, so the result forwarding and release below do nothing
     * otherwise.
     */
    private var previewDialog : PublishSuccessDialog? = null

    override fun getLayoutId()= R.layout.activity_chongfen_publish

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.rightItem -> {
                submitTopic()
            }
        }
    }

    override fun onComponentEvent(androidEvent: Any) {
        super.onComponentEvent(androidEvent)

        when(androidEvent){
            is PosterProducts -> {
                // Submit is enabled only when the event carries a non-null, non-empty product
                // list.
                binding.enableSubmit = !androidEvent.products.isNullOrEmpty()
            }
        }
    }

    private fun submitTopic() {
        val selectedProducts = selectProductComponent.getSelectedProducts()
        // A null or empty selection stops here with a toast and sends no request.
        if(selectedProducts.isNullOrEmpty()){
            showToast("请选择一个商品")
            return
        }

        val posterText = posterComponent.getPosterText()

        // Only ids are sent; two selected products with ids a and b give productId [a, b].
        val products = selectedProducts.map { it.id }
        // The poster the snap helper has centred supplies the template background; with none
        // snapped, templateImage is null and a successful request shows no dialog.
        val snappedItem = posterComponent.getSnappedItem()
        val req = ContentReq(
            topicId = publishExtra?.topic?.id,
            productId = products,
            message = posterText,
            type = 1,
            templateImage = snappedItem?.bgUrl,
        )
        launchCatching {
            showDefaultProgress()
            // A non-null return is treated as the new content id.
            val createContent = TopicRepository().createContent(req)
            dismissProgress()
            if(createContent != null){
                showPosterDialog(createContent,snappedItem)
            }else{
                showToast("发生错误！")
            }
        }
    }

    private fun showPosterDialog(id : String,data: PosterData?){
        if(data != null){
            // Mutates the PosterData item held by the poster list, replacing its QR url with one
            // built from the new id.
            data.qrCodeUrl = WebLinks.getRouterUrl(id)
            PublishSuccessDialog(context,id,data)
                .also { it.setOnDismissListener {
                    // Dismissing the dialog is the only path that ends the flow with RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                } }
                .also { previewDialog = it}
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation is set before super.onCreate; finish pairs it with the slide-out
        // exit.
        overridePendingTransition(R.anim.slide_in_bottom,R.anim.stay)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay,R.anim.slide_out_bottom)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded to the dialog, if one exists, after the base handling.
        previewDialog?.onActivityResult(requestCode,resultCode,data)
    }


    override fun onDestroy() {
        // The dialog is released before the activity's own teardown.
        previewDialog?.release()
        super.onDestroy()
    }

    override fun createComponents(): List<BaseComponent<out ViewDataBinding>> {
        // Both components get the topic from the same extra; the list order is the order handed to
        // the base class.
        selectProductComponent = ComponentSelectProduct(this,publishExtra?.topic,publishExtra?.products)
        posterComponent = ComponentPoster(this,publishExtra?.topic)
        return listOf(
            selectProductComponent,
            posterComponent,
        )
    }
}
