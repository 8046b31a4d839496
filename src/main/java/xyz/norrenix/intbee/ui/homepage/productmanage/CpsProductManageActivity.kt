/*
 * Shows the signed-in user's promoted products as a paged list, and lets the user copy or share a
 * product link, open its card detail, or switch to a select mode to delete several products at
 * once. loadPage wraps each SpreaderProduct in a SelectData so that selection can be tracked per
 * row. The right header item flips edit state. While selectMode is on, row taps add rows to or
 * remove them from selectedItems instead of opening the detail, and the delete button's label and
 * enabled state follow that list. Confirming a delete sends the joined product ids to the
 * repository, then drops the same objects from the loaded data.
 */
package xyz.norrenix.intbee.ui.homepage.productmanage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.SelectData
import xyz.norrenix.intbee.data.entity.SpreaderProduct
import xyz.norrenix.intbee.databinding.ActivityCpsProductManageBinding
import xyz.norrenix.intbee.repository.ShortUrlRepository
import xyz.norrenix.intbee.repository.SpreaderRepository
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.cardtask.detailv2.share.ShareCpsPosterActivity
import xyz.norrenix.intbee.ui.pictorial.PictorialData
import xyz.norrenix.intbee.util.copyToClipboard
import xyz.norrenix.intbee.widget.ShareDialog

class CpsProductManageActivity : ListBasicActivity<ActivityCpsProductManageBinding, SelectData<SpreaderProduct>>() {

    /**
     * Assigned in getAdapter, so setEditMode and the list callbacks rely on the base class having
     * requested the adapter first.
     */
    private lateinit var adapter: SpreaderProductAdapter2
    private val userUuid = AppStore.AppCache.getInstance().userInfo.uuid ?: ""
    private val productRepository = SpreaderRepository()
    private val shareRepository = ShortUrlRepository()
    /**
     * The rows currently ticked in select mode; deletion sends their ids and then removes these
     * same objects from the helper's data.
     */
    private val selectedItems: MutableList<SelectData<SpreaderProduct>> = ArrayList()
    private var shareDialog: ShareDialog? = null
    private var selectMode = false
    /**
     * Makes a second copy or share tap do nothing while a short-URL request is still running;
     * onFinally resets it.
     */
    private var busy = false

    override fun getContentLayoutId(): Int = R.layout.activity_cps_product_manage

    override fun initViews() {
        super.initViews()
        binding.setRightName("管理")
    }

