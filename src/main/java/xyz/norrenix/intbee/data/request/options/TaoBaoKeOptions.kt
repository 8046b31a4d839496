/*
 * Builds a new query map on every read of options: materialId, the mutable pageNo and a fixed
 * pageSize of 10.
 */
package xyz.norrenix.intbee.data.request.options

data class TaoBaoKeOptions(val materialId: String = "", var pageNo: Int = 1) {
    val options: Map<String, String> get() {
        val map = mutableMapOf<String, String>()
        map["materialId"] = materialId
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = "10"
        return map;
    }
}
