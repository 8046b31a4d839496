/*
 * Pairs an image string with a mutable selection index, where NOT_SELECTED (-1) means the image is
 * not picked.
 */
package xyz.norrenix.intbee.ui.pictorial

data class ImageIndexData(
    val image: String = "",
    private var index: Int = NOT_SELECTED
) {

    companion object {
        const val NOT_SELECTED = -1
    }
    
    fun getIndex() = index
    
    fun isSelected() = index != NOT_SELECTED
    
    fun setIndex(index: Int) {
        this.index = index
    }

    fun clearIndex() {
        this.index = NOT_SELECTED
    }

}