    override fun getAdapter(): BaseAdapterV2<SelectData<SpreaderProduct>> {
        adapter = SpreaderProductAdapter2(this)
        return adapter
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun onLoadPage(page: Int) {
        loadPage(page)
    }

    override fun configure(config: ListConfigBuilder<SelectData<SpreaderProduct>>) {
        super.configure(config)
        // In select mode a row tap toggles that row's selection; otherwise it opens the card
        // detail.
        config.setDataBinder { item, position ->
            if (selectMode) {
                toggleSelection(item, position)
            } else {
                openCardDetail(item)
            }
        }.setItemBinder { view, item, position ->
            when (view.id) {
                R.id.copyLinkBtn -> copyProductLink(item)
                R.id.shareBtn -> shareProduct(item)
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rightItem -> setEditMode(!binding.isEditState)
            R.id.deleteContainer -> confirmDelete()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the current share dialog, if one has been shown.
        shareDialog?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Releases the share dialog's helpers before the base class tears the activity down.
        shareDialog?.releaseShareHelpers()
        super.onDestroy()
    }

    private fun loadPage(page: Int) {
        // Each product is wrapped unselected and handed to helper.onDataLoaded; a null repository
        // result loads an empty page.
        launchCatching(block = {
            val options = Options().also { it.page = page }
            val data = productRepository.querySpreaderProducts(userUuid, 2, options) ?: emptyList()
            val selectData = ArrayList<SelectData<SpreaderProduct>>()
            for (product in data) {
                selectData.add(SelectData(product))
            }
            helper.onDataLoaded(selectData)
        })
    }

    private fun openCardDetail(data: SelectData<SpreaderProduct>) {
        startActivityWithArgs(TaskDetailActivity::class.java, "EXTRA_CARD_ID" to data.data.cardId)
    }

    private fun setEditMode(editing: Boolean) {
        selectMode = editing
        binding.isEditState = editing
        // Entering edit mode always starts with nothing ticked: flags on previously chosen rows
        // are reset, the list is cleared, and the delete button falls back to its plain disabled
        // label. Leaving edit mode only restores the header label and the adapter mode.
        if (editing) {
            binding.setRightName("完成")
            for (item in selectedItems) {
                item.isSelected = false
            }
            adapter.setSelectMode(true)
            selectedItems.clear()
            updateDeleteButton()
        } else {
            binding.setRightName("管理")
            adapter.setSelectMode(false)
        }
    }

    private fun toggleSelection(data: SelectData<SpreaderProduct>, position: Int) {
        if (data.isSelected) {
            data.isSelected = false
            selectedItems.remove(data)
        } else {
            data.isSelected = true
            selectedItems.add(data)
        }
        helper.setPageSize(position)
        updateDeleteButton()
    }

    private fun updateDeleteButton() {
        // For example, two ticked rows give an enabled button whose label carries the count 2;
        // none gives the plain label and a disabled button.
        binding.delEnable = selectedItems.isNotEmpty()
        val count = selectedItems.size
        binding.setDelBtnTxt(if (count == 0) "删除" else "删除(已选中 $count 件)")
    }

    private fun copyProductLink(item: SelectData<SpreaderProduct>) {
        if (busy) return
        busy = true
        // Copies the short URL when it is non-empty, otherwise the product's full spreadTargetUrl.
        launchCatching(onFinally = { busy = false }, block = {
            val url = item.data.spreadTargetUrl
            val shortUrl = shareRepository.getShortUrl(url)
            val shareUrl = if (shortUrl.isNotEmpty()) shortUrl else url
            copyToClipboard(shareUrl)
        })
    }

    private fun shareProduct(item: SelectData<SpreaderProduct>) {
        if (busy) return
        busy = true
        // Resolves the URL the same way as copyProductLink, then opens the share dialog with it.
        launchCatching(onFinally = { busy = false }, block = {
            val url = item.data.spreadTargetUrl
            val shortUrl = shareRepository.getShortUrl(url)
            val shareUrl = if (shortUrl.isNotEmpty()) shortUrl else url
            showShareDialog(item.data, shareUrl)
        })
    }

    private fun confirmDelete() {
        DialogHelper.showTitledConfirmDialog(this, "提示", "你确定要删除选中商品么？") { dialog, which ->
            dialog.dismiss()
            when (which) {
                DialogAction.POSITIVE -> deleteSelectedProducts()
                else -> Unit
            }
        }.show()
    }

    private fun deleteSelectedProducts() {
        // Returning on an empty selection also keeps the trim below from calling substring with an
        // end index of -1.
        if (selectedItems.isEmpty()) return

        // Ids are joined with commas and the final comma is cut off; for example, ids 5 and 9 give
        // "5,9," and then "5,9".
        val idsBuilder = StringBuilder()
        for (item in selectedItems) {
            idsBuilder.append(item.data.productId.toString()).append(",")
        }
        val ids = idsBuilder.toString()
        val productIds = ids.substring(0, ids.length - 1)

        // The loading indicator is dismissed in onFinally whatever the outcome, and local rows are
        // removed only after updateSpreader returns.
        launchCatching(onFinally = { dismissLoading() }, block = {
            showLoading()
            productRepository.updateSpreader(productIds)
            removeSelectedItems()
        })
    }

    private fun removeSelectedItems() {
        // Removes the deleted rows from the helper's list in place, refreshes, and resets the
        // selection; if the data is not a MutableList, nothing is removed from it.
        val data = helper.getData() as? MutableList<SelectData<SpreaderProduct>>
        data?.removeAll(selectedItems)
        helper.finishRefresh()
        selectedItems.clear()
        updateDeleteButton()
    }

    private fun showShareDialog(product: SpreaderProduct, shareUrl: String) {
        // Any earlier dialog's share helpers are released before a new dialog replaces it.
        shareDialog?.releaseShareHelpers()
        shareDialog = ShareDialog.Builder()
            .setShareTitle(product.productName)
            .setCardId(product.cardId)
            .setShareText("我在好物圈发现了一个宝贝，快来看看吧。")
            .setShareImageUrl(product.cover)
            .setShareTargetUrl(shareUrl)
            .setFinishValueTask(true)
            .setWxMin(true).setMinType(1)
            .setProductId(product.productId)
            .setSubCardId(product.subCardId)
            .setShowPoster(true)
            .createForActivity(this)
        // Choosing the poster opens the poster screen with the same short or full URL and closes
        // the dialog.
        shareDialog?.setPosterListener { _ ->
            sharePoster(product, shareUrl)
            shareDialog?.dismiss()
        }
        shareDialog?.show()
    }

    private fun sharePoster(product: SpreaderProduct, shareUrl: String) {
        // Images, name, price and URL go to ShareCpsPosterActivity as one Serializable under the
        // "DATA" key.
        val pictorialData = PictorialData(product.images, product.productName, product.productPrice, shareUrl)
        val data = Bundle()
        data.putSerializable("DATA", pictorialData)
        startActivity(ShareCpsPosterActivity::class.java, data)
    }
}
