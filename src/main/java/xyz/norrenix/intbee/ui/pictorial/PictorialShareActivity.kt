/*
 * Builds a share card for a pictorial post from the PictorialData passed in the launching intent.
 * Its images are listed horizontally, and the user picks one to five of them. The picks appear in
 * order on a preview card alongside the title, the user alias and a QR code for the share URL.
 * selectedImages records the picks in click order, and after every toggle each ImageIndexData has
 * its index recomputed from that list. When a share channel is chosen, the card is rendered to a
 * bitmap and handed to shareImageHelper. The title can be rewritten through a dialog opened by
 * clicking writeTitleIconIv.
 */
package xyz.norrenix.intbee.ui.pictorial

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.common.operatingcolumn.OperatingColumnAdapter
import xyz.norrenix.intbee.common.operatingcolumn.OperatingColumnShareImageHelper
import xyz.norrenix.intbee.common.operatingcolumn.ShareChannel
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.databinding.ActivityPictorialShareBinding
import xyz.norrenix.intbee.ui.pictorial.adapter.ImageIndexAdapter
import xyz.norrenix.intbee.util.addFooterViewWithSpan
import xyz.norrenix.intbee.util.addHeaderViewWithSpan
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.getResColor
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.util.toBitmap
import xyz.norrenix.intbee.utils.QrCodeUtils

class PictorialShareActivity: BaseActivityWithDataBinding<BaseViewModel, ActivityPictorialShareBinding>() {

    companion object {
        const val DATA_KEY = "DATA"

        private const val MIN_SELECTION = 1
        private const val MAX_SELECTION = 5
    }


    /**
     * Without the extra, this falls back to an empty PictorialData, so the list is empty and
     * nothing is preselected.
     */
    private val pictorialData: PictorialData by extraDelegateWithDefault(DATA_KEY, PictorialData())
    /**
     * Order is click order, and a pick's position here becomes its index. toggleSelection keeps
     * the size between MIN_SELECTION and MAX_SELECTION once the first image is preselected; it
     * stays empty only when there are no images.
     */
    private val selectedImages = mutableListOf<ImageIndexData>()
    private lateinit var shareImageHelper: OperatingColumnShareImageHelper
    private lateinit var writeTitleDialog: MaterialDialog


    override fun getLayoutId(): Int {
        return R.layout.activity_pictorial_share
    }

    override fun setupViews() {
        binding.apply {
            title = "分享图文"

            pictorialData = this@PictorialShareActivity.pictorialData

            initImageList()
            initSelectionPreview()
            showQrCode()
            setupOperatingColumn()

            userNameTv.text = getUserAlias()
        }
    }


    /**
     * Uses <=, so with exactly one pick that pick cannot be deselected.
     */
    private val isSelectionAtMinimum: Boolean
        get() = selectedImages.size <= MIN_SELECTION

    private val isSelectionAtMaximum: Boolean
        get() = selectedImages.size >= MAX_SELECTION

    private fun getUserAlias(): String? {
        return AppCache.getInstance().userInfo?.alias
    }

    /**
     * The dialog is built once and reused. Before each show, the input is refilled from titleTv
     * and the cursor is put at the end, because the builder's prefill only captures the title at
     * creation time.
     */
    private fun showTitleDialog() {
        if (!this::writeTitleDialog.isInitialized) {
            createWriteTitleDialog()
        }

        writeTitleDialog.getInputEditText()?.let {
            it.setText(binding.titleTv.text)
            it.setSelection(binding.titleTv.text.length)
        }
        writeTitleDialog.show()
    }

    private fun createWriteTitleDialog() {
        // The callback writes confirmed text back to titleTv. The false argument disallows empty
        // input, so the title cannot be cleared.
        writeTitleDialog = MaterialDialog.Builder(this)
            .input("", binding.titleTv.text.toString(), false) { _, input ->
                binding.titleTv.text = input
            }
            .title("修改标题")
            .negativeText("取消")
            .negativeColorRes(xyz.norrenix.intbee.R.color.black)
            .positiveText("继续")
            .build()

        writeTitleDialog.getInputEditText()?.let {
            // 多行输入
            it.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            it.setTextColor(it.getResColor(R.color.black))
            // Turning off horizontal scrolling lets the text wrap across the three visible lines.
            it.setHorizontallyScrolling(false)
            it.gravity = Gravity.TOP
            it.setLines(3)
        }
    }

    private fun createImageIndexAdapter(): ImageIndexAdapter {
        return ImageIndexAdapter(this).apply {
            // The list and preview are refreshed only when the toggle was accepted; a rejected
            // toggle just shows a toast.
            setOnItemClickListener { adapter, _, position ->
                if (toggleSelection(position, (adapter as ImageIndexAdapter).data)) {
                    // A full refresh is needed because removing one pick shifts the index of every
                    // later pick.
                    adapter.notifyDataSetChanged()
                    updateSelectedList()
                }
            }

            addHeaderViewWithSpan(this@PictorialShareActivity, 7, 0)
            addFooterViewWithSpan(this@PictorialShareActivity, 7, 0)

            // loadImageItems has already preselected the first image, so the adapter starts with
            // it numbered 0.
            setNewData(loadImageItems())
        }
    }

