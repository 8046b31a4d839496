/*
 * Holds the content of one poster card. bgBitmap caches the blurred background after its first
 * load so ProductPosterAdapter can reuse it on later binds.
 */
package xyz.norrenix.intbee.ui.topic.publish.chongfen

import android.graphics.Bitmap
import xyz.norrenix.intbee.data.entity.ProductEntity

class PosterData(val bgUrl: String = "",
                          val topicName: String = "",
                          var inputTxt: String = "",
                          var products: List<ProductEntity> = emptyList(),
                          var qrCodeUrl: String = "",
                          var bgBitmap: Bitmap? = null
)
