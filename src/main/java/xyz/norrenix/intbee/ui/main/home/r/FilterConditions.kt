/*
 * Immutable filter value holding an optional platform key and a fans range; getDefault always
 * returns one shared all-default instance.
 */
package xyz.norrenix.intbee.ui.main.home.r

data class FilterConditions(
    val platformName: String? = null,
    val minFansAsk: Int = 0,
    val maxFansAsk: Int = 0
) {
    companion object {
        private val DEFAULT = FilterConditions()
        fun getDefault(): FilterConditions {
            return DEFAULT
        }
    }
}