    /**
     * Returns false, without changing anything, when the tap would drop below the minimum or
     * exceed the maximum. For example, with 5 picks a tap on an unselected image only toasts,
     * while a tap on a selected one removes it and renumbers the rest.
     */
    private fun toggleSelection(position: Int, images: List<ImageIndexData>): Boolean {
        val item = images[position]
        if (item.isSelected() && isSelectionAtMinimum) {
            showToast("至少选择${MIN_SELECTION}张图片!")
            return false
        }
        if (!item.isSelected() && isSelectionAtMaximum) {
            showToast("最大选择${MAX_SELECTION}张图片!")
            return false
        }

        if (item.isSelected()) {
            // remove matches by equality, which includes index. Selected entries carry distinct
            // indexes, so only the tapped entry is matched.
            selectedImages.remove(item)
        } else {
            selectedImages.add(item)
        }

        // Renumbering covers every image, not just the tapped one.
        updateSelectionIndexes(images)
        return true
    }

    private fun loadImageItems(): List<ImageIndexData> {
        // Fresh objects are created on each call, so no earlier selection carries over.
        val images = pictorialData.images.map { url -> ImageIndexData(url) }

        if (images.isNotEmpty()) {
            updateSelection(images)
        }

        return images
    }

    // 默认选中第一张图片
    private fun updateSelection(images: List<ImageIndexData>) {
        // Being a toggle, this selects only because freshly created items start unselected, and
        // selectedImages is empty here.
        toggleSelection(0, images)
    }

    /**
     * Each image is reset, then given its position in selectedImages, compared by identity so two
     * entries with the same URL stay distinct. For selectedImages [C, A], C gets 0, A gets 1 and
     * all others -1. return@forEach moves on to the next image.
     */
    private fun updateSelectionIndexes(images: List<ImageIndexData>) {
        images.forEach { image ->
            image.clearIndex()

            selectedImages.forEachIndexed { index, selectedImage ->
                if (image === selectedImage) {
                    image.setIndex(index)
                    return@forEach
                }
            }
        }
    }

    private fun initImageList() {
        binding.imageIndexRV.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.imageIndexRV.adapter = createImageIndexAdapter()
    }

    /**
     * Must run after initImageList, because creating the adapter is what preselects the first
     * image.
     */
    private fun initSelectionPreview() {
        updateSelectedList()
    }

    private fun showQrCode() {
        binding.qrCodeIv.setImageBitmap(buildQrBitmap())
    }

    private fun buildQrBitmap(): Bitmap {
        val logoBitmap = BitmapFactory.decodeResource(resources, R.drawable.qr_code)
        // The QR code encodes shareUrl with the qr_code drawable passed as its logo.
        return QrCodeUtils.encodeQrBitmap(pictorialData.shareUrl, logoBitmap)
    }

    private fun setupOperatingColumn() {
        binding.shareRV.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }

        val operatingColumnAdapter = OperatingColumnAdapter.create(this)
        binding.shareRV.adapter = operatingColumnAdapter

        setupOperatingHelper(operatingColumnAdapter)
    }

    private fun setupOperatingHelper(operatingColumnAdapter: OperatingColumnAdapter) {
        shareImageHelper = OperatingColumnShareImageHelper(this, operatingColumnAdapter)
        shareImageHelper.itemSelectionListener = (object : OperatingColumnShareImageHelper.ItemSelectionListener {
            override fun onOperatingItemSelected(operatingItem: ShareChannel) {
                // The card is captured at the moment a channel is picked, so it reflects the
                // current selection and title.
                shareImageHelper.bitmap = captureCard()
            }
        })
    }

    /**
     * Hides the edit icon and swaps in the template background, then forces a measure and layout
     * so the change is applied before toBitmap. Both are restored only after the bitmap is taken.
     */
    private fun captureCard(): Bitmap {
        binding.writeTitleIconIv.setVisible(false)
        binding.cardContainer.setBackgroundResource(R.drawable.promotion_share_template_background)
        binding.cardContainer.measureAndLayout()
        val cardBitmap = binding.cardContainer.toBitmap()
        binding.writeTitleIconIv.setVisible(true)
        binding.cardContainer.setBackgroundResource(R.drawable.round8_white)

        return cardBitmap
    }


    /**
     * Re-measures at the view's current width and height exactly, then lays it out at its existing
     * bounds, so the capture keeps its on-screen size.
     */
    private fun View.measureAndLayout(){
        measure(
            View.MeasureSpec.makeMeasureSpec(
                width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )

        layout(left, top, right, bottom)
    }

    private fun updateSelectedList() {
        // The preview receives the image strings in pick order.
        binding.pictorialLayout.setData(selectedImages.map { it.image })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Relies on shareImageHelper having been set in setupOperatingColumn; it is lateinit.
        shareImageHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun setupObservers() {

    }

    override fun initListeners() {

    }
    
    override fun onClick(v: View) {
        super.onClick(v)
        // Only writeTitleIconIv is handled here; other ids fall through to the base class.
        when (v.id) {
            R.id.writeTitleIconIv -> showTitleDialog()
        }
    }

}
