/*
 * Holds a Taobaoke account's token, name and relation id as parsed by Gson.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TaoBaoKeUserInfo(
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("account_name")
    val accountName: String = "",
    @SerializedName("relation_id")
    val relationId: Long = 0,
    val available: Boolean = true
) : Serializable {

    /**
     * Derived from available, which defaults to true, so a missing flag reads as not expired.
     */
    val isExpire: Boolean
        get() = !available

}
