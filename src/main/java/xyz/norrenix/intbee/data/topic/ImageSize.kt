/*
 * Holds an image's pixel size and derives a display height for a target width. That height is
 * clamped to the range minH to maxH and cached after it is first computed.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min

data class ImageSize(
    @SerializedName("height") val height: Int,
    @SerializedName("width") val width: Int
) : Serializable {
    fun isEmpty() = height == 0 || width == 0

    /**
     * Width 1000 and height 500 at targetWidth 300 give a rate of 0.3 and a height of 150, then
     * clamp. Later calls return the cached value even with other arguments.
     */
    fun calculateScaleHeight(targetWidth: Int, minH: Int, maxH: Int): Int {
        if (this.isEmpty()) return 0
        if (scaleHeight == 0) {
            val scaleRate = targetWidth.toDouble() / this.width
            scaleHeight = min(max(minH, (scaleRate * height).toInt()), maxH)
        }
        return scaleHeight
    }

    private var scaleHeight = 0

    companion object {
        val empty = ImageSize(0, 0)
    }
}
