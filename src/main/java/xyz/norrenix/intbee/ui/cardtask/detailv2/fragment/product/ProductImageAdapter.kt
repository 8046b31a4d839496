/*
 * Adapter that shows product image URLs as rounded-corner thumbnails. Tapping an item opens a
 * full-screen image browser over the whole list, starting at the tapped position. Long-pressing an
 * image in the browser saves the drawable currently shown. The drawable is converted to a bitmap,
 * given a timestamped PNG path in the images cache directory, and passed to
 * AgentUtils.saveImageToGallery, and a toast reports the outcome.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import java.io.File
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.GlideImageLoader
import xyz.norrenix.intbee.utils.AgentUtils
import xyz.norrenix.intbee.utils.CacheDirUtils
import androidx.core.graphics.drawable.toBitmap

/**
 * 图片的 Adapter
 *
 */
internal class ProductImageAdapter constructor(context: Context) : BaseAdapterV2<String>(context) {

    init {
        setOnItemClickListener { adapter, view, position -> onItemClicked(adapter, view, position) }
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's current data is passed as the browser's list, so the position indexes the
        // same list the user tapped.
        showImageBrowser(position, this.data, view)
    }

    private fun createImageFilePath(): String {
        val timeStamp = System.currentTimeMillis()
        // The name comes from the current time in milliseconds, e.g. 12345 gives image_12345.png.
        // Two saves within the same millisecond produce the same path.
        val imageFileName = "image_" + timeStamp + ""
        return CacheDirUtils.getImagesCacheDirPath(context) + "/" + imageFileName + ".png"
    }

    private fun showImageBrowser(index: Int, imageList: List<String>, image: View) {

        MNImageBrowser.with(context)
                .setImageEngine(GlideImageLoader.getInstance())
                .setCurrentPosition(index) //索引
                .setImageList(ArrayList<String>(imageList))
                .setTransformType(ImageBrowserConfig.TransformType.Transform_DepthPage)//页面切换效果
                .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)//强制竖屏
                .setOnLongClickListener { activity, imageView, position, url ->
                    //长按保存图片
                    val drawable = imageView.drawable
                    // The drawable can be null if the browser image has not finished loading, so
                    // that case gets the failure toast instead of a save.
                    if (drawable != null) {
                        saveImage(drawable)
                    } else {
                        Toast.makeText(context.applicationContext, "保存图片失败!", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0); show() }
                    }
                }.show(image)
    }

    override fun getItemLayoutId(s: String?): Int {
        // Every item uses the same layout, and the argument is ignored.
        return R.layout.item_product_image_adapter
    }

    override fun convertItem(helper: BaseViewHolder, item: String, position: Int) {
        val imageView = helper.getView<ImageView>(R.id.image)
        GlideHelper.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .cornerRadius(((8 * context.resources.displayMetrics.density) + 0.5f).toInt())
                .load(item)
                .into(imageView)
    }

    /**
     * 保存图片到指定目录下
     *
     * @param drawable 图片Drawable
     */
    fun saveImage(drawable: Drawable) {
        try {
            // Any exception from the conversion, the path or the save is caught below. It leads to
            // the failure toast and an early return, so the success toast appears only when
            // nothing threw.
            val bitmap = drawable.toBitmap()
            val imagePath = createImageFilePath()
            AgentUtils.saveImageToGallery(context, bitmap, File(imagePath))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context.applicationContext, "保存图片失败!", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0); show() }
            return
        }

        Toast.makeText(context.applicationContext, "已经保存图片", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0); show() }

    }
}
